/*
 * Binds a scrolling layer-selection sheet of 21 included row layouts to a view model. The view
 * model's base-layer and overlay-layer maps supply each row's item, and a boolean state flow plus
 * two flags decide which rows are visible. Setters, onFieldChange and invalidateAll only record
 * bits in mDirtyFlags under this object's lock and ask for a rebind. executeBindings later reads
 * those bits, pulls only the changed values, pushes them into the rows and then runs each row's
 * own pending bindings. Two click listeners hand clicks back to onIndexSelected, which launches
 * view-model coroutines.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LiveData;

/**
 * Implements ClickListener.IndexCallback so that its two ClickListeners can report clicks back to
 * it by source id.
 */
public final class MapLayerSelectSheetBinding extends LayerSelectSheetBinding implements ClickListener.IndexCallback {

    /**
     * Describes the layouts included under slot 1; it is filled once in the static block and read
     * by mapBindings for every instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids in the layout to fixed slots in the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 23 mirror localFieldId in onFieldChange, 0x1000000 marks a new view model and
     * 0x2000000 a full invalidation; the starting value of -1 is overwritten by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Listener with source id 2, handled by case 2 of onIndexSelected and set on row three as
     * listener2.
     */
    @Nullable
    public final app.listeners.ClickListener mCallback14;
    /**
     * Listener with source id 1, handled by case 1 of onIndexSelected and set on row three as
     * listener1.
     */
    @Nullable
    public final app.listeners.ClickListener mCallback15;

