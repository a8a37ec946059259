/*
 * Binds the local traffic information top screen, made of a RecyclerView passed to the parent and
 * an included loading layout. executeBindings only hands the view model's requestState to the
 * loading binding when the model is set or everything is invalidated; the recycler is not filled
 * here. The included binding follows this one's lifecycle owner, invalidation and pending state.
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
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalTopViewModel;

import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;

public final class TransportationFragmentTrafficInformationLocalTopBindingImpl extends TrafficInformationLocalTopBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Gives the recycler slot 2 so the constructor can pass it to
     * TrafficInformationLocalTopBinding.
     */
    public static final SparseIntArray viewIdMap;
    public final FrameLayout loadingContainer;
    public final MultiSectionLayoutBase loadingBinding;
    public long mDirtyFlags;

    public TransportationFragmentTrafficInformationLocalTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root FrameLayout, 1 the included loading binding, 2 the recycler from
        // viewIdMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 3, TransportationFragmentTrafficInformationLocalTopBindingImpl.INCLUDES, TransportationFragmentTrafficInformationLocalTopBindingImpl.viewIdMap));
    }

    private TransportationFragmentTrafficInformationLocalTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        // -1 marks everything pending until invalidateAll below sets it to 2.
        this.mDirtyFlags = -1;
        this.loadingBinding = (MultiSectionLayoutBase) bindings[1];
        this.setContainedBinding(this.loadingBinding);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TrafficInformationLocalTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TrafficInformationLocalTopViewModel viewModel = this.mViewModel;
        boolean requestState = false;
        // Mask 3 keeps bit 0 (new model) and bit 1 (full rebind); when neither is set nothing is
        // pushed to the include, though it is still executed.
        dirtyFlags &= 3L;
        StatusViewModel status = null;
        if(dirtyFlags != 0L) {
            if(viewModel != null) {
                status = viewModel.requestState;
            }
        }

        // requestState here is just the "push status" flag; status holds the StatusViewModel
        // itself, which is null when there is no model.
        if(dirtyFlags != 0L) {
            requestState = true;
        }

        if(requestState) {
            this.loadingBinding.setViewModel(status);
        }

        // Always executes the include, so its own pending bindings run even when nothing changed
        // here.
        executeBindingsOn(this.loadingBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.loadingBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-rebind bit; invalidating the include as well keeps both in step.
            this.mDirtyFlags = 2L;
        }

        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so requestState is read only when the model is set or the
        // binding is invalidated.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(TrafficInformationLocalTopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 45 matches the id that setVariable accepts for this model.
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // loading_layout is included under the view at index 0 and bound into slot 1.
        TransportationFragmentTrafficInformationLocalTopBindingImpl.INCLUDES.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
        viewIdMap = new SparseIntArray();
        TransportationFragmentTrafficInformationLocalTopBindingImpl.viewIdMap.put(R.id.traffic_information_local_top_recycler, 2);
    }
}
