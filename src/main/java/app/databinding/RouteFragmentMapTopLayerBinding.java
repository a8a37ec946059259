/*
 * Binds the map-top layer bottom sheet to a MapTopBottomSheetLayerViewModel. The sheet is a
 * scrolling layout with a weather row, an induction banner and 20 included layer items. The
 * constructor locates 40 view slots, registers the 21 included bindings, creates three click
 * callbacks and invalidates everything. setViewModel, invalidateAll and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * re-registers and re-reads the view model's LiveData, StateFlow and EnumMaps for the sections
 * whose bits are set, writes the results into views and includes, and then executes each include.
 * Clicks come back through onIndexSelected, which turns them into view model events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.route.mapsheet.HouseLayerInductionClearContinuationKt;
import app.map.control.MarkerIconStyle;
import app.route.mapsheet.MapTopBottomSheetWeatherUiModel;
import app.util3.AppUtils;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel;
import ui.binding.ClickableItemBinding;
import ui.binding.ImageBaseBinding;
import ui.listeners.IndexClickListener;

import java.util.EnumMap;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Implements IndexSelectionListener so that every IndexClickListener built with this as its target
 * reports its fixed index back to onIndexSelected.
 */
public final class RouteFragmentMapTopLayerBinding extends RouteMoveRecordBinding2 implements IndexClickListener.IndexSelectionListener {

