/*
 * Replacement for the sliding tab layout library's SlidingTabLayout, ViewPager2 variant (the
 * variant the app was built with is not served; the served one has no setViewPager2). A row of
 * text tabs kept in step with a ViewPager2: a tap selects the page, a page change marks its tab.
 * Not the library's code.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = Color.parseColor("#1A1A2E");
    private static final int NORMAL_COLOR = Color.parseColor("#8A8FA3");

    private final LinearLayout tabs;
    private final List<FrameLayout> tabViews = new ArrayList<>();
    private ViewPager2 viewPager;
    private OnTabSelectListener listener;
    private int current = -1;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes one tab per title and keeps the selection in step with the pager both ways. */
    public void setViewPager2(ViewPager2 pager, ArrayList<String> titles) {
        viewPager = pager;
        tabs.removeAllViews();
        tabViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView text = new TextView(getContext());
            text.setText(titles.get(i));
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int pad = dp(12);
            text.setPadding(pad, 0, pad, 0);
            tab.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            tab.setOnClickListener(v -> {
                if (current == position) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            tabViews.add(tab);
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Shows a small red dot on the tab at the position. */
    public void showDot(int position) {
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        FrameLayout tab = tabViews.get(position);
        if (tab.getChildCount() > 1) {
            return;
        }
        TextView dot = new TextView(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        dot.setBackground(circle);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.END | Gravity.TOP);
        params.topMargin = dp(8);
        params.rightMargin = dp(4);
        tab.addView(dot, params);
    }

    /** Removes the dot or message shown on the tab at the position, if any. */
    public void hideMsg(int position) {
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        FrameLayout tab = tabViews.get(position);
        while (tab.getChildCount() > 1) {
            tab.removeViewAt(tab.getChildCount() - 1);
        }
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabViews.size(); i++) {
            TextView text = (TextView) tabViews.get(i).getChildAt(0);
            boolean selected = i == position;
            text.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
