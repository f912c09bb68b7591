/*
 * Adapts one stored object to three callback types. invoke hands it, with the event, to
 * a_2.Oooo0OO. call(Object) copies a weekday selection into an AlarmAddActivity, and call() asks a
 * MainActivity to check its full-screen permission.
 */
package com.applovin.exoplayer2.dispatch;

import com.applovin.exoplayer2.dispatch.a_2;
import com.applovin.exoplayer2.dispatch.b;
import com.applovin.exoplayer2.l.p;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;

import kotlin.jvm.internal.Intrinsics;
public final class AlarmDaysCallbackAdapter implements p.a_2, Action0, Action1 {
    public final Object id;

    public AlarmDaysCallbackAdapter(Object obj) {
        this.id = obj;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.Oooo0OO((b.a_2) this.id, (b) obj);
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        AlarmAddActivity this$0 = (AlarmAddActivity) this.id;
        boolean[] it = (boolean[]) obj;
        AlarmAddActivity.Companion companion = AlarmAddActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull(it, "it");
        int i = 0;
        // Copies by index from slot 0. A shorter array leaves the later weekDays entries
        // unchanged, and a longer one throws ArrayIndexOutOfBoundsException before updateWeekText
        // runs.
        for (boolean z : it) {
            this$0.weekDays[i] = z;
            i++;
        }
        this$0.updateWeekText();
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        ((MainActivity) this.id).checkFullScreenPermission();
    }
}
