/*
 * Drives a loading overlay and its background colour from a WebViewViewModel. The item setter and
 * invalidateAll() schedule a pass that gives the model's loading job to an included loading layout
 * and subscribes to the model's background-colour StateFlow. Emissions of that flow come back
 * through onFieldChange() as dirty bit 1, which repaints the background without touching the
 * included layout. Pending state, invalidation and the lifecycle owner are shared with the
 * included layout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.ui.listitem.StatusViewModel;
import app.text.ColorValue;
import app.util.UtilsKt;
import app.webview.WebViewViewModel;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds a WebViewViewModel to a loading overlay. Dirty bits: 1 means the observed colour flow
 * changed, 2 means the item was set, and 4 means a full rebind from invalidateAll().
 */
public final class LoadingStateBinding extends FrameItemBinding {
    /**
     * Slot 0, the root frame, includes loading_layout, whose binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public final MultiSectionLayoutBase loadingLayout;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
    }

    public LoadingStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, null));
    }

    private LoadingStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is handed to the superclass, and the code below reads it back as container.
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[1];
        this.loadingLayout = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            // Registers the included binding as a child of this one.
            setContainedBinding(multiSectionLayoutBase);
        }
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with bit 4 only.
        invalidateAll();
    }

    @Override // ui.binding.FrameItemBinding
    public final void setItem(WebViewViewModel webViewViewModel) {
        this.item = webViewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 45 is the id that setVariable() routes to setItem().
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
        WebViewViewModel webViewViewModel = this.item;
        // Mask 7 matches any bit, so a flow emission alone also re-registers the flow and rereads
        // its value.
        long changed = dirty & 7;
        ColorValue colorValue = null;
        StatusViewModel statusViewModel = null;
        ColorValue backgroundColor;
        if (changed != 0) {
            // The loading job is read only when the item bit or the full-rebind bit is set. On a
            // flow-only pass dirty is 1 and 1 & 6 = 0, so the job stays null, but it is not passed
            // on because the write below uses the same mask.
            statusViewModel = (dirty & 6) != 0 && webViewViewModel != null ? webViewViewModel.loadingJob : null;
            StateFlow stateFlow;
            if (webViewViewModel != null) {
                // With a null item the flow is null, which clears any earlier subscription and
                // leaves the background colour null.
                stateFlow = webViewViewModel.getLoadingBackgroundColor();
            } else {
                stateFlow = null;
            }
            // The flow is passed as local field 0, the id that onFieldChange() turns into dirty bit 1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            // Reads the flow's current value directly. colorValue is always null, so a null flow
            // yields a null colour.
            backgroundColor = stateFlow != null ? (ColorValue) stateFlow.getValue() : colorValue;
        } else {
            backgroundColor = null;
        }
        if ((dirty & 6) != 0) {
            this.loadingLayout.setViewModel(statusViewModel);
        }
        if (changed != 0) {
            UtilsKt.setBackgroundColorFrom(this.container, backgroundColor);
        }
        // Runs the included layout's pending bindings on every pass.
        executeBindingsOn(this.loadingLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        return this.loadingLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Also invalidates the included layout, so both rebind on the next pass.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        StateFlow stateFlow = (StateFlow) object;
        // Only field id 0 on local field 0 is handled, and returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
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
        // Other ids return false.
        if (45 == variableId) {
            setItem((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
