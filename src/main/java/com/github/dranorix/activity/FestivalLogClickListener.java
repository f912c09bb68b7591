/*
 * Click listener whose constructor integer picks a branch. Branch 0 handles the festival screen's
 * purchase button by logging the click and opening a confirm dialog for the product of the
 * selected tab. Branch 1 loads the next page of a category list. Any other value forwards the
 * click to PlayerControlView.OooOOO0_2.OooO0O0.
 */
package com.github.dranorix.activity;

import android.text.TextUtils;
import android.view.View;

import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import io.bidmachine.media3.ui.PlayerControlView;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class FestivalLogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to pick the branch.
     */
    public final int switching_field;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                // Both analytics entries are saved before the product check, so the click is
                // logged even when no dialog opens.
                festivalActivity.analyticsHelper.saveLog(StringDecoder.decode(-66844382487680L), StringDecoder.decode(-66917396931712L), festivalActivity.festivalTitle, StringDecoder.decode(-66878742226048L), StringDecoder.decode(-66689763665024L));
                festivalActivity.analyticsHelper.saveLog(StringDecoder.decode(-66663993861248L));
                // The selected tab picks the product: 0 uses the week id, 1 the month id, and any
                // other value the year id. An empty or null id ends the click without a dialog.
                int i = festivalActivity.selectedTab;
                if (i == 0) {
                    if (!TextUtils.isEmpty(festivalActivity.festival.getFestivalWeekId())) {
                        // The dialog receives the product id, a label, the festival title, and the
                        // activity's ad and load callbacks, which it can invoke later.
                        festivalActivity.analyticsHelper.showConfirmDialog(festivalActivity, festivalActivity.festival.getFestivalWeekId(), StringDecoder.decode(-66732713337984L), festivalActivity.festivalTitle, festivalActivity.adCallback, festivalActivity.loadCallback);
                        return;
                    }
                    return;
                } else if (i == 1) {
                    if (!TextUtils.isEmpty(festivalActivity.festival.getFestivalMonthId())) {
                        festivalActivity.analyticsHelper.showConfirmDialog(festivalActivity, festivalActivity.festival.getFestivalMonthId(), StringDecoder.decode(-66556619678848L), festivalActivity.festivalTitle, festivalActivity.adCallback, festivalActivity.loadCallback);
                        return;
                    }
                    return;
                } else if (!TextUtils.isEmpty(festivalActivity.festival.getFestivalYearId())) {
                    festivalActivity.analyticsHelper.showConfirmDialog(festivalActivity, festivalActivity.festival.getFestivalYearId(), StringDecoder.decode(-66655403926656L), festivalActivity.festivalTitle, festivalActivity.adCallback, festivalActivity.loadCallback);
                    return;
                } else {
                    return;
                }
            case 1:
                CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
                CategoryContent2Activity categoryContent2Activity = (CategoryContent2Activity) this.target;
                // A null activity stops the click with an exception before any page is requested.
                Intrinsics.checkNotNullParameter(categoryContent2Activity, "this$0");
                categoryContent2Activity.loadNextPage();
                return;
            default:
                PlayerControlView.OooOOO0_2.OooO0O0((PlayerControlView.OooOOO0_2) this.target, view);
                return;
        }
    }

    public FestivalLogClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }
}
