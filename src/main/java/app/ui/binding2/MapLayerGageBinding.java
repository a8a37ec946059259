/*
 * Shows or hides the pollen, rainfall and thunder gages and the action button according to the
 * MapLayerUiModel held in the layerUiState LiveData of a MapLayerViewModel, and routes clicks back
 * to that view model. The setters and the LiveData callback only set dirty bits under the instance
 * lock and request a rebind. executeBindings() later takes a snapshot of those bits, moves the
 * LiveData observer to the current source, reads the current value and pushes the derived booleans
 * to the views. The two ClickListener instances are built with indices 1 and 3, which match the
 * two cases of onIndexSelected() that emit the dismiss and show layer panel events.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.map.layer.PollenTimeGageView;
import com.sysazo.local.sysazo.map.layer.RainfallTimeGageView;
import com.sysazo.local.sysazo.map.layer.ThunderTimeGageView;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import app.listeners.ClickListener;
import app.listeners.MapTypeLongClickListener;
import app.map.layer4.MapLayerUiModel;
import app.map.layer4.MapLayerViewModel;
import app.util.UtilsKt;
import text.search.BindingAdapters;

/**
 * Binds the map gage layout to a MapLayerViewModel and a MapPartsOperationViewModel. Dirty bits:
 * 0x1 means the layerUiState value changed, 0x2 the operation view model was set, 0x4 the layer
 * view model was set, and 0x8 a full rebind. Bits 0x10 to 0x200 are derived inside executeBindings() and matter
 * only within that pass.
 */
public final class MapLayerGageBinding extends MapPartsLayerBinding implements MapTypeLongClickListener.LongClickCallback, ClickListener.IndexCallback {

