/*
 * Binds the route history screen, choosing among a fragment container, a list and an included
 * loading layout from the RouteHistoryViewModel's history flag LiveData and its status
 * controller's status LiveData. Dirty bit 1 marks a history LiveData change, bit 2 a status
 * change, bit 4 a new view model and bit 8 a full invalidate; executeBindings adds bit 16 or 32 to
 * record which branch the history value took. The status LiveData is read and re-registered only
 * on the bit 32 branch, when history is false. The included loading binding gets the status
 * controller as its view model and is invalidated, checked, executed and given the lifecycle owner
 * along with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.RouteHistoryViewModel;

import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteFragmentHistoryBindingImpl extends RouteHistoryBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public long dirtyFlags = -1L;
	public final FrameLayout loadingContainer;
	public final MultiSectionLayoutBase loadingLayout;

	static {
		// Four slots: the root FrameLayout at slot 0 includes loading_layout, bound into slot 3,
		// while the list at slot 1 and the fragment container at slot 2 come from tags.
		includedLayouts = new ViewDataBinding.IncludedLayouts(4);
		includedLayouts.setIncludes(0
				, new String[] {"loading_layout"}
				, new int[] {3}
				, new int[] {R.layout.loading_layout});
	}

	public RouteFragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, null));
	}

	private RouteFragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
				, (FragmentContainerView) bindings[2]
				, (RecyclerView) bindings[1]);
		this.loadingContainer = (FrameLayout) bindings[0];
		this.loadingContainer.setTag(null);
		this.loadingLayout = (MultiSectionLayoutBase) bindings[3];
		if (this.loadingLayout != null) {
			// register this binding as the containing binding of the included layout
			this.setContainedBinding(loadingLayout);
		}
		this.fragmentContainer.setTag(null);
		this.list.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		loadingLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) return true;
		}
		if (loadingLayout.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (45 == variableId) {
			setViewModel((RouteHistoryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final RouteHistoryViewModel viewModel = this.mViewModel;
		boolean listVisible = false;
		StatusViewModel viewModelStatusController2 = null;
		boolean viewModelHistoryLiveDataGetValue = false;
		boolean viewModelHistoryLiveDataGetValueNot = false;
		boolean getValuePrimaryEnable = false;
		if ((dirtyFlags & 15L) != 0L) {
			// Under mask 12 the status controller is fetched for the loading layout's view model;
			// the bit 32 branch below fetches it again to observe its status.
			if ((dirtyFlags & 12L) != 0L && viewModel != null) {
				viewModelStatusController2 = viewModel.getStatusController();
			}
			LiveData viewModelHistoryLiveData = null;
			if (viewModel != null) {
				viewModelHistoryLiveData = viewModel.getHistoryLiveData();
			}
			updateLiveDataRegistration(0, viewModelHistoryLiveData);
			// safeUnbox turns a null or unset LiveData value into false, so a missing view model
			// behaves like a false history flag.
			viewModelHistoryLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelHistoryLiveData != null ? (Boolean) viewModelHistoryLiveData.getValue() : null);
			viewModelHistoryLiveDataGetValueNot = !viewModelHistoryLiveDataGetValue;
			// the status is only read when the list may be shown
			if (viewModelHistoryLiveDataGetValueNot) {
				dirtyFlags |= 32L;
			} else {
				dirtyFlags |= 16L;
			}
			// Mask 13 leaves out bit 2, so a status change alone never touches the loading layout
			// or fragment container visibility.
			if ((dirtyFlags & 13L) != 0L) {
				getValuePrimaryEnable = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelHistoryLiveDataGetValueNot));
			}
		}
		boolean viewModelStatusControllerStatusGetValueIsHidden = false;
		if ((dirtyFlags & 32L) != 0L) {
			if (viewModel != null) {
				viewModelStatusController2 = viewModel.getStatusController();
			}
			LiveData viewModelStatusController = null;
			if (viewModelStatusController2 != null) {
				viewModelStatusController = viewModelStatusController2.status;
			}
			updateLiveDataRegistration(1, viewModelStatusController);
			StatusViewModel.Status viewModelStatusControllerStatusGetValue = viewModelStatusController != null ? (StatusViewModel.Status) viewModelStatusController.getValue() : null;
			if (viewModelStatusControllerStatusGetValue != null) {
				viewModelStatusControllerStatusGetValueIsHidden = viewModelStatusControllerStatusGetValue instanceof StatusViewModel.Status.Hidden;
			}
		}
		// The list is shown only when history is false and the status is Hidden; for example
		// history false with status Hidden gives a visible list, while history true leaves
		// listVisible false.
		if ((dirtyFlags & 15L) != 0L && viewModelHistoryLiveDataGetValueNot) {
			listVisible = viewModelStatusControllerStatusGetValueIsHidden;
		}
		// History true shows the fragment container and hides the loading layout root; history
		// false does the reverse.
		if ((dirtyFlags & 13L) != 0L) {
			ViewExtensionsKt.setVisible(this.loadingLayout.getRoot(), getValuePrimaryEnable);
			ViewExtensionsKt.setVisible(this.fragmentContainer, viewModelHistoryLiveDataGetValue);
		}
		if ((dirtyFlags & 12L) != 0L) {
			this.loadingLayout.setViewModel(viewModelStatusController2);
		}
		if ((dirtyFlags & 15L) != 0L) {
			ViewExtensionsKt.setVisible(this.list, listVisible);
		}
		executeBindingsOn(loadingLayout);
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeviewModelHistoryLiveData((LiveData) object, fieldId);
		case 1 :
			return onChangeviewModelStatusControllerStatus((LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeviewModelHistoryLiveData(LiveData object, int fieldId) {
		// Only field id 0, the whole-value change, sets the history bit; the status handler below
		// does the same with bit 2.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeviewModelStatusControllerStatus(LiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(RouteHistoryViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(45);
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		loadingLayout.setLifecycleOwner(lifecycleOwner);
	}
}
