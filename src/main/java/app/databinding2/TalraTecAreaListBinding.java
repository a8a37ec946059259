/*
 * Binds an area-list screen whose only bound data is the view model's status, which is handed to
 * an included loading layout; the recycler view goes to the superclass and is not bound here. Bit
 * 0 marks a new view model and bit 1 a full rebind, and executeBindings() acts on either through
 * mask 3. The status is read as a plain field on each pass and is never observed, so a new status
 * object shows only after setViewModel() or invalidateAll().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListViewModel;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;

public final class TalraTecAreaListBinding extends AreaListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the FrameLayout holding the included loading_layout, whose binding
        // fills slot 1, and slot 2 is the recycler found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.train_service_info_area_recycler, 2);
    }

    /**
     * Bit 0 marks a new model and bit 1 a full rebind; executeBindings() reads and zeroes it under
     * the lock.
     */
    public long mDirtyFlags;
    public final MultiSectionLayoutBase loadingLayoutBinding;
    public final FrameLayout loadingContainer;

    public TalraTecAreaListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are resolved from the layout before the superclass receives them.
    private TalraTecAreaListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[2]);
        // Replaced at once by invalidateAll() with bit 1 alone.
        mDirtyFlags = -1L;

        loadingLayoutBinding = (MultiSectionLayoutBase) bindings[1];
        // Makes the include a child binding of this one.
        if (loadingLayoutBinding != null) {
            setContainedBinding(loadingLayoutBinding);
        }
        loadingContainer = (FrameLayout) bindings[0];
        loadingContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setViewModel(TalraTecAreaListViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1L << 0;
        }

        // 45 is the id that setVariable() accepts for this model.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TalraTecAreaListViewModel) variable);
        }
        else {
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

        TalraTecAreaListViewModel vm = viewModel;

        StatusViewModel searchState = null;
        // With no model the status stays null, and the loading layout is given null.
        if ((dirtyFlags & 3L) != 0L && vm != null) {
            searchState = vm.status;
        }

        if ((dirtyFlags & 3L) != 0L) {
            loadingLayoutBinding.setViewModel(searchState);
        }

        // Flushes the include on every pass, whether or not a bit was set.
        executeBindingsOn(this.loadingLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is bit 1 alone and replaces any pending bits; mask 3 still covers it.
            mDirtyFlags = 2L;
        }
        this.loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include shares this lifecycle.
        this.loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
