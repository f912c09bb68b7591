/*
 * Opens an UnlockDialog for a ring when its row is tapped, with the dialog type taken from the
 * ring's type. Dismissing the dialog runs a RingUnlockAction with the first two icons. Unlocking
 * runs a RingPlayOrPermissionAction that shows secondIcon and hides the other three icons before
 * it plays the ring or asks for permission.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

public final class RingUnlockClickListener implements View.OnClickListener {

    public final RingListAdapter adapter;
    public final Ring ring;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final int position;

    public RingUnlockClickListener(RingListAdapter adapter, Ring ring, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, int position) {
        this.adapter = adapter;
        this.ring = ring;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        UnlockDialog.Builder builder = new UnlockDialog.Builder(adapter.activity);
        builder.ring = ring;
        builder.dismissAction = new RingUnlockAction(adapter, firstIcon, secondIcon, ring);
        // The icon order differs from the constructor: secondIcon is the view to show and
        // firstIcon is the first view hidden.
        builder.unlockAction = new RingPlayOrPermissionAction(adapter, secondIcon, firstIcon, thirdIcon, fourthIcon, position, ring);
        builder.type = ring.getType();
        builder.build().show();
    }
}
