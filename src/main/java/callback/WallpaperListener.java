package callback;

/**
 * Result of a task that sets a wallpaper; called on the UI thread.
 */
public interface WallpaperListener {

    void onSuccess();

    void onFailure();
}
