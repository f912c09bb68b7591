/*
 * Provides two shared instances. ZERO_KIND_INSTANCE runs a static InMobi task, and
 * ONE_KIND_INSTANCE shows a SubSuccessDialog on whatever activity ActivityTracker reports as top,
 * creating the tracker on first use.
 */
package app.ads.loader;

import android.app.Activity;

import com.inmobi.media.InMobiTask;
import com.quarolor.fantasy.today.ui.dialog.SubSuccessDialog;
import com.quarolor.fantasy.today.uiutils.utils.ActivityTracker;

import kotlin.jvm.internal.Intrinsics;
public final class ShowSubSuccessDialogTask implements Runnable {
    public static final ShowSubSuccessDialogTask ZERO_KIND_INSTANCE = new ShowSubSuccessDialogTask(0);
    public static final ShowSubSuccessDialogTask ONE_KIND_INSTANCE = new ShowSubSuccessDialogTask(1);

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InMobiTask.runTask();
                break;
            default:
                try {
                    ActivityTracker activityTracker;
                    // Double-checked creation: the first null test skips locking once the tracker
                    // exists, and the second test inside the lock stops two threads from each
                    // creating one.
                    if (ActivityTracker.instance == null) {
                        synchronized (ActivityTracker.class) {
                            if (ActivityTracker.instance == null) {
                                ActivityTracker.instance = new ActivityTracker();
                            }
                        }
                    }
                    activityTracker = ActivityTracker.instance;
                    Intrinsics.checkNotNull(activityTracker);

                    // The dialog is shown only when a top activity exists; with none, the task
                    // does nothing.
                    if (activityTracker.getTopActivity() != null) {
                        SubSuccessDialog.Companion companion = SubSuccessDialog.Companion;
                        Activity activity;
                        if (ActivityTracker.instance == null) {
                            synchronized (ActivityTracker.class) {
                                if (ActivityTracker.instance == null) {
                                    ActivityTracker.instance = new ActivityTracker();
                                }
                            }
                        }
                        activityTracker = ActivityTracker.instance;
                        Intrinsics.checkNotNull(activityTracker);
                        activity = activityTracker.getTopActivity();
                        Intrinsics.checkNotNull(activity);
                        SubSuccessDialog.Builder builder = new SubSuccessDialog.Builder(activity);

                        new SubSuccessDialog(builder.getContext(), builder).show();
                    }

                } catch (Exception e) {
                    // Any exception while looking up the activity or building and showing the
                    // dialog is printed and dropped, so it never reaches the code that runs this
                    // task.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Fixed at construction: 0 runs the InMobi task, and every other value takes the dialog
     * branch.
     */
    public final int kind;

    public ShowSubSuccessDialogTask(int kind) {
        this.kind = kind;
    }

}
