/*
 * Binds the route search condition screen: six mode tab images, a toll alert image, and an
 * included footer button layout held as header. setDressViewModel and setSelection store a
 * variable, set its dirty bit and request a rebind, while changes in the observed dress state,
 * search mode and toll alert streams arrive through onFieldChange and set their own bits.
 * executeBindings takes and clears the bits, re-registers the observed streams, writes the views
 * and then runs header. A tab click goes through an IndexClickListener to onIndexSelected, which
 * asks the selection model to change mode, and the search mode stream then updates which tab is
 * selected.
 */
package app.databinding;

import android.util.SparseIntArray;
import app.util.UtilsKt;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;

import text.search.BindingAdapters;
import ui.binding.TwoButtonBinding;
import app.route.condition.RouteSearchConditionSettingsViewModel;
import dress.DressState;
import kotlinx.coroutines.flow.StateFlow;
import status.model.DialogUiModel;
import ui.listeners.IndexClickListener;

public final class RouteSearchConditionBinding extends DressBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Slot 8 holds an included bottom_sheet_footer_button layout whose binding lands in slot 9; 14
     * is the total number of slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(8, new String[]{"bottom_sheet_footer_button"}, new int[]{9},
                new int[]{R.layout.bottom_sheet_footer_button});
        // Views that have ids but no bound expressions are still captured, into slots 10 to 13, so
        // they can be handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.route_search_condition_setting_mode_tab_scroll_view, 11);
        sViewsWithIds.put(R.id.search_condition_recycler, 12);
        sViewsWithIds.put(R.id.footer_divider, 13);
    }

    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final ImageView mboundView3;
    public final ImageView mboundView4;
    public final ImageView mboundView5;
    public final ImageView mboundView6;
    public final ImageView mboundView7;
    public final IndexClickListener mCallback6;
    public final IndexClickListener mCallback4;
    public final IndexClickListener mCallback2;
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback5;
    public final IndexClickListener mCallback3;

    public RouteSearchConditionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RouteSearchConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 13, 11 and 12 supply the included footer binding, the divider, the tab scroll
        // view and the recycler.
        super(bindingComponent, root, (TwoButtonBinding) bindings[9], (View) bindings[13],
                (HorizontalScrollView) bindings[11], (RecyclerView) bindings[12]);
        // Registering header as a contained binding makes this binding its container;
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings below also
        // forward to it.
        setContainedBinding(this.header);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slots 1 and 3 to 7 are the six mode tabs, and slot 2 is the toll alert image, which
        // never gets a click listener.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        ((ConstraintLayout) bindings[8]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexClickListener(this, 6);
        // Each callback carries the index onIndexSelected switches on: mCallback1 to mCallback6
        // pass 1 to 6, and executeBindings puts them on views 1, 3, 4, 5, 6 and 7 in that order.
        mCallback4 = new IndexClickListener(this, 4);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback5 = new IndexClickListener(this, 5);
        mCallback3 = new IndexClickListener(this, 3);
        // Starting fully dirty makes the first pass install the listeners and read both variables
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 6 stands for a full refresh and is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included footer is invalidated too, since its bindings run at the end of this
        // binding's pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header also counts, so a caller waiting for this binding to settle waits
        // for the footer as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setDressViewModel(DressViewModel DressViewModel) {
        this.dressViewModel = DressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 12 is the same id setVariable routes to this setter; bit 4 (0x10) makes the
        // next pass re-read the dress state and icon color.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void setSelection(RouteSearchConditionSettingsViewModel Selection) {
        this.selection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property id 45 matches setVariable; bit 5 (0x20) re-reads every value taken from
        // selection: search mode, toll alert and done button.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same lifecycle owner, so LiveData it observes follows the same
        // lifecycle as this binding's.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings, and each handler sets the bit of the
        // same number, so slot 3 sets 0x8. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDressViewModelDressState((LiveData<DressState>) object, fieldId);
            case 1 :
                return onChangeSelectionSearchMode((StateFlow) object, fieldId);
            case 2 :
                return onChangeHeader((TwoButtonBinding) object, fieldId);
            case 3 :
                return onChangeSelectionShowTollAlert((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDressViewModelDressState(LiveData<DressState> DressViewModelDressState, int fieldId) {
        // In this and the handlers below, only fieldId 0, a change of the whole value, marks the
        // binding dirty; any other field id is ignored and reported as unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionSearchMode(StateFlow SelectionSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(TwoButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionShowTollAlert(LiveData<Boolean> SelectionShowTollAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setDressViewModel((DressViewModel) variable);
        }
        else if (45 == variableId) {
            setSelection((RouteSearchConditionSettingsViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DressViewModel dressViewModel = this.dressViewModel;
        RouteSearchConditionSettingsViewModel selection = this.selection;
        String dressResourceIconColor = null;
        boolean selectionSearchModeBus = false;
        boolean selectionSearchModeWalk = false;
        boolean selectionSearchModeTotalnavi = false;
        DialogUiModel selectionHeaderItem = null;
        boolean selectionSearchModeBicycle = false;
        boolean selectionSearchModeTransfer = false;
        boolean selectionSearchModeCar = false;
        boolean selectionShowTollAlertGetValue = false;

        // Mask 0x51 is bit 0, 4 or 6: the dress state emitted, a new dressViewModel was set, or a
        // full refresh. A null view model, state or resource leaves the icon color null.
        if ((dirtyFlags & 0x51L) != 0) {
                LiveData<DressState> dressViewModelDressState = null;
                if (dressViewModel != null) {
                    dressViewModelDressState = dressViewModel.dressState;
                }
                // Registration happens even with a null LiveData, so an observer left on a stream
                // from a replaced view model is moved off it before the new value is read.
                updateLiveDataRegistration(0, dressViewModelDressState);
                DressState dressViewModelDressStateGetValue = null;
                if (dressViewModelDressState != null) {
                    dressViewModelDressStateGetValue = dressViewModelDressState.getValue();
                }
                DressResource dressResource = null;
                if (dressViewModelDressStateGetValue != null) {
                    dressResource = dressViewModelDressStateGetValue.getResource();
                }
                if (dressResource != null) {
                    dressResourceIconColor = dressResource.naviSettingIconColor;
                }
        }
        // 0x6a gathers bits 1, 3, 5 and 6, every bit that needs something from selection; the
        // nested masks then pick which parts to re-read.
        if ((dirtyFlags & 0x6aL) != 0) {
                if ((dirtyFlags & 0x62L) != 0) {
                    StateFlow<RouteSearchMode> selectionSearchMode = null;
                    if (selection != null) {
                        selectionSearchMode = selection.getSelectedMode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectionSearchMode);
                    RouteSearchMode selectionSearchModeGetValue = null;
                    if (selectionSearchMode != null) {
                        selectionSearchModeGetValue = selectionSearchMode.getValue();
                    }
                    // Each flag compares against one enum constant, so at most one of the six is
                    // true; a null selection, flow or value leaves all six false and no tab
                    // selected.
                    selectionSearchModeCar = selectionSearchModeGetValue == RouteSearchMode.CAR;
                    selectionSearchModeBicycle = selectionSearchModeGetValue == RouteSearchMode.BICYCLE;
                    selectionSearchModeBus = selectionSearchModeGetValue == RouteSearchMode.BUS;
                    selectionSearchModeWalk = selectionSearchModeGetValue == RouteSearchMode.WALK;
                    selectionSearchModeTotalnavi = selectionSearchModeGetValue == RouteSearchMode.TOTALNAVI;
                    selectionSearchModeTransfer = selectionSearchModeGetValue == RouteSearchMode.TRANSFER;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    LiveData<Boolean> selectionShowTollAlert = null;
                    if (selection != null) {
                        selectionShowTollAlert = selection.isFreeUserLiveData();
                    }
                    updateLiveDataRegistration(3, selectionShowTollAlert);
                    Boolean selectionShowTollAlertValue = null;
                    if (selectionShowTollAlert != null) {
                        selectionShowTollAlertValue = selectionShowTollAlert.getValue();
                    }
                    // safeUnbox turns a missing or null value into false, which hides the toll
                    // alert image.
                    selectionShowTollAlertGetValue = safeUnbox(selectionShowTollAlertValue);
                }
                // The done button is a plain getter, not observed, so it is refreshed only when
                // selection is set again or on a full refresh.
                if ((dirtyFlags & 0x60L) != 0) {
                    if (selection != null) {
                        selectionHeaderItem = selection.getDoneButton();
                    }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.header.setItem(selectionHeaderItem);
        }
        // The callbacks are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView3.setOnClickListener(mCallback2);
                this.mboundView4.setOnClickListener(mCallback3);
                this.mboundView5.setOnClickListener(mCallback4);
                this.mboundView6.setOnClickListener(mCallback5);
                this.mboundView7.setOnClickListener(mCallback6);
        }
        // The dress icon color styles the six mode tabs but not the toll alert image in slot 2.
        if ((dirtyFlags & 0x51L) != 0) {
                UtilsKt.applyTabIndicatorStyle(this.mboundView1, dressResourceIconColor);
                UtilsKt.applyTabIndicatorStyle(this.mboundView3, dressResourceIconColor);
                UtilsKt.applyTabIndicatorStyle(this.mboundView4, dressResourceIconColor);
                UtilsKt.applyTabIndicatorStyle(this.mboundView5, dressResourceIconColor);
                UtilsKt.applyTabIndicatorStyle(this.mboundView6, dressResourceIconColor);
                UtilsKt.applyTabIndicatorStyle(this.mboundView7, dressResourceIconColor);
        }
        // Tab order matches onIndexSelected: view 1 TOTALNAVI, 3 TRANSFER, 4 BUS, 5 CAR, 6 WALK, 7
        // BICYCLE.
        if ((dirtyFlags & 0x62L) != 0) {
                this.mboundView1.setSelected(selectionSearchModeTotalnavi);
                this.mboundView3.setSelected(selectionSearchModeTransfer);
                this.mboundView4.setSelected(selectionSearchModeBus);
                this.mboundView5.setSelected(selectionSearchModeCar);
                this.mboundView6.setSelected(selectionSearchModeWalk);
                this.mboundView7.setSelected(selectionSearchModeBicycle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                BindingAdapters.setVisible(this.mboundView2, selectionShowTollAlertGetValue);
        }
        // header runs last so it sees the item set above in this same pass.
        executeBindingsOn(this.header);
    }

    @Override
    public final void onIndexSelected(int index) {
        // Example: tapping mboundView5 fires mCallback4 with index 4 and selects CAR; the search
        // mode flow then emits, onFieldChange sets 0x2, and the next pass under mask 0x62 marks
        // only mboundView5 selected. With a null selection any tap does nothing, and unknown
        // indices are ignored.
        switch(index) {
            case 1: {
                // localize variables for thread safety
                RouteSearchConditionSettingsViewModel selection = this.selection;
                if (selection != null) {
                    selection.selectMode(RouteSearchMode.TOTALNAVI);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RouteSearchConditionSettingsViewModel selection = this.selection;
                if (selection != null) {
                    selection.selectMode(RouteSearchMode.TRANSFER);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RouteSearchConditionSettingsViewModel selection = this.selection;
                if (selection != null) {
                    selection.selectMode(RouteSearchMode.BUS);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                RouteSearchConditionSettingsViewModel selection = this.selection;
                if (selection != null) {
                    selection.selectMode(RouteSearchMode.CAR);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                RouteSearchConditionSettingsViewModel selection = this.selection;
                if (selection != null) {
                    selection.selectMode(RouteSearchMode.WALK);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                RouteSearchConditionSettingsViewModel selection = this.selection;
                if (selection != null) {
                    selection.selectMode(RouteSearchMode.BICYCLE);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dressViewModel.dressState
        flag 1 (0x2L): selection.searchMode
        flag 2 (0x4L): header
        flag 3 (0x8L): selection.showTollAlert
        flag 4 (0x10L): dressViewModel
        flag 5 (0x20L): selection
        flag 6 (0x40L): null
    flag mapping end*/
}
