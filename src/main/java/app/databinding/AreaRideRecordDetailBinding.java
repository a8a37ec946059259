/*
 * Binds the ride-record detail bottom-sheet layout to a map-parts operation view model and a
 * detail state view model. Setters and LiveData change callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings takes those bits, clears them, and recomputes only the view
 * groups whose masks overlap the taken bits. Two included child bindings, the recent list and the
 * loading layout, get the state view model and its status view model, and they run their own
 * bindings after this one. The icon and action-button clicks come back through onIndexSelected,
 * which emits UI events on the state view model's coroutine scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import app.map.control.MapActionListener;
import app.moverecord.ui.AreaRideRecordDetailEmitEventCoroutine;
import app.moverecord.ui.AreaRideRecordDetailUiModel;
import app.moverecord.ui.AreaRideRecordDetailViewModel;
import app.text.ColorValue;
import app.text.UiText;
import app.ui.binding.BottomSheetBindingsKt;
import app.ui.binding.BottomSheetState;
import app.ui.listitem.StatusViewModel;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg;
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;
import text.search.BindingAdapters;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.ViewModelBindingBase;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.lifecycle.MutableLiveData;

public final class AreaRideRecordDetailBinding extends MapPartsBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Declares two included layouts: one included at the root (slot 0) goes into slot 15, and the
     * loading layout included under slot 2 goes into slot 16.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps three view ids that have no binding expressions to slots 17 to 19, so mapBindings can
     * still hand them back.
     */
    public static final SparseIntArray viewIdMap;
    public final IndexClickListener mCallback21;
    public final IndexClickListener mCallback22;
    // Bits: 1 error status, 2 sheet state, 4 ui model, 8 map parts view model, 16 state view model, 32 initial bind.
    public long dirtyFlags;
    public final MultiSectionLayoutBase loadingLayout;
    public final MapPartsSpace mapParts;
    public final ViewModelBindingBase recentListView;

    static {
        // 20 is the total number of slots in the bindings array, covering indices 0 to 19.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{ "route_move_record_background_service_enable_switch" }, new int[]{ 15 }, new int[]{ R.layout.route_move_record_background_service_enable_switch });
        includedLayouts.setIncludes(2, new String[]{ "loading_layout" }, new int[]{ 16 }, new int[]{ R.layout.loading_layout });
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.route_area_ride_record_detail_content, 17);
        sparseIntArray.put(R.id.route_area_ride_record_detail_sheet_title, 18);
        sparseIntArray.put(R.id.route_area_ride_record_detail_sheet_company_name, 19);
    }

    public AreaRideRecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a 20-slot array, using INCLUDES and
        // viewIdMap to place included bindings and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, viewIdMap));
    }

    private AreaRideRecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its view fields from fixed slots, so slot numbers here must match
        // the layout's binding indices exactly.
        super(bindingComponent, root, (TextView) bindings[11], (RecyclerView) bindings[12], (RecyclerView) bindings[4], (MaterialButton) bindings[14], (View) bindings[13], (ImageView) bindings[3], (TextView) bindings[19], (ConstraintLayout) bindings[2], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9], (TextView) bindings[10], (TextView) bindings[18]);
        CoordinatorLayout contentLayout = (CoordinatorLayout) bindings[17];
        // The invalidateAll call at the end of the constructor then replaces this with 32, the
        // initial-bind bit only.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewModelBindingBase recentList = (ViewModelBindingBase) bindings[15];
        this.recentListView = recentList;
        // Registers the included binding as a child, so its state follows this binding's lifecycle
        // owner.
        setContainedBinding(recentList);
        MapPartsSpace mapPartsSpace = (MapPartsSpace) bindings[1];
        this.mapParts = mapPartsSpace;
        mapPartsSpace.setTag(null);
        MultiSectionLayoutBase loading = (MultiSectionLayoutBase) bindings[16];
        this.loadingLayout = loading;
        setContainedBinding(loading);
        this.titleView.setTag(null);
        this.listView.setTag(null);
        this.secondListView.setTag(null);
        this.actionButton.setTag(null);
        this.overlayView.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.countView.setTag(null);
        this.dividerView.setTag(null);
        this.labelView.setTag(null);
        this.badgeView.setTag(null);
        this.separatorView.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries an index that comes back to onIndexSelected: 1 is attached to
        // iconView and 2 to actionButton during the first executeBindings pass.
        this.mCallback21 = new IndexClickListener(this, 1);
        this.mCallback22 = new IndexClickListener(this, 2);
        // Sets the initial-bind bit and schedules the first pass that attaches listeners and binds
        // every group.
        invalidateAll();
    }

    @Override
    public final void setMapPartsViewModel(MapPartsOperationViewModel viewModel) {
        this.mapPartsViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 25 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setStateViewModel(AreaRideRecordDetailViewModel viewModel) {
        this.stateViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // 45 is the same variable id that setVariable routes to this setter. Bit 16 is in every
        // state-dependent mask, so a new state view model rebinds all groups that read it.
        notifyPropertyChanged(45);
        requestRebind();
    }

    // 1: icon click dismisses, 2: action button opens the add-record screen.
    @Override
    public final void onIndexSelected(int index) {
        // Cleared when no state view model is set, so a click before the model arrives does
        // nothing.
        boolean isStateViewModelNotNull = true;
        if (index != 1) {
            if (index == 2) {
                AreaRideRecordDetailViewModel viewModel = this.stateViewModel;
                if (viewModel == null) {
                    isStateViewModelNotNull = false;
                }
                if (isStateViewModelNotNull) {
                    // The add-record screen argument is built from the link of the view model's
                    // current input.
                    AreaRideRecordDetailViewModel.UiEvent.ShowAddRecord addRecordEvent = new AreaRideRecordDetailViewModel.UiEvent.ShowAddRecord(new AreaRideRecordAddInputArg(viewModel.input.getLink()));
                    // Launching in viewModelScope ties the emit to the view model's lifetime
                    // rather than to this binding.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AreaRideRecordDetailEmitEventCoroutine(viewModel, addRecordEvent).invoke(continuation));
                }
            }
        } else {
            AreaRideRecordDetailViewModel viewModel = this.stateViewModel;
            if (viewModel == null) {
                isStateViewModelNotNull = false;
            }
            if (isStateViewModelNotNull) {
                AreaRideRecordDetailViewModel.UiEvent.Dismiss dismissEvent = AreaRideRecordDetailViewModel.UiEvent.Dismiss.INSTANCE;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AreaRideRecordDetailEmitEventCoroutine(viewModel, dismissEvent).invoke(continuation));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setMapPartsViewModel((MapPartsOperationViewModel) variable);
        }
        else if (45 == variableId) {
            setStateViewModel((AreaRideRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking the bits and clearing them under the lock means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MapPartsOperationViewModel mapPartsViewModel = this.mapPartsViewModel;
        AreaRideRecordDetailViewModel stateViewModel = this.stateViewModel;
        // 56 is bits 8, 16 and 32: a new map model, a new state model or the initial pass.
        long mapBindingDirty = dirty & 56;
        MapActionListener mapPartsViewModelMapActionListener;
        BottomSheetState stateViewModelBottomSheetState;
        UiText labelViewDataBindingText;
        UiText statusViewDataBindingText;
        int labelViewDataBindingTextColor;
        int statusViewDataBindingTextColor;
        StatusViewModel stateViewModelErrorHandler;
        ViewPager2BottomSheetBehavior.BottomSheetCallback stateViewModelSheetCallback;
        boolean hasTitleViewVisible;
        // 63 covers all six bits. When none are set, every derived value falls back to null, 0 or
        // false.
        if ((dirty & 63) != 0) {
            // The map action listener is read from the state view model, even though the map-parts
            // model change also triggers it.
            mapPartsViewModelMapActionListener = mapBindingDirty != 0 && stateViewModel != null ? stateViewModel.getMapCallback() : null;
            // 50 is bits 2, 16 and 32. Re-registering slot 1 drops the observer on any previous
            // LiveData and observes the current one, whose changes then set bit 2 through
            // onFieldChange.
            if ((dirty & 50) != 0) {
                LiveData<BottomSheetState> stateViewModelBottomSheetStateLiveData = stateViewModel != null ? stateViewModel.bottomSheetState : null;
                updateLiveDataRegistration(1, stateViewModelBottomSheetStateLiveData);
                stateViewModelBottomSheetState = stateViewModelBottomSheetStateLiveData != null ? stateViewModelBottomSheetStateLiveData.getValue() : null;
            } else {
                stateViewModelBottomSheetState = null;
            }
            // 52 is bits 4, 16 and 32. Slot 2 observes the loading LiveData, whose changes set bit
            // 4.
            if ((dirty & 52) != 0) {
                LiveData<AreaRideRecordDetailUiModel> stateViewModelLoading = stateViewModel != null ? stateViewModel.getLoading() : null;
                updateLiveDataRegistration(2, stateViewModelLoading);
                AreaRideRecordDetailUiModel stateViewModelLoadingValue = stateViewModelLoading != null ? stateViewModelLoading.getValue() : null;
                ColorValue stateViewModelLoadingValueHandleColor;
                ColorValue stateViewModelLoadingValueBadgeColor;
                if (stateViewModelLoadingValue != null) {
                    stateViewModelLoadingValueHandleColor = stateViewModelLoadingValue.firstDateColor;
                    stateViewModelLoadingValueBadgeColor = stateViewModelLoadingValue.lastDateColor;
                    labelViewDataBindingText = stateViewModelLoadingValue.firstDate;
                    statusViewDataBindingText = stateViewModelLoadingValue.lastDate;
                } else {
                    labelViewDataBindingText = null;
                    statusViewDataBindingText = null;
                    stateViewModelLoadingValueHandleColor = null;
                    stateViewModelLoadingValueBadgeColor = null;
                }
                // Colors are resolved against the root view's context. A missing UI model or color
                // yields 0, a fully transparent color int.
                labelViewDataBindingTextColor = stateViewModelLoadingValueHandleColor != null ? stateViewModelLoadingValueHandleColor.resolveColor(getRoot().getContext()) : 0;
                statusViewDataBindingTextColor = stateViewModelLoadingValueBadgeColor != null ? stateViewModelLoadingValueBadgeColor.resolveColor(getRoot().getContext()) : 0;
            } else {
                labelViewDataBindingTextColor = 0;
                statusViewDataBindingTextColor = 0;
                labelViewDataBindingText = null;
                statusViewDataBindingText = null;
            }
            // 49 is bits 1, 16 and 32. Slot 0 observes the status LiveData, whose changes set bit
            // 1.
            if ((dirty & 49) != 0) {
                stateViewModelErrorHandler = stateViewModel != null ? stateViewModel.statusViewModel : null;
                LiveData<StatusViewModel.Status> stateViewModelErrorHandlerStatus = stateViewModelErrorHandler != null ? stateViewModelErrorHandler.status : null;
                updateLiveDataRegistration(0, stateViewModelErrorHandlerStatus);
                StatusViewModel.Status stateViewModelErrorHandlerStatusValue = stateViewModelErrorHandlerStatus != null ? stateViewModelErrorHandlerStatus.getValue() : null;
                // instanceof is false for null, so the content shows only when the status is
                // Hidden. A missing model or status, or any other status, hides all eleven content
                // views below.
                hasTitleViewVisible = stateViewModelErrorHandlerStatusValue instanceof StatusViewModel.Status.Hidden;
            } else {
                hasTitleViewVisible = false;
                stateViewModelErrorHandler = null;
            }
            // 48 is bits 16 and 32: only a new state view model or the initial pass changes the
            // sheet callback.
            stateViewModelSheetCallback = (dirty & 48) != 0 && stateViewModel != null ? stateViewModel.bottomSheetCallback : null;
        } else {
            hasTitleViewVisible = false;
            labelViewDataBindingTextColor = 0;
            statusViewDataBindingTextColor = 0;
            labelViewDataBindingText = null;
            statusViewDataBindingText = null;
            mapPartsViewModelMapActionListener = null;
            stateViewModelBottomSheetState = null;
            stateViewModelErrorHandler = null;
            stateViewModelSheetCallback = null;
        }
        // Child bindings get their models here but only apply them when executeBindingsOn runs at
        // the end of this method.
        if ((48 & dirty) != 0) {
            this.recentListView.setRowViewModel(stateViewModel);
            this.loadingLayout.setViewModel(stateViewModelErrorHandler);
            BottomSheetBindingsKt.addSheetCallback(this.container, stateViewModelSheetCallback);
        }
        // 40 is bits 8 and 32, so only a new map-parts model or the initial pass rebinds the map
        // listener.
        if ((40 & dirty) != 0) {
            this.mapParts.setListener(mapPartsViewModel);
        }
        if ((49 & dirty) != 0) {
            ViewExtensionsKt.setVisible(this.titleView, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.listView, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.secondListView, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.actionButton, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.overlayView, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.countView, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.dividerView, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.labelView, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.badgeView, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.separatorView, hasTitleViewVisible);
            ViewExtensionsKt.setVisible(this.statusView, hasTitleViewVisible);
        }
        // Bit 32 is set only by invalidateAll, so click listeners and the sheet peek are applied
        // once per full invalidation.
        if ((32 & dirty) != 0) {
            this.actionButton.setOnClickListener(this.mCallback22);
            this.iconView.setOnClickListener(this.mCallback21);
            BottomSheetBindingsKt.setSheetPeek(this.container, 0.375F);
        }
        // A null sheet state is passed through when the state view model or its value is missing.
        if ((50 & dirty) != 0) {
            BottomSheetBindingsKt.setSheetState(this.container, stateViewModelBottomSheetState);
        }
        if ((mapBindingDirty != 0) == true) {
            BottomSheetBindingsKt.bindSheetToModel(this.container, mapPartsViewModel, mapPartsViewModelMapActionListener, null);
        }
        // Text and color are applied together so that both come from the same UI model snapshot.
        if ((52 & dirty) != 0) {
            this.labelView.setTextColor(labelViewDataBindingTextColor);
            BindingAdapters.bindText(this.labelView, labelViewDataBindingText);
            this.statusView.setTextColor(statusViewDataBindingTextColor);
            BindingAdapters.bindText(this.statusView, statusViewDataBindingText);
        }
        // Children run after this binding has handed them their current view models.
        executeBindingsOn(this.recentListView);
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work includes either child binding, because both are executed from this
        // binding's pass.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.recentListView.hasPendingBindings() || this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit. Every mask in executeBindings contains 32, so this
            // one bit forces every group to rebind.
            this.dirtyFlags = 32L;
        }
        this.recentListView.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 status, 1 sheet state,
        // 2 loading.
        switch (localFieldId) {
            case 0:
                return onChangeStateViewModelErrorHandlerStatus((LiveData) observable, fieldId);
            case 1:
                return onChangeStateViewModelBottomSheetState((MutableLiveData) observable, fieldId);
            case 2:
                return onChangeStateViewModelLoading((LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStateViewModelErrorHandlerStatus(LiveData<StatusViewModel.Status> stateViewModelErrorHandlerStatus, int fieldId) {
        // Field id 0 means the observed value as a whole changed. Any other id is ignored and
        // triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStateViewModelBottomSheetState(MutableLiveData stateViewModelBottomSheetState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStateViewModelLoading(LiveData<AreaRideRecordDetailUiModel> stateViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe only with a lifecycle owner, so it is passed on to both
        // children as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.recentListView.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
