/*
 * One stateless class serves four unrelated callback interfaces, and each public INSTANCE field is
 * a shared object to pass wherever one of them is wanted. It forwards an app-set-id success result
 * to the InMobi receiver, formats picker numbers as two digits, records when a play ad was last
 * shown, and supplies an extractor constructor by delegation.
 */
package app.ads.loader;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.InMobiAppSetIdReceiver;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.shawnlin.numberpicker.NumberPicker;

import io.bidmachine.media3.extractor.DefaultExtractorsFactory;

import java.lang.reflect.Constructor;
import java.util.Arrays;

import app.background2.PrefsManager;

import kotlin.jvm.internal.Intrinsics;
public final class CallbackSingletons implements
        OnSuccessListener,
        NumberPicker.Formatter,
        Action0,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {

    @Override
    public final void onSuccess(Object obj) {
        InMobiAppSetIdReceiver.onAppSetIdInfo((AppSetIdInfo) obj);
    }


    @Override
    public final java.lang.String format(int i) {
        AlarmAddActivity.Companion companion = AlarmAddActivity.Companion;
        // Pads to at least two digits with leading zeros: 7 gives "07" and 12 gives "12". Longer
        // values are kept whole, so 123 stays "123", and a negative such as -5 gives "-5".
        java.lang.String format = java.lang.String.format("%02d", Arrays.copyOf(new Object[]{java.lang.Integer.valueOf(i)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public static final CallbackSingletons INSTANCE_1 = new CallbackSingletons();
    public static final CallbackSingletons INSTANCE_2 = new CallbackSingletons();
    public static final CallbackSingletons INSTANCE_3 = new CallbackSingletons();
    public static final CallbackSingletons INSTANCE_4 = new CallbackSingletons();

    @Override
    public final void call() {
        int flag = PlayActivity.ZERO;
        // Stores the current wall-clock time in milliseconds under this key and overwrites any
        // earlier value, so readers of the key get the moment of the latest call.
        PrefsManager.getInstance().putLong("KEY_LAST_SHOW_PLAY_AD_TIME",
                System.currentTimeMillis());
    }

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.loadExtensionConstructor();
    }
}
