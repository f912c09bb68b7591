package com.renlarix.sdk.vast;

import app.repository.RingSaver;

/**
 * One of the app's merged lambda classes (placed by the shrinker in this package). kind selects
 * the body: 1 maps the full ring list (MainRepository.fetchMainRing) into stored rings, the way
 * RingSaver does with no key suffix, and returns them. The kinds the loading screen (2) and the
 * week-4 subscribe page (4) create come with those screens.
 */
public final class OooO0O0_2 implements io.reactivex.rxjava3.functions.Function,
        com.quarolor.fantasy.today.statistics.utils.action.Action0 {
    public final Object target;
    public final int kind;

    public OooO0O0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        return new RingSaver(target, "").apply(o);
    }

    /**
     * Kind 2 is the loading screen's close action (the app-open ad closed or its wait timed out):
     * it ends the loading screen.
     */
    @Override
    public final void call() {
        if (kind == 4) {
            onWeek4Purchase((com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4BActivity) target);
            return;
        }
        ((com.quarolor.fantasy.today.ui.activity.open_loading.OpenLoadingActivity) target).finish();
    }

    /**
     * Kind 4, the purchase callback of the week-4 (b1) subscribe page: once the purchase state
     * reads 3 (subscribed) on a live page, it thanks the user and leaves for the main screen.
     */
    private static void onWeek4Purchase(com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4BActivity activity) {
        if (!activity.isDestroyed() && androidx.core.graphics.OooO00o_2.OooO00o() == 3L) {
            activity.showToast(activity.getResources().getString(2131886710));
            activity.goToMainAndFinish();
        }
    }
}
