/*
 * Downloads ring audio over HTTP into the ring directory and tracks which ring ids are in
 * progress. playOrDownload returns a cached "<name>.mp3" at once. Otherwise it marks the id, posts
 * a RingUpdateEvent and calls downloadFile, which streams the body to "<fileName>.tmp" on an
 * OkHttp thread. playOrDownload's listener then renames the temp file to its final name, clears
 * the id and posts the result to the main thread through mainHandler. release nulls the client and
 * the singleton; a download still running then deletes its temp file instead of reporting.
 */
package app.background2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.event.DownloadEvent;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import app.ads.cache.ActionRunnable;
import app.ads.cache.ListRefreshRunnable;
import app.analytics.EventLogger;

import org.greenrobot.eventbus.EventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import storage.FileDirs;

import org.jetbrains.annotations.NotNull;

public final class RingtoneDownloader {
    public static RingtoneDownloader instance;
    public OkHttpClient httpClient = new OkHttpClient();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the ids of rings that have a download in flight. Every access synchronizes on the set
     * itself, because it is written from OkHttp threads and read by isDownloading.
     */
    public static HashSet<Long> downloadingIds = new HashSet<>();

    /**
     * Either callback may be null. A cached file posts DownloadEvent even with a null onSuccess,
     * but a finished download posts it only through DownloadSuccessTask, which needs a non-null
     * onSuccess.
     */
    public static void playOrDownload(@NonNull final Context context, @NonNull final Ring ring, @Nullable final Action1<String> onSuccess, @Nullable final Action1<Exception> onError) {
        String format = ring.getRingName();
        final File dir = FileDirs.getRingDir(context);
        final File file = new File(dir, String.format("%s%s", format, ".mp3"));
        if (file.exists()) {
            EventBus.getDefault().post(new DownloadEvent());
            if (onSuccess != null) {
                onSuccess.call(file.getAbsolutePath());
            }
            return;
        }
        // Example: ring "Bell" gives "Bell.mp3.tmp". downloadFile, given "Bell.mp3", writes to
        // this same path, so onError deletes exactly the partial download.
        final File tmpFile = new File(dir, String.format("%s%s%s", format, ".mp3", ".tmp"));
        if (!tmpFile.exists()) {
            try {
                tmpFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (ring.getType() == 2) {
            EventLogger.logEvent("S_RINGTONE_DOWNLOAD");
        }
        EventLogger.logEvent("S_RINGTONE_DOWNLOAD_ALL");

        // The id is added before RingUpdateEvent is posted, so handlers calling isDownloading
        // already see it as downloading.
        synchronized (downloadingIds) {
            downloadingIds.add(ring.getRingId());
        }
        EventBus.getDefault().post(new RingUpdateEvent(ring));
        getInstance().downloadFile(ring.getRingMusicUrl(), dir.getAbsolutePath(),
                String.format("%s%s", ring.getRingName(), ".mp3"), new DownloadListener() {

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(final Exception e) {
                        e.printStackTrace();
                        synchronized (downloadingIds) {
                            if (downloadingIds.contains(ring.getRingId())) {
                                downloadingIds.remove(ring.getRingId());
                            }
                        }
                        try {
                            if (tmpFile.exists()) {
                                tmpFile.delete();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The error callback is moved to the main thread; onError itself runs on
                        // the OkHttp thread.
                        mainHandler.post(new ActionRunnable(onError, e, 1));
                    }

                    @Override
                    public void onComplete(final File downloaded) {
                        // Renaming "<name>.mp3.tmp" to "<name>.mp3" makes the next call take the
                        // cached branch.
                        downloaded.renameTo(file);
                        synchronized (downloadingIds) {
                            if (downloadingIds.contains(ring.getRingId())) {
                                downloadingIds.remove(ring.getRingId());
                            }
                        }
                        // The id is cleared before success is posted, so the main-thread handler
                        // sees the ring as no longer downloading.
                        mainHandler.post(new DownloadSuccessTask(onSuccess, file));
                    }
                });
    }

    /**
     * Creates the singleton on first use and creates a fresh one, with a new client, after release
     * has nulled it.
     */
    public static RingtoneDownloader getInstance() {
        if (instance == null) {
            instance = new RingtoneDownloader();
        }
        return instance;
    }

    public static void postDelayed(Activity activity, @Nullable final Action0 action, long delay) {
        // Nothing is scheduled for a missing or destroyed activity.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // The timer is cancelled inside its own task so its thread ends after this single run. The
        // activity is checked only when scheduling, not when the delay fires.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                mainHandler.post(new ListRefreshRunnable(activity, action, 2));
            }
        }, delay);
    }

    public final void release() {
        // Returns early only when both the singleton and this object's client are already null.
        if (instance == null && httpClient == null) {
            return;
        }
        try {
            httpClient = null;
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a live client; after release, httpClient is null and newCall cannot be made. The
     * listener is called on the OkHttp callback thread, and onComplete receives the temp file, not
     * a renamed one.
     */
    public final void downloadFile(String url, final String dir, final String fileName, final DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        Call call = httpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                BufferedInputStream bufferedInputStream = null;
                File dirFile = new File(dir);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }

                File file = new File(dirFile, String.format("%s%s", fileName, ".tmp"));
                try {
                    long totalSize = 0;
                    // The thrown IOException is caught just below, so a non-2xx code reaches
                    // listener.onError like a network failure.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    // A missing body ends the call silently, with no listener callback.
                    if (response.body() == null) {
                        return;
                    }
                    is = response.body().byteStream();
                    bufferedInputStream = new BufferedInputStream(is);
                    long totalFileSize = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    while ((len = bufferedInputStream.read(buf)) != -1) {
                        bos.write(buf, 0, len);
                        totalSize += len;
                        // Example: 1024 bytes read of a 4096-byte body gives 1024 × 1.0 / 4096 ×
                        // 100 = 25.
                        int progress = (int) (totalSize * 1.0f / totalFileSize * 100);
                        if (httpClient != null) {
                            listener.onProgress(progress);
                        } else {
                            // Released while downloading: the partial file is dropped, reading goes on.
                            release();
                            file.delete();
                        }
                    }
                    bos.flush();
                    // The client is checked again after the loop, so a release during the final
                    // write still discards the file instead of reporting it.
                    if (httpClient != null) {
                        listener.onComplete(file);
                    } else {
                        release();
                        file.delete();
                    }
                } catch (Exception e) {
                    if (httpClient != null) {
                        listener.onError(e);
                    } else {
                        release();
                        file.delete();
                    }
                } finally {
                    // The buffered streams wrap these, and both are closed here whether the
                    // download succeeded or failed.
                    try {
                        if (is != null && bufferedInputStream != null) {
                            is.close();
                            bufferedInputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        ((RealCall) call).enqueue(callback);
    }

    public interface DownloadListener {

        void onProgress(int progress);

        void onError(Exception e);

        void onComplete(File file);
    }

    /**
     * Reads the shared set under the same lock that playOrDownload's callbacks use to add and
     * remove ids.
     */
    public static boolean isDownloading(Ring ring) {
        synchronized (downloadingIds) {
            return downloadingIds.contains(ring.getRingId());
        }
    }
}
