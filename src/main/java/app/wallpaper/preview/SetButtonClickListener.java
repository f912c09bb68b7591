/*
 * Click handler for a preview page's set button: it logs display events, then opens a
 * CustomItemDialog with four rows whose choices PreviewDialogCallback handles. The dialog is
 * stored in the adapter's itemDialog field before it is shown.
 */
package app.wallpaper.preview;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.CustomItemDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.DialogBean;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity.WallPaperAdapter;
import com.quarolor.fantasy.today.view.CustomTextView;

import java.util.Objects;

import app.analytics.EventLogger;

public final class SetButtonClickListener implements View.OnClickListener {

    public final WallPaperAdapter previewHost;
    public final WallPaper wallPaper;
    public final CustomTextView titleView;

    public SetButtonClickListener(WallPaperAdapter previewHost,
                                  WallPaper wallPaper, CustomTextView titleView) {
        this.previewHost = previewHost;
        this.wallPaper = wallPaper;
        this.titleView = titleView;
    }

    @Override
    public final void onClick(View view) {
        WallPaperAdapter host = previewHost;
        WallPaper paper = wallPaper;
        CustomTextView titleText = titleView;
        Objects.requireNonNull(host);
        UserManager.getInstance().isProUser();
        App.shouldUpdateUser();
        EventLogger.logEventWithTwoParams("normal_page", "wallpaper_page", "custom_button", "interaction", "display");
        EventLogger.logEvent("S_WALLPAPER_APPLY");
                // The adapter's context serves both the dialog builder and the icon lookups below.
                CustomItemDialog.Builder builder = new CustomItemDialog.Builder(host.getContext());
                // The callback gets this page's wallpaper and title view, so the chosen row acts
                // on this wallpaper.
                builder.listener = new PreviewDialogCallback(host, paper, titleText);
                Drawable drawable = host.getContext()
                        .getResources()
                        .getDrawable(R.mipmap.wallpaper_homescren_single);
                Drawable drawable2 = host.getContext()
                        .getResources()
                        .getDrawable(R.mipmap.icon_homscreen_single);
                Drawable drawable3 = host.getContext()
                        .getResources()
                        .getDrawable(R.mipmap.wallpaper_lockscreen_single);
                Drawable drawable4 = host.getContext()
                        .getResources()
                        .getDrawable(R.mipmap.wallpaper_allscreen_selected);
                // Row order sets the positions PreviewDialogCallback branches on: 0 Add to
                // playlist, 1 Home screen, 2 Lock screen, 3 All screens; only the first row passes
                // the extra flags and empty string.
                builder.addItem(new DialogBean(drawable, "Add to playlist", true, false, ""));
                builder.addItem(new DialogBean(drawable2, "Home screen"));
                builder.addItem(new DialogBean(drawable3, "Lock screen"));
                builder.addItem(new DialogBean(drawable4, "All screens"));
                // Stored on the adapter before show, replacing any dialog reference held there
                // before.
                host.itemDialog = new CustomItemDialog(builder);
                host.itemDialog.show();
    }
}
