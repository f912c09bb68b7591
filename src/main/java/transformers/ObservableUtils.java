package transformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shared Rx pieces for the server requests.
 */
public final class ObservableUtils {

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    @SuppressWarnings("rawtypes")
    public static final ObservableTransformer TRANSFORMER =
            upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    private ObservableUtils() {
    }
}
