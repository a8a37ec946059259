/*
 * Binds a SydaTraCustomerEditViewModel to a recycler, an action button, a divider and two included
 * loading layouts. setViewModel stores the model, marks a dirty bit and requests a rebind.
 * executeBindings then reads the error handler's status LiveData and the enabledStateFlow. It
 * shows the list when the status is Hidden, and shows the button and divider only when the flow is
 * also true. Changes to that LiveData or flow come back through onFieldChange as further dirty
 * bits. A tap on the button runs onIndexSelected, which shows loading and launches the register
 * coroutine in the view model's scope.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.sydatra.coroutines.SydaTraCustomerEditViewModel;
import app.sydatra.coroutines.RegisterButtonClickCoroutine;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionButtonsBinding extends ListButtonBinding implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Dirty bits, always changed under this object's lock: 1 means enabledStateFlow changed, 2 the
     * error status changed, 4 the view model was replaced and 8 a full invalidation.
     * executeBindings adds 16 or 32 to its local copy to record whether enabled is false or true.
     */
    public long mDirtyFlags;
    public final MultiSectionLayoutBase firstLoadingLayout;
    public final MultiSectionLayoutBase secondLoadingLayout;
    /**
     * Created once in the constructor and attached to the action button on full invalidation (bit
     * 8); its callback is onIndexSelected.
     */
    public final IndexClickListener clickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // Both included loading_layout instances sit inside the root view (index 0) and fill
        // binding slots 4 and 5, which the constructor reads as the first and second loading
        // layouts.
        includedLayouts.setIncludes(0, new String[]{"loading_layout", "loading_layout"}, new int[]{4, 5}, new int[]{R.layout.loading_layout, R.layout.loading_layout});
    }

    @Override // listener.IndexClickListener.IndexClickCallback
    public final void onIndexSelected(int sourceId) {
        SydaTraCustomerEditViewModel sydaTraCustomerEditViewModel = this.mViewModel;
        if (sydaTraCustomerEditViewModel != null) {
            sydaTraCustomerEditViewModel.errorHandler.showLoading(null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(sydaTraCustomerEditViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RegisterButtonClickCoroutine.registerButtonClickCoroutine(sydaTraCustomerEditViewModel, continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is stored; any other id returns false and leaves the binding
        // unchanged.
        if (45 == variableId) {
            setViewModel((SydaTraCustomerEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a change reported during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SydaTraCustomerEditViewModel sydaTraCustomerEditViewModel = this.mViewModel;
        // Mask 15 covers bits 1, 2, 4 and 8, so a flow change, a status change, a new view model
        // or a full invalidation each recomputes the derived values.
        long changed = dirtyFlags & 15;
        boolean buttonVisible = false;
        LiveData liveData;
        boolean listVisible;
        boolean enabled;
        StatusViewModel statusViewModel2;
        StatusViewModel.Status status;
        StatusViewModel statusViewModel;
        if (changed != 0) {
            // The save handler only feeds the second loading layout, which needs it again only for
            // a new view model (4) or full invalidation (8), hence mask 12.
            if ((dirtyFlags & 12) == 0 || sydaTraCustomerEditViewModel == null) {
                statusViewModel2 = null;
            } else {
                statusViewModel2 = sydaTraCustomerEditViewModel.saveHandler;
            }
            // Mask 14 adds status bit 2. listVisible is true only when the current status is a
            // Hidden instance; a null view model, handler, LiveData or value gives false.
            if ((dirtyFlags & 14) != 0) {
                if (sydaTraCustomerEditViewModel != null) {
                    statusViewModel = sydaTraCustomerEditViewModel.errorHandler;
                } else {
                    statusViewModel = null;
                }
                if (statusViewModel != null) {
                    liveData = statusViewModel.status;
                } else {
                    liveData = null;
                }
                // Registering under local id 1 makes later status values return through
                // onFieldChange as bit 2; passing null drops the earlier registration.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    status = (StatusViewModel.Status) liveData.getValue();
                } else {
                    status = null;
                }
                if (status != null) {
                    listVisible = status instanceof StatusViewModel.Status.Hidden;
                } else {
                    listVisible = false;
                }
            } else {
                listVisible = false;
                status = null;
                statusViewModel = null;
                liveData = null;
            }
            MutableStateFlow mutableStateFlow;
            if (sydaTraCustomerEditViewModel != null) {
                mutableStateFlow = sydaTraCustomerEditViewModel.enabledStateFlow;
            } else {
                mutableStateFlow = null;
            }
            // Registered under local id 0 on every pass with a change, so a new view model swaps
            // the observed flow; safeUnbox turns a missing flow or null value into false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableStateFlow);
            enabled = safeUnbox(mutableStateFlow != null ? (Boolean) mutableStateFlow.getValue() : null);
            // Records enabled as bit 32 or 16 on the local copy; only bit 32 is checked below.
            if (changed != 0) {
                if (enabled) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            enabled = false;
            listVisible = false;
            statusViewModel = null;
            statusViewModel2 = null;
            liveData = null;
            status = null;
        }
        // The status is read again when enabled is true, because a pass triggered only by the flow
        // (bit 1) skips the mask-14 block and leaves listVisible false. Example: flags 1 with the
        // flow true and status Hidden become 33, this block sets listVisible true, and the button
        // and divider show.
        if ((dirtyFlags & 32) != 0) {
            if (sydaTraCustomerEditViewModel != null) {
                statusViewModel = sydaTraCustomerEditViewModel.errorHandler;
            }
            if (statusViewModel != null) {
                liveData = statusViewModel.status;
            }
            updateLiveDataRegistration(1, liveData);
            StatusViewModel.Status currentStatus = liveData != null ? (StatusViewModel.Status) liveData.getValue() : status;
            if (currentStatus != null) {
                listVisible = currentStatus instanceof StatusViewModel.Status.Hidden;
            }
        }
        long changedAll = dirtyFlags & 15;
        // The button and divider show only when enabled and listVisible are both true; with
        // enabled false, buttonVisible keeps its false default.
        if (changedAll != 0 && enabled) {
            buttonVisible = listVisible;
        }
        // Here statusViewModel is always the error handler, because mask 12 lies inside mask 14,
        // where it was read.
        if ((dirtyFlags & 12) != 0) {
            this.firstLoadingLayout.setViewModel(statusViewModel);
            this.secondLoadingLayout.setViewModel(statusViewModel2);
        }
        // The recycler follows listVisible alone, regardless of enabled.
        if ((dirtyFlags & 14) != 0) {
            ViewExtensionsKt.setVisible(this.recyclerView, listVisible);
        }
        // The listener never changes, so it is attached only on full invalidation, which the
        // constructor performs.
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (changedAll != 0) {
            ViewExtensionsKt.setVisible(this.actionButton, buttonVisible);
            ViewExtensionsKt.setVisible(this.divider, buttonVisible);
        }
        // Both includes are flushed on every pass so the view models handed to them above are
        // applied now rather than on their own later rebind.
        executeBindingsOn(this.firstLoadingLayout);
        executeBindingsOn(this.secondLoadingLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return this.secondLoadingLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, so pending bits become just 8; masks 15, 14, 12 and 8
            // all contain 8, so the next pass recomputes everything.
            this.mDirtyFlags = 8L;
        }
        this.firstLoadingLayout.invalidateAll();
        this.secondLoadingLayout.invalidateAll();
        requestRebind();
    }

    public boolean onChangeViewModelEnabledStateFlow(StateFlow booleanObservable, int fieldId) {
        // Only a change of the whole flow value (field id 0) marks bit 1; other field ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public boolean onChangeViewModelErrorHandlerStatus(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the enabled flow and 1 the status LiveData, matching the registrations in
        // executeBindings; other ids are not observed.
        if (localFieldId == 0) {
            return onChangeViewModelEnabledStateFlow((StateFlow) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelErrorHandlerStatus((LiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layouts get the same owner so their own observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstLoadingLayout.setLifecycleOwner(lifecycleOwner);
        this.secondLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills six slots from the view tree: 0 root, 1 recycler, 2 divider, 3 action
        // button, 4 and 5 the loading layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, null));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (MaterialButton) bindings[3], (View) bindings[2]);
        // All bits are set here, then invalidateAll at the end replaces them with 8 and schedules
        // the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[4];
        this.firstLoadingLayout = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        MultiSectionLayoutBase multiSectionLayoutBase2 = (MultiSectionLayoutBase) bindings[5];
        this.secondLoadingLayout = multiSectionLayoutBase2;
        if (multiSectionLayoutBase2 != null) {
            setContainedBinding(multiSectionLayoutBase2);
        }
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.binding.ListButtonBinding
    public final void setViewModel(SydaTraCustomerEditViewModel sydaTraCustomerEditViewModel) {
        this.mViewModel = sydaTraCustomerEditViewModel;
        synchronized (this) {
            // Bit 4 falls inside masks 15, 14 and 12, so every model-dependent view is recomputed.
            // notifyPropertyChanged(45) informs property listeners, and requestRebind schedules
            // executeBindings.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
