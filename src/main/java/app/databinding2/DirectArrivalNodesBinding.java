/*
 * Binds a screen made of a root layout, a back button, a search window include, a loading layout
 * include and a recycler to a DirectTorveRaListViewModel. Changes are recorded as bits in
 * mDirtyFlags under the object's lock. executeBindings copies and clears those bits, reads the
 * view model's uiState and loadingState, and pushes them into the two included bindings before
 * running the children's pending bindings. setViewModel, invalidateAll and a change reported by
 * the search window binding each set a different bit. A back button click comes back through
 * onIndexSelected and is forwarded to the view model.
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

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.R;

import app.timetable.search.DirectTorveRaListInputUiModel;
import app.timetable.search.DirectTorveRaListViewModel;
import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import ui.listeners.IndexClickListener;
import ui.binding.ImageButtonEditBinding;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements the index selection callback so that the single click listener built in the
 * constructor can call back into this binding.
 */
public final class DirectArrivalNodesBinding extends RecyclerViewBaseBinding implements IndexClickListener.IndexSelectionListener {
    public final IndexClickListener clickListener;
    /**
     * Bit 1 comes from a change reported by the search window binding, bit 2 from setViewModel and
     * bit 4 from invalidateAll; executeBindings takes and clears all of them at once.
     */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ImageView backButton;
    public final FrameLayout container;
    public final MultiSectionLayoutBase loadingLayout;

    public DirectArrivalNodesBinding(DataBindingComponent dataBindingComponent, View v) {
        // Seven slots are mapped from the inflated view: 0 the root, 1 a linear layout, 2 the back
        // button, 3 the container, 4 and 5 the two included layouts, and 6 the recycler found by
        // its id.
        this(dataBindingComponent, v, mapBindings(dataBindingComponent, v, 7, (DirectArrivalNodesBinding.includedLayouts), (DirectArrivalNodesBinding.viewsWithIds)));
    }

    private DirectArrivalNodesBinding(DataBindingComponent dataBindingComponent, View v, Object[] bindings) {
        super(dataBindingComponent, v,
                (RecyclerView) bindings[6], (ImageButtonEditBinding) bindings[4]);
        // invalidateAll at the end of the constructor replaces this value with bit 4, which makes
        // the first pass bind everything.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        backButton = (ImageView) bindings[2];
        backButton.setTag(null);
        container = (FrameLayout) bindings[3];
        container.setTag(null);
        loadingLayout = (MultiSectionLayoutBase) bindings[5];
        if (loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        // Tagging the root view with this binding lets a later lookup on the same view return this
        // instance.
        v.setTag(R.id.dataBinding, this);
        // onIndexSelected receives id 1, and only the back button uses this listener.
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full pass, because every section of executeBindings
            // tests a mask that includes it.
            mDirtyFlags = 4;
        }
        loadingBinding.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingBinding((ImageButtonEditBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingBinding(ImageButtonEditBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted, as the view model; any other id returns false, which
        // tells the caller that nothing was set.
        if (45 == variableId) {
            setViewModel((DirectTorveRaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyflags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that a change flagged while views are
            // being updated sets fresh bits for the next pass and is not lost.
            dirtyflags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DirectTorveRaListViewModel ViewModel = this.viewModel;
        DirectTorveRaListInputUiModel uiStateGet = null;
        SearchInputHandler inputViewModelGet = null;
        StatusViewModel LoadingStateGet = null;

        // Mask 6 covers a new view model (bit 2) or a full rebind (bit 4). With a null view model,
        // every read value stays null and null is pushed into both included bindings.
        if ((dirtyflags & 6) != 0) {


            if (ViewModel != null) {
                // read viewModel.uiState
                uiStateGet = ViewModel.getUiState();
                // read viewModel.loadingState
                LoadingStateGet = ViewModel.getLoadingState();
            }


            if (uiStateGet != null) {
                // read viewModel.uiState.searchWindowViewModel
                inputViewModelGet = uiStateGet.searchWindowViewModel;
            }
        }
        // The click listener is attached only on a full rebind. After setViewModel the flags are
        // 2, and 2 & 4 is 0, so the listener is left as it was.
        if ((dirtyflags & 4) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyflags & 6) != 0) {
            this.loadingLayout.setViewModel(LoadingStateGet);
            this.loadingBinding.setModel(inputViewModelGet);
        }
        // The included bindings run their own pending work here, whether or not this pass changed
        // their inputs.
        executeBindingsOn(loadingBinding);
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(DirectTorveRaListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;

        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void onIndexSelected(int viewId) {
        DirectTorveRaListViewModel viewModel = this.viewModel;
        // With no view model set, the click does nothing.
        if ((viewModel != null) ? true : false) {

            viewModel.onCloseButtonClick();
        }
    }

    static {
        // Slot 1 hosts the search window include, bound into slot 4, and slot 3 hosts the loading
        // layout include, bound into slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[]{"search_window"}, new int[]{4},
                new int[]{R.layout.search_window});
        includedLayouts.setIncludes(3, new String[]{"loading_layout"}, new int[]{5},
                new int[]{R.layout.loading_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.direct_arrival_nodes_recycler, 6);
    }
}
