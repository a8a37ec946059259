/*
 * Binds a VisitingEditViewModel to an edit screen with a recycler, a save button, a divider and an
 * included loading layout. Three dirty bits drive executeBindings: bit 1 when the editStateVisible
 * LiveData changes, bit 2 when the view model is replaced and bit 4 on full invalidation. The
 * LiveData's value toggles the button and divider together, and the progress state feeds the
 * loading layout. A button press calls saveVisiting in a coroutine unless the status is already
 * Loading.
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

import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.sydatra.visiting.VisitingEditViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SydaTraEditBinding extends SpotListWithHeaderBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final MultiSectionLayoutBase mLoadingLayout;
    public final IndexClickListener mClickHandler;

    static {
        ViewDataBinding.IncludedLayouts mIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = mIncludes;
        // The loading_layout include is slot 3 under the root at slot 0. The recycler is the only
        // view found by id; the button in slot 2 and the divider in slot 1 are found by binding
        // tag.
        mIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
        SparseIntArray mViewsWithIds = new SparseIntArray();
        sViewsWithIds = mViewsWithIds;
        mViewsWithIds.put(R.id.my_visit_visiting_edit_recycler, 4);
    }

    public SydaTraEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SydaTraEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (MaterialButton) bindings[2], (View) bindings[1]);

        mLoadingLayout = (MultiSectionLayoutBase) bindings[3];
        if (mLoadingLayout != null) {
            setContainedBinding(mLoadingLayout);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mButton.setTag(null);
        this.mDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 comes back to onIndexSelected, which does not look at it.
        mClickHandler = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing replaces the initial -1; the include is invalidated
            // too, so both rebind in the next pass.
            mDirtyFlags = 0x4L;
        }
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the editStateVisible LiveData registered in executeBindings;
                // its change sets bit 1, so only the button and divider visibility is recomputed.
                return onChangeViewModelEditStateVisibleisVisibleState((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelEditStateVisibleisVisibleState(LiveData<Boolean> ViewModelEditStateVisibleisVisibleState, int fieldId) {
        // Other field ids are reported as unhandled and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(VisitingEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((VisitingEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData viewModelEditStateVisible;
        boolean containsStatus = false;
        StatusViewModel viewModelProgressState = null;
        VisitingEditViewModel viewModel = mViewModel;
        // For example, a LiveData change alone gives dirtyFlags 1: 7 & 1 reruns this block and the
        // visibility setters, while 6 & 1 = 0 keeps the loading layout untouched.
        if ((0x7L & dirtyFlags) != 0) {

            if (viewModel != null) {
                viewModelEditStateVisible = viewModel.editStateVisible;
            } else {
                viewModelEditStateVisible = null;
            }
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, or drops it when there is none; observing needs the lifecycle owner passed
            // in through setLifecycleOwner.
            updateLiveDataRegistration(0, viewModelEditStateVisible);

            // A null LiveData or null value unboxes to false, hiding the button and divider.
            containsStatus = ViewDataBinding.safeUnbox(viewModelEditStateVisible != null ? (Boolean) viewModelEditStateVisible.getValue() : null);
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // progressState is read only when the view model changed or everything was
                    // invalidated.
                    viewModelProgressState = viewModel.progressState;
                }
            }
        }
        if ((0x6L & dirtyFlags) != 0) {
            this.mLoadingLayout.setViewModel(viewModelProgressState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on full invalidation; the handler reads mViewModel at click time, so a
            // later setViewModel needs no rewiring.
            this.mButton.setOnClickListener(mClickHandler);
        }
        if ((0x7L & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisible(this.mButton, containsStatus);
            ViewExtensionsKt.setVisible(this.mDivider, containsStatus);
        }

        // Lets the include apply its own pending bindings in the same pass.
        executeBindingsOn(mLoadingLayout);
    }

    @Override
    public final void onIndexSelected(int index) {
        VisitingEditViewModel viewModel = mViewModel;
        if ((viewModel != null)) {
            // A null status counts as not loading, so the save goes ahead.
            StatusViewModel.Status state = viewModel.progressState.status.getValue();
            // ignore the click while the state is already loading
            if (!(state != null && state instanceof StatusViewModel.Status.Loading)) {
                viewModel.progressState.showLoading(null);
                // saveVisiting runs in the view model's scope and is cancelled with it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.saveVisiting(continuation));
            }
        }
    }

    /**
     * Looks up or creates the binding for an already inflated view through DataBindingUtil.
     */
    public static SydaTraEditBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
