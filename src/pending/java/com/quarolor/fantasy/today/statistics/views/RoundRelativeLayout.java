/*
 * RelativeLayout with rounded corners that hands the work to RoundViewUnits. Every constructor
 * creates the helper, and size changes rebuild its mask. draw is routed through the helper, which
 * calls superDraw to paint the normal content under the mask. setRadius changes the corner radius
 * at run time.
 */
package com.quarolor.fantasy.today.statistics.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout implements RoundViewUnits.SuperDrawer {

    private RoundViewUnits mRoundRectViewUnits;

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
        this.mRoundRectViewUnits = new RoundViewUnits(this);
    }

    public void setRadius(float paramFloat) {
        this.mRoundRectViewUnits.setRadius(paramFloat);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mRoundRectViewUnits.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw is not called here. superDraw calls it, so the helper can wrap the normal
        // drawing in a masked layer.
        this.mRoundRectViewUnits.draw(canvas);
    }

    @Override
    public void superDraw(Canvas canvas) {
        super.draw(canvas);
    }
}
