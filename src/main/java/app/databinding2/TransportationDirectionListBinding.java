/*
 * Connects a direction-list screen layout to a TimetableDirectionListViewModel, owning four
 * included child bindings plus a RecyclerView. Changes are tracked as bits in mDirtyFlags, set by
 * setViewModel, invalidateAll and the onChange handlers, then cleared and applied together in
 * executeBindings. Clicks on the header and footer children come back through four
 * IndexClickListener instances into onIndexSelected, which uses the source id to pick which
 * view-model action to run. The lifecycle owner and full invalidation are passed down to every
 * child binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import sydelia.OriginalRouteCardUiModel;
import app.timetable.search.CustomRouteSummaryLogger;
import app.timetable.search.HideOriginalRouteBannerCoroutine;
import app.timetable.search.ShowOriginalRouteEditCoroutine;
import app.timetable.search.TimetableDirectionListViewModel;
import app.timetable.search.ToggleOriginalRouteCardPersist;
import app.ui.listitem.StatusViewModel;
import ui.listeners.IndexClickListener;
import com.sysazo.local.sysazo.R;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportationDirectionListBinding extends RecyclerContentBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Describes the four layouts included under the root at binding indices 1 to 4; it is built
     * once in the static block and passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain views that have ids to their binding index; only the RecyclerView, at index 5, is
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MultiSectionLayoutBase mFloatingCardBinding;
    public final MultiSectionLayoutBase mLoadingLayoutBinding;
    /**
     * Bit meanings: 1 footerArea, 2 headerArea, 4 isProcessing flow, 8 floatingOriginalRouteCard
     * LiveData, 16 view model replaced, 32 full invalidation.
     */
    public long mDirtyFlags;
    /**
     * Each callback carries the source id that onIndexSelected switches on; ids 1 and 2 go to the
     * header, 3 and 4 to the footer.
     */
    public final IndexClickListener mCallback4;
    public final IndexClickListener mCallback2;
    public final IndexClickListener mCallback3;
    public final IndexClickListener mCallback1;

    static {
        // Six slots in total: the root at 0, four includes at 1 to 4, and the RecyclerView at 5.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        // loading_layout is included twice, at indices 2 and 3, so the loading and floating-card
        // children share one layout type.
        includes.setIncludes(0, new String[]{"transportation_original_route_induction_banner_item", "loading_layout", "loading_layout", "transportation_floating_original_route_card"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.transportation_original_route_induction_banner_item, R.layout.loading_layout, R.layout.loading_layout, R.layout.transportation_floating_original_route_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.direction_list_recycler, 5);
    }

    public TransportationDirectionListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-element array by index, and the private constructor casts each
        // slot to its expected type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransportationDirectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the RecyclerView, the header at index 1 and the footer at index
        // 4, so those are reachable as headerArea and footerArea.
        super(bindingComponent, root, (RecyclerView) bindings[5], (ClickableItemBinding) bindings[1], (DirectTorveRaSearchUiState) bindings[4]);
        // This value is overwritten to 32 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        MultiSectionLayoutBase sectionLayoutBase = (MultiSectionLayoutBase) bindings[2];
        this.mLoadingLayoutBinding = sectionLayoutBase;
        // Registering children as contained bindings lets their own pending changes be run through
        // executeBindingsOn.
        setContainedBinding(sectionLayoutBase);
        MultiSectionLayoutBase sectionLayoutBase2 = (MultiSectionLayoutBase) bindings[3];
        this.mFloatingCardBinding = sectionLayoutBase2;
        setContainedBinding(sectionLayoutBase2);
        setContainedBinding(this.headerArea);
        setContainedBinding(this.footerArea);
        // Tagging the root lets a later bind on the same view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.mCallback4 = new IndexClickListener(this, 4);
        this.mCallback2 = new IndexClickListener(this, 2);
        this.mCallback3 = new IndexClickListener(this, 3);
        this.mCallback1 = new IndexClickListener(this, 1);
        // Sets only bit 32, so the first executeBindings wires listeners and reads every
        // view-model-dependent value.
        invalidateAll();
    }

    @Override
    public final void setViewModel(TimetableDirectionListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is included in every mask in executeBindings, so a new view model refreshes
            // all derived values.
            this.mDirtyFlags |= 16;
        }
        // Uses the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        TimetableDirectionListViewModel viewModel;
        TimetableDirectionListViewModel viewModel2;
        TimetableDirectionListViewModel viewModel3;
        // When the view model is null, every case returns without doing anything.
        switch (sourceId) {
            case 1:
                viewModel3 = this.viewModel;
                boolean viewModelNotNull = viewModel3 != null;
                if (viewModelNotNull) {
                    // Clears isProcessing before the banner-hide coroutine starts; the header
                    // visibility bound to this flow updates through its registration.
                    viewModel3.isProcessing.setValue(false);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HideOriginalRouteBannerCoroutine(viewModel3).invoke(continuation));
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                boolean viewModelNotNull2 = viewModel != null;
                if (viewModelNotNull2) {
                    // Only emits an event; no coroutine is launched for this source.
                    viewModel.emitEvent(TimetableDirectionListViewModel.Event.ShowRetry.INSTANCE);
                    return;
                }
                return;
            case 3:
                viewModel2 = this.viewModel;
                boolean viewModelNotNull22 = viewModel2 != null;
                if (viewModelNotNull22) {
                    // Emits ShowError and then launches the edit coroutine in the view-model
                    // scope, so both happen on each footer click with id 3.
                    viewModel2.emitEvent(TimetableDirectionListViewModel.Event.ShowError.INSTANCE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowOriginalRouteEditCoroutine(viewModel2).invoke(continuation));
                    return;
                }
                return;
            case 4:
                TimetableDirectionListViewModel viewModel4 = this.viewModel;
                boolean viewModelNotNull4 = viewModel4 != null;
                if (viewModelNotNull4) {
                    MutableStateFlow<Boolean> loadingFlow = viewModel4.loading;
                    Boolean current;
                    // flip the flag atomically, retrying until no concurrent change interferes
                    do {
                        current = loadingFlow.getValue();
                    } while (!loadingFlow.compareAndSet(current, !current));
                    // Reads the flag after the flip, so the NavigateBack event and the logger run
                    // only when the toggle left it true, for example false becoming true.
                    if (viewModel4.loading.getValue()) {
                        viewModel4.emitEvent(TimetableDirectionListViewModel.Event.NavigateBack.INSTANCE);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CustomRouteSummaryLogger(viewModel4).invoke(continuation));
                    }
                    // Launched on every toggle, whatever the new value is.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleOriginalRouteCardPersist(viewModel4).invoke(continuation));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is supported; any other id returns false and leaves state unchanged.
        if (45 == variableId) {
            setViewModel((TimetableDirectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means changes that arrive during binding
        // set new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StatusViewModel loadingModel = null;
        StatusViewModel cardModel = null;
        boolean processing = false;
        OriginalRouteCardUiModel floatingModel = null;
        TimetableDirectionListViewModel viewModel = this.viewModel;
        // 60 is 4|8|16|32, so view-model values are read only when a flow, the LiveData, the view
        // model or a full invalidation is dirty.
        if ((60 & dirtyFlags) != 0) {
            // 48 is 16|32: the two status models depend only on the view model reference, not on
            // any observed field.
            if ((48 & dirtyFlags) != 0 && viewModel != null) {
                loadingModel = viewModel.nodeLoadState;
                cardModel = viewModel.transferListState;
            }
            if ((52 & dirtyFlags) != 0) {
                MutableStateFlow<Boolean> processingFlow = viewModel != null ? viewModel.isProcessing : null;
                // Slot 2 observes isProcessing; a new value arrives through onFieldChange case 2
                // and sets bit 4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, processingFlow);
                // A null flow or a null value unboxes to false, which hides the header.
                boolean w = ViewDataBinding.safeUnbox(processingFlow != null ? processingFlow.getValue() : null);
                processing = w;
            }
            if ((56 & dirtyFlags) != 0) {
                LiveData<OriginalRouteCardUiModel> floatingModelData = viewModel != null ? viewModel.floatingOriginalRouteCard : null;
                // Slot 3 observes the floating card LiveData, which sets bit 8 when it changes.
                updateLiveDataRegistration(3, floatingModelData);
                OriginalRouteCardUiModel w2 = floatingModelData != null ? floatingModelData.getValue() : null;
                floatingModel = w2;
            }
        }
        // Both child models are pushed together because they share the same dirty bits, 16 and 32.
        if ((dirtyFlags & 48) != 0) {
            this.mLoadingLayoutBinding.setViewModel(loadingModel);
            this.mFloatingCardBinding.setViewModel(cardModel);
        }
        if ((52 & dirtyFlags) != 0) {
            // 52 is 4|16|32, so a new isProcessing value alone is enough to update header
            // visibility.
            ViewExtensionsKt.setVisible(this.headerArea.getRoot(), processing);
        }
        // Bit 32 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation, not on every rebind.
        if ((dirtyFlags & 32) != 0) {
            this.headerArea.setClickListener(this.mCallback1);
            this.headerArea.setLongClickListener(this.mCallback2);
            this.footerArea.setFirstClickListener(this.mCallback3);
            this.footerArea.setSecondClickListener(this.mCallback4);
        }
        if ((56 & dirtyFlags) != 0) {
            // 56 is 8|16|32; a null view model or a null LiveData value passes null to the footer.
            this.footerArea.setModel(floatingModel);
        }
        // Each child runs its own pending bindings after this binding has pushed new values to it.
        executeBindingsOn(this.headerArea);
        executeBindingsOn(this.mLoadingLayoutBinding);
        executeBindingsOn(this.mFloatingCardBinding);
        executeBindingsOn(this.footerArea);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding is checked first, then any child that is still dirty is
            // enough to return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerArea.hasPendingBindings() || this.mLoadingLayoutBinding.hasPendingBindings() || this.mFloatingCardBinding.hasPendingBindings() || this.footerArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping any finer bits, because bit 32 already forces
            // every branch.
            this.mDirtyFlags = 32;
        }
        this.headerArea.invalidateAll();
        this.mLoadingLayoutBinding.invalidateAll();
        this.mFloatingCardBinding.invalidateAll();
        this.footerArea.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to dirty bits 1, 2, 4 and 8; an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFooterArea((TransportationFloatingOriginalRouteCardBinding) object, fieldId);
            case 1:
                return onChangeHeaderArea((ClickableItemBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsProcessing((StateFlow) object, fieldId);
            case 3:
                return onChangeViewModelFloatingOriginalRouteCard((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFooterArea(TransportationFloatingOriginalRouteCardBinding ClickableItemBinding, int BR_all) {
        boolean z = false;
        // Only a field id of 0 marks the footer dirty; any other field id is ignored and returns
        // false.
        if (BR_all == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                z = true;
            }
            return z;
        }
        return false;
    }

    private boolean onChangeHeaderArea(ClickableItemBinding viewModelIsProcessing, int BR_all) {
        boolean z = false;
        if (BR_all == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                z = true;
            }
            return z;
        }
        return false;
    }

    private boolean onChangeViewModelIsProcessing(StateFlow viewModelFloatingOriginalRouteCard, int BR_all) {
        boolean z = false;
        if (BR_all == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                z = true;
            }
            return z;
        }
        return false;
    }

    private boolean onChangeViewModelFloatingOriginalRouteCard(LiveData liveData, int BR_all) {
        boolean z = false;
        if (BR_all == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner so their own LiveData registrations follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerArea.setLifecycleOwner(lifecycleOwner);
        this.mLoadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
        this.mFloatingCardBinding.setLifecycleOwner(lifecycleOwner);
        this.footerArea.setLifecycleOwner(lifecycleOwner);
    }

    public static TransportationDirectionListBinding bind(View view) {
        // Returns the binding already tagged on the view, or creates one for the view.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
