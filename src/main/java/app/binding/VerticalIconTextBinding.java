/*
 * Wraps one included vertical icon-text button layout inside a FrameLayout root and passes a
 * ButtonStateViewModel straight through to it. No LiveData is watched here; the included binding
 * receives the state, and execution, pending checks, invalidation and the lifecycle owner are
 * forwarded to it. Dirty bits are 0x1 for a replaced view state and 0x2 for full invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;

import status.model.ButtonStateViewModel;
import ui.binding.ViewStateBindingBase;

public final class VerticalIconTextBinding extends ItemBaseBinding {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two slots: 0 is the root FrameLayout and 1 the included button layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"vertical_icon_text_button"}, new int[]{1}, new int[]{R.layout.vertical_icon_text_button});
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ViewStateBindingBase mLoadingLayout;

    public long mDirtyFlags = -1L;

    public VerticalIconTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private VerticalIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        mLoadingLayout = (ViewStateBindingBase) bindings[1];
        setContainedBinding(mLoadingLayout);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewState(@Nullable ButtonStateViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 45 is the id setVariable maps to setViewState.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewState((ButtonStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonStateViewModel viewState = this.viewState;
        // 0x3 covers both bits, so a new view state or invalidateAll hands the state on; a null
        // view state is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            mLoadingLayout.setViewModel(viewState);
        }
        // Executes the included binding afterwards so it shows the new state in this same pass.
        executeBindingsOn(mLoadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags) != (0)) {
                return true;
            }
        }
        if ((mLoadingLayout.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, since the only update mask, 0x3, includes it.
            mDirtyFlags = 0x2L;
        }
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateLiveDataRegistration here, so there are no local fields
        // to react to.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
