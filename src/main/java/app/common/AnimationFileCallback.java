package app.common;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * Close callback of the rewarded ad on the set-as sheet: when the ad closes, the action that was
 * waiting for the reward runs. A null action is skipped.
 */
public final class AnimationFileCallback implements Action0 {
    public final Object target;

    public AnimationFileCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void call() {
        Action0 action = (Action0) this.target;
        if (action != null) {
            action.call();
        }
    }
}
