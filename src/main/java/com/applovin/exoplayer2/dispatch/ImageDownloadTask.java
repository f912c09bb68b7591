/*
 * Keeps three objects whose types depend on the callback that reads them. invoke hands them to
 * a_2.Oooo0 as b.a_2, ad and h. call(Object) treats them as a RingListAdapter and two image views
 * after a failed download. then(Task) treats them as a ConfigValueLoader and two tasks of fetch
 * parameters, and decides whether a new config fetch runs.
 */
package com.applovin.exoplayer2.dispatch;

import android.widget.ImageView;

import com.applovin.exoplayer2.dispatch.a_2;
import com.applovin.exoplayer2.dispatch.b;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.util.Objects;

import app.background2.ToastUtils;
import app.config.ConfigValueLoader;
import app.ring.adapter.RingListAdapter;
import cache.ConfigFetchParam;
import com.github.dranorix.activity.OverrideUrlListener;
import android.view.View;

public final class ImageDownloadTask implements p.a_2, Continuation, Action1 {
    public final Object id;
    public final Object size;
    public final Object wallpaper;

    public ImageDownloadTask(Object obj, Object obj2, Object obj3) {
        this.id = obj;
        this.wallpaper = obj2;
        this.size = obj3;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.Oooo0((b.a_2) this.id, (ad) this.wallpaper, (h) this.size, (b) obj);
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        RingListAdapter this$0 = (RingListAdapter) this.id;
        ImageView thumbnail = (ImageView) this.wallpaper;
        ImageView progressBar = (ImageView) this.size;
        // The exception itself is not read. Any failure shows the thumbnail again, hides the
        // progress image and shows the same toast.
        Exception exc = (Exception) obj;
        Objects.requireNonNull(this$0);
        thumbnail.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        ToastUtils.showCustomToast(this$0.activity, "Download failed", false);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigValueLoader this$0 = (ConfigValueLoader) this.id;
        Task lastFetchSettings = (Task) this.wallpaper;
        Task mergedSettings = (Task) this.size;
        Objects.requireNonNull(this$0);
        // isSuccessful() is checked first because getResult() on a failed task throws. The task
        // passed to then() is not read; only the two stored tasks decide the outcome.
        if (!lastFetchSettings.isSuccessful() || lastFetchSettings.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigFetchParam configFetchParam = (ConfigFetchParam) lastFetchSettings.getResult();
        if (mergedSettings.isSuccessful()) {
            ConfigFetchParam configFetchParam2 = (ConfigFetchParam) mergedSettings.getResult();
            // Equal keys give FALSE with no fetch. Different keys, a null merged result or a
            // failed merged task all fall through to the fetch.
            if (!(configFetchParam2 == null || !configFetchParam.key.equals(configFetchParam2.key))) {
                return Tasks.forResult(Boolean.FALSE);
            }
        }
        // The fetch is continued on the loader's executor by OverrideUrlListener, and then()
        // returns that resulting task.
        return this$0.defaultConfig.fetchConfig(configFetchParam).continueWith(this$0.executor, new OverrideUrlListener(this$0));
    }
}
