/*
 * A VideoView measured without regard to the video's aspect ratio, so it takes the space the
 * parent offers.
 */
package com.quarolor.fantasy.today.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under EXACTLY or AT_MOST the spec size wins; only an UNSPECIFIED spec uses the current
        // width, which is 0 before the first layout.
        int width = getDefaultSize(getWidth(), widthMeasureSpec);

        int height = getDefaultSize(getHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