    static {
        // 34 is the size of the array mapBindings returns: slot 0 is the NestedScrollView, slot 1
        // the ConstraintLayout, slots 2 to 22 the included rows and slots 23 to 33 the views found
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The three arrays line up by position. The third entry pairs
        // map_house_layer_induction_banner with slot 4 and its layout, which is why the
        // constructor casts slot 4 to ClickableItemBinding and every other row to
        // ImageBaseBinding. Adding a row means growing all three arrays and the slot count
        // together.
        sIncludes.setIncludes(1,
            new String[] { "map_layer_item", "map_layer_item", "map_house_layer_induction_banner", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item", "map_layer_item"},
            new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] { com.sysazo.local.sysazo.R.layout.map_layer_item,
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
        // These views are found by id rather than through includes; their slots start right after
        // the last include, at 23, and must stay below 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_base_layer_title, 23);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_base_layer_flow, 24);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_base_layer_dummy_1, 25);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_base_layer_dummy_2, 26);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_overlay_layer_title, 27);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_overlay_layer_sub_title_traffic, 28);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_overlay_layer_traffic_items_flow, 29);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_overlay_layer_traffic_dummy, 30);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_overlay_layer_sub_title_weather, 31);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_overlay_layer_weather_items_flow, 32);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.map_select_layer_overlay_layer_sub_title_hazard, 33);
    }

    /**
     * mapBindings walks the view tree once and fills the 34-slot array before any field is
     * assigned, and the private constructor reuses that array.
     */
    public MapLayerSelectSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the super call and the rest of the setup
    private MapLayerSelectSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the included bindings in the superclass's parameter order, not in
        // slot order. Slot 4, the banner, is the third argument and slot 22 is the fourth, so
        // reordering either list silently swaps rows.
        super(bindingComponent, root
            , (ui.binding.ImageBaseBinding) bindings[2]
            , (ui.binding.ImageBaseBinding) bindings[3]
            , (ui.binding.ClickableItemBinding) bindings[4]
            , (ui.binding.ImageBaseBinding) bindings[22]
            , (ui.binding.ImageBaseBinding) bindings[15]
            , (ui.binding.ImageBaseBinding) bindings[5]
            , (ui.binding.ImageBaseBinding) bindings[21]
            , (ui.binding.ImageBaseBinding) bindings[16]
            , (ui.binding.ImageBaseBinding) bindings[18]
            , (ui.binding.ImageBaseBinding) bindings[14]
            , (ui.binding.ImageBaseBinding) bindings[20]
            , (ui.binding.ImageBaseBinding) bindings[12]
            , (ui.binding.ImageBaseBinding) bindings[8]
            , (ui.binding.ImageBaseBinding) bindings[7]
            , (ui.binding.ImageBaseBinding) bindings[10]
            , (ui.binding.ImageBaseBinding) bindings[9]
            , (ui.binding.ImageBaseBinding) bindings[19]
            , (ui.binding.ImageBaseBinding) bindings[11]
            , (ui.binding.ImageBaseBinding) bindings[6]
            , (ui.binding.ImageBaseBinding) bindings[17]
            , (ui.binding.ImageBaseBinding) bindings[13]);
        // Each row is registered as contained in this binding, so a rebind that a row requests is
        // routed through this parent; every row needs this, including any row added later.
        setContainedBinding(this.layerRowEighteen);
        setContainedBinding(this.layerRowEleven);
        setContainedBinding(this.layerRowNineteen);
        setContainedBinding(this.layerRowTwo);
        setContainedBinding(this.layerRowFive);
        setContainedBinding(this.layerRowOne);
        setContainedBinding(this.layerRowSeven);
        setContainedBinding(this.layerRowEight);
        setContainedBinding(this.layerRowFourteen);
        setContainedBinding(this.layerRowTen);
        setContainedBinding(this.layerRowTwelve);
        setContainedBinding(this.layerRowThree);
        setContainedBinding(this.layerRowSixteen);
        setContainedBinding(this.layerRowThirteen);
        setContainedBinding(this.layerRowTwentyOne);
        setContainedBinding(this.layerRowSix);
        setContainedBinding(this.layerRowFour);
        setContainedBinding(this.layerRowSeventeen);
        setContainedBinding(this.layerRowFifteen);
        setContainedBinding(this.layerRowNine);
        setContainedBinding(this.layerRowTwenty);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets the library return this instance when asked for
        // the binding of the root view.
        root.setTag(com.sysazo.local.sysazo.R.id.dataBinding, this);
        // listeners
        mCallback14 = new ClickListener(this, 2);
        mCallback15 = new ClickListener(this, 1);
        // Runs last, after both final listeners exist, so the first pass, which sets them on row
        // three, never sees null.
        invalidateAll();
    }

    /**
     * Reports pending work if any own dirty bit is set or any row still has unbound changes. The
     * lock is released before the rows are asked, and the first pending row ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked one by one because each row keeps its own dirty flags apart from this
        // binding's.
        if (layerRowEighteen.hasPendingBindings()) {
            return true;
        }
        if (layerRowEleven.hasPendingBindings()) {
            return true;
        }
        if (layerRowNineteen.hasPendingBindings()) {
            return true;
        }
        if (layerRowTwo.hasPendingBindings()) {
            return true;
        }
        if (layerRowFive.hasPendingBindings()) {
            return true;
        }
        if (layerRowOne.hasPendingBindings()) {
            return true;
        }
        if (layerRowSeven.hasPendingBindings()) {
            return true;
        }
        if (layerRowEight.hasPendingBindings()) {
            return true;
        }
        if (layerRowFourteen.hasPendingBindings()) {
            return true;
        }
        if (layerRowTen.hasPendingBindings()) {
            return true;
        }
        if (layerRowTwelve.hasPendingBindings()) {
            return true;
        }
        if (layerRowThree.hasPendingBindings()) {
            return true;
        }
        if (layerRowSixteen.hasPendingBindings()) {
            return true;
        }
        if (layerRowThirteen.hasPendingBindings()) {
            return true;
        }
        if (layerRowTwentyOne.hasPendingBindings()) {
            return true;
        }
        if (layerRowSix.hasPendingBindings()) {
            return true;
        }
        if (layerRowFour.hasPendingBindings()) {
            return true;
        }
        if (layerRowSeventeen.hasPendingBindings()) {
            return true;
        }
        if (layerRowFifteen.hasPendingBindings()) {
            return true;
        }
        if (layerRowNine.hasPendingBindings()) {
            return true;
        }
        if (layerRowTwenty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full rebind of this binding and of all 21 rows.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs; 0x2000000 is part of every mask tested in
                // executeBindings, so any bits it drops are covered anyway.
                mDirtyFlags = 0x2000000L;
        }
        // Each row is invalidated separately, since its own flags are not touched by the
        // assignment above.
        layerRowEighteen.invalidateAll();
        layerRowEleven.invalidateAll();
        layerRowNineteen.invalidateAll();
        layerRowTwo.invalidateAll();
        layerRowFive.invalidateAll();
        layerRowOne.invalidateAll();
        layerRowSeven.invalidateAll();
        layerRowEight.invalidateAll();
        layerRowFourteen.invalidateAll();
        layerRowTen.invalidateAll();
        layerRowTwelve.invalidateAll();
        layerRowThree.invalidateAll();
        layerRowSixteen.invalidateAll();
        layerRowThirteen.invalidateAll();
        layerRowTwentyOne.invalidateAll();
        layerRowSix.invalidateAll();
        layerRowFour.invalidateAll();
        layerRowSeventeen.invalidateAll();
        layerRowFifteen.invalidateAll();
        layerRowNine.invalidateAll();
        layerRowTwenty.invalidateAll();
        // A single rebind request is made after all flags are set, so the pending pass sees the
        // whole state.
        requestRebind();
    }

    /**
     * Stores the view model, which may be null, and marks 0x1000000, a bit included in every
     * read-and-apply block of executeBindings. A null view model leaves all items null and hides
     * rows three, five and ten.
     */
    @Override
    public void setLayerSelectSheetViewModel(@Nullable com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel LayerSelectSheetViewModel) {
        this.layerSelectViewModel = LayerSelectSheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // 45 is the same id that setVariable accepts, so observers of that property learn of the
        // new view model.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Passes the owner to this binding and to each row. This binding's LiveData and StateFlow
     * registrations only observe while an owner is set, so without one, changes to baseLayers,
     * overlayLayers or showInductionOut never reach onFieldChange.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layerRowOne.setLifecycleOwner(lifecycleOwner);
        layerRowTwo.setLifecycleOwner(lifecycleOwner);
        layerRowThree.setLifecycleOwner(lifecycleOwner);
        layerRowSix.setLifecycleOwner(lifecycleOwner);
        layerRowNineteen.setLifecycleOwner(lifecycleOwner);
        layerRowFourteen.setLifecycleOwner(lifecycleOwner);
        layerRowThirteen.setLifecycleOwner(lifecycleOwner);
        layerRowSixteen.setLifecycleOwner(lifecycleOwner);
        layerRowFifteen.setLifecycleOwner(lifecycleOwner);
        layerRowEighteen.setLifecycleOwner(lifecycleOwner);
        layerRowTwelve.setLifecycleOwner(lifecycleOwner);
        layerRowTwentyOne.setLifecycleOwner(lifecycleOwner);
        layerRowTen.setLifecycleOwner(lifecycleOwner);
        layerRowFive.setLifecycleOwner(lifecycleOwner);
        layerRowEight.setLifecycleOwner(lifecycleOwner);
        layerRowTwenty.setLifecycleOwner(lifecycleOwner);
        layerRowNine.setLifecycleOwner(lifecycleOwner);
        layerRowSeventeen.setLifecycleOwner(lifecycleOwner);
        layerRowEleven.setLifecycleOwner(lifecycleOwner);
        layerRowSeven.setLifecycleOwner(lifecycleOwner);
        layerRowFour.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId picks the handler, and each
     * handler sets bit 1 << localFieldId; for example, an overlayLayers change arrives as id 15
     * and sets 0x8000. Returning true asks the library for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayerRowOneItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 1 :
                return onChangeLayerRowTwoItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 2 :
                return onChangeLayerRowTwentyTwoItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 3 :
                return onChangeLayerRowThreeItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 4 :
                return onChangeLayerRowFourItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 5 :
                // Slot 5 is the showInductionOut state flow registered in executeBindings; the
                // cast must match what was registered under that id.
                return onChangeLayerSelectViewModelShowInductionOut((StateFlow) object, fieldId);
            case 6 :
                return onChangeLayerRowFiveItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 7 :
                return onChangeLayerRowSixItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 8 :
                return onChangeLayerRowFifteenItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 9 :
                return onChangeLayerRowSevenItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 10 :
                return onChangeLayerRowEightItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 11 :
                return onChangeLayerRowNineItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 12 :
                // Slots 12 and 15 are the view model's base-layer and overlay-layer LiveData,
                // registered in executeBindings.
                return onChangeLayerSelectSheetViewModelBaseLayers((LiveData<java.util.EnumMap<com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType,app.map.control.MarkerIconStyle>>) object, fieldId);
            case 13 :
                return onChangeLayerRowTwentyItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 14 :
                return onChangeLayerRowTenItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 15 :
                return onChangeLayerSelectSheetViewModelOverlayLayers((LiveData<java.util.EnumMap<com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType,app.map.control.MarkerIconStyle>>) object, fieldId);
            case 16 :
                return onChangeLayerRowSixteenItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 17 :
                return onChangeLayerRowSeventeenItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 18 :
                return onChangeLayerRowThirteenItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 19 :
                return onChangeLayerRowEighteenItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 20 :
                return onChangeLayerRowFourteenItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 21 :
                return onChangeLayerRowElevenEnabled((ui.binding.ClickableItemBinding) object, fieldId);
            case 22 :
                return onChangeLayerRowElevenItem((ui.binding.ImageBaseBinding) object, fieldId);
            case 23 :
                return onChangeLayerRowEleventeenItem((ui.binding.ImageBaseBinding) object, fieldId);
        }
        // An id outside 0 to 23 means nothing tracked here changed, so no rebind is requested.
        return false;
    }

