/*
 * Wraps an included loading layout in a FrameLayout and forwards a StatusViewModel to it.
 * setViewModel and invalidateAll set dirty bits. executeBindings then passes the status model to
 * the included binding and runs that binding's own pass. The included binding also receives this
 * binding's lifecycle owner and invalidation, so both stay in step.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listitem.StatusViewModel;
import com.sysazo.local.sysazo.R;

public final class LoadingFrameBinding extends LoadingFrameBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public final FrameLayout container;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includes = includedLayouts;
        // Layout index 0 includes one layout, whose binding is placed in slot 1 of the two-slot
        // array.
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
    }

    public LoadingFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, null));
    }

    private LoadingFrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 holds the included binding, and slot 0 holds the root FrameLayout.
        super(dataBindingComponent, view, (MultiSectionLayoutBase) bindings[1]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.loadingBinding;
        if (viewDataBinding != null) {
            // Registers the included binding as a child so it is rebound together with this frame.
            setContainedBinding(viewDataBinding);
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StatusViewModel statusViewModel = this.viewModel;
        // 6 is 2|4, so the model is pushed down only after setViewModel or full invalidation. A
        // null model is pushed down as null.
        if ((j & 6) != 0) {
            this.loadingBinding.setViewModel(statusViewModel);
        }
        // Runs the included binding's pending work after it has received the new model.
        executeBindingsOn(this.loadingBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        return this.loadingBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of mask 6, so the next pass pushes the model again.
            this.mDirtyFlags = 4L;
        }
        // The included layout is invalidated as well, because this binding's bits do not cover its
        // views.
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        // Only a whole-object change of local field 0 sets bit 1 and asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this frame.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // ui.binding.LoadingFrameBindingBase
    public final void setViewModel(StatusViewModel statusViewModel) {
        this.viewModel = statusViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 40 is the same variable id that setVariable sends here.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (40 == variableId) {
            setViewModel((StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
