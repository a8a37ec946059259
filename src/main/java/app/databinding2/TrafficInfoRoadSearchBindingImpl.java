/*
 * Binds a RoadSearchTopViewModel onto a road search screen built around two included layouts, a
 * search window and a loading layout. setViewModel marks bit 2 and invalidateAll marks bit 4. A
 * pass then hands the view model's historyStore to the loading binding and its searchWordField to
 * the search window, and runs both included bindings. onFieldChange sets bit 1 for local field 0,
 * while executeBindings checks only bits 2 and 4 for its own views. A click on the close image
 * goes to onIndexSelected.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import trafficinfo.search.RoadSearchTopViewModel;
import trafficinfo.search.TrafficInfoRoadSearchLoadAction;
import ui.binding.ImageButtonEditBinding;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrafficInfoRoadSearchBindingImpl extends TrafficInfoRoadSearchBinding implements IndexClickListener.IndexSelectionListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final IndexClickListener clickListener;
    public final ImageView closeImage;
    public long dirtyFlags;
    public final FrameLayout loadingContainer;
    public final MultiSectionLayoutBase loadingBinding;

    public TrafficInfoRoadSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Local field 0 is the search window binding. Only its field id 0 marks bit 1; any other slot
     * or field id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ImageButtonEditBinding searchWindowBinding = (ImageButtonEditBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // Seven slots. The LinearLayout at slot 1 includes search_window, with its binding at slot
        // 4. The loading container at slot 3 includes loading_layout, with its binding at slot 5.
        // The recycler is found by id at slot 6.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"search_window"}, new int[]{4}, new int[]{R.layout.search_window});
        includedLayouts.setIncludes(3, new String[]{"loading_layout"}, new int[]{5}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.traffic_information_road_search_top_recycler, 6);
    }

    private TrafficInfoRoadSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageButtonEditBinding) objArr[4], (RecyclerView) objArr[6]);
        // All bits stay set until invalidateAll below sets bit 4.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        ((LinearLayout) objArr[1]).setTag((Object) null);
        this.closeImage = (ImageView) objArr[2];
        this.closeImage.setTag((Object) null);
        this.loadingContainer = (FrameLayout) objArr[3];
        this.loadingContainer.setTag((Object) null);
        this.loadingBinding = (MultiSectionLayoutBase) objArr[5];
        MultiSectionLayoutBase multiSectionLayoutBase = this.loadingBinding;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        ViewDataBinding viewDataBinding = this.searchWindow;
        // Both included bindings are linked to this binding as their container.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Attached to the close image on the first pass, when bit 4 is set. This binding is its
        // selection listener.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RoadSearchTopViewModel roadSearchTopViewModel) {
        this.viewModel = roadSearchTopViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // Without a view model the click is dropped. Otherwise TrafficInfoRoadSearchLoadAction is
        // launched with RoadSearchAction.NoAction.
        RoadSearchTopViewModel roadSearchTopViewModel = this.viewModel;
        boolean hasViewModel = true;
        if (roadSearchTopViewModel == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(roadSearchTopViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrafficInfoRoadSearchLoadAction(roadSearchTopViewModel, RoadSearchTopViewModel.RoadSearchAction.NoAction.INSTANCE, null));
        }
    }

    /**
     * Pending work in either included binding also keeps this binding pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchWindow.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Both included bindings are invalidated too, so a full pass rebinds all three.
        this.searchWindow.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((RoadSearchTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoadSearchTopViewModel roadSearchTopViewModel = this.viewModel;
        StatusViewModel statusViewModel = null;
        SearchInputHandler searchInputHandler = null;
        // Mask 6 combines the view model bit and the full-pass bit. For example, after
        // setViewModel flags is 2: 2 & 6 pushes the new models, and 2 & 4 is zero, so the listener
        // is not set again. A null view model passes null to both included bindings.
        if ((6 & flags) != 0 && roadSearchTopViewModel != null) {
            statusViewModel = roadSearchTopViewModel.historyStore;
            searchInputHandler = roadSearchTopViewModel.searchWordField;
        }
        if ((flags & 4) != 0) {
            this.closeImage.setOnClickListener(this.clickListener);
        }
        if ((flags & 6) != 0) {
            this.loadingBinding.setViewModel(statusViewModel);
            this.searchWindow.setModel(searchInputHandler);
        }
        // The included bindings run after their models are set, so each binds the new model in the
        // same pass.
        executeBindingsOn(this.searchWindow);
        executeBindingsOn(this.loadingBinding);
    }

    /**
     * Forwards the owner to both included bindings, so all three bindings use the same lifecycle
     * owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchWindow.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
