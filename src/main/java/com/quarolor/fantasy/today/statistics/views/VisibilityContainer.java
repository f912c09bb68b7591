/*
 * FrameLayout that reports its own visibility changes to an Action1<Boolean> listener. It passes
 * true for VISIBLE and false for INVISIBLE or GONE.
 */
package com.quarolor.fantasy.today.statistics.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

public class VisibilityContainer extends FrameLayout {

    private Action1<Boolean> visibilityChangeListener;

    public VisibilityContainer(@NonNull Context context) {
        this(context, null);
    }

    public VisibilityContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisibilityContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VisibilityContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged also fires when an ancestor's visibility changes. Those calls are
        // ignored, so the listener hears only about this container's own visibility.
        if (changedView == this) {
            Action1<Boolean> visibilityChangeListener = this.visibilityChangeListener;
            if (visibilityChangeListener != null) {
                visibilityChangeListener.call(visibility == View.VISIBLE);
            }
        }
    }

    /**
     * Passing null removes the listener, since the callback checks for null before calling it.
     */
    public void setVisibilityChangeListener(Action1<Boolean> visibilityChangeListener) {
        this.visibilityChangeListener = visibilityChangeListener;
    }

}
