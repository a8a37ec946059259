/*
 * Abstract binding for a layout with two MaterialButtons separated by a divider view, driven by a
 * CarTollTypeViewModel. A concrete subclass implements setViewModel, and bind attaches the binding
 * to a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.route.condition.CarTollTypeViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class DualButtonBinding extends ViewDataBinding {
	public final MaterialButton firstButton;

	public final View divider;

	public final MaterialButton secondButton;

	public CarTollTypeViewModel viewModel;

	public DualButtonBinding(Object _bindingComponent, View _root, MaterialButton firstButton, View divider,
			MaterialButton secondButton) {
		// The 0 tells ViewDataBinding that this binding observes no local fields.
		super(_bindingComponent, _root, 0);
		this.firstButton = firstButton;
		this.divider = divider;
		this.secondButton = secondButton;
	}

	public abstract void setViewModel(CarTollTypeViewModel viewModel);

    public static DualButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
