/*
 * Binds the visiting list edit screen: a list, a top view, two buttons and two included loading
 * layouts that each show a StatusViewModel. Local fields 0 and 1 observe the view model's footer
 * UI state LiveData and its loading status LiveData. A change in either, a new view model and a
 * full invalidation set dirty bits 1, 2, 4 and 8. executeBindings reads only what those bits
 * require, derives visibility and enabled state, and passes the two loading states down to the
 * includes. Button clicks come back through onIndexSelected, which emits events to the view model
 * unless its action state is loading.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.sydatra.visiting.VisitingListEditFooterButtonUiModel;
import app.sydatra.visiting.VisitingListEditViewModel;
import app.sydatra.visiting.VisitingListItemUiModel;

import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VisitEditBinding extends VisitEditBaseBinding implements IndexClickListener.IndexClickCallback {
    /**
     * Describes two copies of loading_layout included in the root at slot 0, placed in slots 5 and
     * 6 of the binding array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final IndexClickListener decrementListener;
    public final IndexClickListener incrementListener;
    public final MultiSectionLayoutBase loadingLayout;
    public long mDirtyFlags;
    public final MultiSectionLayoutBase secondLoadingLayout;

    static {
        ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = sIncludes;
        sIncludes.setIncludes(0, new String[]{"loading_layout", "loading_layout"}, new int[]{5, 6}, new int[]{R.layout.loading_layout, R.layout.loading_layout});
    }

    public VisitEditBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots hold the root, four bound views in slots 1 to 4 and the two includes; no
        // views are looked up by id alone.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, null));
    }

    private VisitEditBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Slots are passed in the base constructor's parameter order, not slot order: 2, 4, 1, 3.
        super(bindingComponent, view, (View) objs[2], (MaterialButton) objs[4], (RecyclerView) objs[1], (MaterialButton) objs[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objs[0]).setTag(null);
        this.loadingLayout = (MultiSectionLayoutBase) objs[5];
        // Registering each include as a contained binding makes this binding its parent.
        setContainedBinding(this.loadingLayout);
        this.secondLoadingLayout = (MultiSectionLayoutBase) objs[6];
        setContainedBinding(this.secondLoadingLayout);
        this.topView.setTag(null);
        this.firstButton.setTag(null);
        this.itemList.setTag(null);
        this.secondButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // In onIndexSelected, index 2 from the first button leads to the Empty event and index 1
        // from the second button to the edit event.
        this.decrementListener = new IndexClickListener(this, 2);
        this.incrementListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding's own bits are set or either included layout still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return this.secondLoadingLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is full invalidation; the includes are invalidated too, so the whole tree is
            // rebuilt on the next pass.
            this.mDirtyFlags = 8L;
        }
        this.loadingLayout.invalidateAll();
        this.secondLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the footer UI state LiveData and 1 is the loading status LiveData, as
        // registered in executeBindings; other ids report no change.
        if (localFieldId == 0) {
            return onChangeUiStateLiveData((LiveData<VisitingListEditFooterButtonUiModel>) variable, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLoadingStateStatus((LiveData) variable, fieldId);
    }

    private boolean onChangeUiStateLiveData(LiveData<VisitingListEditFooterButtonUiModel> liveData, int fieldId) {
        // Field id 0 means the whole value changed; it raises bit 1, and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingStateStatus(LiveData<StatusViewModel.Status> liveData, int fieldId) {
        // A new loading status value raises bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.secondLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the generated id for the view model; any other id is reported as not set.
        if (45 == variableId) {
            setViewModel((VisitingListEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(VisitingListEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 marks a new view model.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VisitingListEditViewModel vm = this.viewModel;
        // Mask 15 covers all four input bits 1, 2, 4 and 8; bits 16 and 32 are added below for
        // this pass only.
        long inputFlags = 15 & dirtyFlags;
        boolean isEnableVisitingEditButton = false;
        boolean showVisitingEditButton = false;
        boolean showVisitingEditLoading = false;
        StatusViewModel actionLoadingState = null;
        StatusViewModel loadingState = null;
        LiveData<StatusViewModel.Status> loadingStateStatus = null;
        StatusViewModel.Status status = null;
        if (inputFlags != 0) {
            LiveData<VisitingListEditFooterButtonUiModel> uiStateLiveData;
            if (vm != null) {
                uiStateLiveData = vm.getUiStateLiveData();
            } else {
                uiStateLiveData = null;
            }
            // Re-registering local field 0 moves the observer to the current LiveData; a null
            // value drops the old registration.
            updateLiveDataRegistration(0, uiStateLiveData);
            VisitingListEditFooterButtonUiModel uiStateLiveDataGetValue;
            if (uiStateLiveData != null) {
                uiStateLiveDataGetValue = uiStateLiveData.getValue();
            } else {
                uiStateLiveDataGetValue = null;
            }
            // Mask 13 is bits 1, 4 and 8, so button enabling follows the UI state and not the
            // loading status. A null UI state leaves both buttons disabled.
            if ((dirtyFlags & 13) != 0 && uiStateLiveDataGetValue != null) {
                isEnableVisitingEditButton = uiStateLiveDataGetValue.isEnabledButtons;
            }
            if (uiStateLiveDataGetValue != null) {
                showVisitingEditButton = uiStateLiveDataGetValue.showVisitingEditButton;
            }
            if (inputFlags != 0) {
                // Bit 32 records that the edit button is shown and bit 16 that it is hidden; only
                // bit 32 is read later.
                if (showVisitingEditButton) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The action loading state is read only for a new view model or a full invalidation
            // (mask 12).
            if ((dirtyFlags & 12) != 0 && vm != null) {
                actionLoadingState = vm.actionState;
            }
            // Mask 14 is bits 2, 4 and 8: the loading status is re-read on its own change, a new
            // view model or a full invalidation.
            if ((dirtyFlags & 14) != 0) {
                if (vm != null) {
                    loadingState = vm.loadingState;
                }
                if (loadingState != null) {
                    loadingStateStatus = loadingState.status;
                }
                updateLiveDataRegistration(1, loadingStateStatus);
                if (loadingStateStatus != null) {
                    status = loadingStateStatus.getValue();
                }
                if (status != null) {
                    // The flag is true only while the status is Hidden; a null status leaves it
                    // false.
                    showVisitingEditLoading = status instanceof StatusViewModel.Status.Hidden;
                }
            }
        }
        // The edit button's visibility also needs the loading status once the button is shown.
        if ((dirtyFlags & 32) != 0) {
            // For example, when only the UI state changed, dirtyFlags is 1 and mask 14 skipped the
            // status. If the button is shown, bit 32 makes this block read the status, so show
            // below is computed from it.
            if (vm != null) {
                loadingState = vm.loadingState;
            }
            if (loadingState != null) {
                loadingStateStatus = loadingState.status;
            }
            updateLiveDataRegistration(1, loadingStateStatus);
            if (loadingStateStatus != null) {
                status = loadingStateStatus.getValue();
            }
            if (status != null) {
                showVisitingEditLoading = status instanceof StatusViewModel.Status.Hidden;
            }
        }
        // show is true only when the UI state shows the edit button and the status is Hidden; a
        // shown button with a Loading status gives false.
        boolean show = inputFlags != 0 ? showVisitingEditButton ? showVisitingEditLoading : false : false;
        if ((dirtyFlags & 12) != 0) {
            // The includes get the loading and action states only on a new view model or a full
            // invalidation.
            this.loadingLayout.setViewModel(loadingState);
            this.secondLoadingLayout.setViewModel(actionLoadingState);
        }
        if ((dirtyFlags & 14) != 0) {
            // The top view, the first button and the list are visible only while the status is
            // Hidden.
            ViewExtensionsKt.setVisible(this.topView, showVisitingEditLoading);
            ViewExtensionsKt.setVisible(this.firstButton, showVisitingEditLoading);
            ViewExtensionsKt.setVisible(this.itemList, showVisitingEditLoading);
        }
        if ((dirtyFlags & 13) != 0) {
            this.firstButton.setEnabled(isEnableVisitingEditButton);
            // Both buttons share one enabled state taken from the footer UI state.
            this.secondButton.setEnabled(isEnableVisitingEditButton);
        }
        if ((dirtyFlags & 8) != 0) {
            // The listeners are fixed objects, so they are attached only on a full invalidation.
            this.firstButton.setOnClickListener(this.decrementListener);
            this.secondButton.setOnClickListener(this.incrementListener);
        }
        if (inputFlags != 0) {
            // The second button's visibility is recomputed on any input change.
            ViewExtensionsKt.setVisible(this.secondButton, show);
        }
        // Runs pending bindings of both includes after this binding's own views are set.
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.secondLoadingLayout);
    }

    @Override
    public final void onIndexSelected(int viewId) {
        // Index 2 comes from the first button and index 1 from the second; other indexes do
        // nothing.
        if (viewId != 1) {
            if (viewId == 2) {
                VisitingListEditViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean canEmit = true;
                    // A null action status is not Loading, so the event is still emitted.
                    if (vm.actionState.status.getValue() instanceof StatusViewModel.Status.Loading) {
                        canEmit = false;
                    }
                    if (canEmit) {
                        // The Empty event is emitted only while the action state is not Loading,
                        // so taps made while an action runs are dropped.
                        VisitingListEditViewModel.Event.Empty empty = VisitingListEditViewModel.Event.Empty.INSTANCE;
                        vm.emitEvent(empty);
                    }
                }
            }
        } else {
            VisitingListEditViewModel vm = this.viewModel;
            if (vm != null) {
                boolean canEmit = true;
                if (vm.actionState.status.getValue() instanceof StatusViewModel.Status.Loading) {
                    canEmit = false;
                }
                if (canEmit) {
                    // Finds the first item checked for editing. The UI state value must be
                    // non-null and at least one item must be checked, otherwise
                    // NoSuchElementException propagates from the click.
                    Iterator iterator = vm.uiState.getValue().combinedUiModelList.iterator();
                    Object element;
                    while (true) {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        element = iterator.next();
                        if (((VisitingListItemUiModel) element).checkedForEditable) {
                            break;
                        }
                    }
                    VisitingListItemUiModel checkedItem = (VisitingListItemUiModel) element;
                    String visitingId = checkedItem.actionSource.visiting.visitingId;
                    // The edit event carries the checked item's visiting id and the view model's
                    // unboxed customer key.
                    VisitingListEditViewModel.Event.ShowVisitingEdit event = new VisitingListEditViewModel.Event.ShowVisitingEdit(new SydaTraVisitingEditInputArg.UpdateVisiting(visitingId, vm.getCustomerKey().unbox_impl()));
                    vm.emitEvent(event);
                }
            }
        }
    }

    /**
     * Returns the binding already attached to the view, or builds one from the view's layout.
     */
    public static VisitEditBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
