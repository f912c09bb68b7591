package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The success actions that OpenSubscribeDialog (OooOO0) and RingtoneUnlockDialog (OooO) hand to
 * billing setup, run once the prices are known. Both dialogs capture nothing here and refresh
 * their own views elsewhere, so the action is empty (the plainest reading of a callback that
 * holds no target).
 */
public final class OooOo00_2 implements Action0 {
    public static final OooOo00_2 OooO = new OooOo00_2(0);
    public static final OooOo00_2 OooOO0 = new OooOo00_2(1);

    public final int kind;

    public OooOo00_2(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
