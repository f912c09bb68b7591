/*
 * Groups several unrelated callbacks in one class whose instances differ only by an integer kind.
 * It opens the ringtone info dialog as an Action0, passes back a registrar's component list,
 * rebuilds Bundleable objects from a Bundle, and receives the AppLovin SDK initialization notice.
 * The static block creates six shared instances with kinds 0 to 5. Only fromBundle reads the kind,
 * so every other method behaves the same on every instance.
 */
package com.applovin.exoplayer2.m;

import android.content.Intent;
import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.components.ComponentRegistrar;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.adplatform.nativead.NativeMax;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.HeartRating;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.HashMap;
import java.util.List;

public final class OooO00o_2 implements g_2.a_2,
        com.google.firebase.components.OooOO0_2,
        AppLovinSdk.SdkInitializationListener,
        Action0,
        Bundleable.Creator {
    /**
     * Shared instances get kinds 0 through 5 in declaration order. OooOO0o, with kind 4, is the
     * only one whose fromBundle yields a HeartRating.
     */
    public static final OooO00o_2 OooO0oo;
    public static final OooO00o_2 OooO;
    public static final OooO00o_2 OooOO0;
    public static final OooO00o_2 OooOO0O;
    public static final OooO00o_2 OooOO0o;
    public static final OooO00o_2 OooOOO0;

    /**
     * The kind is fixed at construction and read only by fromBundle.
     */
    public final int OooO0oO;

    static {
        OooO0oo = new OooO00o_2(0);
        OooO = new OooO00o_2(1);
        OooOO0 = new OooO00o_2(2);
        OooOO0O = new OooO00o_2(3);
        OooOO0o = new OooO00o_2(4);
        OooOOO0 = new OooO00o_2(5);
    }

    public OooO00o_2(int kind) {
        this.OooO0oO = kind;
    }

    @Override
    public void call() {
        App.AppHolder companion = App.holder;
        // The intent is built from the context that App.holder returns, not from any particular
        // activity.
        Intent intent = new Intent(companion.getContext(), RingtoneInfoDialogActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so this works whatever context App.holder returns.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        companion.getContext().startActivity(intent);
    }

    @Override
    public List OooO00o(ComponentRegistrar componentRegistrar) {
        // Hands back the registrar's result as is; the kind is not consulted.
        return componentRegistrar.getComponents();
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        // Delegates entirely to b.OooO00o, whatever the kind.
        return b.OooO00o(bundle);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Instance 4 restores a HeartRating, the others restore track selector parameters.
        switch (OooO0oO) {
            case 4:
                return HeartRating.OooO0O0(bundle);
            default:
                // The default branch also covers any kind outside 0 to 5 given to the public
                // constructor. For example, kind 0 or 9 returns DefaultTrackSelector.Parameters,
                // never null.
                return DefaultTrackSelector.Parameters.OooO00o(bundle);
        }
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Only reads the static ad cache.
        HashMap map = NativeMax.adCache;
    }
}
