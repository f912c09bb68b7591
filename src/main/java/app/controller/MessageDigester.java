/*
 * Holds a token string in value and turns text into a lowercase hex hash. hash first tries aa.a
 * and, if that throws, computes an MD5 digest itself. If both fail, it returns an empty string.
 */
package app.controller;

import com.ironsource.aa;

import java.security.MessageDigest;

public final class MessageDigester
  extends Object
{
  public String value = "";
  
  public MessageDigester(String value)
  {
    this.value = value;
  }
  
  public final String hash(String text)
  {
    String hash = "";
    try
    {
      hash = aa.a(text);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      try
      {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset, so non-ASCII text can hash differently
        // across devices.
        messageDigest.update(text.getBytes());
        byte[] digest = messageDigest.digest();
        StringBuilder sb = new StringBuilder();
        int j = digest.length;
        for (int i = 0; i < j; i++)
        {
          // Masking with 0xFF turns a byte such as -1 into "ff" instead of a sign-extended value.
          String oneByte = Integer.toHexString(digest[i] & 0xFF);
          String digestPrefix = "";
          // A byte like 0x0a prints as "a", so the zero pad keeps every byte two characters,
          // giving 32 characters for a 16-byte digest.
          if (oneByte.length() < 2) {
            digestPrefix = "0";
          }
          sb.append(digestPrefix + oneByte);
        }
        hash = sb.toString();
      }
      catch (Exception e2)
      {
        e2.printStackTrace();
      }
    }
    return hash;
  }
}