    /**
     * This maps view ids that carry no binding expression to their slot in the array filled by
     * mapBindings(); only the top barrier is found this way, at slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map_layer_gage_top_barrier, 7);
    }

    public final MapPartsSpace mapPartsSpace;
    public final MaterialButton actionButton;

    public final ClickListener clickListenerPrimary;

    public final MapTypeLongClickListener longClickListener;

    public final ClickListener clickListenerSecondary;

    /**
     * The flags start with every bit set, and the constructor's invalidateAll() replaces that with
     * 0x8. Any nonzero value means a pass through executeBindings() is pending. Every access is
     * guarded by synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public MapLayerGageBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings() returns 8 slots whose order must match the casts in the private
        // constructor: 0 container, 1 MapPartsSpace, 2 fab, 3 action button, 4 rainfall, 5 pollen,
        // 6 thunder, 7 barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass constructor.
    private MapLayerGageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[2], (PollenTimeGageView) bindings[5],
                (RainfallTimeGageView) bindings[4], (ThunderTimeGageView) bindings[6]);
        final Barrier mapLayerGageTopBarrier = (Barrier) bindings[7];
        // The tags on each bound view are cleared after mapBindings() has already used them to
        // locate the views.
        this.fab.setTag(null);
        this.pollenGage.setTag(null);
        this.rainfallGage.setTag(null);
        this.thunderGage.setTag(null);
        final ConstraintLayout mapLayerGageContainer = (ConstraintLayout) bindings[0];
        mapLayerGageContainer.setTag(null);
        this.mapPartsSpace = (MapPartsSpace) bindings[1];
        this.mapPartsSpace.setTag(null);
        this.actionButton = (MaterialButton) bindings[3];
        this.actionButton.setTag(null);
        // Registering this instance on the root lets DataBindingUtil return it for this view
        // instead of building a second binding.
        root.setTag(R.id.dataBinding, this);
        // Each listener calls back into this object; the indices 3 and 1 given to the
        // ClickListener instances correspond to the cases handled in onIndexSelected().
        longClickListener = new MapTypeLongClickListener(this);
        clickListenerPrimary = new ClickListener(this, 3);
        clickListenerSecondary = new ClickListener(this, 1);
        // This sets the full-rebind bit 0x8, so the first executeBindings() attaches the click
        // listeners and computes every visibility.
        invalidateAll();
    }

    @Override
    public final void setMapPartsViewModel(
            final MapPartsOperationViewModel MapPartsViewModel) {
        this.mapPartsViewModel = MapPartsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 25 is the same id that setVariable() routes to this setter. Property observers are
        // notified before the rebind is requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setMapPartsState(
            final MapLayerViewModel MapPartsState) {
        this.mapPartsState = MapPartsState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 45 pairs with setVariable(). Bit 0x4 makes the next pass read layerUiState again from
        // the new view model and move the LiveData observer to it.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the layerUiState LiveData registered in executeBindings(). Other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLayerUiState((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes ViewDataBinding schedule a rebind; any other fieldId leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeLayerUiState(final LiveData layerUiState, final int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexSelected(int index) {
        switch(index) {
            // Both cases check mapPartsState for null, so clicks that arrive before
            // setMapPartsState() is called, or after it is set to null, are dropped; other indices
            // do nothing.
            case 1: {
                final MapLayerViewModel MapPartsState = this.mapPartsState;
                final boolean mapPartsStateJavaLangObjectNull = (MapPartsState) != (null);
                if (mapPartsStateJavaLangObjectNull) {
                    MapPartsState.emitEvent(MapLayerViewModel.MapLayerEvent.DismissLayerPanel.INSTANCE);
                }
                break;
            }
            case 3: {
                final MapLayerViewModel MapPartsState = this.mapPartsState;
                final boolean mapPartsStateJavaLangObjectNull = (MapPartsState) != (null);
                if (mapPartsStateJavaLangObjectNull) {
                    MapPartsState.emitEvent(MapLayerViewModel.MapLayerEvent.ShowLayerPanel.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // It returns false for any id other than 25 or 45, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (25 == variableId) {
            setMapPartsViewModel((MapPartsOperationViewModel) variable);
        } else if (45 == variableId) {
            setMapPartsState((MapLayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change signalled during this pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MapPartsOperationViewModel MapPartsViewModel = this.mapPartsViewModel;
        final MapLayerViewModel MapPartsState = this.mapPartsState;
        MapLayerUiModel uiModel = null;
        boolean isWeatherAvailable = false;
        boolean uiModelIsTyphoon = false;

        // 0xD is 0x1 | 0x4 | 0x8: the LiveData value changed, the layer view model was replaced,
        // or a full rebind was requested. A change of only the operation view model (0x2) skips
        // this block.
        if ((dirtyFlags & 0xDL) != 0) {
            // read MapPartsState.layerUiState
            LiveData layerUiState = null;
            if (MapPartsState != null) {
                layerUiState = MapPartsState.getLayerUiState();
            }
            // This moves the slot-0 observer to the current LiveData, or drops it when the view
            // model is null, so onFieldChange() keeps tracking the right source.
            updateLiveDataRegistration(0, layerUiState);

            // read MapPartsState.layerUiState.getValue()
            if (layerUiState != null) {
                uiModel = (MapLayerUiModel) layerUiState.getValue();
            }
            if (uiModel != null) {
                isWeatherAvailable = uiModel.canShowGage;
                uiModelIsTyphoon = uiModel.isTyphoon;
            }
            // The true branch sets 0x20, 0x80 and 0x200, which are the bits tested below, so the
            // layer type is compared only when gages may show. The false branch sets bits that no
            // later mask tests.
            if ((dirtyFlags & 0xdL) != 0) {
                if (isWeatherAvailable) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }
        }

        boolean UiModelIsRainfall = false;
        boolean UiModelIsRadar = false;
        boolean UiModelIsPollen = false;
        // 0x2A0 is 0x20 | 0x80 | 0x200. For example, canShowGage true with layerType RAIN_FALL
        // gives UiModelIsRainfall true and the other two false, so only rainfallGage is made
        // visible.
        if ((dirtyFlags & 0x2a0L) != 0) {
            // read MapPartsState.layerUiState.getValue().layerType
            MapOverlayLayerType tmpUiModelLayer = null;
            if (uiModel != null) {
                tmpUiModelLayer = uiModel.layerType;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                UiModelIsRadar = tmpUiModelLayer == MapOverlayLayerType.THUNDER;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                UiModelIsRainfall = tmpUiModelLayer == MapOverlayLayerType.RAIN_FALL;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                UiModelIsPollen = tmpUiModelLayer == MapOverlayLayerType.POLLEN;
            }
        }
        boolean ifIsRadarIsTrue = false;
        boolean ifIsRainfallIsTrue = false;
        boolean ifIsPollenIsTrue = false;
        // Each gage flag is false whenever canShowGage is false, whatever the layer type. A null
        // view model, LiveData or value leaves all of them false, so every setVisibleOrGone call
        // below receives false.
        if ((dirtyFlags & 0xdL) != 0) {
            // read (MapPartsState.layerUiState.getValue().canShowGage) ? (isThunder) : (false)
            ifIsRadarIsTrue = isWeatherAvailable ? UiModelIsRadar : false;
            // read (MapPartsState.layerUiState.getValue().canShowGage) ? (isRainfall) : (false)
            ifIsRainfallIsTrue = isWeatherAvailable ? UiModelIsRainfall : false;
            // read (MapPartsState.layerUiState.getValue().canShowGage) ? (isPollen) : (false)
            ifIsPollenIsTrue = isWeatherAvailable ? UiModelIsPollen : false;
        }
            // Bit 0x8 is set only by invalidateAll(), so the listeners are attached on a full
            // rebind and are not attached again when a view model changes.
            if ((dirtyFlags & 0x8L) != 0) {
                this.fab.setOnClickListener(clickListenerSecondary);
                this.fab.setOnLongClickListener(longClickListener);
                this.actionButton.setOnClickListener(clickListenerPrimary);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                UtilsKt.setVisibleOrGone(this.pollenGage, ifIsPollenIsTrue);
                UtilsKt.setVisibleOrGone(this.rainfallGage, ifIsRainfallIsTrue);
                UtilsKt.setVisibleOrGone(this.thunderGage, ifIsRadarIsTrue);
                // Unlike the gages, the action button ignores canShowGage and follows isTyphoon
                // alone.
                UtilsKt.setVisibleOrGone(this.actionButton, uiModelIsTyphoon);
            }
            // 0xA is 0x2 | 0x8: the operation view model was set or a full rebind was requested.
            // The current value, which may be null, is passed to the MapPartsSpace.
            if ((dirtyFlags & 0xaL) != 0) {
                    this.mapPartsSpace.setListener(MapPartsViewModel);
                }
    }
}
