/*
 * Connects a PlayBillingViewModel to an included loading layout, which is kept as a child binding.
 * Setting the view model or invalidating marks dirty bits and schedules a rebind.
 * executeBindings() then reads the model's loading state, hands it to the child and runs the
 * child's own pending bindings in the same pass. Pending state, invalidation and the lifecycle
 * owner are all passed on to the child, so parent and child refresh together.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel;

import app.ui.listitem.StatusViewModel;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds a PlayBillingViewModel's loading state into the included loading layout. Dirty bits: 1
 * means the view model was set, 2 means a full rebind was requested by invalidateAll().
 */
public final class ActivityPlayBillingBindingImpl extends PlayBillingBinding {
    /**
     * Slot 0, the root container, includes loading_layout, whose binding is placed in slot 1 of
     * the two-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public final MultiSectionLayoutBase loadingLayout;
    public final FrameLayout container;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
    }

    public ActivityPlayBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, null));
    }

    private ActivityPlayBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        // Slot 1 holds the included layout's binding, and registering it as contained makes it a
        // child of this binding.
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[1];
        this.loadingLayout = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        // Clears the tag that mapBindings used to find this view.
        frameLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 2, so the first pass rebinds everything.
        invalidateAll();
    }

    @Override // ui.binding.PlayBillingBinding
    public final void setViewModel(PlayBillingViewModel playBillingViewModel) {
        this.viewModel = playBillingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 45 is the same id that setVariable() routes here.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatusViewModel statusViewModel = null;
        PlayBillingViewModel playBillingViewModel = this.viewModel;
        // Mask 3 covers both bits. For example, after setViewModel() on a fresh binding dirty is 2
        // | 1 = 3, so the loading state is read.
        long changed = dirty & 3;
        // With a null view model the child receives null rather than keeping its previous state.
        if (changed != 0 && playBillingViewModel != null) {
            statusViewModel = playBillingViewModel.getLoadingState();
        }
        if (changed != 0) {
            this.loadingLayout.setViewModel(statusViewModel);
        }
        // Runs the child's pending bindings on every pass, even when this binding's own bits were
        // clear.
        executeBindingsOn(this.loadingLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        return this.loadingLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 1, but bit 2 alone still passes the mask of
            // 3.
            this.dirtyFlags = 2;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change sets a dirty bit.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        this.loadingLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not handled.
        if (45 == variableId) {
            setViewModel((PlayBillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
