/*
 * Opens a RenlaRix native ad's click URL when its view is tapped, starting an activity from the
 * ad's own Activity with an intent built from the URL. An empty URL does nothing, and a failure to
 * start is printed and ignored.
 */
package ads.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.quarolor.fantasy.today.adplatform.nativead.NativeRenlaRix;

import ads.model.info.BaseAdLoader2;

import app.strings.StringLookup;
import kotlin.jvm.internal.Intrinsics;
/**
 * RenlaRix 原生广告点击监听器
 *
 * 作用：处理 RenlaRix 广告的点击事件
 */
public final class RenlaRixClickListener implements View.OnClickListener {
    // 广告点击链接
    public final String url;
    // 原生广告对象
    public final NativeRenlaRix fuse;
    public RenlaRixClickListener(String str, NativeRenlaRix newsAdLoader) {
        this.url = str;
        this.fuse = newsAdLoader;
    }
    @Override
    public final void onClick(View view) {
        String url = this.url;
        BaseAdLoader2 fuse = this.fuse;
        // A null URL throws here, before the emptiness check below is reached.
        Intrinsics.checkNotNull(url, StringLookup.lookup(-231344004132069L));
        Intrinsics.checkNotNull(fuse, StringLookup.lookup(-231258104786149L));
        if (!TextUtils.isEmpty(url)) {
            Uri parse = Uri.parse(url);
            Intent intent = new Intent(StringLookup.lookup(-231129255767269L), parse);
            try {
                // Starting from an Activity needs no new-task flag; unlike AdClickListener, this
                // click is neither logged nor reported.
                fuse.getActivity().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
