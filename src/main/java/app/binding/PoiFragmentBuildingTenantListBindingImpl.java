/*
 * Binds a tenant list layout whose root FrameLayout wraps an included loading_layout and a
 * RecyclerView that is found by id. setViewModel stores a BuildingTenantListViewModel and sets bit
 * 0x1. executeBindings then reads the model's eventBus, hands that StatusViewModel to the included
 * loading binding, and runs the child's bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the child binding, so both stay in
 * step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.address.BuildingTenantListViewModel;
import app.ui.listitem.StatusViewModel;
import com.sysazo.local.sysazo.R;
import ui.binding.MultiSectionLayoutBase;

public final class PoiFragmentBuildingTenantListBindingImpl extends PoiFragmentBuildingTenantListBinding {

    public static final IncludedLayouts INCLUDES;

    public final MultiSectionLayoutBase loadingBinding;
    public final FrameLayout loadingContainer;

    static {
        // Three slots: 0 is the root container, 1 is the included loading_layout binding, and 2 is
        // the RecyclerView taken from VIEWS_WITH_IDS.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[] { "loading_layout" },
                new int[] { 1 },
                new int[] { R.layout.loading_layout });
    }

    /**
     * Bit 0x1 means viewModel changed and 0x2 means rebind everything; the constructor's
     * invalidateAll replaces the -1 start value.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.building_tenant_list_recycler_view, 2);
    }

    public PoiFragmentBuildingTenantListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private PoiFragmentBuildingTenantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[1];
        // Makes the included binding route its rebind requests through this one.
        setContainedBinding(this.loadingBinding);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // A full invalidation cascades into the child, so its views are rewritten too.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's bindings run only through executeBindingsOn below, so a pending child counts
        // as pending here.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BuildingTenantListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 45 matches the id that setVariable accepts for setViewModel.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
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
            setViewModel((BuildingTenantListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setViewModel made during the pass
        // leaves a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusViewModel ViewModelEventBus = null;
        BuildingTenantListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewModel leaves ViewModelEventBus null, and that null is still passed to
                // the loading binding.
                if (viewModel != null) {
                    // read ViewModel.eventBus
                    ViewModelEventBus = viewModel.eventBus;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingBinding.setViewModel(ViewModelEventBus);
        }
        // Runs the child's pending work after its view model is set, so both layouts update
        // together.
        executeBindingsOn(loadingBinding);
    }
}
