/*
 * Clips a host view to a rounded rectangle. The host must be a View that implements SuperDrawer.
 * It forwards its draw and onSizeChanged calls here, and draw calls back superDraw to paint the
 * real content. updateMask keeps a white rounded-rectangle bitmap the size of the view. draw
 * composites that bitmap with DST_IN, so only pixels under the mask remain. While no mask exists,
 * content is drawn without clipping.
 */
package com.quarolor.fantasy.today.statistics.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public class RoundViewUnits {
    public Bitmap maskBitmap;
    public Paint maskPaint;
    public float radius;
    public SuperDrawer view;
    public PorterDuffXfermode xfermode;
    public final Paint layerPaint;

    public RoundViewUnits(SuperDrawer superDrawer) {
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        this.layerPaint = new Paint();
        // Checked up front because every method below casts the host to View.
        if (!View.class.isInstance((Object) superDrawer)) {
            throw new RuntimeException("Not a View");
        }
        this.view = superDrawer;
        ((View) this.view).setWillNotDraw(false);
        this.maskPaint = new Paint();
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setFilterBitmap(true);
        this.maskPaint.setColor(-1);
        // Default corner radius is 13dp; at density 3.0 that is 39 px.
        this.radius = 13.0f * ((View) this.view).getResources().getDisplayMetrics().density;
    }

    public final void updateMask() {
        // A view that has not been laid out yet has zero size and no bitmap can be made, so the
        // mask is built once onSizeChanged reports a real size.
        if (((View) this.view).getWidth() != 0 && ((View) this.view).getHeight() != 0) {
            if (this.radius <= 0.0f) {
                return;
            }
            // The old mask is recycled first, so only one full-size bitmap is held at a time.
            if (this.maskBitmap != null && !this.maskBitmap.isRecycled()) {
                this.maskBitmap.recycle();
                this.maskBitmap = null;
            }

            try {
                this.maskBitmap = Bitmap.createBitmap(((View) this.view).getWidth(), ((View) this.view).getHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // If allocation failed, the field stays null and draw falls back to unclipped drawing.
            if (this.maskBitmap != null) {
                Canvas canvas = new Canvas(this.maskBitmap);
                RectF rectF = new RectF(0.0f, 0.0f, (float) this.maskBitmap.getWidth(), (float) this.maskBitmap.getHeight());
                canvas.drawRoundRect(rectF, this.radius, this.radius, maskPaint);
            }
        }
    }

    public void draw(Canvas canvas) {
        if (this.maskBitmap != null) {
            // Draw the view into a layer, then keep only the part covered by the rounded mask
            int save = canvas.saveLayer(0.0f, 0.0f, (float) ((View) this.view).getWidth(), (float) ((View) this.view).getHeight(), this.layerPaint, 31);
            this.view.superDraw(canvas);
            this.maskPaint.setXfermode(this.xfermode);
            canvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, this.maskPaint);
            this.maskPaint.setXfermode(null);
            canvas.restoreToCount(save);
        } else {
            this.view.superDraw(canvas);
        }
    }

    public void setRadius(float radius) {
        // An unchanged radius returns early, skipping the new bitmap and the redraw.
        if (this.radius == radius) {
            return;
        }
        this.radius = radius;
        updateMask();
        ((View) this.view).invalidate();
    }

    public void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        updateMask();
    }

    public interface SuperDrawer {
        void superDraw(Canvas paramCanvas);
    }
}
