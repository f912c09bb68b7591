/*
 * Encrypts and decrypts strings with a symmetric key held in the static secretKey. encrypt turns
 * UTF-8 text into Base64 ciphertext, and decrypt reverses it. Both build the same 32-byte key
 * through createKeySpec and use the same fixed IV. When the cipher step fails, each returns a
 * decoded fallback string instead of throwing.
 */
package app.channel;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.strings.StringDecoder;

public final class CryptoUtils {

    /**
     * This field is public and mutable. createKeySpec reads it on every call, so changing it
     * changes the key for all later encrypt and decrypt calls.
     */
    public static String secretKey = StringDecoder.decode(-56437676729472L);

    public static String decrypt(String strToDecrypt) throws NullPointerException {
        if (secretKey == null || secretKey.length() == 0) {
            throw new NullPointerException(StringDecoder.decode(-56506396206208L));
        }
        // A null argument fails here with a NullPointerException from length(). An empty one
        // returns a decoded constant without using the cipher.
        if (strToDecrypt.length() == 0) {
            return StringDecoder.decode(-56416201892992L);
        }

        try {
            SecretKeySpec secretKeySpec = createKeySpec();

            // all-zero IV
            byte[] ivArray = new byte[16];
            Arrays.fill(ivArray, (byte) 0);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivArray);

            // NO_WRAP matches the output of encrypt, which contains no line breaks.
            byte[] cipherText = Base64.decode(strToDecrypt, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(-56411906925696L));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Any failure in Base64 decoding, cipher setup or padding goes to the catch block and
            // falls through to the fallback return below.
            byte[] plainText = cipher.doFinal(cipherText);
            return new String(plainText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode(-56459151565952L);
    }

    public static String encrypt(String strToEncrypt) throws NullPointerException {
        // Unlike decrypt, encrypt does not check secretKey. A null key fails inside createKeySpec
        // within the try block and returns the fallback value.
        if (strToEncrypt == null || strToEncrypt.length() == 0) {
            throw new NullPointerException(StringDecoder.decode(-56673899930752L));
        }

        try {
            SecretKeySpec secretKeySpec = createKeySpec();
            byte[] plainText = strToEncrypt.getBytes(StandardCharsets.UTF_8);

            // all-zero IV
            byte[] ivArray = new byte[16];
            Arrays.fill(ivArray, (byte) 0);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivArray);

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(-56738324440192L));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] cipherText = cipher.doFinal(plainText);
            return Base64.encodeToString(cipherText, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode(-56510691173504L);
    }

    public static SecretKeySpec createKeySpec() throws UnsupportedEncodingException {
        // 32-byte key, zero-padded or truncated
        byte[] keyBytes = new byte[32];
        Arrays.fill(keyBytes, (byte) 0);
        byte[] stringBytes = secretKey.getBytes(StandardCharsets.UTF_8);
        // Math.min keeps arraycopy inside both arrays. Example: a 10-byte key fills bytes 0 to 9
        // and leaves bytes 10 to 31 as zero, while a 40-byte key keeps only its first 32 bytes.
        System.arraycopy(stringBytes, 0, keyBytes, 0, Math.min(stringBytes.length, keyBytes.length));
        return new SecretKeySpec(keyBytes, StringDecoder.decode(-56454856598656L));
    }

}
