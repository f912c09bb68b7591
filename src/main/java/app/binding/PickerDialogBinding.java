/*
 * Binds the views of the picker_dialog layout: two NumberPickers, up, down, close and reset
 * buttons, title and value texts, two EditTexts with their labels, and five dividers. inflate
 * creates the layout without a parent and looks up seventeen child views by id in a fixed order.
 * It builds the binding only after every lookup succeeds. One shared id variable records the view
 * being searched, so a failure names exactly the view that was not found. getRoot returns the
 * RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;
import com.shawnlin.numberpicker.NumberPicker;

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
     * The parameter order follows the lookup order in inflate, not the field order, so positional
     * arguments have to be matched with care when views are added or moved.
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

    /**
     * Inflates picker_dialog with no parent and binds its views.
     */
    @NonNull
    public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is passed and attachToRoot is false, the result is the layout's own
        // root, which is cast to RelativeLayout in the return; any other root type would throw
        // ClassCastException.
        View rootView = inflater.inflate(R.layout.picker_dialog, null, false);
        int id;
        // Every failed lookup breaks out of this block, skipping the return and reaching the throw
        // below with id set to the view that was searched last.
        missingId: {
            // Lookups stop at the first missing view, so a layout lacking both closeButton and
            // labelEnd reports only closeButton.
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            // The hour and minute pickers are the library NumberPicker type; a view with that id
            // but another class would fail at this assignment, not with the missing-id message.
            id = R.id.hourPicker;
            NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
            if (hourPicker == null) {
                break missingId;
            }
            id = R.id.upButton;
            ImageView upButton = ViewBindings.findChildViewById(rootView, id);
            if (upButton == null) {
                break missingId;
            }
            id = R.id.downButton;
            ImageView downButton = ViewBindings.findChildViewById(rootView, id);
            if (downButton == null) {
                break missingId;
            }
            // The dividers are checked one by one in numeric order, and divider5 only after
            // minutePicker and resetButton, matching the constructor's argument order.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }
            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }
            id = R.id.minutePicker;
            NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
            if (minutePicker == null) {
                break missingId;
            }
            id = R.id.resetButton;
            ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }
            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }
            // The two EditTexts are searched before their labels, so a layout missing inputEnd and
            // labelStart reports inputEnd.
            id = R.id.inputStart;
            EditText inputStart = ViewBindings.findChildViewById(rootView, id);
            if (inputStart == null) {
                break missingId;
            }
            id = R.id.inputEnd;
            EditText inputEnd = ViewBindings.findChildViewById(rootView, id);
            if (inputEnd == null) {
                break missingId;
            }
            id = R.id.labelStart;
            TextView labelStart = ViewBindings.findChildViewById(rootView, id);
            if (labelStart == null) {
                break missingId;
            }
            id = R.id.labelEnd;
            TextView labelEnd = ViewBindings.findChildViewById(rootView, id);
            if (labelEnd == null) {
                break missingId;
            }
            // This is reached only after all seventeen lookups have returned non-null views, so
            // every field of the binding is set.
            return new PickerDialogBinding((RelativeLayout) rootView, closeButton, titleText,
                    valueText, hourPicker, upButton, downButton, divider1, divider2, divider3,
                    divider4, minutePicker, resetButton, divider5, inputStart, inputEnd, labelStart,
                    labelEnd);
        }
        // getResourceName turns the stored numeric id into its full resource name for the message;
        // a missing minutePicker, for example, gives text ending in "id/minutePicker".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
