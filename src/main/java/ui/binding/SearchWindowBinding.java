/*
 * Wraps an included search layout in a FrameLayout and forwards a SearchInputHandler to it.
 * setViewModel and invalidateAll set dirty bits. executeBindings then applies the handler's
 * vertical margin to the included layout's root, passes the handler down as that binding's model,
 * and runs the included binding's own pass. The lifecycle owner and invalidation are also passed
 * on to the included binding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.DimensionValue;
import app.ui.listitem.SearchInputHandler;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.R;

public final class SearchWindowBinding extends SearchWindowBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public final FrameLayout container;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includes = includedLayouts;
        // Layout index 0 includes one layout, whose binding is placed in slot 1 of the two-slot
        // array, with the root FrameLayout in slot 0.
        includedLayouts.setIncludes(0, new String[]{"search_window"}, new int[]{1}, new int[]{R.layout.search_window});
    }

    public SearchWindowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, null));
    }

    private SearchWindowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageButtonEditBinding) bindings[1]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.searchBinding;
        // Registers the included search binding as a child so it is rebound together with this
        // window.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        DimensionValue dimensionValue;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchInputHandler searchInputHandler = this.viewModel;
        // 6 is 2|4, so the margin is read only after setViewModel or full invalidation. With a
        // null handler the margin is null.
        if ((j & 6) == 0 || searchInputHandler == null) {
            dimensionValue = null;
        } else {
            dimensionValue = searchInputHandler.marginVertical;
        }
        if ((j & 6) != 0) {
            // The margin is set on the included layout's root view, and then the handler becomes
            // that binding's model. Both steps happen only under the same mask.
            UtilsKt.setVerticalMargins(this.searchBinding.getRoot(), dimensionValue);
            this.searchBinding.setModel(searchInputHandler);
        }
        // Runs the included binding's pending work after it has received the new model.
        executeBindingsOn(this.searchBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search layout also counts as pending here.
        return this.searchBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of mask 6, so the next pass applies the margin and model again.
            this.mDirtyFlags = 4L;
        }
        // The included layout is invalidated too, because its views are outside this binding's
        // bits.
        this.searchBinding.invalidateAll();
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
        // The included binding gets the same lifecycle owner as this window.
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // ui.binding.SearchWindowBindingBase
    public final void setViewModel(SearchInputHandler searchInputHandler) {
        this.viewModel = searchInputHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 45 is the same variable id that setVariable sends here.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (45 == variableId) {
            setViewModel((SearchInputHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
