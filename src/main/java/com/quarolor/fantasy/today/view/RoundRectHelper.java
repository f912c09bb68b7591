/*
 * Holds the rounded-corner mask and the paints a host view uses to clip its drawing: the host
 * draws itself into an offscreen layer, then the mask is drawn over it with DST_IN so only pixels
 * inside the rounded rectangle remain. rebuildMask has to run whenever the size or radius changes,
 * because the mask bitmap is exactly the view's size; RoundRelativeLayout calls it from
 * onSizeChanged and setRadius. Until a mask exists, maskBitmap stays null and the host draws
 * without clipping.
 */
package com.quarolor.fantasy.today.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;

public final class RoundRectHelper {

    public SuperDrawable view;

    public Paint clipPaint;

    /**
     * DST_IN keeps already drawn content only where the mask is opaque and clears it everywhere
     * else.
     */
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public Bitmap maskBitmap;

    public final Paint layerPaint = new Paint();

    public float radius;

    public interface SuperDrawable {
        void superDraw(Canvas canvas);
    }

    public RoundRectHelper(SuperDrawable view) {
        // Only Views can host the mask; setWillNotDraw(false) makes layouts, which skip draw by
        // default, run draw so the clipping can happen.
        if (View.class.isInstance(view)) {
            this.view = view;
            ((View) this.view).setWillNotDraw(false);
        } else {
            throw new RuntimeException("Not a View");
        }
        clipPaint = new Paint();
        clipPaint.setAntiAlias(true);
        clipPaint.setFilterBitmap(true);
        // Opaque white: under DST_IN only the mask's alpha counts, and full alpha leaves the
        // inside of the rectangle untouched.
        clipPaint.setColor(0xFFFFFFFF);

        DisplayMetrics dm = ((View) (this.view)).getResources().getDisplayMetrics();
        // Default radius is 10dp converted to pixels, e.g. 20 on a screen of density 2.0.
        radius = 10 * dm.density;
    }

    public void rebuildMask() {
        View view = (View) this.view;
        // A zero width or height can't back a bitmap, so the mask is left alone until a real size
        // arrives.
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            if (radius <= 0) {
                return;
            }
            // The old mask is recycled first to release its pixel memory before a full-size
            // replacement is allocated.
            if (maskBitmap != null && !maskBitmap.isRecycled()) {
                maskBitmap.recycle();
                maskBitmap = null;
            }
            try {
                maskBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (maskBitmap != null) {
                Canvas maskCanvas = new Canvas(maskBitmap);
                maskCanvas.drawRoundRect(new RectF(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()), radius, radius, clipPaint);
            }
        }
    }
}
