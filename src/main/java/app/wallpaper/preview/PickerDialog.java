package app.wallpaper.preview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.alarm.listeners.DialogClickListener;

/**
 * Picks the interval of the custom wallpaper slideshow. The choices read "<count> <unit>" (the
 * custom wallpaper page turns "30 min" into 30 minutes and "2 hour" into two hours). The confirm
 * button runs the listener, which reads pickerView.select, then closes the dialog.
 */
public class PickerDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;

    /** The confirm kind of DialogClickListener. */
    private static final int CLICK_CONFIRM = 4;

    private static final String[] INTERVALS = {
            "15 min", "30 min", "1 hour", "2 hour", "3 hour", "6 hour", "12 hour", "24 hour"
    };

    public interface ConfirmListener {
        void onConfirm();
    }

    /** The interval wheel; select is the choice shown. */
    public static class IntervalPicker extends NumberPicker {
        public IntervalPicker(Context context) {
            super(context);
            setMinValue(0);
            setMaxValue(INTERVALS.length - 1);
            setDisplayedValues(INTERVALS);
            setWrapSelectorWheel(false);
            setValue(2);
        }

        public String getSelect() {
            return INTERVALS[getValue()];
        }
    }

    public ConfirmListener listener;
    public IntervalPicker pickerView;

    public PickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("Change every");
        root.addView(title);
        pickerView = new IntervalPicker(context);
        root.addView(pickerView);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new DialogClickListener(this, CLICK_CONFIRM));
        root.addView(confirm);
        setContentView(root);
    }
}
