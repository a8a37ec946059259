/*
 * Binds a list screen that has an add button and an included loading layout. setViewModel stores
 * the model and sets bit 0x1. Each pass reads the model's errorHandler and passes it to the
 * included layout, while the click listener is attached only on full refreshes (bit 0x2).
 * onIndexSelected reads the current model and, when one is present, launches a coroutine in the
 * model's viewModelScope that emits AddGaldeBex. The included binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;

import ui.listeners.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.binding.MultiSectionLayoutBase;
import commuter.pass.EmitEventCoroutine;
import app.ui.listitem.StatusViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds GaldeBexListViewModel. The add button emits an AddGaldeBex event, and the view
 * model's errorHandler drives the included loading layout.
 */
public final class RouteFragmentCommuterPassListBindingImpl extends GaldeBexListBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Five slots. The loading layout included in the root lands in slot 2, and the recycler and
     * the bottom divider are found by id in slots 3 and 4.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"loading_layout"}
            , new int[] {2}
            , new int[] {R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commuter_pass_list_recycler, 3);
        sViewsWithIds.put(R.id.commuter_pass_list_bottom_divider, 4);
    }
    @NonNull
    public final MultiSectionLayoutBase loadingBinding;
    public final IndexClickListener indexClickListener;
    public RouteFragmentCommuterPassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RouteFragmentCommuterPassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.addButton.setTag(null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[2];
        // Makes the loading layout a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.loadingBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first full-refresh pass has a listener to attach.
        // This binding is passed in as the listener's callback target.
        indexClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout as well, so both rebind in one pass.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable GaldeBexListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 45 is the id that setVariable accepts for the model.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((GaldeBexListViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusViewModel viewModelErrorHandler = null;
        GaldeBexListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the handler stays null, and the loading layout is given null.
                if (viewModel != null) {
                    // read viewModel.errorHandler
                    viewModelErrorHandler = viewModel.getErrorHandler();
                }
        }
        // Only the full-refresh bit attaches the listener. setViewModel does not need to reattach
        // it, because onIndexSelected reads this.viewModel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addButton.setOnClickListener(this.indexClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingBinding.setViewModel(viewModelErrorHandler);
        }
        // Runs the loading layout's pending bindings after its model has been set.
        executeBindingsOn(loadingBinding);
    }
    @Override
    public final void onIndexSelected(int index) {
        // localize variables for thread safety
        // viewModel
        GaldeBexListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no model has been set yet, nothing is emitted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            GaldeBexListViewModel.Event.AddGaldeBex event = GaldeBexListViewModel.Event.AddGaldeBex.INSTANCE;
            // Launches in the model's viewModelScope, so the emission belongs to the view model's
            // lifetime rather than the view's. CoroutineStart.DEFAULT schedules it for execution
            // at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmitEventCoroutine(viewModel, event).invoke(continuation));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