    /**
     * The weather row. It is shown only while a forecast value exists, and it carries the index-3
     * click callback.
     */
    public final LinearLayout mboundView3;
    /**
     * Receives the forecast icon resource id, which stays 0 when there is no forecast.
     */
    public final ImageView mboundView4;
    /**
     * Shows the forecast name, or null text when no forecast is present.
     */
    public final TextView mboundView5;
    /**
     * Shows the precipitation percentage string from the forecast, or null text when it is absent.
     */
    public final TextView mboundView6;
    /**
     * Index 2, attached as the banner's second listener, which leads to the layer settings event.
     */
    public final IndexClickListener mCallback21;
    /**
     * Index 1, attached as the banner's first listener, which hides the banner and starts the
     * house-layer clearing work.
     */
    public final IndexClickListener mCallback22;
    /**
     * Index 3, attached to the weather row; a tap emits ShowNothing and records the weather tap
     * event.
     */
    public final IndexClickListener mCallback23;
    /**
     * Bits 0 to 24 are per-field change flags set by onFieldChange, of which executeBindings tests
     * only bits 10, 12, 17 and 22. Bit 25 (0x2000000) marks a new view model and bit 26
     * (0x4000000) a full invalidation. The initial -1L is overwritten with 0x4000000 by the
     * constructor's invalidateAll before any pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Sized for 40 slots, the same count passed to mapBindings: slots 7 to 27 hold includes and
     * slots 28 to 39 hold views that have only an id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);
    /**
     * Gives mapBindings a slot for each view that has an id but no binding expression, so it can
     * place that view in the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Registers the 21 includes nested under slot 1. The layout names, target slots 7 to 27
        // and layout resources are parallel arrays, so the n-th entry of each must describe the
        // same include. Slot 9 is the banner layout and every other slot is a layer item.
        sIncludes.setIncludes(1, new String[] {"map_layer_item", "map_layer_item", "map_house_layer_induction_banner", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27},
            new int[] {com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_house_layer_induction_banner,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item,
            com.sysazo.local.sysazo.R.layout.map_layer_item});
        // Each id gets its own slot from 28 to 39; slots must stay unique and below the 40 given
        // to IncludedLayouts.
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_base_layer_title, 28);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_base_layer_flow, 29);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_base_layer_dummy_1, 30);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_base_layer_dummy_2, 31);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_overlay_layer_title, 32);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_overlay_layer_sub_title_traffic, 33);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_overlay_layer_traffic_items_flow, 34);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_overlay_layer_traffic_dummy, 35);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_overlay_layer_sub_title_weather, 36);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_overlay_layer_weather_items_flow, 37);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_overlay_layer_sub_title_hazard, 38);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_top_bottom_overlay_layer_hazard_items_flow, 39);
    }

    /**
     * Resolves all 40 slots of the inflated root in one pass and hands the array to the private
     * constructor.
     */
    public RouteFragmentMapTopLayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * The order of the super arguments decides which slot becomes which superclass field. The
     * casts must agree with sIncludes: slot 9 is the ClickableItemBinding and every other include
     * slot is an ImageBaseBinding.
     */
    private RouteFragmentMapTopLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[2]
            , (ImageBaseBinding) bindings[7]
            , (ImageBaseBinding) bindings[8]
            , (ClickableItemBinding) bindings[9]
            , (ImageBaseBinding) bindings[27]
            , (ImageBaseBinding) bindings[20]
            , (ImageBaseBinding) bindings[10]
            , (ImageBaseBinding) bindings[26]
            , (ImageBaseBinding) bindings[21]
            , (ImageBaseBinding) bindings[23]
            , (ImageBaseBinding) bindings[19]
            , (ImageBaseBinding) bindings[25]
            , (ImageBaseBinding) bindings[17]
            , (ImageBaseBinding) bindings[13]
            , (ImageBaseBinding) bindings[12]
            , (ImageBaseBinding) bindings[15]
            , (ImageBaseBinding) bindings[14]
            , (ImageBaseBinding) bindings[24]
            , (ImageBaseBinding) bindings[16]
            , (ImageBaseBinding) bindings[11]
            , (ImageBaseBinding) bindings[22]
            , (ImageBaseBinding) bindings[18]
        );
        // Clearing the tags removes the layout tags that mapBindings used to locate these views,
        // once they have been found.
        this.titleView.setTag(null);
        // Registering each include as a child binding ties it into this binding's rebind cycle,
        // which hasPendingBindings, invalidateAll and executeBindings then walk one by one.
        setContainedBinding(this.mLayout1);
        setContainedBinding(this.mLayout2);
        setContainedBinding(this.clickableItem);
        setContainedBinding(this.mLayout3);
        setContainedBinding(this.mLayout4);
        setContainedBinding(this.mLayout5);
        setContainedBinding(this.mLayout6);
        setContainedBinding(this.mLayout7);
        setContainedBinding(this.mLayout8);
        setContainedBinding(this.mLayout9);
        setContainedBinding(this.mLayout10);
        setContainedBinding(this.mLayout11);
        setContainedBinding(this.mLayout12);
        setContainedBinding(this.mLayout13);
        setContainedBinding(this.mLayout14);
        setContainedBinding(this.mLayout15);
        setContainedBinding(this.mLayout16);
        setContainedBinding(this.mLayout17);
        setContainedBinding(this.mLayout18);
        setContainedBinding(this.mLayout19);
        setContainedBinding(this.mLayout20);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The weather-row views exist only in the bindings array and not in the superclass, so
        // they are kept in fields here for executeBindings.
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tagging the root with this instance lets binding lookups on the root view return this
        // object.
        root.setTag(com.sysazo.local.sysazo.R.id.dataBinding, this);
        // The index passed to each IndexClickListener is the value onIndexSelected switches on: 3
        // for the weather row, 1 for banner dismissal and 2 for layer settings.
        this.mCallback23 = new IndexClickListener(this, 3);
        this.mCallback22 = new IndexClickListener(this, 1);
        this.mCallback21 = new IndexClickListener(this, 2);
        // This must come last, after every field and callback is set. It sets bit 26, so the first
        // executeBindings fills every section and attaches the listeners, and it also invalidates
        // each include.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding's own flags are read under the same lock the writers use. The includes are
        // checked afterwards outside that lock, and the first include with pending work ends the
        // scan with true.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mLayout1.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout2.hasPendingBindings()) {
            return true;
        }
        if (this.clickableItem.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout5.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout18.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout13.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout12.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout15.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout14.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout17.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout11.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout20.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout9.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout4.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout7.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout19.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout8.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout16.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout10.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout6.hasPendingBindings()) {
            return true;
        }
        if (this.mLayout3.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all 21 includes have nothing pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending field bits. Nothing is lost, because every
                // compute and apply mask in executeBindings also contains 0x4000000, so every
                // section is recomputed.
                mDirtyFlags = 67108864L;
        }
        // Each include is invalidated as well, so its own bindings re-run when executeBindingsOn
        // reaches it.
        this.mLayout1.invalidateAll();
        this.mLayout2.invalidateAll();
        this.clickableItem.invalidateAll();
        this.mLayout5.invalidateAll();
        this.mLayout18.invalidateAll();
        this.mLayout13.invalidateAll();
        this.mLayout12.invalidateAll();
        this.mLayout15.invalidateAll();
        this.mLayout14.invalidateAll();
        this.mLayout17.invalidateAll();
        this.mLayout11.invalidateAll();
        this.mLayout20.invalidateAll();
        this.mLayout9.invalidateAll();
        this.mLayout4.invalidateAll();
        this.mLayout7.invalidateAll();
        this.mLayout19.invalidateAll();
        this.mLayout8.invalidateAll();
        this.mLayout16.invalidateAll();
        this.mLayout10.invalidateAll();
        this.mLayout6.invalidateAll();
        this.mLayout3.invalidateAll();
        // Schedules a pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n maps to bit 1 << n for n from 0 to 24. For example, a new weather value
        // arrives as (10, liveData, 0), sets 0x400, and the next pass redoes only the weather
        // compute and apply blocks.
        switch (localFieldId) {
            case 0 :
                // fieldId 0 means the whole observed object changed. Returning true asks the
                // framework to schedule a rebind, while other fieldIds return false and cause no
                // rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            case 22 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            case 23 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            case 24 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            // An id outside 0 to 24 sets no bit and triggers no rebind.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to this binding and to every include lets their LiveData registrations
        // observe under the same lifecycle. LiveData registered here delivers updates only once an
        // owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.mLayout1.setLifecycleOwner(lifecycleOwner);
        this.mLayout2.setLifecycleOwner(lifecycleOwner);
        this.clickableItem.setLifecycleOwner(lifecycleOwner);
        this.mLayout5.setLifecycleOwner(lifecycleOwner);
        this.mLayout18.setLifecycleOwner(lifecycleOwner);
        this.mLayout13.setLifecycleOwner(lifecycleOwner);
        this.mLayout12.setLifecycleOwner(lifecycleOwner);
        this.mLayout15.setLifecycleOwner(lifecycleOwner);
        this.mLayout14.setLifecycleOwner(lifecycleOwner);
        this.mLayout17.setLifecycleOwner(lifecycleOwner);
        this.mLayout11.setLifecycleOwner(lifecycleOwner);
        this.mLayout20.setLifecycleOwner(lifecycleOwner);
        this.mLayout9.setLifecycleOwner(lifecycleOwner);
        this.mLayout4.setLifecycleOwner(lifecycleOwner);
        this.mLayout7.setLifecycleOwner(lifecycleOwner);
        this.mLayout19.setLifecycleOwner(lifecycleOwner);
        this.mLayout8.setLifecycleOwner(lifecycleOwner);
        this.mLayout16.setLifecycleOwner(lifecycleOwner);
        this.mLayout10.setLifecycleOwner(lifecycleOwner);
        this.mLayout6.setLifecycleOwner(lifecycleOwner);
        this.mLayout3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MapTopBottomSheetLayerViewModel viewModel) {
        // The reference is stored before the flag is raised, so the scheduled pass reads the new
        // instance.
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 25 is in every compute mask, so a new view model recomputes all sections. It
                // does not reattach the listeners, which only bit 26 does; the callbacks read
                // mViewModel at click time anyway.
                mDirtyFlags |= 0x2000000L;
        }
        // 45 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int id) {
        // Each case copies mViewModel into a local first and does nothing when it is null, so a
        // click that arrives before a view model is set is dropped.
        switch(id) {
            case 3: {
                // localize variables for thread safety
                MapTopBottomSheetLayerViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The event is emitted before the analytics call, so the UI reaction does not
                    // wait on tracking.
                    viewModel.emitEvent(MapTopBottomSheetLayerViewModel.LayerEvent.ShowNothing.INSTANCE);
                    viewModel.trackEvent(FirebaseEvent.Event.MapTopTapWeather.INSTANCE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                MapTopBottomSheetLayerViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // hides the induction banner, then runs the follow-up work in the view model's scope
                    viewModel.getInductionVisibleFlow().setValue(Boolean.FALSE);
                    // The StateFlow changed just above is registered as field 17, so the change
                    // sets 0x20000 and the next pass hides the banner root. The clearing coroutine
                    // runs in viewModelScope, so it ends with the view model; the banner is
                    // already hidden even if that work never finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HouseLayerInductionClearContinuationKt.clearHouseLayerInduction(viewModel, continuation));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MapTopBottomSheetLayerViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The banner's second action only emits ShowLayerSettings and records no
                    // analytics event.
                    viewModel.emitEvent(MapTopBottomSheetLayerViewModel.LayerEvent.ShowLayerSettings.INSTANCE);
                }
                break;
            }
            default: break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids so the caller can tell the variable was not consumed. An
        // object that is not the view model type, passed under id 45, fails the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((MapTopBottomSheetLayerViewModel) variable);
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
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        MapTopBottomSheetLayerViewModel viewModel = this.mViewModel;
        // These defaults stand for no view model or no data: flags false, icon 0, texts and items
        // null.
        boolean viewModelCherryBlossomLayerEnabled = false;
        boolean viewModelIlluminationLayerEnabled = false;
        boolean weatherForecastNotNull = false;
        int weatherForecastIconRes = 0;
        String weatherForecastName = null;
        String weatherForecastPrecipitationPercentage = null;
        MarkerIconStyle baseLayerMapNormal = null;
        MarkerIconStyle baseLayerMapSatellite = null;
        boolean inductionVisible = false;
        MarkerIconStyle overlayLayerMapAvalanche = null;
        MarkerIconStyle overlayLayerMapCherryBlossom = null;
        MarkerIconStyle overlayLayerMapCongestion = null;
        MarkerIconStyle overlayLayerMapDebrisFlow = null;
        MarkerIconStyle overlayLayerMapFloodAndInundation = null;
        MarkerIconStyle overlayLayerMapHighTide = null;
        MarkerIconStyle overlayLayerMapIllumination = null;
        MarkerIconStyle overlayLayerMapLandslide = null;
        MarkerIconStyle overlayLayerMapPollen = null;
        MarkerIconStyle overlayLayerMapRainFall = null;
        MarkerIconStyle overlayLayerMapRoadTraffic = null;
        MarkerIconStyle overlayLayerMapSnowDepth = null;
        MarkerIconStyle overlayLayerMapSnowFall = null;
        MarkerIconStyle overlayLayerMapSteepSlopeCollapse = null;
        MarkerIconStyle overlayLayerMapThunder = null;
        MarkerIconStyle overlayLayerMapTrainRoute = null;
        MarkerIconStyle overlayLayerMapTsunami = null;
        MarkerIconStyle overlayLayerMapTyphoon = null;

        // 0x6421400 is the union of bits 26, 25, 22, 17, 12 and 10, the only bits that lead to any
        // recomputation. Each block below tests bit 26, bit 25 and its own field bit.
        if ((dirtyFlags & 0x6421400L) != 0L) {

            // These two values are plain getters and are not observed. They refresh only on a new
            // view model or a full invalidation, and stay false when viewModel is null.
            if ((dirtyFlags & 0x6000000L) != 0L && viewModel != null) {
                viewModelCherryBlossomLayerEnabled = viewModel.getCherryBlossomLayerEnabled();
                viewModelIlluminationLayerEnabled = viewModel.getIlluminationLayerEnabled();
            }

            if ((dirtyFlags & 0x6000400L) != 0L) {
                // Re-registering slot 10 on every pass moves the observer to the current view
                // model's LiveData. With a null view model, null is registered and no weather
                // source is observed.
                LiveData viewModelWeatherForecastFlow = viewModel != null ? viewModel.getWeatherForecastFlow() : null;
                updateLiveDataRegistration(10, viewModelWeatherForecastFlow);
                // A null LiveData value leaves the icon at 0 and both texts null, and marks the
                // forecast as absent.
                MapTopBottomSheetWeatherUiModel weatherForecast = viewModelWeatherForecastFlow != null
                        ? (MapTopBottomSheetWeatherUiModel) viewModelWeatherForecastFlow.getValue() : null;
                if (weatherForecast != null) {
                    weatherForecastIconRes = weatherForecast.iconRes;
                    weatherForecastPrecipitationPercentage = weatherForecast.precipitationPercentage;
                    weatherForecastName = weatherForecast.name;
                }
                weatherForecastNotNull = weatherForecast != null;
            }

            if ((dirtyFlags & 0x6001000L) != 0L) {
                // Slot 12 follows the same pattern. For example, 0x1000 from a base map change
                // reruns only this block and the two base item updates.
                LiveData viewModelBaseLayerMap = viewModel != null ? viewModel.getBaseLayerMap() : null;
                updateLiveDataRegistration(12, viewModelBaseLayerMap);
                EnumMap baseLayerMap = viewModelBaseLayerMap != null ? (EnumMap) viewModelBaseLayerMap.getValue() : null;
                if (baseLayerMap != null) {
                    // EnumMap.get returns null for a missing key, and that null is passed straight
                    // to setItem.
                    baseLayerMapNormal = (MarkerIconStyle) baseLayerMap.get(MapBaseLayerType.NORMAL);
                    baseLayerMapSatellite = (MarkerIconStyle) baseLayerMap.get(MapBaseLayerType.SATELLITE);
                }
            }

            if ((dirtyFlags & 0x6020000L) != 0L) {
                MutableStateFlow viewModelInductionVisibleFlow = viewModel != null ? viewModel.getInductionVisibleFlow() : null;
                // The StateFlow is registered under slot 17 in the same way as the LiveData slots,
                // so a later value change flows through onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelInductionVisibleFlow);
                // safeUnbox turns a null value into false, so the banner stays hidden without a
                // view model or flow value.
                inductionVisible = ViewDataBinding.safeUnbox(viewModelInductionVisibleFlow != null ? (Boolean) viewModelInductionVisibleFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x6400000L) != 0L) {
                LiveData viewModelOverlayLayerMap = viewModel != null ? viewModel.getOverlayLayerMap() : null;
                // Slot 22 is registered before reading, so later overlay map changes set 0x400000.
                updateLiveDataRegistration(22, viewModelOverlayLayerMap);
                // The map is read once and each of the 18 overlay types is looked up. A type
                // missing from the map, or a null map, leaves its item null.
                EnumMap overlayLayerMap = viewModelOverlayLayerMap != null ? (EnumMap) viewModelOverlayLayerMap.getValue() : null;
                if (overlayLayerMap != null) {
                    overlayLayerMapDebrisFlow = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.DEBRIS_FLOW);
                    overlayLayerMapRoadTraffic = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.ROAD_TRAFFIC);
                    overlayLayerMapSteepSlopeCollapse = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.STEEP_SLOPE_COLLAPSE);
                    overlayLayerMapSnowFall = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.SNOW_FALL);
                    overlayLayerMapSnowDepth = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.SNOW_DEPTH);
                    overlayLayerMapCherryBlossom = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.CHERRY_BLOSSOM);
                    overlayLayerMapTrainRoute = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.TRAIN_ROUTE);
                    overlayLayerMapLandslide = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.LANDSLIDE);
                    overlayLayerMapIllumination = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.ILLUMINATION);
                    overlayLayerMapFloodAndInundation = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.FLOOD_AND_INUNDATION);
                    overlayLayerMapTyphoon = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.TYPHOON);
                    overlayLayerMapAvalanche = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.AVALANCHE);
                    overlayLayerMapHighTide = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.HIGH_TIDE);
                    overlayLayerMapTsunami = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.TSUNAMI);
                    overlayLayerMapPollen = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.POLLEN);
                    overlayLayerMapCongestion = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.CONGESTION);
                    overlayLayerMapThunder = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.THUNDER);
                    overlayLayerMapRainFall = (MarkerIconStyle) overlayLayerMap.get(MapOverlayLayerType.RAIN_FALL);
                }
            }
        }

        // Apply phase. Each block uses the same mask as its compute block, so views are written
        // only when their inputs were just recomputed.
        if ((dirtyFlags & 0x6000400L) != 0L) {
            // titleView and the weather row share visibility. With no forecast both are hidden,
            // while the icon and texts still receive the defaults.
            ViewExtensionsKt.setVisible(this.titleView, weatherForecastNotNull);
            ViewExtensionsKt.setVisible(this.mboundView3, weatherForecastNotNull);
            AppUtils.setImageResourceIfNotNull(this.mboundView4, weatherForecastIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, weatherForecastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, weatherForecastPrecipitationPercentage);
        }
        if ((dirtyFlags & 0x6001000L) != 0L) {
            // NORMAL goes to mLayout1 and SATELLITE to mLayout2; a missing entry clears that item.
            this.mLayout1.setItem(baseLayerMapNormal);
            this.mLayout2.setItem(baseLayerMapSatellite);
        }
        if ((dirtyFlags & 0x6020000L) != 0L) {
            // Only the banner root's visibility is bound here; its listeners are set in the next
            // block.
            ViewExtensionsKt.setVisible(this.clickableItem.getRoot(), inductionVisible);
        }
        // 0x4000000 is only set by invalidateAll(), so the listeners are attached once
        if ((dirtyFlags & 0x4000000L) != 0L) {
            this.clickableItem.setListener1(this.mCallback22);
            this.clickableItem.setListener2(this.mCallback21);
            this.mboundView3.setOnClickListener(this.mCallback23);
        }
        // The mapping from type to include is fixed here, for example mLayout4 shows
        // CHERRY_BLOSSOM and mLayout9 shows ILLUMINATION. The visibility step below relies on
        // this mapping.
        if ((dirtyFlags & 0x6400000L) != 0L) {
            this.mLayout3.setItem(overlayLayerMapAvalanche);
            this.mLayout4.setItem(overlayLayerMapCherryBlossom);
            this.mLayout5.setItem(overlayLayerMapCongestion);
            this.mLayout6.setItem(overlayLayerMapDebrisFlow);
            this.mLayout7.setItem(overlayLayerMapFloodAndInundation);
            this.mLayout8.setItem(overlayLayerMapHighTide);
            this.mLayout9.setItem(overlayLayerMapIllumination);
            this.mLayout10.setItem(overlayLayerMapLandslide);
            this.mLayout11.setItem(overlayLayerMapPollen);
            this.mLayout12.setItem(overlayLayerMapRainFall);
            this.mLayout13.setItem(overlayLayerMapRoadTraffic);
            this.mLayout14.setItem(overlayLayerMapSnowDepth);
            this.mLayout15.setItem(overlayLayerMapSnowFall);
            this.mLayout16.setItem(overlayLayerMapSteepSlopeCollapse);
            this.mLayout17.setItem(overlayLayerMapThunder);
            this.mLayout18.setItem(overlayLayerMapTrainRoute);
            this.mLayout19.setItem(overlayLayerMapTsunami);
            this.mLayout20.setItem(overlayLayerMapTyphoon);
        }
        // These two items are visible only when the view model's flags allow it, whether or not
        // the overlay map holds an entry for them.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            ViewExtensionsKt.setVisible(this.mLayout4.getRoot(), viewModelCherryBlossomLayerEnabled);
            ViewExtensionsKt.setVisible(this.mLayout9.getRoot(), viewModelIlluminationLayerEnabled);
        }
        // The includes run after the parent has written their items, so setItem values reach their
        // views in this same pass.
        executeBindingsOn(this.mLayout1);
        executeBindingsOn(this.mLayout2);
        executeBindingsOn(this.clickableItem);
        executeBindingsOn(this.mLayout5);
        executeBindingsOn(this.mLayout18);
        executeBindingsOn(this.mLayout13);
        executeBindingsOn(this.mLayout12);
        executeBindingsOn(this.mLayout15);
        executeBindingsOn(this.mLayout14);
        executeBindingsOn(this.mLayout17);
        executeBindingsOn(this.mLayout11);
        executeBindingsOn(this.mLayout20);
        executeBindingsOn(this.mLayout9);
        executeBindingsOn(this.mLayout4);
        executeBindingsOn(this.mLayout7);
        executeBindingsOn(this.mLayout19);
        executeBindingsOn(this.mLayout8);
        executeBindingsOn(this.mLayout16);
        executeBindingsOn(this.mLayout10);
        executeBindingsOn(this.mLayout6);
        executeBindingsOn(this.mLayout3);
    }
}
