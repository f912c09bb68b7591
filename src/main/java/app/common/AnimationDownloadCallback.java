/*
 * Copies a downloaded animation from an InputStream into a temporary file in 2048-byte chunks,
 * renames that file to its final path, and then posts a DelayedTask of type 0 to the main thread
 * so the Lottie view loads and plays the finished file. On any exception it closes and deletes the
 * partly written temporary file, so only a complete copy gets renamed.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.github.dranorix.utils.action.MiddleAction1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class AnimationDownloadCallback implements MiddleAction1 {
    public final File downloadFile;
    public final File targetFile;
    public final Context context;
    public final LottieAnimationView view;

    public AnimationDownloadCallback(File tempFile, File targetFile, Context context, LottieAnimationView view) {
        downloadFile = tempFile;
        this.targetFile = targetFile;
        this.context = context;
        this.view = view;
    }

    @Override
    public void call(Object input) {
        File tempFile = downloadFile;
        File finalFile = targetFile;
        Context ctx = context;
        LottieAnimationView anim = view;
        // An input that is not an InputStream fails at this cast, before the try block, so no
        // temporary file is created.
        InputStream stream = (InputStream) input;

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tempFile);
            byte[] buf = new byte[2048];
            int len;
            while ((len = stream.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            out.close();
            tempFile.renameTo(finalFile);
            new Handler(Looper.getMainLooper()).post(new DelayedTask(ctx, anim, finalFile, 0));
        } catch (Exception e) {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            try {
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
    }
}
