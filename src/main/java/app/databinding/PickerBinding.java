/*
 * Abstract binding for a layout with hour and minute NumberPickers, minus, plus and OK buttons, a
 * container and a divider, bound to one StayTimeSheetViewModel. A subclass assigns the view fields
 * through this constructor and implements setPickerModel. bind() returns the binding for an
 * inflated root view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.route.datetime.StayTimeSheetViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PickerBinding extends ViewDataBinding {

    public final View container;
    public final MaterialButton minusButton;
    public final MaterialButton plusButton;
    public final MaterialButton okButton;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final View divider;

    public StayTimeSheetViewModel pickerModel;

    public PickerBinding(Object _bindingComponent, View _root, View container, MaterialButton minusButton, MaterialButton plusButton, MaterialButton okButton, NumberPicker hourPicker, NumberPicker minutePicker, View divider) {
        // Two observed-field slots are reserved for the subclass's change tracking.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.okButton = okButton;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.divider = divider;
    }

    public abstract void setPickerModel(StayTimeSheetViewModel pickerModel);

    public static PickerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
