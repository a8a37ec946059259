/*
 * Abstract data binding base for a layout with route name, departure, duration, minutes and suffix
 * labels, an editable field with its label, and a divider view. Concrete subclasses implement
 * setViewModel to push an OriginalRouteHeaderItemUiModel into those views. The constructor only
 * stores the view references it is given, and bind returns the binding for a root view that is
 * already inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import transportation.originalroute.ui.OriginalRouteHeaderItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class EditTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView originalRouteNameText;
    public final TextView departureTimeText;
    public final TextView durationTimeText;
    public final EditText editText;
    public final TextView editableLabelText;
    public final View dividerView;
    public final TextView minutesText;
    public final TextView suffixText;
    public OriginalRouteHeaderItemUiModel viewModel;

    public abstract void setViewModel(@Nullable OriginalRouteHeaderItemUiModel originalRouteHeaderItemUiModel);

    public EditTextBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, EditText editText, TextView textView4, View view2, TextView textView5, TextView textView6) {
        // The 1 is the number of observable local fields ViewDataBinding tracks for this binding.
        super(obj, view, 1);
        this.originalRouteNameText = textView;
        this.departureTimeText = textView2;
        this.durationTimeText = textView3;
        this.editText = editText;
        this.editableLabelText = textView4;
        this.dividerView = view2;
        this.minutesText = textView5;
        this.suffixText = textView6;
    }

    public static EditTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
