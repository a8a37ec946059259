/*
 * Ties the delete button of the rail map area edit screen to its view model. The button's enabled
 * state follows the view model's loadingState LiveData, and a click launches the delete coroutine
 * in the view model's scope. setViewModel and LiveData changes set dirty bits and request a
 * rebind. executeBindings consumes those bits, re-registers the LiveData observer and applies the
 * current value. The toolbar, list and dividers are only located and handed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.selvonex.areaedit.OnClickDeleteButtonCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;

/**
 * Binds the rail map area edit screen to SelvoNexAreaEditViewModel. Bit 0 marks a loadingState
 * change, bit 1 a new view model, and bit 2 a full rebind.
 */
public final class RouteSelvonexFragmentRailMapAreaEditBindingImpl extends SelvoNexAreaEditBindingBase implements IndexClickListener.IndexSelectionListener {

    /**
     * Toolbar, dividers and list are found by id into slots 2 to 5. Slots 0 and 1, the root and
     * the delete button, come from binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.toolbar, 2);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.toolbar_divider, 3);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.rail_map_area_edit_list, 4);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.divider, 5);
    }
    // listeners
    public final IndexClickListener mCallback1;

    public RouteSelvonexFragmentRailMapAreaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RouteSelvonexFragmentRailMapAreaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (View) bindings[3]
            );
        // The toolbar is read from slot 2 but stored in no field.
        Toolbar toolbar = (Toolbar) bindings[2];
        this.deleteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes both the 0b111 and the 0b100 tests, so the first pass binds
                // the enabled state and the click listener.
                mDirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0b10;
        }
        // 45 is the variable id that setVariable maps to the view model.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loadingState LiveData registered in executeBindings; no other ids
        // are tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes ViewDataBinding schedule a
        // rebind, and bit 0 lets the 0b111 test in executeBindings pick it up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter or a LiveData change
            // during binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelLoadingState = null;
        boolean viewModelLoadingStateAndroidxLifecycleLiveDataValue = false;
        com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingStateAndroidxLifecycleLiveDataGetValue = null;

        // Any of the three bits rereads loadingState, since a new view model can bring a different
        // LiveData.
        if ((dirtyFlags & 0b111) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Moves observation of local field 0 to the current LiveData, or drops it when the
                // view model or its loadingState is null. LiveData is only observed once a
                // LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateAndroidxLifecycleLiveDataGetValue = viewModelLoadingState.getValue();
                }

                // read safeUnbox(viewModel.loadingState.getValue())
                viewModelLoadingStateAndroidxLifecycleLiveDataValue = ViewDataBinding.safeUnbox(viewModelLoadingStateAndroidxLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0b111) != 0) {
            // The button is enabled exactly when loadingState holds true. A missing view model, a
            // missing LiveData or a null value all unbox to false and disable it.
            this.deleteButton.setEnabled(viewModelLoadingStateAndroidxLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0b100) != 0) {
            // Attached only on a full rebind, because mCallback1 is the same object for the
            // binding's whole life.
            this.deleteButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onIndexSelected(int arg0) {
        // localize variables for thread safety
        com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel viewModel = mViewModel;
        // The index is ignored, and with no view model the click does nothing.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Launches in viewModelScope, which is cancelled when the view model is cleared, and
            // runs the suspending onClickDeleteButton with the captured view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnClickDeleteButtonCoroutineKt.onClickDeleteButton(viewModel, continuation));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
