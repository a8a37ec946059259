/*
 * Concrete binding for the home induction dialog, whose two buttons each send one event to the
 * dialog view model. The constructor maps three views, clears their lookup tags and builds one
 * IndexClickListener per button, with indices 1 and 2. It then calls invalidateAll, so the first
 * executeBindings attaches those listeners. A click comes back through onIndexSelected, which
 * reads the current viewModel and launches a coroutine in its viewModelScope to emit
 * ShowHomeEditMap or ShowNextPage. mDirtyFlags is guarded by synchronized(this): 0x1 marks a new
 * view model and 0x2 marks a forced full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsHomeInductionDialogViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import app.route.initialsettings.HomeInductionDialogEmitEventCoroutineKt;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InductionDialogBindingImpl extends InductionDialogBinding
		implements IndexClickListener.IndexSelectionListener {
	/**
	 * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll resets it to
	 * 2.
	 */
	public long mDirtyFlags = -1L;

	public final MaterialButton firstButton;

	public final MaterialButton secondButton;

	public final IndexClickListener secondButtonAndroidViewViewOnClickListener;

	public final IndexClickListener firstButtonAndroidViewViewOnClickListener;

	public InductionDialogBindingImpl(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, null));
	}

	private InductionDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root);
		((LinearLayout) _bindings[0]).setTag(null);
		// The array slots come from mapBindings: 0 is the root layout, 1 the first button and 2
		// the second.
		this.firstButton = (MaterialButton) _bindings[1];
		this.firstButton.setTag(null);
		this.secondButton = (MaterialButton) _bindings[2];
		this.secondButton.setTag(null);
		// Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
		_root.setTag(R.id.dataBinding, this);
		// listeners
		secondButtonAndroidViewViewOnClickListener = new IndexClickListener(this, 2);
		firstButtonAndroidViewViewOnClickListener = new IndexClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		// rebind property forced
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 45 is the same variable id that setViewModel reports through notifyPropertyChanged; any
		// other id returns false, so the caller knows it was not handled.
		if (45 == variableId) {
			setViewModel((InitialSettingsHomeInductionDialogViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Only the forced bit 0x2 rebinds the listeners. Setting a view model sets 0x1 alone,
		// which needs no work here because the listeners read viewModel at click time.
		if ((dirtyFlags & 2L) != 0) {

			this.firstButton.setOnClickListener(firstButtonAndroidViewViewOnClickListener);
			this.secondButton.setOnClickListener(secondButtonAndroidViewViewOnClickListener);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}

	@Override
	public void setViewModel(InitialSettingsHomeInductionDialogViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(45);
		requestRebind();
	}

	@Override
	public void onIndexSelected(int index) {
		// Index 1 comes from the first button's listener and 2 from the second's; any other index
		// does nothing.
		switch (index) {
		case 1: {
			// localize variables for thread safety
			InitialSettingsHomeInductionDialogViewModel viewModel = this.viewModel;
			boolean viewModelJavaLangObjectNull = false;

			// With no view model set, the click is dropped.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				InitialSettingsHomeInductionDialogViewModel.Event.ShowHomeEditMap event = InitialSettingsHomeInductionDialogViewModel.Event.ShowHomeEditMap.INSTANCE;
				// The emit runs as a coroutine in the view model's scope with default start, so
				// its lifetime follows that scope rather than the view.
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HomeInductionDialogEmitEventCoroutineKt.HomeInductionDialogEmitEventCoroutine(viewModel, event, continuation));
			}
			break;
		}
		case 2: {
			// localize variables for thread safety
			boolean viewModelJavaLangObjectNull = false;
			InitialSettingsHomeInductionDialogViewModel viewModel = this.viewModel;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				InitialSettingsHomeInductionDialogViewModel.Event.ShowNextPage event = InitialSettingsHomeInductionDialogViewModel.Event.ShowNextPage.INSTANCE;
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HomeInductionDialogEmitEventCoroutineKt.HomeInductionDialogEmitEventCoroutine(viewModel, event, continuation));
			}
			break;
		}
		}
	}
}
