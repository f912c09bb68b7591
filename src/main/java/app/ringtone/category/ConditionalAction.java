/*
 * Action0 that delegates to PlanCatchGate.INSTANCE_C, which is assigned in an instance initializer
 * that runs before the constructor body. The type is stored, but both switch branches run the
 * delegate the same way and skip it when it is null.
 */
package app.ringtone.category;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import app.media3.PlanCatchGate;

public final class ConditionalAction implements Action0 {
    public final int type;
    public final Action0 action;

    {
        PlanCatchGate gate = PlanCatchGate.INSTANCE_C;
        this.action = gate;
    }

    public ConditionalAction(int i){
        this.type = i;
    }

    @Override
    public final void call() {
        switch (this.type) {
            case 0:
                Action0 action1 = this.action;
                if (action1 == null) {
                    return;
                }
                action1.call();
                return;
            default:
                Action0 action2 = this.action;
                if (action2 == null) {
                    return;
                }
                action2.call();
        }
    }
}
