/*
 * Binds one MaterialButton, which is the layout's root view, to a footer button item model.
 * Setting the model raises a dirty bit and asks for a rebind, and executeBindings later copies the
 * model's icon resource and text onto the button through the shared binding adapters. Dirty bits
 * live in mDirtyFlags under the object's lock: 0x1 marks a new view model and 0x2 marks a full
 * invalidation. executeBindings reads and clears them in one step.
 */
package app.databinding;

import android.view.View;
import text.search.BindingAdapters;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import app.route.summary2.RouteSummaryListFooterInductionButtonItemUiModel;
import app.text.UiText;

public final class MaterialButtonBinding extends ButtonModelBinding  {

    public MaterialButtonBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map and no includes, mapBindings gives a one-slot array whose slot 0 is the
        // root view; the private constructor casts that slot to the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private MaterialButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[0]
            );
        // Clears the tag the layout put on the button; the root then stores this binding under
        // R.id.dataBinding so the binding can be found from the view.
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is replaced by 0x2. That still
                // falls inside the 0x3 mask executeBindings checks, so a rebind happens either
                // way.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id this binding uses for its view model; any other id returns false
        // so the caller knows the variable was not taken.
        if (40 == variableId) {
            setViewModel((RouteSummaryListFooterInductionButtonItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(RouteSummaryListFooterInductionButtonItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteSummaryListFooterInductionButtonItemUiModel viewModel = this.viewModel;
        // 0x3 covers both the model bit and the invalidation bit; with neither set, nothing is
        // written to the button.
        long bindingFlags = dirtyFlags & 0x3L;
        Integer viewModelIconRes = null;
        UiText viewModelText;

        // With a null model the icon and text stay null and are still passed to the adapters.
        if (bindingFlags != 0 && viewModel != null) {
            viewModelIconRes = viewModel.iconRes;
            viewModelText = viewModel.text;
        } else {
            viewModelText = null;
        }
        if (bindingFlags != 0) {
            BindingAdapters.setIconRes(this.button, viewModelIconRes);
            BindingAdapters.setUiText(this.button, viewModelText);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces that with 0x2
     * before the first binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
