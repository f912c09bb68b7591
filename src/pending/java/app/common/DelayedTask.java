package app.common;

import com.airbnb.lottie.LottieAnimationView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.io.File;
import java.io.IOException;

import retrofit2.OooO0o_2;
import retrofit2.OooOOO_2$OooO00o_2$OooO00o;
import retrofit2.o0OO00O_2;

/**
 * Runnable whose fields are cast according to type. Callers must pass objects matching the chosen
 * case.
 */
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
                // Type 0 needs the animation view in arg1 and the downloaded file in arg2. Target
                // is not used.
                FestivalUtils.playAnimationFromFile((LottieAnimationView) arg1, (File) arg2);
                ((LottieAnimationView) arg1).playAnimation();
                return;
            }
            // Type 1 passes the show error and string to ShowOperationState.
            case 1: {
                ShowOperationState.OooO0Oo((ShowOperationState) target,
                        (UnityAds.UnityAdsShowError) arg1,
                        (String) arg2);
                return;
            }
            // Other types deliver a call result. A canceled call reports an IOException "Canceled"
            // instead of the response.
            default: {
                OooOOO_2$OooO00o_2$OooO00o wrapper = (OooOOO_2$OooO00o_2$OooO00o) target;
                OooO0o_2 callback = (OooO0o_2) arg1;
                o0OO00O_2 response = (o0OO00O_2) arg2;
                if (wrapper.this$0.OooO0oo.isCanceled()) {
                    callback.OooO00o(wrapper.this$0, new IOException("Canceled"));
                } else {
                    callback.OooO0O0(wrapper.this$0, response);
                }
                return;
            }
        }
    }

}
