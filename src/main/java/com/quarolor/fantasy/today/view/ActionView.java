package com.quarolor.fantasy.today.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.alarm.listeners.MultiActionClickListener;
import app.ui.listeners2.MultiClickListener;

/**
 * The small drop-down menu of an alarm row: two entries, "Delete" (clickAction) and "Edit"
 * (onAction). Each action receives this popup, so it can dismiss it.
 */
public class ActionView extends PopupWindow {

    public static final int DEFAULT_VALUE = 0;

    /** Runs on the first entry. */
    public final Action1 clickAction;
    /** Runs on the second entry. */
    public final Action1 onAction;

    public ActionView(Context context, Action1 clickAction, Action1 onAction) {
        super(context);
        this.clickAction = clickAction;
        this.onAction = onAction;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        content.setBackground(background);
        content.addView(entry(context, "Delete", new MultiActionClickListener(this, 4)));
        content.addView(entry(context, "Edit", new MultiClickListener(this, 3)));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private static TextView entry(Context context, String label, android.view.View.OnClickListener listener) {
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.BLACK);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER_VERTICAL);
        int h = dp(context, 16);
        int v = dp(context, 10);
        text.setPadding(h, v, h, v);
        text.setOnClickListener(listener);
        return text;
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
