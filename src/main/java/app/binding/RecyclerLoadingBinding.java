/*
 * Binds an AddressListViewModel to a recycler view and an included loading layout inside a frame
 * container. setData stores the model and marks bit 0x1, and invalidateAll marks 0x2. On either
 * bit, executeBindings hands the model's messageQueue to the included binding, then runs that
 * binding in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * into the included binding too, so the two behave as one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import app.poi.address.AddressListViewModel;
import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class RecyclerLoadingBinding extends BaseRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the frame root, 1 the root of the included loading_layout, and 2 the
        // recycler found by its view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"loading_layout"},
            new int[]{1}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    public final FrameLayout loadingContainer;
    public final MultiSectionLayoutBase loadingLayout;

    public long mDirtyFlags = -1L;

    public RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        this.loadingLayout = (MultiSectionLayoutBase) bindings[1];
        if (this.loadingLayout != null) {
            // Registering it as a contained binding sends its rebind requests through this
            // binding.
            setContainedBinding(this.loadingLayout);
        }
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Invalidating the child as well makes a full rebind refresh the loading layout, not only
        // this binding.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as pending here.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setData(AddressListViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe lifecycle-aware sources as well.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setData((AddressListViewModel) variable);
        } else {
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
        StatusViewModel statusViewModel = null;
        AddressListViewModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // messageQueue is read once per pass and not observed, so a new value assigned
                // inside data shows only after setData or invalidateAll.
                if (data != null) {
                    // read data.messageQueue
                    statusViewModel = data.messageQueue;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Set before executeBindingsOn so the included binding binds the new status model in
            // this same pass.
            loadingLayout.setViewModel(statusViewModel);
        }
        executeBindingsOn(loadingLayout);
    }
}
