/*
 * Binds a list-editing screen to an EvtaTecListEditViewModel. The view model's listState goes to
 * an included loading layout, and the hasSelection LiveData enables or disables the single button.
 * Clicking that button launches a DeleteInitial event in the view model's coroutine scope.
 * hasSelection is registered as observed field 0, so its changes come back through onFieldChange
 * as dirty bit 1 and trigger another executeBindings. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the included loading binding.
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
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import evtatec.EmitEventActionKt;
import evtatec.EvtaTecListEditViewModel;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteFragmentTransferAlarmListEditBindingImpl extends RecyclerButtonBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * These tell mapBindings where to put each view in the 5-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    // bit 1: has-selection live data, bit 2: view model, bit 4: full rebind
    public long mDirtyFlags;

    public final MultiSectionLayoutBase loadingLayoutBinding;

    public final IndexClickListener clickListener;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The loading_layout included in the root view (slot 0) is stored as a binding at slot 2.
        INCLUDES.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
        VIEW_IDS = new SparseIntArray();
        // The recycler and divider have no binding expressions, so they are found by id and placed
        // in slots 3 and 4.
        VIEW_IDS.put(R.id.transfer_alarm_list_recycler, 3);
        VIEW_IDS.put(R.id.transfer_alarm_list_divider, 4);
    }

    public RouteFragmentTransferAlarmListEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private RouteFragmentTransferAlarmListEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes firstButton, slot 4 the divider and slot 3 the recycler in the
        // superclass.
        super(bindingComponent, root, (MaterialButton) bindings[1], (View) bindings[4], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        this.loadingLayoutBinding = (MultiSectionLayoutBase) bindings[2];
        if (loadingLayoutBinding != null)
            setContainedBinding(loadingLayoutBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with id 1; onIndexSelected acts the same for any id.
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(EvtaTecListEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-send listState and re-read hasSelection.
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        EvtaTecListEditViewModel viewModel = this.viewModel;
        // A click with no view model set does nothing.
        if (viewModel != null) {
            EvtaTecListEditViewModel.DeleteResult.DeleteInitial action = EvtaTecListEditViewModel.DeleteResult.DeleteInitial.instance;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitEventActionKt.emitEventAction(viewModel, action, continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((EvtaTecListEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final EvtaTecListEditViewModel viewModel = this.viewModel;
        boolean unwrapStatelessLiveDataHasSelectionState = false;
        StatusViewModel listStateLiveData = null;
        Boolean unwrapStatelessLiveDataHasSelectionState_androidDatabindingViewDataBindingSafeUnboxBoolean = null;
        // 7 means any bit is set, and hasSelection is read on every dirty pass. 6 (view model or
        // full rebind) also refreshes listState. Example: only hasSelection changed, so flags = 1.
        // 1 & 6 = 0 leaves the loading layout untouched, and 1 & 7 = 1 updates the button's
        // enabled state.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0)
                if (viewModel != null)
                    listStateLiveData = viewModel.listState;

            LiveData hasSelectionLiveData = null;
            if (viewModel != null)
                hasSelectionLiveData = viewModel.hasSelection;

            // Observes the LiveData as field 0 in place of any earlier one. With a null view
            // model, the registration is cleared.
            updateLiveDataRegistration(0, hasSelectionLiveData);
            if (hasSelectionLiveData != null)
                unwrapStatelessLiveDataHasSelectionState_androidDatabindingViewDataBindingSafeUnboxBoolean = (Boolean) hasSelectionLiveData.getValue();

            // A null LiveData or a null value unboxes to false, which leaves the button disabled.
            unwrapStatelessLiveDataHasSelectionState = safeUnbox(unwrapStatelessLiveDataHasSelectionState_androidDatabindingViewDataBindingSafeUnboxBoolean);
        }

        if ((dirtyFlags & 6) != 0)
            loadingLayoutBinding.setViewModel(listStateLiveData);
        if ((dirtyFlags & 7) != 0)
            this.firstButton.setEnabled(unwrapStatelessLiveDataHasSelectionState);
        // The listener is attached only on a full rebind (bit 4). It reads the view model at click
        // time, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 4) != 0)
            this.firstButton.setOnClickListener(clickListener);

        // The included loading binding's pending work runs on every pass, after its view model was
        // set above.
        executeBindingsOn(loadingLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Pending work in the included loading binding also counts as pending here.
        return loadingLayoutBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone. Masks 6 and 7 both include it, so a full rebind refreshes
            // everything.
            mDirtyFlags = 4L;
        }

        // Invalidating the child as well makes a full rebind reach the loading layout.
        loadingLayoutBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object viewModel, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelHasSelection((LiveData) viewModel, fieldId);

            default:
                return false;
        }
    }

    private boolean onChangeViewModelHasSelection(LiveData viewModelHasSelection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // fieldId 0 reports the whole LiveData value changing. Bit 1 then limits the
                    // next pass to the button's enabled state.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included loading layout can observe LiveData as well.
        loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    public static RouteFragmentTransferAlarmListEditBindingImpl bind(View view) {
        // Returns the binding for a view inflated from this layout, found or created by
        // DataBindingUtil.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
