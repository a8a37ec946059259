/*
 * Binds the move-record date selection screen: a RecyclerView inside a FrameLayout container, plus
 * an included loading layout. The SelectMoveRecordDateViewModel arrives through setViewModel (bit
 * 0x2), and executeBindings follows viewModel.cache to its status LiveData, registering it as
 * observed local field 0. Each new status value comes back through onFieldChange as bit 0x1 and
 * triggers another pass. Every pass recomputes whether the status is Loading to drive
 * recyclerContainer, while the cache object is handed to the loading binding only on a new view
 * model or a full pass (bit 0x4).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.LiveData;

public final class SelectMoveRecordDateBinding extends DateSelectBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Four slots: 0 is the ConstraintLayout root, 1 the FrameLayout container, 2 the included
        // loading_layout attached under slot 0, and 3 the RecyclerView, found by id through
        // VIEWS_WITH_IDS rather than by tag.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[] {"loading_layout"},
                new int[] {2},
                new int[] {R.layout.loading_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.route_select_move_record_date_recycler, 3);
    }
    // views
    public final MultiSectionLayoutBase loadingLayoutBinding;
    public final FrameLayout recyclerContainer;
    // dirty flag
    public long dirtyFlags = -1;
    public SelectMoveRecordDateBinding(DataBindingComponent managedLocalBindingComponent,
            View root) {
        this(managedLocalBindingComponent, root, ViewDataBinding.mapBindings(managedLocalBindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private SelectMoveRecordDateBinding(DataBindingComponent managedLocalBindingComponent, View root0,
            Object[] bindingLocal) {
        // The RecyclerView from slot 3 goes to the superclass; the loading binding is assigned
        // before invalidateAll, which dereferences it.
        super(managedLocalBindingComponent, root0, (androidx.recyclerview.widget.RecyclerView) bindingLocal[3]
            );
        this.loadingLayoutBinding = (MultiSectionLayoutBase) bindingLocal[2];
        setContainedBinding(this.loadingLayoutBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindingLocal[0]).setTag(null);
        this.recyclerContainer = (android.widget.FrameLayout) bindingLocal[1];
        this.recyclerContainer.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    /**
     * The full-pass bit 0x4 overwrites any pending bits; both masks in executeBindings (0x7 and
     * 0x6) contain it, so every output is recomputed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The lock covers only this binding's bits; after those, the loading binding's pending state
     * is checked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarded so the loading layout shares this owner; the LiveData registered in
     * executeBindings is only observed once an owner has been set.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the status LiveData registered in executeBindings; any other id is
            // unhandled.
            case 0 :
                return onChangeViewModelCache((LiveData<app.ui.listitem.StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0, so this sets bit 0x1 and returns true so that the
     * superclass schedules a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelCache(LiveData<app.ui.listitem.StatusViewModel.Status> ViewModelCache, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x2 lies in both masks, so a new model re-registers the status LiveData and re-hands the
     * cache to the loading layout; 45 is its id in setVariable.
     */
    @Override
    public final void setViewModel(com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (45 == variableId) {
            setViewModel((com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a status change or setter that
            // arrives during the pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<app.ui.listitem.StatusViewModel.Status> androidxLifecycleLiveDataAppUiListitemStatusViewModelStatus = null;
        com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel viewModel = this.viewModel;
        app.ui.listitem.StatusViewModel.Status androidxLifecycleLiveDataViewModelCacheGetValue = null;
        app.ui.listitem.StatusViewModel viewModelCache = null;
        boolean viewModelCacheGetValueIsStatusLoading = false;

        // Mask 0x7 fires on any bit. A null viewModel or null cache yields a null LiveData, and
        // registering null drops whatever slot 0 watched before.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cache
                        viewModelCache = viewModel.cache;
                    }


                    // read viewModel.cache.status
                    androidxLifecycleLiveDataAppUiListitemStatusViewModelStatus = viewModelCache != null ? viewModelCache.getStatus() : null;
                    // Registering again on every pass keeps slot 0 pointed at the current cache's
                    // LiveData when the view model or its cache is replaced.
                    updateLiveDataRegistration(0, androidxLifecycleLiveDataAppUiListitemStatusViewModelStatus);


                // A null LiveData or a null value leaves the status null, and instanceof on null
                // is false, so the screen is treated as not Loading.
                if (androidxLifecycleLiveDataAppUiListitemStatusViewModelStatus != null) {
                    // read viewModel.cache.status.getValue()
                    androidxLifecycleLiveDataViewModelCacheGetValue = androidxLifecycleLiveDataAppUiListitemStatusViewModelStatus.getValue();
                }


                // read viewModel.cache.status.getValue() is app.ui.listitem.StatusViewModel.Status.Loading
                viewModelCacheGetValueIsStatusLoading = androidxLifecycleLiveDataViewModelCacheGetValue instanceof app.ui.listitem.StatusViewModel.Status.Loading;
        }
        // Mask 0x6 leaves out the status bit: a status emission alone (flags 0x1) skips this
        // because the cache object is unchanged, while a new viewModel (0x2) or full pass (0x4)
        // hands it over again, null included.
        if ((dirtyFlags & 0x6L) != 0) {

            this.loadingLayoutBinding.setViewModel(viewModelCache);
        }
        // Recomputed on every pass: when the status turns Loading the flags are 0x1, 0x1 & 0x7 is
        // nonzero, and true goes to setVisibleOrGone for recyclerContainer.
        if ((dirtyFlags & 0x7L) != 0) {

            app.util.UtilsKt.setVisibleOrGone(this.recyclerContainer, viewModelCacheGetValueIsStatusLoading);
        }
        // Runs the loading binding in this pass so the cache set above reaches its views.
        executeBindingsOn(loadingLayoutBinding);
    }
}
