/*
 * Abstract binding for the home induction dialog: it keeps the dialog view model in a public
 * field, leaves setViewModel to a concrete subclass, and observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsHomeInductionDialogViewModel;

public abstract class InductionDialogBinding extends ViewDataBinding {
	public InitialSettingsHomeInductionDialogViewModel viewModel;

	public InductionDialogBinding(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 0);
	}

	public abstract void setViewModel(InitialSettingsHomeInductionDialogViewModel viewModel);
}