    /**
     * Each handler follows one pattern: only a change to the whole observable sets the bit and
     * returns true.
     */
    private boolean onChangeLayerRowOneItem(ui.binding.ImageBaseBinding LayerRowOneItem, int fieldId) {
        // fieldId 0 is the library's id for a whole-object change; any other fieldId returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowTwoItem(ui.binding.ImageBaseBinding LayerRowTwoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 maps to bit 0x4; in every handler the bit is 1 << localFieldId, so field 23
     * maps to 0x800000, below the 0x1000000 view-model bit.
     */
    private boolean onChangeLayerRowTwentyTwoItem(ui.binding.ImageBaseBinding LayerRowTwentyTwoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowThreeItem(ui.binding.ImageBaseBinding LayerRowThreeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowFourItem(ui.binding.ImageBaseBinding LayerRowFourItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in masks 0x3009020 and 0x3000020 of executeBindings, so a flow emission rereads
     * the flow value and redoes row three's visibility and nothing else.
     */
    private boolean onChangeLayerSelectViewModelShowInductionOut(StateFlow LayerSelectViewModelShowInductionOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowFiveItem(ui.binding.ImageBaseBinding LayerRowFiveItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowSixItem(ui.binding.ImageBaseBinding LayerRowSixItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowFifteenItem(ui.binding.ImageBaseBinding LayerRowFifteenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowSevenItem(ui.binding.ImageBaseBinding LayerRowSevenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowEightItem(ui.binding.ImageBaseBinding LayerRowEightItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowNineItem(ui.binding.ImageBaseBinding LayerRowNineItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the 0x3001000 branch, which rereads the base-layer map and resets rows one
     * and two.
     */
    private boolean onChangeLayerSelectSheetViewModelBaseLayers(LiveData<java.util.EnumMap<com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType,app.map.control.MarkerIconStyle>> LayerSelectSheetViewModelBaseLayers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowTwentyItem(ui.binding.ImageBaseBinding LayerRowTwentyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowTenItem(ui.binding.ImageBaseBinding LayerRowTenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds the 0x3008000 branch, which rereads the overlay map and resets all 18
     * overlay rows.
     */
    private boolean onChangeLayerSelectSheetViewModelOverlayLayers(LiveData<java.util.EnumMap<com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType,app.map.control.MarkerIconStyle>> LayerSelectSheetViewModelOverlayLayers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowSixteenItem(ui.binding.ImageBaseBinding LayerRowSixteenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowSeventeenItem(ui.binding.ImageBaseBinding LayerRowSeventeenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowThirteenItem(ui.binding.ImageBaseBinding LayerRowThirteenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowEighteenItem(ui.binding.ImageBaseBinding LayerRowEighteenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowFourteenItem(ui.binding.ImageBaseBinding LayerRowFourteenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only handler typed for ClickableItemBinding; like the others it sets a single bit, here
     * 0x200000.
     */
    private boolean onChangeLayerRowElevenEnabled(ui.binding.ClickableItemBinding LayerRowElevenEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerRowElevenItem(ui.binding.ImageBaseBinding LayerRowElevenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800000 is the highest per-field bit; any new local field must use a bit that does not
     * collide with 0x1000000 or 0x2000000.
     */
    private boolean onChangeLayerRowEleventeenItem(ui.binding.ImageBaseBinding LayerRowEleventeenItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 45 takes the view model through its cast, so another object type under that id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setLayerSelectSheetViewModel((com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel) variable);
        } else {
            // Ids this layout does not declare are reported back as not set.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Applies pending changes: it reads and clears the dirty bits, computes only the values whose
     * bits are set, pushes them into the rows and then flushes each row's own bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a change arriving mid-pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false; each setter below runs only when its own mask
        // matched, so a value not computed in this pass is never written into a view.
        app.map.control.MarkerIconStyle layerSelectSheetViewModelBaseLayersGetNORMAL = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetTYPHOON = null;
        boolean showInductionOutValue = false;
        MutableStateFlow layerSelectViewModelShowInductionOut = null;
        boolean layerSelectViewModelIlluminationEnabled = false;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetSNOW_FALL = null;
        // The field is read once, so every read in this pass uses the same view model even if the
        // setter runs meanwhile.
        com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel layerSelectViewModel = this.layerSelectViewModel;
        java.util.EnumMap<com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType,app.map.control.MarkerIconStyle> layerSelectSheetViewModelOverlayLayers = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetTHUNDER = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetROAD_TRAFFIC = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetCONGESTION = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetAVALANCHE = null;
        java.util.EnumMap<com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType,app.map.control.MarkerIconStyle> layerSelectSheetViewModelBaseLayers = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetLANDSLIDE = null;
        boolean cherryBlossomEnabled = false;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetSTEEP_SLOPE_COLLAPSE = null;
        LiveData<java.util.EnumMap<com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType,app.map.control.MarkerIconStyle>> layerSelectSheetViewModelBaseLayers1 = null;
        LiveData<java.util.EnumMap<com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType,app.map.control.MarkerIconStyle>> layerSelectSheetViewModelOverlayLayers1 = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelBaseLayersGetSATELLITE = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetHIGH_TIDE = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetRAIN_FALL = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetPOLLEN = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetDEBRIS_FLOW = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetTRAIN_ROUTE = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetTSUNAMI = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetCHERRY_BLOSSOM = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetSNOW_DEPTH = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetILLUMINATION = null;
        app.map.control.MarkerIconStyle layerSelectSheetViewModelOverlayLayersGetFLOOD_AND_INUNDATION = null;

        // 0x3009020 is the union of the inner masks: full invalidation 0x2000000, new view model
        // 0x1000000, overlay map 0x8000, base map 0x1000 and induction flow 0x20. If none of these
        // is set, all reads are skipped.
        if ((dirtyFlags & 0x3009020L) != 0) {
            // Example: only the flow emitted, so dirtyFlags is 0x20; this block runs and the three
            // blocks below it do not.
            if ((dirtyFlags & 0x3000020L) != 0) {

                // With no view model the flow stays null, and the registration call below then
                // drops any earlier registration.
                if (layerSelectViewModel != null) {
                    // read layerSelectViewModel.showInductionOut
                    layerSelectViewModelShowInductionOut = layerSelectViewModel.getShowInductionOut();
                }
                // Registering under local field 5 routes later emissions to case 5 of
                // onFieldChange and swaps in the flow of a replaced view model; the value read
                // next is unboxed, with a missing flow or value becoming false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, layerSelectViewModelShowInductionOut);

                // read layerSelectViewModel.showInductionOut.getValue()
                showInductionOutValue = ViewDataBinding.safeUnbox(layerSelectViewModelShowInductionOut != null ? (Boolean) layerSelectViewModelShowInductionOut.getValue() : null);
            }
            // cherryBlossomEnabled and illuminationEnabled are plain getters with no observer, so
            // they are read only when the view model is set or everything is invalidated; a later
            // change to them shows only after one of those.
            if ((dirtyFlags & 0x3000000L) != 0) {

                if (layerSelectViewModel != null) {
                    // read layerSelectViewModel.cherryBlossomEnabled
                    cherryBlossomEnabled = layerSelectViewModel.getCherryBlossomEnabled();
                    // read layerSelectViewModel.illuminationEnabled
                    layerSelectViewModelIlluminationEnabled = layerSelectViewModel.getIlluminationEnabled();
                }
            }
            // Base-map branch: it runs for bit 0x1000 or for either of the two broad bits.
            if ((dirtyFlags & 0x3001000L) != 0) {

                if (layerSelectViewModel != null) {
                    // read layerSelectViewModel.baseLayers
                    layerSelectSheetViewModelBaseLayers1 = layerSelectViewModel.getBaseLayers();
                }
                // Registered as local field 12 so that a new map value comes back through
                // onFieldChange; a null LiveData clears the registration.
                updateLiveDataRegistration(12, layerSelectSheetViewModelBaseLayers1);

                // getValue can be null before the LiveData holds a value, and then the map and
                // both entries stay null.
                if (layerSelectSheetViewModelBaseLayers1 != null) {
                    // read layerSelectViewModel.baseLayers.getValue()
                    layerSelectSheetViewModelBaseLayers = layerSelectSheetViewModelBaseLayers1.getValue();
                }

                // A key missing from the EnumMap gives null, and the matching row then receives a
                // null item.
                if (layerSelectSheetViewModelBaseLayers != null) {
                    // read layerSelectViewModel.baseLayers.getValue().get(MapBaseLayerType.SATELLITE)
                    layerSelectSheetViewModelBaseLayersGetSATELLITE = layerSelectSheetViewModelBaseLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType.SATELLITE);
                    // read layerSelectViewModel.baseLayers.getValue().get(MapBaseLayerType.NORMAL)
                    layerSelectSheetViewModelBaseLayersGetNORMAL = layerSelectSheetViewModelBaseLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType.NORMAL);
                }
            }
            // Overlay branch: the same steps as the base-map branch, for bit 0x8000 with local
            // field 15.
            if ((dirtyFlags & 0x3008000L) != 0) {

                if (layerSelectViewModel != null) {
                    // read layerSelectViewModel.overlayLayers
                    layerSelectSheetViewModelOverlayLayers1 = layerSelectViewModel.getOverlayLayers();
                }
                updateLiveDataRegistration(15, layerSelectSheetViewModelOverlayLayers1);

                // A null LiveData or a null value leaves all 18 overlay entries null, which clears
                // the items of the overlay rows.
                if (layerSelectSheetViewModelOverlayLayers1 != null) {
                    // read layerSelectViewModel.overlayLayers.getValue()
                    layerSelectSheetViewModelOverlayLayers = layerSelectSheetViewModelOverlayLayers1.getValue();
                }

                // Eighteen overlay types are read here, and each needs a matching setItem call in
                // the 0x3008000 apply block below; otherwise the value is read and dropped.
                if (layerSelectSheetViewModelOverlayLayers != null) {
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.DEBRIS_FLOW)
                    layerSelectSheetViewModelOverlayLayersGetDEBRIS_FLOW = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.DEBRIS_FLOW);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.TRAIN_ROUTE)
                    layerSelectSheetViewModelOverlayLayersGetTRAIN_ROUTE = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.TRAIN_ROUTE);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.THUNDER)
                    layerSelectSheetViewModelOverlayLayersGetTHUNDER = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.THUNDER);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.CONGESTION)
                    layerSelectSheetViewModelOverlayLayersGetCONGESTION = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.CONGESTION);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.ROAD_TRAFFIC)
                    layerSelectSheetViewModelOverlayLayersGetROAD_TRAFFIC = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.ROAD_TRAFFIC);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.RAIN_FALL)
                    layerSelectSheetViewModelOverlayLayersGetRAIN_FALL = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.RAIN_FALL);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.SNOW_FALL)
                    layerSelectSheetViewModelOverlayLayersGetSNOW_FALL = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.SNOW_FALL);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.TSUNAMI)
                    layerSelectSheetViewModelOverlayLayersGetTSUNAMI = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.TSUNAMI);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.AVALANCHE)
                    layerSelectSheetViewModelOverlayLayersGetAVALANCHE = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.AVALANCHE);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.CHERRY_BLOSSOM)
                    layerSelectSheetViewModelOverlayLayersGetCHERRY_BLOSSOM = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.CHERRY_BLOSSOM);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.POLLEN)
                    layerSelectSheetViewModelOverlayLayersGetPOLLEN = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.POLLEN);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.TYPHOON)
                    layerSelectSheetViewModelOverlayLayersGetTYPHOON = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.TYPHOON);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.SNOW_DEPTH)
                    layerSelectSheetViewModelOverlayLayersGetSNOW_DEPTH = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.SNOW_DEPTH);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.HIGH_TIDE)
                    layerSelectSheetViewModelOverlayLayersGetHIGH_TIDE = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.HIGH_TIDE);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.LANDSLIDE)
                    layerSelectSheetViewModelOverlayLayersGetLANDSLIDE = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.LANDSLIDE);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.ILLUMINATION)
                    layerSelectSheetViewModelOverlayLayersGetILLUMINATION = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.ILLUMINATION);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.FLOOD_AND_INUNDATION)
                    layerSelectSheetViewModelOverlayLayersGetFLOOD_AND_INUNDATION = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.FLOOD_AND_INUNDATION);
                    // read layerSelectViewModel.overlayLayers.getValue().get(MapOverlayLayerType.STEEP_SLOPE_COLLAPSE)
                    layerSelectSheetViewModelOverlayLayersGetSTEEP_SLOPE_COLLAPSE = layerSelectSheetViewModelOverlayLayers.get(com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType.STEEP_SLOPE_COLLAPSE);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001000L) != 0) {
            // NORMAL drives row one and SATELLITE drives row two, the only rows fed from the base
            // map.
            this.layerRowOne.setItem(layerSelectSheetViewModelBaseLayersGetNORMAL);
            this.layerRowTwo.setItem(layerSelectSheetViewModelBaseLayersGetSATELLITE);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            // Row three's visibility follows showInductionOut through
            // ViewBindingAdapters.setVisible, with a null flow or value counting as false.
            app.util.ViewBindingAdapters.setVisible(this.layerRowThree.getRoot(), showInductionOutValue);
        }
        // The listeners never change, so they are set only on full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Source id 1 becomes listener1 and id 2 becomes listener2. onIndexSelected maps them
            // to the case that turns showInductionOut off and the case that emits Cancel.
            this.layerRowThree.setListener1(mCallback15);
            this.layerRowThree.setListener2(mCallback14);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            // Each overlay row is bound to one fixed MapOverlayLayerType in an order that follows
            // neither the slots nor the reads above; moving a type means changing both its read
            // and this call.
            this.layerRowFourteen.setItem(layerSelectSheetViewModelOverlayLayersGetROAD_TRAFFIC);
            this.layerRowSeven.setItem(layerSelectSheetViewModelOverlayLayersGetDEBRIS_FLOW);
            this.layerRowSixteen.setItem(layerSelectSheetViewModelOverlayLayersGetSNOW_FALL);
            this.layerRowTen.setItem(layerSelectSheetViewModelOverlayLayersGetILLUMINATION);
            this.layerRowTwelve.setItem(layerSelectSheetViewModelOverlayLayersGetPOLLEN);
            this.layerRowSeventeen.setItem(layerSelectSheetViewModelOverlayLayersGetSTEEP_SLOPE_COLLAPSE);
            this.layerRowFour.setItem(layerSelectSheetViewModelOverlayLayersGetAVALANCHE);
            this.layerRowThirteen.setItem(layerSelectSheetViewModelOverlayLayersGetRAIN_FALL);
            this.layerRowFifteen.setItem(layerSelectSheetViewModelOverlayLayersGetSNOW_DEPTH);
            this.layerRowNine.setItem(layerSelectSheetViewModelOverlayLayersGetHIGH_TIDE);
            this.layerRowEight.setItem(layerSelectSheetViewModelOverlayLayersGetFLOOD_AND_INUNDATION);
            this.layerRowTwenty.setItem(layerSelectSheetViewModelOverlayLayersGetTSUNAMI);
            this.layerRowSix.setItem(layerSelectSheetViewModelOverlayLayersGetCONGESTION);
            this.layerRowFive.setItem(layerSelectSheetViewModelOverlayLayersGetCHERRY_BLOSSOM);
            this.layerRowEighteen.setItem(layerSelectSheetViewModelOverlayLayersGetTHUNDER);
            this.layerRowEleven.setItem(layerSelectSheetViewModelOverlayLayersGetLANDSLIDE);
            this.layerRowTwentyOne.setItem(layerSelectSheetViewModelOverlayLayersGetTYPHOON);
            this.layerRowNineteen.setItem(layerSelectSheetViewModelOverlayLayersGetTRAIN_ROUTE);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {
            // Rows five and ten are shown only while their flags are true, and both flags stay
            // false when there is no view model.
            app.util.ViewBindingAdapters.setVisible(this.layerRowFive.getRoot(), cherryBlossomEnabled);
            app.util.ViewBindingAdapters.setVisible(this.layerRowTen.getRoot(), layerSelectViewModelIlluminationEnabled);
        }
        // After the items are set, each row runs its own pending bindings in this same pass, so
        // the row views reflect the new items before this method returns.
        executeBindingsOn(layerRowOne);
        executeBindingsOn(layerRowTwo);
        executeBindingsOn(layerRowThree);
        executeBindingsOn(layerRowSix);
        executeBindingsOn(layerRowNineteen);
        executeBindingsOn(layerRowFourteen);
        executeBindingsOn(layerRowThirteen);
        executeBindingsOn(layerRowSixteen);
        executeBindingsOn(layerRowFifteen);
        executeBindingsOn(layerRowEighteen);
        executeBindingsOn(layerRowTwelve);
        executeBindingsOn(layerRowTwentyOne);
        executeBindingsOn(layerRowTen);
        executeBindingsOn(layerRowFive);
        executeBindingsOn(layerRowEight);
        executeBindingsOn(layerRowTwenty);
        executeBindingsOn(layerRowNine);
        executeBindingsOn(layerRowSeventeen);
        executeBindingsOn(layerRowEleven);
        executeBindingsOn(layerRowSeven);
        executeBindingsOn(layerRowFour);
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexSelected(int sourceId) {
        // sourceId is the id given to the clicked ClickListener: 2 for mCallback14 and 1 for
        // mCallback15; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize instance for variable
                com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel layerSelectViewModel = this.layerSelectViewModel;

                // A click that arrives before a view model is set is ignored.
                boolean layerSelectViewModelNotNull = (layerSelectViewModel) != (null);
                if (layerSelectViewModelNotNull) {
                    // Cancel is a single shared instance and is passed unchanged to the emit job.
                    com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel.Effect.Cancel cancel = com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel.Effect.Cancel.INSTANCE;
                    // The job runs in the view model's scope, so it is tied to the view model's
                    // lifetime rather than to these views. The lambda captures the local copy, so
                    // a later view model swap does not redirect it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(layerSelectViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> app.map.ui.LayerSelectEmitEventJobKt.LayerSelectEmitEventJob(layerSelectViewModel, cancel, continuation));
                }
                break;
            }
            case 1: {
                // localize instance for variable
                com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel layerSelectViewModel = this.layerSelectViewModel;

                boolean layerSelectViewModelNotNull = (layerSelectViewModel) != (null);
                if (layerSelectViewModelNotNull) {
                    // Setting the flow to false before the job starts reports a change on local
                    // field 5. onFieldChange then sets 0x20, and the next pass hides row three.
                    layerSelectViewModel.getShowInductionOut().setValue(Boolean.FALSE);
                    // The clear job is launched after the local state change, and it receives only
                    // the view model and the continuation.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(layerSelectViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> app.map.ui.HouseLayerInductionClearJobKt.HouseLayerInductionClearJob(layerSelectViewModel, continuation));
                }
                break;
            }
        }
    }
}
