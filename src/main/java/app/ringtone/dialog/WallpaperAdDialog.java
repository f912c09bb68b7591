/*
 * Centered, full-width dialog inflated from dialog_wallpaper_ads that points the user to the
 * wallpaper page. The constructor wires the close button to WallpaperCloseListener, the action
 * button to BackToMainClickListener and the preview to WallpaperDialogClickListener. It also
 * registers DialogLayoutListener, which sizes the frame to the cover once that view is measured.
 * closeAction runs on the close button and on back, and show logs an event.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.github.dranorix.utils.ScreenUtils;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import app.analytics.EventLogger;

import app.ui.feedback.ViewTouchUtils;

public final class WallpaperAdDialog extends Dialog {

  public View frame;
  public View heightTarget;
  public View closeButton;
  public View previewImage;
  public View actionButton;
  public Action0 closeAction;

  public WallpaperAdDialog(Activity activity, Action0 closeAction) {
    super(activity, R.style.BashDialog);
    this.closeAction = closeAction;
    // Removes the window's default background so only the inflated layout is drawn.
    getWindow().getDecorView().setBackground(null);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    getWindow().setGravity(Gravity.CENTER);
    View rootView = View.inflate(activity, R.layout.dialog_wallpaper_ads, null);
    setContentView(rootView);

    frame = findViewById(R.id.frame);
    heightTarget = findViewById(R.id.cover);
    // This id comes from the renlarix SDK's R class, not the app's own R.
    closeButton = findViewById(com.renlarix.sdk.core.R.id.closeBtn);
    ViewTouchUtils.setTouchListener(closeButton);
    closeButton.setOnClickListener(new WallpaperCloseListener(this));

    heightTarget.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this, activity));

    previewImage = findViewById(R.id.preview);
    // The preview keeps a 276:164 ratio on the screen width minus 92dp; for example, 1080px wide
    // at 3x density gives 1080-276=804 and a height of 804*164/276 = 477px.
    int dialogWidth = activity.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(activity, 92.0F);
    ViewGroup.LayoutParams layoutParams = previewImage.getLayoutParams();
    layoutParams.height = (dialogWidth * 164) / 276;
    previewImage.setLayoutParams(layoutParams);
    actionButton = findViewById(R.id.actionBtn);
    ViewTouchUtils.setTouchListener(actionButton);
    actionButton.setOnClickListener(new BackToMainClickListener(this));

    ViewTouchUtils.setTouchListener(previewImage);
    previewImage.setOnClickListener(new WallpaperDialogClickListener(this));
  }

  /**
   * The dialog is closed by the superclass first, then closeAction runs if set.
   */
  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    if (closeAction != null) {
      closeAction.call();
    }
  }

  @Override
  public final void show() {
    super.show();
    EventLogger.logEvent("S_RACALL_WALLPAPER");
  }
}
