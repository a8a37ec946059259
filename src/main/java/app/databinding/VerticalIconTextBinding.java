/*
 * Concrete binding for a row of two included vertical_icon_text_button layouts, fed from a
 * DraveTiaDetailActionsItemUiModel. The base class holds the first include as uiHolder and this
 * class holds the second as bottomButton, and both are registered as contained bindings.
 * setViewModel sets bit 0x2, and invalidateAll sets 0x4 and invalidates both children.
 * executeBindings then hands shareButtonViewModel to uiHolder and callButtonViewModel to
 * bottomButton, and runs each child's pending bindings. Pending-state checks and lifecycle owner
 * changes are passed on to both children.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;

import app.route.contents.DraveTiaDetailActionsItemUiModel;
import status.model.ButtonStateViewModel;
import ui.binding.ViewStateBindingBase;

public final class VerticalIconTextBinding extends ViewModelBindingBase {
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		// The same layout is included twice, landing in binding slots 1 and 2.
		sIncludes.setIncludes(0, new String[] { "vertical_icon_text_button", "vertical_icon_text_button" },
				new int[] { 1, 2 },
				new int[] { R.layout.vertical_icon_text_button, R.layout.vertical_icon_text_button });
	}

	/**
	 * Bits: 0x1 uiHolder reported a change, 0x2 view model set, 0x4 forced rebind; -1 marks
	 * everything dirty until invalidateAll runs.
	 */
	public long mDirtyFlags = -1L;

	public final ViewStateBindingBase bottomButton;

	public VerticalIconTextBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, null));
	}

	private VerticalIconTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, (ViewStateBindingBase) _bindings[1]);
		((ConstraintLayout) _bindings[0]).setTag(null);
		this.bottomButton = (ViewStateBindingBase) _bindings[2];
		if (this.bottomButton != null) {
			this.setContainedBinding(bottomButton);
		}
		if (this.uiHolder != null) {
			this.setContainedBinding(uiHolder);
		}
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setViewModel(DraveTiaDetailActionsItemUiModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(40);
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L)
				return true;
		}
		if (this.uiHolder.hasPendingBindings())
			return true;
		if (bottomButton.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4L;
		}
		this.uiHolder.invalidateAll();
		bottomButton.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (40 == variableId) {
			setViewModel((DraveTiaDetailActionsItemUiModel) variable);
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
		ButtonStateViewModel statestatusViewModel = null;
		ButtonStateViewModel statestatusViewModel1 = null;
		DraveTiaDetailActionsItemUiModel viewModel = this.viewModel;

		// Mask 6 is view model or forced; a null viewModel gives both children a null
		// ButtonStateViewModel.
		if ((dirtyFlags & 6L) != 0) {

			{
				// read viewModel.shareButtonViewModel
				statestatusViewModel = (viewModel != null) ? viewModel.shareButtonViewModel : null;
				// read viewModel.callButtonViewModel
				statestatusViewModel1 = (viewModel != null) ? viewModel.callButtonViewModel : null;
			}
		}
		if ((dirtyFlags & 6L) != 0) {

			// The call button model goes to the bottom include and the share button model goes to
			// uiHolder.
			bottomButton.setViewModel(statestatusViewModel1);
			this.uiHolder.setViewModel(statestatusViewModel);
		}
		// Children run after their view models are set, so their first pass already sees the new
		// model.
		executeBindingsOn(this.uiHolder);
		executeBindingsOn(bottomButton);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.uiHolder.setLifecycleOwner(lifecycleOwner);
		bottomButton.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			// Local field 0 is the uiHolder binding itself; only fieldId 0 is handled, which sets
			// 0x1 and returns true to request a rebind.
			return onChangeUiHolder((ViewStateBindingBase) object, fieldId);
		default:
			return false;
		}
	}

	private boolean onChangeUiHolder(ViewStateBindingBase UiHolder, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
}
