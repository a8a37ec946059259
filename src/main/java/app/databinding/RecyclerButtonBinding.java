/*
 * Abstract binding for a list edit screen: the generated subclass takes an
 * EvtaTecListEditViewModel through setViewModel and maps it onto the button, divider and list
 * views kept here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import evtatec.EvtaTecListEditViewModel;

/**
 * Button, divider and list bound from a EvtaTecListEditViewModel.
 */
public abstract class RecyclerButtonBinding extends ViewDataBinding {
	public final MaterialButton firstButton;

	public final View divider;

	public final RecyclerView recyclerView;

	public EvtaTecListEditViewModel viewModel;

	public RecyclerButtonBinding(Object _bindingComponent, View _root, MaterialButton firstButton, View divider,
			RecyclerView recyclerView) {
		// One observed local field, so the subclass has a single slot for registering a change
		// callback.
		super(_bindingComponent, _root, 1);
		this.firstButton = firstButton;
		this.divider = divider;
		this.recyclerView = recyclerView;
	}

	public abstract void setViewModel(EvtaTecListEditViewModel viewModel);
}
