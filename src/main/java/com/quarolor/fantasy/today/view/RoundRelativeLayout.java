/*
 * RelativeLayout whose content is clipped to rounded corners by a RoundRectHelper. draw routes
 * through the helper's mask, and superDraw lets the helper reach RelativeLayout's own drawing
 * without re-entering this override.
 */
package com.quarolor.fantasy.today.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout implements RoundRectHelper.SuperDrawable {

    private RoundRectHelper mRoundRectViewUnits;

    public RoundRelativeLayout(Context context) {
        super(context);
        init();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor ends here, so the helper exists before the first size change or draw.
        mRoundRectViewUnits = new RoundRectHelper(this);
    }

    @Override
    public void draw(Canvas canvas) {
        RoundRectHelper mRoundRectViewUnits = this.mRoundRectViewUnits;
        if (mRoundRectViewUnits.maskBitmap != null) {
            View drawingView = (View) mRoundRectViewUnits.view;
            // An offscreen layer the size of the view isolates this view's pixels, so DST_IN
            // clears only them and not whatever lies behind the view.
            int layerId = canvas.saveLayer(0, 0, drawingView.getWidth(), drawingView.getHeight(), mRoundRectViewUnits.layerPaint, Canvas.ALL_SAVE_FLAG);
            // Draws the background and children through RelativeLayout.draw, not this override,
            // which avoids recursion.
            mRoundRectViewUnits.view.superDraw(canvas);
            mRoundRectViewUnits.clipPaint.setXfermode(mRoundRectViewUnits.xfermode);
            canvas.drawBitmap(mRoundRectViewUnits.maskBitmap, 0, 0, mRoundRectViewUnits.clipPaint);
            // The xfermode is cleared because rebuildMask draws the next mask with this same
            // clipPaint, which must then paint normally.
            mRoundRectViewUnits.clipPaint.setXfermode(null);
            // Restoring the layer composites the clipped result back onto the canvas.
            canvas.restoreToCount(layerId);
        } else {
            mRoundRectViewUnits.view.superDraw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The mask is sized to the view, so it is rebuilt on every size change.
        mRoundRectViewUnits.rebuildMask();
    }

    /**
     * 绘制圆角遮罩时调用父类的 draw
     *
     * @param canvas 画布
     */
    @Override
    public void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    public void setRadius(float mRadius) {
        RoundRectHelper mRoundRectViewUnits = this.mRoundRectViewUnits;
        // An equal radius returns early and skips reallocating the bitmap.
        if (mRoundRectViewUnits.radius != mRadius) {
            mRoundRectViewUnits.radius = mRadius;
            mRoundRectViewUnits.rebuildMask();
            ((View) mRoundRectViewUnits.view).invalidate();
        }
    }
}
