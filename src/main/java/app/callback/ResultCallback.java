package app.callback;

import com.quarolor.fantasy.today.utils.check.ErrorMessage;

/**
 * Callbacks of a request's result.
 */
public final class ResultCallback {

    private ResultCallback() {
    }

    /**
     * Told when the request fails, with the error the server gave.
     */
    public interface ErrorListener {
        void handleError(ErrorMessage errorMessage);
    }
}
