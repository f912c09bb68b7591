package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Holds the views of the picker dialog, with two number pickers and a pair of start and end
 * inputs. getRoot() returns the RelativeLayout.
 */
public final class PickerDialogBinding implements ViewBinding {

    public final RelativeLayout root;

    public final NumberPicker hourPicker;

    public final ImageView closeButton;

    public final ImageView downButton;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final NumberPicker minutePicker;

    public final ImageView resetButton;

    public final EditText inputEnd;

    public final EditText inputStart;

    public final TextView labelEnd;

    public final TextView labelStart;

    public final TextView titleText;

    public final TextView valueText;

    public final ImageView upButton;

    /**
     * The argument order differs from the field order. Many neighbouring parameters share a type
     * (View, ImageView, NumberPicker, EditText, TextView), so swapped arguments still compile.
     * Each argument is stored as given, with no null check.
     */
    public PickerDialogBinding(RelativeLayout root, ImageView closeButton, TextView titleText,
                                TextView valueText, NumberPicker hourPicker, ImageView upButton,
                                ImageView downButton, View divider1, View divider2,
                                View divider3, View divider4, NumberPicker minutePicker,
                                ImageView resetButton, View divider5, EditText inputStart,
                                EditText inputEnd, TextView labelStart, TextView labelEnd) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hourPicker = hourPicker;
        this.upButton = upButton;
        this.downButton = downButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.minutePicker = minutePicker;
        this.resetButton = resetButton;
        this.divider5 = divider5;
        this.inputStart = inputStart;
        this.inputEnd = inputEnd;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
