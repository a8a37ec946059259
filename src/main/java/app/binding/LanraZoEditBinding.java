/*
 * Binds a LanraZoEditViewModel to an edit screen made of a toolbar, a recycler, a save button and
 * an included loading layout. setViewModel or invalidateAll marks dirty bits and requests a
 * rebind. executeBindings later hands the view model's progressState to the loading layout and, on
 * a full invalidation, wires the button to mClickHandler. A button press comes back through
 * onIndexSelected, which shows loading and starts the register coroutine in the view model's
 * scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.binding.MultiSectionLayoutBase;
import app.lanrazo.edit.LanraZoEditViewModel;
import app.lanrazo.edit.RegisterButtonClickLambda;
import app.ui.listitem.StatusViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanraZoEditBinding extends SpotListBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final MultiSectionLayoutBase mLoadingLayout;
    public final IndexClickListener mClickHandler;

    static {
        // Slot 0 is the root and the included loading_layout takes slot 2 of the six slots
        // mapBindings fills; the toolbar, recycler and divider are found by id.
        ViewDataBinding.IncludedLayouts mIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = mIncludes;
        mIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
        SparseIntArray mViewsWithIds = new SparseIntArray();
        sViewsWithIds = mViewsWithIds;
        mViewsWithIds.put(R.id.toolbar, 3);
        mViewsWithIds.put(R.id.my_spot_edit_recycler, 4);
        mViewsWithIds.put(R.id.my_spot_edit_save_button_divider, 5);
    }

    public LanraZoEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LanraZoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (MaterialButton) bindings[1], (View) bindings[5]);
        Toolbar toolbar = (Toolbar) bindings[3];

        mLoadingLayout = (MultiSectionLayoutBase) bindings[2];
        if (mLoadingLayout != null) {
            // Marks the include as owned by this binding; hasPendingBindings, invalidateAll,
            // setLifecycleOwner and executeBindings below also forward to it.
            setContainedBinding(mLoadingLayout);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 comes back to onIndexSelected, which ignores it.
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
            // Bit 4 means full invalidation and bit 1 a new view model; assigning instead of
            // OR-ing replaces the initial -1.
            mDirtyFlags = 0x4L;
        }
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(LanraZoEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 45 is the variable id this binding accepts for its view model, as checked in
        // setVariable.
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
            setViewModel((LanraZoEditViewModel) variable);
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
        StatusViewModel viewModelProgressState = null;
        LanraZoEditViewModel viewModel = mViewModel;
        // Mask 5 covers bits 1 and 4. After setViewModel alone dirtyFlags is 1, so 5 & 1 = 1
        // rebinds the loading layout (passing null if the view model is null), while 1 & 4 = 0
        // leaves the click listener alone.
        long viewModelFlags = 5L & dirtyFlags;
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelProgressState = viewModel.progressState;
        }

        if (viewModelFlags != 0L) {
            this.mLoadingLayout.setViewModel(viewModelProgressState);
        }
        if ((dirtyFlags & 4) != 0) {
            this.mButton.setOnClickListener(mClickHandler);
        }

        // Runs the include's pending bindings after its view model was set above, so outer and
        // inner views update in one pass.
        executeBindingsOn(mLoadingLayout);
    }

    @Override
    public final void onIndexSelected(int index) {
        LanraZoEditViewModel viewModel = mViewModel;
        if ((viewModel != null)) {
            // Shows loading first, then launches RegisterButtonClickLambda in the view model's
            // scope; with no view model the click does nothing.
            viewModel.progressState.showLoading(null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new RegisterButtonClickLambda(viewModel).invoke(c));
        }
    }
}
