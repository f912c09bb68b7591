/*
 * Runnable that dispatches on type. Type 0 loads a Lottie animation from a file into a view and
 * starts it. Type 1 passes a Unity Ads show error and message to ShowOperationState. Any other
 * type delivers a Retrofit response to a callback. What target, arg1 and arg2 must be depends on
 * the type, and a mismatch fails at the casts.
 */
package app.common;

import com.airbnb.lottie.LottieAnimationView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.io.File;
import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class DelayedTask implements Runnable {
    // Selects which action run performs.
    public final int type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DelayedTask(Object target, Object arg1, Object arg2, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                FestivalUtils.playAnimationFromFile((LottieAnimationView) arg1, (File) arg2);
                ((LottieAnimationView) arg1).playAnimation();
                return;
            }
            case 1: {
                ShowOperationState.OooO0Oo((ShowOperationState) target,
                        (UnityAds.UnityAdsShowError) arg1,
                        (String) arg2);
                return;
            }
            default: {
                Call wrapper = (Call) target;
                Callback callback = (Callback) arg1;
                Response response = (Response) arg2;
                // A call that was cancelled before delivery reports a failure with an IOException
                // instead of passing on the response.
                if (wrapper.isCanceled()) {
                    callback.onFailure(wrapper, new IOException("Canceled"));
                } else {
                    callback.onResponse(wrapper, response);
                }
                return;
            }
        }
    }

}
