/*
 * Binds the daily folder sheet: an add button whose visibility, label and click come from a
 * SydaTraDailyFolderViewModel, plus an included loading layout that receives the view model's
 * sheet event buffer. setViewModel and three LiveData callbacks set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, rereads only the LiveData the set bits touch
 * and re-registers those observers. It then writes the views and runs the included binding. A
 * click on the add button launches the view model's sort coroutine in its viewModelScope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import app.sydatra.daily.SortButtonClickContinuation;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import text.search.BindingAdapters;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteFragmentMyVisitDailyFolderBindingImpl extends SydaTraDailyFolderBinding
		implements IndexClickListener.IndexSelectionListener {
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		// Slot 0, the root, includes loading_layout, whose binding lands in slot 2.
		sIncludes.setIncludes(0, new String[] { "loading_layout" }, new int[] { 2 },
				new int[] { R.layout.loading_layout });
		sViewsWithIds = new SparseIntArray();
		// The recycler is found by its id and placed in slot 3, which the constructor passes to
		// the base class.
		sViewsWithIds.put(R.id.my_visit_daily_folder_recycler, 3);
	}

	/**
	 * Bits: 0x1 sortLabel changed, 0x2 status changed, 0x4 hasVisiting changed, 0x8 view model
	 * replaced, 0x10 forced rebind. 0x20 and 0x40 are set only on the local copy in
	 * executeBindings. The initial -1 marks everything dirty until invalidateAll runs.
	 */
	public long mDirtyFlags = -1L;

	public final MultiSectionLayoutBase loadingLayout;

	public final IndexClickListener folderClickListener;

	public RouteFragmentMyVisitDailyFolderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
	}

	private RouteFragmentMyVisitDailyFolderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, (RecyclerView) _bindings[3], (MaterialButton) _bindings[1]);
		((ConstraintLayout) _bindings[0]).setTag(null);
		this.loadingLayout = (MultiSectionLayoutBase) _bindings[2];
		// Marks the included binding as contained by this one, so its rebind requests go through
		// this binding.
		if (this.loadingLayout != null) {
			this.setContainedBinding(loadingLayout);
		}
		this.addButton.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		// listeners
		folderClickListener = new IndexClickListener(this, 1);
		// Sets the forced bit, so the first pass attaches the click listener and binds every view.
		invalidateAll();
	}

	@Override
	public void setViewModel(SydaTraDailyFolderViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		// Reports the change under variable id 45, the id that setVariable accepts.
		notifyPropertyChanged(45);
		requestRebind();
	}

	@Override
	public void onIndexSelected(int index) {
		// The index is not checked because only one listener, built with index 1, points here; a
		// null view model drops the click.
		SydaTraDailyFolderViewModel viewModel = this.mViewModel;
		if (viewModel != null) {
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SortButtonClickContinuation.sortButtonClick(viewModel, continuation));
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L)
				return true;
		}
		// Pending work in the included loading layout also counts as pending here.
		if (loadingLayout.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 16L;
		}
		// Invalidates the included binding too, so a forced rebind reaches both.
		loadingLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (45 == variableId) {
			setViewModel((SydaTraDailyFolderViewModel) variable);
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
		SydaTraDailyFolderViewModel viewModel = this.mViewModel;
		boolean addButtonVisible = false;
		StatusViewModel statusEventBuffer;
		boolean isHidden;
		UiText viewModelSortLabel;

		if ((dirtyFlags & 31L) != 0) {
			// Mask 30 covers the status, hasVisiting, view model and forced bits, because any of
			// them can change whether the button is visible.
			long statusDirtyFlags = dirtyFlags & 30L;
			if (statusDirtyFlags != 0) {
				// read viewModel.sheetEventBuffer
				statusEventBuffer = (viewModel != null) ? viewModel.getSheetEventBuffer() : null;
				// read statusEventBuffer.status
				LiveData statusEventBufferStatus = (statusEventBuffer != null) ? statusEventBuffer.status : null;
				// Registers the status LiveData in slot 1, so its changes come back through
				// onFieldChange with localFieldId 1.
				updateLiveDataRegistration(1, statusEventBufferStatus);
				StatusViewModel.Status status = (statusEventBufferStatus != null)
						? (StatusViewModel.Status) statusEventBufferStatus.getValue()
						: null;
				// read (getvalue(statusEventBuffer.status)) is Hidden
				isHidden = status instanceof StatusViewModel.Status.Hidden;

				// Picks a branch on the local copy: 0x40 when the status is Hidden, so hasVisiting
				// must be read, and 0x20 otherwise.
				if (statusDirtyFlags != 0) {
					if (isHidden) {
						dirtyFlags |= 64L;
					} else {
						dirtyFlags |= 32L;
					}
				}
			} else {
				isHidden = false;
				statusEventBuffer = null;
			}
			// Mask 25 is sortLabel, view model or forced; for example, a status change alone (0x2)
			// skips rereading the label.
			if ((dirtyFlags & 25L) != 0) {
				// read viewModel.sortLabel
				LiveData viewModelSortLabelData = (viewModel != null) ? viewModel.getSortLabel() : null;
				updateLiveDataRegistration(0, viewModelSortLabelData);
				viewModelSortLabel = (viewModelSortLabelData != null) ? (UiText) viewModelSortLabelData.getValue()
						: null;
			} else {
				viewModelSortLabel = null;
			}
		} else {
			isHidden = false;
			viewModelSortLabel = null;
			statusEventBuffer = null;
		}
		boolean viewModelHasVisiting;
		// hasVisiting is read only on the Hidden branch; with any other status it stays false.
		if ((dirtyFlags & 64L) != 0) {
			// read viewModel.hasVisiting
			LiveData viewModelHasVisitingData = (viewModel != null) ? viewModel.getHasVisiting() : null;
			updateLiveDataRegistration(2, viewModelHasVisitingData);
			viewModelHasVisiting = safeUnbox(
					viewModelHasVisitingData != null ? (Boolean) viewModelHasVisitingData.getValue() : null);
		} else {
			viewModelHasVisiting = false;
		}
		long visibilityDirtyFlags = dirtyFlags & 30L;
		// the button is shown only while the status is Hidden and hasVisiting is true
		if (visibilityDirtyFlags != 0 && isHidden) {
			// Example: Hidden with hasVisiting true gives true, while Hidden with a null
			// hasVisiting value unboxes to false.
			addButtonVisible = viewModelHasVisiting;
		}
		// Mask 24 is view model or forced: the loading layout gets a new buffer only when the view
		// model itself is replaced, not when one of its LiveData values changes.
		if ((dirtyFlags & 24L) != 0) {

			this.loadingLayout.setViewModel(statusEventBuffer);
		}
		// The click listener never changes, so it is set only on a forced rebind.
		if ((dirtyFlags & 16L) != 0) {

			this.addButton.setOnClickListener(folderClickListener);
		}
		if (visibilityDirtyFlags != 0) {

			text.search.BindingAdapters.setVisible(this.addButton, addButtonVisible);
		}
		if ((dirtyFlags & 25L) != 0) {

			BindingAdapters.setUiText(this.addButton, viewModelSortLabel);
		}

		// Runs the included binding's pending work after this one's, so it sees the buffer just
		// set.
		executeBindingsOn(this.loadingLayout);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included layout needs the same owner for its own LiveData observers.
		loadingLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each localFieldId matches a slot used with updateLiveDataRegistration in
		// executeBindings.
		switch (localFieldId) {
		case 0:
			return onChangeViewModelSortLabel((LiveData<UiText>) object, fieldId);
		case 1:
			return onChangeViewModelSheetEventBufferStatus((LiveData<StatusViewModel.Status>) object, fieldId);
		case 2:
			return onChangeViewModelHasVisiting((LiveData<Boolean>) object, fieldId);
		default:
			return false;
		}
	}

	private boolean onChangeViewModelSortLabel(LiveData<UiText> ViewModelSortLabel, int fieldId) {
		// Only fieldId 0 marks the label dirty; returning true makes the base class schedule a
		// rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSheetEventBufferStatus(
			LiveData<StatusViewModel.Status> ViewModelSheetEventBufferStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelHasVisiting(LiveData<Boolean> ViewModelHasVisiting, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
}
