/*
 * Callback whose behaviour is chosen by mode, with three payload slots whose types depend on the
 * mode. Mode 0 receives the downloaded file's path, marks the ring as downloaded, saves it, and
 * sets it as the picked contact's ringtone. Any other mode treats the argument as a download
 * exception for a list row and resets that row's icons.
 */
package app.fullscreenintent;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.io.File;

import app.background2.ToastUtils;

import app.ring.ui2.RingListAdapter;

import app.dao.DaoHolder;

public final class RingDownloadAction implements Action1 {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    // 0: 下载完成后设置联系人铃声；其他: 列表中下载失败
    @Override
    public void call(Object obj) {
        switch (this.mode) {
            case 0:
                String ringPath = (String) obj;
                Ring ring = (Ring) this.first;
                Context context = (Context) this.second;
                Uri uri = (Uri) this.third;
                // The flag is set and stored before the ringtone write, so the ring stays recorded
                // as downloaded even if the contact update throws.
                ring.setIsDownload(true);
                DaoHolder holder = DaoHolder.getInstance();
                // insertOrReplace keeps one row per ring key, so repeated downloads overwrite the
                // row instead of adding another.
                holder.getSession().getRingDao().insertOrReplace(ring);
                File file = new File(ringPath);
                ContactRingtoneContract.setContactRingtone(context, uri, file);
                return;
        }

        RingListAdapter adapter = (RingListAdapter) this.first;
        ImageView downloadIcon = (ImageView) this.second;
        ImageView progressIcon = (ImageView) this.third;
        Exception exception = (Exception) obj;
        // Showing the download icon again and hiding the progress icon returns the row to its
        // not-downloading look.
        downloadIcon.setVisibility(View.VISIBLE);
        progressIcon.setVisibility(View.GONE);
        String errorMsg = "Download failed";
        ToastUtils.showCustomToast(adapter.activity, errorMsg, false);

    }

    public RingDownloadAction(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
