package com.google.firebase.messaging;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * Small shared callbacks, one per kind. OooO0oo is the home page's show step for the guide's
 * full-screen ad: the page has nothing more to do before the ad shows.
 */
public final class OooOo_2 implements Action0 {
    public static final OooOo_2 OooO0oo = new OooOo_2(0);

    public final int kind;

    public OooOo_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call() {
    }
}
