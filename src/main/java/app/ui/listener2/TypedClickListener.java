/*
 * Click listener shared by five screens, where the constructor's kind picks both the branch and
 * the type the target is cast to. Kind 0 opens a link from an AboutActivity in whatever app can
 * view it. Kind 1 offers the permission dialog for the ring shown in PlayActivity. Kinds 2 and 3
 * open links from subscribe screens. Any other kind closes the video preview with custom
 * transition animations.
 */
package app.ui.listener2;

import com.quarolor.fantasy.today.R;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.about.AboutActivity;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5Activity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.io.File;

import storage.FileDirs;

public final class TypedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TypedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AboutActivity activity = (AboutActivity) this.target;
                Uri uri = Uri.parse(activity.getResources().getString(2131886636));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // With no app able to handle ACTION_VIEW, startActivity throws
                // ActivityNotFoundException, which is caught so the click does nothing.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // Ignored: nothing can open the link.
                }
                break;
            }
            case 1: {
                PlayActivity activity = (PlayActivity) this.target;
                File dir = FileDirs.getRingDir(activity);
                // The file name is the ring name plus .mp3 inside the ring directory; for example,
                // a ring named Bell maps to Bell.mp3.
                File ringFile = new File(dir, String.format("%s%s", activity.currentRing.getRingName(), ".mp3"));
                PermissionBottomDialog.PermissionRequest builder = new PermissionBottomDialog.PermissionRequest(activity,
                        activity.currentRing, activity.permissionLauncher, activity.ringLauncher, activity.actionHolder);
                PermissionBottomDialog dialog = new PermissionBottomDialog(builder);
                // The dialog appears only when the ring file already exists and the activity is
                // not destroyed, so no window is shown on a destroyed activity.
                if (ringFile.exists() && !activity.isDestroyed()) {
                    dialog.show();
                }
                break;
            }
            case 2: {
                SubscribeVideoActivity activity = (SubscribeVideoActivity) this.target;
                activity.openUrl("https://refund-policy.example/");
                break;
            }
            case 3: {
                SubscribeWeekStyle5Activity activity = (SubscribeWeekStyle5Activity) this.target;
                activity.openUrl(activity.getResources().getString(2131886734));
                break;
            }
            default: {
                VideoPreviewActivity.VideoPreviewAdapter adapter = (VideoPreviewActivity.VideoPreviewAdapter) this.target;
                adapter.activity.finish();
                // Called right after finish so the exit uses the preview animations instead of the
                // default transition.
                adapter.activity.overridePendingTransition(R.anim.preview_enter, R.anim.preview_exit);
                break;
            }
        }
    }
}
