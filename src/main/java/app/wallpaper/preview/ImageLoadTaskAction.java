/*
 * Action that PreviewDialogCallback hands to showRewardAd for type 0 wallpapers that are neither
 * VIP nor unlocked; it runs the same Glide bitmap load of getConImage into the given target as
 * ImageLoadAction.
 */
package app.wallpaper.preview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity.WallPaperAdapter;

import com.bumptech.glide.request.target.CustomTarget;

public final class ImageLoadTaskAction implements Action0 {
    public final WallPaperAdapter previewHost;
    public final WallPaper wallPaper;
    public final CustomTarget imageTarget;

    public ImageLoadTaskAction(WallPaperAdapter previewHost,
                               WallPaper wallPaper, CustomTarget imageTarget) {
        this.previewHost = previewHost;
        this.wallPaper = wallPaper;
        this.imageTarget = imageTarget;
    }

    @Override
    public final void call() {
        WallPaperAdapter host = previewHost;
        WallPaper paper = wallPaper;
        CustomTarget target = imageTarget;
        // No request is started after the preview activity is destroyed, so a late call does
        // nothing.
        if (!host.previewActivity.isDestroyed()) {
            RequestBuilder requestBuilder =
                    Glide.with(host.activity).asBitmap();
            requestBuilder = requestBuilder.load(paper.getConImage());
            // A 1080 by 1920 bitmap takes about 4 MB in RGB_565 instead of about 8 MB in
            // ARGB_8888; centerCrop then scales it to fill the target.
            RequestBuilder request =
                    (RequestBuilder) ((RequestBuilder) requestBuilder.format(
                            DecodeFormat.PREFER_RGB_565)).centerCrop();
            request.into(target);
        }
    }
}
