/*
 * Binds the customer list screen to a SydaTraCustomerListViewModel. The loading overlay is driven
 * by the dialog queue's status, and the action button takes its text from the sort type and starts
 * the sort menu coroutine when clicked. Observed LiveData set bits in dirtyFlags through
 * onFieldChange; setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings reads and clears the bits and updates only the affected views. The button shows
 * only once the status is Hidden and the view model reports customers, and hasCustomers is first
 * observed only after the status becomes Hidden.
 */
package app.binding;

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
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel;

import app.sydatra.coroutines.SortButtonClickCoroutine;
import app.text.UiText;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import text.search.BindingAdapters;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PoiFragmentMyVisitCustomerListBindingImpl extends SydaTraCustomerListBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by id; the customer list recycler goes into slot
     * 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MultiSectionLayoutBase loadingBinding;
    /**
     * Click listener with id 1 that calls onIndexSelected. It is set on actionButton during a full
     * rebind.
     */
    public final IndexClickListener mCallback1;
    /**
     * Bits: 1 sortTypeState, 2 status, 4 hasCustomers, 8 new view model, 16 full rebind. Bits 32
     * and 64 are the not-Hidden and Hidden branches of the status. The constructor's invalidateAll
     * replaces -1 with 16.
     */
    public long dirtyFlags = -1L;

    static {
        // Four slots. The root view in slot 0 includes loading_layout, whose binding lands in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_visit_customer_list_recycler, 3);
    }

    public PoiFragmentMyVisitCustomerListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PoiFragmentMyVisitCustomerListBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slot 3 (the recycler) and slot 1 (the button) go to the superclass, which exposes the
        // button below as actionButton.
        super(bindingComponent, root, (RecyclerView) bindings[3], (MaterialButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[2];
        setContainedBinding(this.loadingBinding);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(final SydaTraCustomerListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Launches sortMenuClickCoroutine in the view model's viewModelScope with default start, so
     * the coroutine is cancelled when that scope is. Without a view model the click does nothing.
     */
    @Override
    public final void onIndexSelected(final int index) {
        SydaTraCustomerListViewModel vm = viewModel;
        if (vm != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SortButtonClickCoroutine.sortMenuClickCoroutine(vm, continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SydaTraCustomerListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and zeroed under the lock, so changes made during this pass set
            // bits for the next one.
            this.dirtyFlags = 0;
        }
        final SydaTraCustomerListViewModel vm = viewModel;
        boolean actionButtonVisible = false;
        StatusViewModel viewModelStatusViewModel;
        boolean viewModelStatusIsHidden;
        UiText viewModelSortTypeStateValue;
        if ((dirtyFlags & 31L) != 0L) {
            // 30 = 2 + 4 + 8 + 16. A hasCustomers change is included, so the status is reread and
            // bit 64 is set again, which in turn rereads hasCustomers.
            long statusFlags = dirtyFlags & 30L;
            if (statusFlags != 0L) {
                if (vm != null) {
                    viewModelStatusViewModel = vm.getDialogQueue();
                } else {
                    viewModelStatusViewModel = null;
                }
                LiveData status = null;
                if (viewModelStatusViewModel != null) {
                    status = viewModelStatusViewModel.status;
                }
                updateLiveDataRegistration(1, status);
                StatusViewModel.Status statusValue = null;
                if (status != null) {
                    statusValue = (StatusViewModel.Status) status.getValue();
                }
                // A null status is not Hidden, so the button stays hidden while no status has
                // arrived.
                viewModelStatusIsHidden = statusValue instanceof StatusViewModel.Status.Hidden;
                if (statusFlags != 0L) {
                    if (viewModelStatusIsHidden) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            } else {
                viewModelStatusIsHidden = false;
                viewModelStatusViewModel = null;
            }
            // 25 = 1 + 8 + 16: a sort type change, a new view model or a full rebind.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData sortTypeState = null;
                if (vm != null) {
                    sortTypeState = vm.getSortTypeState();
                }
                updateLiveDataRegistration(0, sortTypeState);
                if (sortTypeState != null) {
                    viewModelSortTypeStateValue = (UiText) sortTypeState.getValue();
                } else {
                    viewModelSortTypeStateValue = null;
                }
            } else {
                viewModelSortTypeStateValue = null;
            }
        } else {
            viewModelStatusIsHidden = false;
            viewModelSortTypeStateValue = null;
            viewModelStatusViewModel = null;
        }
        boolean viewModelHasCustomers;
        // Example: Hidden with hasCustomers true shows the button. Hidden with hasCustomers null
        // unboxes to false and hides it. Any other status skips this read, so the button stays
        // hidden.
        if ((dirtyFlags & 64L) != 0L) {
            LiveData hasCustomers = null;
            if (vm != null) {
                hasCustomers = vm.getHasCustomers();
            }
            updateLiveDataRegistration(2, hasCustomers);
            viewModelHasCustomers = ViewDataBinding.safeUnbox(hasCustomers != null ? (Boolean) hasCustomers.getValue() : null);
        } else {
            viewModelHasCustomers = false;
        }
        long visibilityFlags = dirtyFlags & 30L;
        // the button shows only after loading finished and with customers present
        if (visibilityFlags != 0L && viewModelStatusIsHidden) {
            actionButtonVisible = viewModelHasCustomers;
        }
        // 24 = 8 + 16. The dialog queue is handed to the loading layout only for a new view model
        // or a full rebind.
        if ((dirtyFlags & 24L) != 0L) {
            loadingBinding.setViewModel(viewModelStatusViewModel);
        }
        // Only invalidateAll sets bit 16, so the listener is attached once per full rebind.
        if ((dirtyFlags & 16L) != 0L) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        if (visibilityFlags != 0L) {
            ViewExtensionsKt.setVisible(this.actionButton, actionButtonVisible);
        }
        if ((dirtyFlags & 25L) != 0L) {
            BindingAdapters.setUiText(this.actionButton, viewModelSortTypeStateValue);
        }
        // The loading layout then applies its own pending changes.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16, which matches every mask that gates a view update, so all of them run.
            dirtyFlags = 16L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Ids 0 to 2 match the registrations in executeBindings: sort type, status and hasCustomers.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSortTypeState((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelStatusViewModelStatus((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelHasCustomers((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSortTypeState(LiveData object, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 1 and requests a rebind; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusViewModelStatus(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasCustomers(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * The loading layout gets the same lifecycle owner, so its LiveData observation follows this
     * screen.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
