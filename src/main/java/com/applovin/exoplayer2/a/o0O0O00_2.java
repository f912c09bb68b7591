package com.applovin.exoplayer2.a;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The back action MainActivity gives its exit popup RingListDialog: the popup runs it to finish the
 * default back press without MainActivity's popup check (backFromRingListDialog).
 */
public final class o0O0O00_2 implements Action0 {
    public final Object target;

    public o0O0O00_2(Object target) {
        this.target = target;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        MainActivity.backFromRingListDialog((MainActivity) this.target);
    }
}
