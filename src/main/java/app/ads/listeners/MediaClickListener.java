/*
 * Dispatches a view click by kind: 0 hands the view to CustomAdMediaView's media click handler,
 * and any other kind dismisses the SubSuccessDialog held as target.
 */
package app.ads.listeners;

import android.view.View;

import com.quarolor.fantasy.today.adplatform.custom.CustomAdMediaView;
import com.quarolor.fantasy.today.ui.dialog.SubSuccessDialog;

import kotlin.jvm.internal.Intrinsics;
public final class MediaClickListener implements View.OnClickListener {
    /**
     * Target type must match kind; e.g. kind 1 with a CustomAdMediaView target fails the cast in
     * onClick.
     */
    public final int kind;
    public final Object target;

    public MediaClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomAdMediaView.handleMediaClick((CustomAdMediaView) this.target, view);
                return;
            default:
                SubSuccessDialog subSuccessDialog = (SubSuccessDialog) this.target;
                SubSuccessDialog.Companion companion = SubSuccessDialog.Companion;
                Intrinsics.checkNotNullParameter(subSuccessDialog, "this$0");
                subSuccessDialog.dismiss();
                return;
        }
    }
}
