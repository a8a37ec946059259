/*
 * Data binding for a root FrameLayout that includes a loading layout and holds a web view. A
 * StatusViewModel set as the state variable is forwarded to the included loading binding. Dirty
 * bit 2 marks a state change, bit 4 a full invalidation and bit 1 a change reported by the
 * included binding. executeBindings takes and clears the flags under the object's lock, pushes the
 * state when bit 2 or 4 is set, and then always runs the included binding.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.system.web.SafeWebView;

import app.ui.listitem.StatusViewModel;

/**
 * Binding for the around media web view layout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AroundMediaWebViewBinding extends WebViewBinding {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Three binding slots: index 0 the root container, 1 the included loading layout and 2 the
        // web view found by id.
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The root view at index 0 includes loading_layout, whose binding is stored at slot 1.
        includes.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.result_around_media_web_view, 2);
    }

    // Views
    public final FrameLayout container;

    /**
     * Dirty flags of the pending bindings.
     */
    public long dirtyFlags = -1L;

    public AroundMediaWebViewBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills the three slots once, and the private constructor unpacks them.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includes, viewIds));
    }

    private AroundMediaWebViewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent,
                root,
                (MultiSectionLayoutBase) bindings[1],
                (SafeWebView) bindings[2]);
        // Makes the loading binding a child of this one, so its rebinds are driven by this
        // binding.
        setContainedBinding(this.mLoadingLayout);
        this.container = (FrameLayout) bindings[0];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Starts with a full invalidation so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public final void setState(StatusViewModel state) {
        this.mState = state;
        synchronized (this) {
            // ORs in bit 2 under the lock so flags set concurrently are kept.
            dirtyFlags |= 2;
        }
        // 24 is the state variable's id, the same id that setVariable accepts.
        notifyPropertyChanged(24);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StatusViewModel state = mState;

        // 6 covers bit 2 (new state) and bit 4 (full invalidation); bit 1 alone, a change inside
        // the loading layout, does not reassign its view model.
        if ((dirtyFlags & 6) != 0) {
            this.mLoadingLayout.setViewModel(state);
        }
        // Runs even when no flag is set, so pending changes inside the included layout are still
        // applied.
        executeBindingsOn(this.mLoadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no local flags, pending work in the included binding still counts.
        return mLoadingLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 4 outright is enough, because bit 4 already makes executeBindings push
            // the state.
            dirtyFlags = 4;
        }
        // The included binding is invalidated too, so a full rebind reaches every view in it.
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((MultiSectionLayoutBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingLayout(MultiSectionLayoutBase loadingLayout, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the included binding, so both observe with one lifecycle.
        mLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false without changing state.
        if (24 == variableId) {
            setState((StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
