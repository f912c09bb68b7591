package callback;

/**
 * Receives the result of a load (an image, say) once it is done; the result may be null when
 * the load failed.
 */
public abstract class ResultCallback<T> {

    public abstract void onLoaded(T result);
}
