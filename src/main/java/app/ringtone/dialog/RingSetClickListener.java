/*
 * Click handler for a ring row's set action. It logs the tap and builds a permission dialog
 * request from the owning adapter's activity, launchers and actions. It then switches the row from
 * the hint view to the result view and starts RingtoneDownloader.playOrDownload with success and
 * failure callbacks. The permission dialog is created here but is only handed to the success
 * callback, which also gets the result and preview views and the ring; the failure callback gets
 * the hint and result views.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.RingtoneDownloader;

import app.analytics.EventLogger;

public final class RingSetClickListener implements View.OnClickListener {
    public final RingtoneListAdapter adapter;
    public final Ring ring;
    public final View hintView;
    public final View resultView;
    /**
     * Holds the view passed to the constructor as setSuccess.
     */
    public final View previewView;

    @Override
    public final void onClick(View view) {
        EventLogger.logEvent("S_RACALL_RINGTONE_SET");
        RingtoneListAdapter listAdapter = this.adapter;
        PermissionBottomDialog.PermissionRequest request = new PermissionBottomDialog.PermissionRequest(listAdapter.activity, this.ring,
                listAdapter.permissionLauncher, listAdapter.ringLauncher,
                listAdapter.actions);

        PermissionBottomDialog permissionDialog = new PermissionBottomDialog(request);
        // Hint becomes GONE and result VISIBLE right away, before the download has
        // finished.
        this.hintView.setVisibility(View.GONE);
        this.resultView.setVisibility(View.VISIBLE);
        Activity activity = this.adapter.activity;
        Ring ring = this.ring;
        View resultView = this.resultView;
        View setSuccess = this.previewView;
        DownloadSuccessCallback successCallback = new DownloadSuccessCallback(this, resultView, setSuccess, ring, permissionDialog);
        View hintView = this.hintView;
        DownloadFailedCallback failedCallback = new DownloadFailedCallback(this, hintView, resultView);
        // Each click builds a fresh permission dialog and a fresh pair of callbacks for this ring.
        RingtoneDownloader.playOrDownload(activity, ring, successCallback, failedCallback);
    }

    public RingSetClickListener(RingtoneListAdapter adapter, Ring ring, View hintView, View resultView, View setSuccess) {
        this.adapter = adapter;
        this.ring = ring;
        this.hintView = hintView;
        this.resultView = resultView;
        this.previewView = setSuccess;
    }
}
