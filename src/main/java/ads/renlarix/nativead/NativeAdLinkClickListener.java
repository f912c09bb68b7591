/*
 * Opens a native ad's link when a view is clicked. A non-empty URL string is parsed into a Uri and
 * wrapped in an Intent, which is started from the activity held by the given NativeRenlaRix.
 */
package ads.renlarix.nativead;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.quarolor.fantasy.today.statistics.platform.base.BaseAdUtils;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeRenlaRix;

import app.strings.LabelFormatter;

public final class NativeAdLinkClickListener implements View.OnClickListener { // 原生广告链接点击监听器

    public final String url;
    public final NativeRenlaRix fuse;

    public NativeAdLinkClickListener(String url, NativeRenlaRix fuse) {
        this.url = url;
        this.fuse = fuse;
    }

    @Override
    public final void onClick(View view) {
        String url = this.url;
        // NativeRenlaRix is assignable to BaseAdUtils, and the activity used to start the Intent
        // is read through that type.
        com.quarolor.fantasy.today.statistics.platform.base.BaseAdUtils renlaRix = fuse;
        // An empty or null URL does nothing, so no Intent is built.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(LabelFormatter.formatValue(-2218191320665L), uri);
            // A failure to start the activity, such as no app able to handle the Intent, is
            // printed and swallowed so the click never crashes.
            try {
                renlaRix.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
