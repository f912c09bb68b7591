/*
 * Click listener whose type picks the target and action: type 0 returns the wallpapers checked in
 * a collection screen as its result, type 1 starts subscribing from an unlock dialog, type 2 opens
 * a fixed address from a subscription screen, and any other type passes target and view to a
 * static method of the target's own class. The target must match the type, or the cast throws
 * ClassCastException.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import app.dao.DaoHolder;

import org.greenrobot.greendao.query.QueryBuilder;

import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.greendao.WallPaperDao;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CollectionActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoWeekActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import kotlin.jvm.internal.Intrinsics;
public final class CollectionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CollectionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CollectionActivity collectionActivity = (CollectionActivity) this.target;
                int i2 = CollectionActivity.defaultFilter;
                Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
                Intent intent = collectionActivity.getIntent();
                ArrayList arrayList = collectionActivity.mAdapter == null ? new ArrayList() : new ArrayList();
                if (collectionActivity.mAdapter != null) {
                    WallpaperAdapter wallpaperAdapter = collectionActivity.mAdapter;
                    Intrinsics.checkNotNull(wallpaperAdapter);
                    // Only entries whose value is true are taken, because WallpaperCheckListener
                    // stores false for an unchecked box instead of removing its id; for example
                    // {5=true, 8=false} gives one query, for id 5.
                    for (Map.Entry<Long, Boolean> entry : wallpaperAdapter.checkedByTime.entrySet()) {
                        if (entry.getValue().booleanValue()) {
                            Long key = entry.getKey();
                            Objects.requireNonNull(DaoHolder.getInstance());
                            // Each checked id costs one database query through the shared
                            // DaoHolder session, matched on the WallpagerId column, and unique()
                            // supplies the single matching row.
                            QueryBuilder<WallPaper> queryBuilder = DaoHolder.session.getWallPaperDao().queryBuilder();
                            queryBuilder.where(WallPaperDao.Properties.WallpagerId.eq(key));
                            arrayList.add(queryBuilder.unique());
                        }
                    }
                }
                // With no adapter or nothing checked, the empty list is still sent, so the caller
                // always gets a list under customWallpapers.
                intent.putExtra("customWallpapers", arrayList);
                // -1 is Activity.RESULT_OK, and the result is set before finish() so the calling
                // screen receives it.
                collectionActivity.setResult(-1, intent);
                collectionActivity.finish();
                return;
            case 1:
                UnlockDialog unlockDialog = (UnlockDialog) this.target;
                int i3 = UnlockDialog.defaultMode;
                unlockDialog.handleSubscribe();
                return;
            case 2:
                SubscribeVideoWeekActivity subscribeVideoWeekActivity = (SubscribeVideoWeekActivity) this.target;
                int i4 = SubscribeVideoWeekActivity.DEFAULT_INDEX;
                subscribeVideoWeekActivity.openUrl("https://terms.example/subscription/");
                return;
            default:
                HyBidEndCardView.OooO0O0((HyBidEndCardView) this.target, view);
                return;
        }
    }
}
