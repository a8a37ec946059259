/*
 * Abstract binding for a NumberPicker with a button, a divider and an included two-button binding.
 * A subclass sets the single view model.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import evtatec.EvtaTecTimeSelectSheetViewModel;
import ui.binding.TwoButtonBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TwoButtonBinding contentRoot;
    public final View divider;
    public final NumberPicker picker;
    public EvtaTecTimeSelectSheetViewModel mViewModel;

    public NumberPickerBinding(Object _bindingComponent, View _root, MaterialButton button, TwoButtonBinding contentRoot, View divider, NumberPicker picker) {
        // Two observable field slots are reserved for this layout.
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.contentRoot = contentRoot;
        this.divider = divider;
        this.picker = picker;
    }

    public abstract void setViewModel(EvtaTecTimeSelectSheetViewModel viewModel);

    public static NumberPickerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
