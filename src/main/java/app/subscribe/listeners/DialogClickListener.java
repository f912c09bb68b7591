/*
 * Handles clicks on the back control of two subscribe dialogs that share a name but live in
 * different packages, picked by the kind code. Each branch reads backAction from the matching
 * Builder or Config2 object and runs it. If no action is set, it dismisses the dialog instead.
 * Both the dialog and the listener object are cast without checks, so they must have the types
 * that match the kind.
 */
package app.subscribe.listeners;

import android.app.Dialog;
import android.view.View;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeDialog;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 pairs a monthyear SubscribeDialog with its Builder, and any other value pairs the weekyear
     * SubscribeDialog with its Config2.
     */
    public final int kind;
    public final Dialog dialog;
    public final Object listener;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                SubscribeDialog subscribeDialog = (SubscribeDialog) dialog;
                SubscribeDialog.Builder config1Listener = (SubscribeDialog.Builder) listener;
                // Throws NullPointerException for a null dialog before backAction is read, so a
                // null dialog fails even when a back action would have handled the click.
                Objects.requireNonNull(subscribeDialog);
                Action0 backAction = config1Listener.backAction;
                // Run the custom back action if set, otherwise just close the dialog
                if (backAction != null) {
                    backAction.call();
                    return;
                } else {
                    subscribeDialog.dismiss();
                    return;
                }
            default:
                com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog subscribeDialog1 = (com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog) dialog;
                com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog.Config2 config2Listener = (com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog.Config2) listener;
                int i = com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog.DEFAULT_STATE;
                Objects.requireNonNull(subscribeDialog1);
                Action0 backAction2 = config2Listener.backAction;
                // As in the first branch, a set action replaces dismissal entirely, so the dialog
                // stays open unless that action closes it.
                if (backAction2 != null) {
                    backAction2.call();
                    return;
                } else {
                    subscribeDialog1.dismiss();
                    return;
                }
        }
    }

    /**
     * The argument order differs from the field order: dialog, then the listener object, then the
     * kind.
     */
    public DialogClickListener(Dialog dialog, Object listener, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.listener = listener;
    }
}
