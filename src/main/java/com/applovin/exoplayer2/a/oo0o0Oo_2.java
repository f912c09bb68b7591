package com.applovin.exoplayer2.a;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The back action MainActivity gives its exit popup RingPreviewDialog: the popup runs it to finish the
 * default back press without MainActivity's popup check (backFromRingPreviewDialog).
 */
public final class oo0o0Oo_2 implements Action0 {
    public final Object target;

    public oo0o0Oo_2(Object target) {
        this.target = target;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        MainActivity.backFromRingPreviewDialog((MainActivity) this.target);
    }
}
