/*
 * Binds two view models, a MapPartsOperationViewModel and a MapPartsViewModel, to a map overlay
 * layout. It observes their LiveData and StateFlow values, pushes the values into the overlay's
 * views, and turns clicks on those views into view-model calls. Setting a view model, a change in
 * an observed value, or invalidateAll sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits and updates only the views whose masks match.
 * Bits 0 to 33 track observed values, bits 34 and 35 track the two view models, bit 36 means
 * everything, and higher bits carry true or false results within one pass. Twelve ClickListener
 * instances carry an index that onIndexSelected dispatches on, and the included compassView
 * binding is rebound, invalidated and given the lifecycle owner together with this one.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel;
import com.sysazo.local.sysazo.map.parts.widget.MapCompassButton;
import com.sysazo.local.sysazo.map.parts.widget.ScaleIndicatorView;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import app.ui.animation.AnimationShared;
import app.map.view.VisibilityAnimatorListener;
import app.guide.state.EmptyFloorData;
import app.map3.GeoFix;
import app.map3.ScaledOffset;
import app.util3.AppUtils;
import app.map.layer4.MapLayerUiModel;
import app.map.layer4.TrainRouteCardInfo;
import app.listeners.ClickListener;
import app.map.ui.CurrentLocationJobKt;
import app.map.ui.FloorUiModel;
import app.map.ui.HouseLayerInductionJobKt;
import app.map.ui.HouseMapLayerSwitchJobKt;
import app.map.ui.TrainRouteTutorialOkJobKt;
import app.map.control.RouteFabClickContinuationKt;
import app.map.control.SelectLayerClickContinuationKt;
import app.map.control.ShowMoveRecordClickContinuationKt;
import ui.binding.TextButtonBinding;
import app.ui.solmeza.SolmeZaListOpenButtonUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.UtilsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.Set;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import text.search.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class MapPartsOverlayBinding extends MapPartsFragmentBinding implements ClickListener.IndexCallback {
    /**
     * Describes the 31 view slots (indices 0 to 30) that mapBindings fills; the static block
     * registers one included layout in it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    /**
     * Maps the ids of four views that are located in the layout but not kept as fields to slots 27
     * to 30.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners whose numeric suffix equals the index passed to their constructor, which is
     * the index onIndexSelected switches on; they are attached to views only in a full pass of
     * executeBindings.
     */
    public final ClickListener clickListener10;
    public final ClickListener clickListener11;
    public final ClickListener clickListener12;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ClickListener clickListener4;
    public final ClickListener clickListener5;
    public final ClickListener clickListener6;
    public final ClickListener clickListener7;
    public final ClickListener clickListener8;
    public final ClickListener clickListener9;
    /**
     * Compass view from slot 6; executeBindings turns it to the camera bearing and fades it out
     * when its angle reads zero, and a click resets the map bearing through index 5.
     */
    public final MapCompassButton compassButton;
    /**
     * Pending-change bits, read and written only inside synchronized(this). Starts as -1 with
     * every bit set, until the constructor's invalidateAll replaces it with bit 36 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0; it receives the four operation-model offsets as padding.
     */
    public final ConstraintLayout rootLayout;
    /**
     * View from slot 15; it shows the parts model's time text.
     */
    public final TextView titleText;

    /**
     * Public entry point: mapBindings walks the inflated root and returns a 31-element array of
     * views by slot, which the private constructor then unpacks.
     */
    public MapPartsOverlayBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 31, sIncludes, sViewsWithIds));
    }

    private MapPartsOverlayBinding(DataBindingComponent component, View root, Object[] objects) {
        // Each array index here must match the slot that mapBindings assigned to that view; slot
        // 26 holds the included layout's binding rather than a plain view.
        super(component, root, (TextView) objects[25], (LinearLayout) objects[2], (ImageView) objects[13], (TextView) objects[23], (ImageView) objects[21], (TextView) objects[22], (ConstraintLayout) objects[20], (ConstraintLayout) objects[18], (TextView) objects[19], (LinearLayout) objects[14], (ExtendedFloatingActionButton) objects[8], (ExtendedFloatingActionButton) objects[9], (RecyclerView) objects[11], (ImageView) objects[1], (MaterialButton) objects[7], (MaterialButton) objects[12], (ImageView) objects[16], (MaterialButton) objects[5], (Space) objects[10], (TextButtonBinding) objects[26], (MaterialButton) objects[17], (ScaleIndicatorView) objects[24], (ShapeableImageView) objects[3], (ShapeableImageView) objects[4]);

        // The tags that mapBindings used to locate views are cleared once each view has been
        // captured.
        this.legendTitleText.setTag(null);
        this.legendContainer.setTag(null);
        this.legendIcon.setTag(null);
        this.legendValueText.setTag(null);
        this.legendStatusIcon.setTag(null);
        this.legendStatusText.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.panelCaptionText.setTag(null);
        this.panelContainer.setTag(null);
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);
        this.itemRecyclerView.setTag(null);
        this.itemIcon.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryIcon.setTag(null);
        this.tertiaryButton.setTag(null);
        this.spacer.setTag(null);

        // Registers the included binding as a child, so its pending state and rebinds are tracked
        // together with this one.
        setContainedBinding(this.compassView);
        this.footerButton.setTag(null);
        this.scaleIndicator.setTag(null);
        this.leadingImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) objects[15];
        this.titleText.setTag(null);
        this.compassButton = (MapCompassButton) objects[6];
        this.compassButton.setTag(null);
        this.trailingImage.setTag(null);
        // Stores the binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);

        // Listeners are created before invalidateAll, so the first executeBindings pass, which
        // attaches them, finds them non-null.
        this.clickListener10 = new ClickListener(this, 10);
        this.clickListener11 = new ClickListener(this, 11);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener8 = new ClickListener(this, 8);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener9 = new ClickListener(this, 9);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener12 = new ClickListener(this, 12);
        this.clickListener5 = new ClickListener(this, 5);

        // Forces a full first pass: bit 36 is in every mask that executeBindings tests.
        invalidateAll();
    }

    static {
        // Slot 0, the root layout, contains one include whose binding lands in slot 26, which
        // matches the TextButtonBinding cast in the constructor.
        sIncludes.setIncludes(0, new String[]{"route_clip_list_open_button_view"}, new int[]{26}, new int[]{R.layout.route_clip_list_open_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_overlay_layer_bottom_card_top_barrier, 27);
        sViewsWithIds.put(R.id.map_overlay_layer_train_route_tutorial_icon, 28);
        sViewsWithIds.put(R.id.map_overlay_layer_train_route_tutorial_text, 29);
        sViewsWithIds.put(R.id.map_parts_scale_indicator_top_guideline, 30);
    }

    @Override
    public final void setOperationViewModel(MapPartsOperationViewModel viewModel) {
        this.operationViewModel = viewModel;
        synchronized (this) {
            // Bit 34 is in every mask that reads from the operation view model, so each of its
            // views is recomputed on the next pass. The value 33 is the variable id that
            // setVariable also accepts.
            this.mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(33);
        // Requests a later executeBindings pass instead of updating the views here.
        requestRebind();
    }

    @Override
    public final void setMapPartsViewModel(MapPartsViewModel viewModel) {
        this.mapPartsViewModel = viewModel;
        synchronized (this) {
            // Bit 35 plays the same role for the parts view model, whose variable id is 45.
            this.mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Dispatches a click by listener index. Every case first checks that its view model is set and
     * does nothing otherwise, and indices outside 1 to 12 are ignored.
     */
    @Override
    public final void onIndexSelected(int i) {
        boolean z = false;
        switch (i) {
            case 1:
                MapPartsViewModel mapPartsViewModel = this.mapPartsViewModel;
                if (mapPartsViewModel != null) {
                    z = true;
                }
                if (z) {
                    // Clears the pro-plus induction flag before the job starts; that flag feeds
                    // itemIcon visibility, so the icon hides on the next pass. The click event is
                    // emitted right after launch returns, without waiting for the job.
                    mapPartsViewModel.getProPlusInduction().setValue(Boolean.FALSE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mapPartsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HouseLayerInductionJobKt.HouseLayerInductionJob(mapPartsViewModel, continuation));
                    mapPartsViewModel.emitEvent(MapPartsViewModel.UiEvent.HouseLayerInductionClick.INSTANCE);
                    return;
                }
                return;
            case 2:
                MapPartsViewModel navigationSettingModel = this.mapPartsViewModel;
                if (navigationSettingModel != null) {
                    z = true;
                }
                if (z) {
                    navigationSettingModel.emitEvent(MapPartsViewModel.UiEvent.MapNavigationSettingClick.INSTANCE);
                    return;
                }
                return;
            case 3:
                MapPartsOperationViewModel mapPartsOperationViewModel = this.operationViewModel;
                if (mapPartsOperationViewModel != null) {
                    z = true;
                }
                if (z) {
                    // The work runs in the view model's scope, so it outlives this click and is
                    // cancelled when the view model is cleared, not when the view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mapPartsOperationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SelectLayerClickContinuationKt.onClickSelectLayer(mapPartsOperationViewModel, continuation));
                    return;
                }
                return;
            case 4:
                MapPartsOperationViewModel moveRecordModel = this.operationViewModel;
                if (moveRecordModel != null) {
                    z = true;
                }
                if (z) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(moveRecordModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowMoveRecordClickContinuationKt.onShowMoveRecordClick(moveRecordModel, continuation));
                    return;
                }
                return;
            case 5:
                MapPartsViewModel compassModel = this.mapPartsViewModel;
                if (compassModel != null) {
                    z = true;
                }
                if (z) {
                    // Resets the bearing directly on the map controller; no coroutine is involved.
                    compassModel.mapUseCase.getMapController().resetBearing();
                    return;
                }
                return;
            case 6:
                MapPartsViewModel houseLayerSwitchModel = this.mapPartsViewModel;
                if (houseLayerSwitchModel != null) {
                    z = true;
                }
                if (z) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(houseLayerSwitchModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HouseMapLayerSwitchJobKt.HouseMapLayerSwitchJob(houseLayerSwitchModel, continuation));
                    return;
                }
                return;
            case 7:
                MapPartsViewModel currentLocationModel = this.mapPartsViewModel;
                if (currentLocationModel != null) {
                    z = true;
                }
                if (z) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(currentLocationModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CurrentLocationJobKt.CurrentLocationJob(currentLocationModel, continuation));
                    return;
                }
                return;
            case 8:
                MapPartsOperationViewModel routeFabModel = this.operationViewModel;
                if (routeFabModel != null) {
                    z = true;
                }
                if (z) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(routeFabModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RouteFabClickContinuationKt.onRouteFabClick(routeFabModel, continuation));
                    return;
                }
                return;
            case 9:
                MapPartsOperationViewModel refreshModel = this.operationViewModel;
                if (refreshModel != null) {
                    z = true;
                }
                if (z) {
                    // Index 9 is attached to the included compassView binding; refresh runs
                    // synchronously on the click.
                    refreshModel.refresh();
                    return;
                }
                return;
            case 10:
                MapPartsViewModel floorModel = this.mapPartsViewModel;
                Object obj = null;
                if (floorModel != null) {
                    z = true;
                }
                if (z) {
                    // If the floor LiveData holds no value, the click is ignored.
                    FloorUiModel value = floorModel.getFloorUiModelLiveData().getValue();
                    if (value != null) {
                        // Leave indoor mode, otherwise pick the "1F" floor or the first one.
                        if (value.isIndoor) {
                            floorModel.mapUseCase.getMapController().setFloor(EmptyFloorData.INSTANCE);
                            return;
                        }
                        // Searches linearly for a floor named exactly 1F. For floors B1, 1F and 2F
                        // it picks 1F; for B1 and 2F it falls back to B1; for an empty list no
                        // floor is set.
                        Iterator<NTFloorData> it = value.floorList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            NTFloorData next = it.next();
                            if (Intrinsics.areEqual(next.getFloorName(), "1F")) {
                                obj = next;
                                break;
                            }
                        }
                        NTFloorData nTFloorData = (NTFloorData) obj;
                        if (nTFloorData == null) {
                            nTFloorData = CollectionsKt.firstOrNull(value.floorList);
                        }
                        if (nTFloorData != null) {
                            floorModel.mapUseCase.getMapController().setFloor(nTFloorData);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                MapPartsViewModel houseLayerModel = this.mapPartsViewModel;
                if (houseLayerModel != null) {
                    z = true;
                }
                if (z) {
                    MutableStateFlow houseMapLayerState = houseLayerModel.getHouseMapLayerInduction();
                    // Flips the flow: true becomes false and false becomes true. The value is
                    // unboxed, so the flow must hold a non-null Boolean here. The same flow drives
                    // footerButton's enabled state in executeBindings.
                    houseMapLayerState.setValue(Boolean.valueOf(!((Boolean) houseMapLayerState.getValue()).booleanValue()));
                    return;
                }
                return;
            case 12:
                MapPartsViewModel tutorialModel = this.mapPartsViewModel;
                if (tutorialModel != null) {
                    z = true;
                }
                if (z) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(tutorialModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TrainRouteTutorialOkJobKt.TrainRouteTutorialOkJob(tutorialModel, continuation));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Returns true only for variable ids 33 and 45. The value is cast, so a non-null value of the
     * wrong type for those ids throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setOperationViewModel((MapPartsOperationViewModel) variable);
        } else if (45 == variableId) {
            setMapPartsViewModel((MapPartsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs in stages. The first stage reads operation-model values, the second reads parts-model
     * values, and a third reads values that only matter when a first-stage flag is true. After
     * that, each view is updated only if its mask intersects the taken bits.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MapPartsOperationViewModel operationModel = this.operationViewModel;
        MapPartsViewModel partsModel = this.mapPartsViewModel;
        boolean current;
        int paddingBottom;
        boolean allEnable;
        boolean busy;
        boolean backgroundEnabled;
        int paddingLeft;
        int paddingTop;
        int paddingRight;
        boolean manualSpot;
        boolean startingGps;
        boolean connected;
        boolean rideMode;
        boolean visible;
        // Each inner mask is the field bit plus bits 34 and 36, with extra bits where a derived
        // value also depends on a parts-model field.
        if ((0x1f0d8a16e9L & dirtyFlags) != 0L) {
            // The four values become the root layout padding as left, top, right and bottom. A
            // null model, null live data or null value unboxes to 0. For example, a null
            // bottomOffsetLiveData gives a bottom padding of 0.
            if ((dirtyFlags & 0x1404000241L) != 0L) {
                LiveData leftOffsetLiveData = operationModel != null ? operationModel.getLeftOffset() : null;
                LiveData topOffsetLiveData = operationModel != null ? operationModel.getTopOffset() : null;
                LiveData rightOffsetLiveData = operationModel != null ? operationModel.getRightOffset() : null;
                LiveData bottomOffsetLiveData = operationModel != null ? operationModel.getBottomOffset() : null;
                // updateLiveDataRegistration moves the observer for each local field id to the new
                // LiveData, or drops it for null, so later value changes come back through
                // onFieldChange with that id.
                updateLiveDataRegistration(0, leftOffsetLiveData);
                updateLiveDataRegistration(6, topOffsetLiveData);
                updateLiveDataRegistration(9, rightOffsetLiveData);
                updateLiveDataRegistration(26, bottomOffsetLiveData);
                Integer leftOffset = leftOffsetLiveData != null ? (Integer) leftOffsetLiveData.getValue() : null;
                Integer topOffset = topOffsetLiveData != null ? (Integer) topOffsetLiveData.getValue() : null;
                Integer rightOffset = rightOffsetLiveData != null ? (Integer) rightOffsetLiveData.getValue() : null;
                Integer bottomOffset = bottomOffsetLiveData != null ? (Integer) bottomOffsetLiveData.getValue() : null;
                paddingLeft = ViewDataBinding.safeUnbox(leftOffset);
                paddingTop = ViewDataBinding.safeUnbox(topOffset);
                paddingRight = ViewDataBinding.safeUnbox(rightOffset);
                paddingBottom = ViewDataBinding.safeUnbox(bottomOffset);
            } else {
                paddingLeft = 0;
                paddingTop = 0;
                paddingRight = 0;
                paddingBottom = 0;
            }
            // The mask covers field 3, field 12 (proPlusInduction) and the model bits, because
            // itemIcon shows only when both values are true.
            long currentFlags = dirtyFlags & 0x1c00001008L;
            if (currentFlags != 0L) {
                LiveData currentLiveData = operationModel != null ? operationModel.getHouseLayerInduction() : null;
                updateLiveDataRegistration(3, currentLiveData);
                current = ViewDataBinding.safeUnbox(currentLiveData != null ? (Boolean) currentLiveData.getValue() : null);
                if (currentFlags != 0L) {
                    // Records the branch taken. True sets bit 42, so the third stage reads
                    // proPlusInduction; false sets bit 41 instead, and that read is skipped.
                    if (current) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                current = false;
            }
            if ((dirtyFlags & 0x1400000020L) != 0L) {
                LiveData visibleLiveData = operationModel != null ? operationModel.getHouseLayerSwitch() : null;
                updateLiveDataRegistration(5, visibleLiveData);
                visible = ViewDataBinding.safeUnbox(visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null);
            } else {
                visible = false;
            }
            // allEnable gates primaryButton together with field 33; bit 40 marks the true case so
            // that field 33 is read later.
            long allEnableFlags = dirtyFlags & 0x1e00000080L;
            if (allEnableFlags != 0L) {
                LiveData allEnableLiveData = operationModel != null ? operationModel.getMapSettingAndLayerButton() : null;
                updateLiveDataRegistration(7, allEnableLiveData);
                allEnable = ViewDataBinding.safeUnbox(allEnableLiveData != null ? (Boolean) allEnableLiveData.getValue() : null);
                if (allEnableFlags != 0L) {
                    if (allEnable) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                allEnable = false;
            }
            if ((dirtyFlags & 0x1400000400L) != 0L) {
                LiveData isBusyLiveData = operationModel != null ? operationModel.getRouteWalkGradientLegend() : null;
                updateLiveDataRegistration(10, isBusyLiveData);
                busy = ViewDataBinding.safeUnbox(isBusyLiveData != null ? (Boolean) isBusyLiveData.getValue() : null);
            } else {
                busy = false;
            }
            if ((dirtyFlags & 0x1400020000L) != 0L) {
                LiveData connectedLiveData = operationModel != null ? operationModel.getCurrentLocation() : null;
                updateLiveDataRegistration(17, connectedLiveData);
                connected = ViewDataBinding.safeUnbox(connectedLiveData != null ? (Boolean) connectedLiveData.getValue() : null);
            } else {
                connected = false;
            }
            if ((dirtyFlags & 0x1400080000L) != 0L) {
                LiveData rideModeLiveData = operationModel != null ? operationModel.getRouteWalkGradientSwitch() : null;
                updateLiveDataRegistration(19, rideModeLiveData);
                rideMode = ViewDataBinding.safeUnbox(rideModeLiveData != null ? (Boolean) rideModeLiveData.getValue() : null);
            } else {
                rideMode = false;
            }
            // backgroundEnabled gates tertiaryButton together with field 32; bit 44 marks the true
            // case so that field 32 is read later.
            long backgroundFlags = dirtyFlags & 0x1d00800000L;
            if (backgroundFlags != 0L) {
                LiveData backgroundEnabledLiveData = operationModel != null ? operationModel.getMoveRecordButton() : null;
                updateLiveDataRegistration(23, backgroundEnabledLiveData);
                backgroundEnabled = ViewDataBinding.safeUnbox(backgroundEnabledLiveData != null ? (Boolean) backgroundEnabledLiveData.getValue() : null);
                if (backgroundFlags != 0L) {
                    if (backgroundEnabled) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                backgroundEnabled = false;
            }
            // startingGps drives secondaryFab visibility under field 24, and the next block's
            // manualSpot drives the spacer under field 27.
            if ((dirtyFlags & 0x1401000000L) != 0L) {
                LiveData startingGpsLiveData = operationModel != null ? operationModel.getRightBottomFabSpace() : null;
                updateLiveDataRegistration(24, startingGpsLiveData);
                startingGps = ViewDataBinding.safeUnbox(startingGpsLiveData != null ? (Boolean) startingGpsLiveData.getValue() : null);
            } else {
                startingGps = false;
            }
            if ((dirtyFlags & 0x1408000000L) != 0L) {
                LiveData manualSpotLiveData = operationModel != null ? operationModel.getRightBottomFabSpace() : null;
                updateLiveDataRegistration(27, manualSpotLiveData);
                manualSpot = ViewDataBinding.safeUnbox(manualSpotLiveData != null ? (Boolean) manualSpotLiveData.getValue() : null);
            } else {
                manualSpot = false;
            }
        } else {
            // No first-stage bit is set. The defaults here are never applied, because each view
            // update below is guarded by the same mask that would have produced its value.
            manualSpot = false;
            startingGps = false;
            paddingLeft = 0;
            paddingTop = 0;
            paddingRight = 0;
            visible = false;
            backgroundEnabled = false;
            connected = false;
            rideMode = false;
            busy = false;
            allEnable = false;
            current = false;
            paddingBottom = 0;
        }
        SolmeZaListOpenButtonUiModel buttonUiModel;
        boolean houseMapLayerEnabled;
        boolean houseMapLayerStateEnabled;
        Set locationModes;
        boolean hasSelectableFloors;
        boolean isIndoor;
        ColorValue.ResourceColor layerColor;
        String companyName;
        String timeText;
        ColorValue locationColor;
        DrawableValue cardIcon;
        String linkName;
        Integer legendRes;
        Integer locationIcon;
        boolean roadTraffic;
        boolean showButton;
        boolean showTrainRouteCard;
        boolean showLegend;
        boolean showTrainRouteTutorial;
        ScaledOffset scaleInfo;
        GeoFix mapCenter;
        // Parts-model values are read here, with masks built from the field bit plus bits 35 and
        // 36.
        if ((dirtyFlags & 0x1cf274e916L) != 0L) {
            if ((dirtyFlags & 0x1800000002L) != 0L) {
                MutableStateFlow houseMapLayerEnabledState = partsModel != null ? partsModel.getHouseMapLayerEnabled() : null;
                // StateFlows are observed through updateStateFlowRegistration under local ids 1, 8
                // and 12, in the same id space as the LiveData registrations, so their changes
                // reach onFieldChange too.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, houseMapLayerEnabledState);
                houseMapLayerEnabled = ViewDataBinding.safeUnbox(houseMapLayerEnabledState != null ? (Boolean) houseMapLayerEnabledState.getValue() : null);
            } else {
                houseMapLayerEnabled = false;
            }
            if ((dirtyFlags & 0x1800000010L) != 0L) {
                LiveData locationIconLiveData = partsModel != null ? partsModel.getLocationIconLiveData() : null;
                updateLiveDataRegistration(4, locationIconLiveData);
                locationIcon = locationIconLiveData != null ? (Integer) locationIconLiveData.getValue() : null;
            } else {
                locationIcon = null;
            }
            if ((dirtyFlags & 0x1800000100L) != 0L) {
                MutableStateFlow houseMapLayerState = partsModel != null ? partsModel.getHouseMapLayerInduction() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, houseMapLayerState);
                houseMapLayerStateEnabled = ViewDataBinding.safeUnbox(houseMapLayerState != null ? (Boolean) houseMapLayerState.getValue() : null);
            } else {
                houseMapLayerStateEnabled = false;
            }
            if ((dirtyFlags & 0x1800000800L) != 0L) {
                LiveData locationColorLiveData = partsModel != null ? partsModel.getLocationColorLiveData() : null;
                updateLiveDataRegistration(11, locationColorLiveData);
                locationColor = locationColorLiveData != null ? (ColorValue) locationColorLiveData.getValue() : null;
            } else {
                locationColor = null;
            }
            if ((dirtyFlags & 0x1800002000L) != 0L) {
                LiveData locationModeLiveData = partsModel != null ? partsModel.getLocationModeLiveData() : null;
                updateLiveDataRegistration(13, locationModeLiveData);
                locationModes = locationModeLiveData != null ? (Set) locationModeLiveData.getValue() : null;
            } else {
                locationModes = null;
            }
            if ((dirtyFlags & 0x1800004000L) != 0L) {
                LiveData showTrainRouteCardLiveData = partsModel != null ? partsModel.getShowTrainRouteCard() : null;
                updateLiveDataRegistration(14, showTrainRouteCardLiveData);
                showTrainRouteCard = ViewDataBinding.safeUnbox(showTrainRouteCardLiveData != null ? (Boolean) showTrainRouteCardLiveData.getValue() : null);
            } else {
                showTrainRouteCard = false;
            }
            if ((dirtyFlags & 0x1800008000L) != 0L) {
                LiveData roadTrafficLiveData = partsModel != null ? partsModel.getRoadOverlayFlow() : null;
                updateLiveDataRegistration(15, roadTrafficLiveData);
                roadTraffic = ViewDataBinding.safeUnbox(roadTrafficLiveData != null ? (Boolean) roadTrafficLiveData.getValue() : null);
            } else {
                roadTraffic = false;
            }
            if ((dirtyFlags & 0x1800040000L) != 0L) {
                LiveData mapCenterLiveData = partsModel != null ? partsModel.getCameraLiveData() : null;
                updateLiveDataRegistration(18, mapCenterLiveData);
                mapCenter = mapCenterLiveData != null ? (GeoFix) mapCenterLiveData.getValue() : null;
            } else {
                mapCenter = null;
            }
            if ((dirtyFlags & 0x1800100000L) != 0L) {
                LiveData floorUiModelLiveData = partsModel != null ? partsModel.getFloorUiModelLiveData() : null;
                updateLiveDataRegistration(20, floorUiModelLiveData);
                FloorUiModel floorUiModel = floorUiModelLiveData != null ? (FloorUiModel) floorUiModelLiveData.getValue() : null;
                // A null floor model gives false for both flags, so secondaryButton receives false
                // for both its visibility and its enabled state.
                if (floorUiModel != null) {
                    isIndoor = floorUiModel.isIndoor;
                    hasSelectableFloors = floorUiModel.hasSelectableFloors;
                } else {
                    hasSelectableFloors = false;
                    isIndoor = false;
                }
            } else {
                hasSelectableFloors = false;
                isIndoor = false;
            }
            if ((dirtyFlags & 0x1800200000L) != 0L) {
                LiveData layerUiModelLiveData = partsModel != null ? partsModel.getCopyrightColorLiveData() : null;
                updateLiveDataRegistration(21, layerUiModelLiveData);
                layerColor = layerUiModelLiveData != null ? (ColorValue.ResourceColor) layerUiModelLiveData.getValue() : null;
            } else {
                layerColor = null;
            }
            if ((dirtyFlags & 0x1800400000L) != 0L) {
                LiveData cardInfoLiveData = partsModel != null ? partsModel.getTrainRouteCardInfoLiveData() : null;
                updateLiveDataRegistration(22, cardInfoLiveData);
                TrainRouteCardInfo cardInfo = cardInfoLiveData != null ? (TrainRouteCardInfo) cardInfoLiveData.getValue() : null;
                // A null card info sets the link name, company name and icon to null, which clears
                // the two texts.
                if (cardInfo != null) {
                    cardIcon = cardInfo.icon;
                    linkName = cardInfo.linkName;
                    companyName = cardInfo.companyName;
                } else {
                    companyName = null;
                    linkName = null;
                    cardIcon = null;
                }
            } else {
                companyName = null;
                linkName = null;
                cardIcon = null;
            }
            if ((dirtyFlags & 0x1802000000L) != 0L) {
                LiveData timeTextLiveData = partsModel != null ? partsModel.getTimeTextLiveData() : null;
                updateLiveDataRegistration(25, timeTextLiveData);
                timeText = timeTextLiveData != null ? (String) timeTextLiveData.getValue() : null;
            } else {
                timeText = null;
            }
            if ((dirtyFlags & 0x1810000000L) != 0L) {
                LiveData trainRouteCardLiveData = partsModel != null ? partsModel.getLayerUiModelLiveData() : null;
                updateLiveDataRegistration(28, trainRouteCardLiveData);
                MapLayerUiModel layerUiModel = trainRouteCardLiveData != null ? (MapLayerUiModel) trainRouteCardLiveData.getValue() : null;
                if (layerUiModel != null) {
                    legendRes = layerUiModel.legendRes;
                    showLegend = layerUiModel.showLegend;
                } else {
                    showLegend = false;
                    legendRes = null;
                }
            } else {
                showLegend = false;
                legendRes = null;
            }
            if ((dirtyFlags & 0x1820000000L) != 0L) {
                LiveData overlayLayerLiveData = partsModel != null ? partsModel.getScaledOffsetLiveData() : null;
                updateLiveDataRegistration(29, overlayLayerLiveData);
                scaleInfo = overlayLayerLiveData != null ? (ScaledOffset) overlayLayerLiveData.getValue() : null;
            } else {
                scaleInfo = null;
            }
            // The mask includes field 2 (showRoute) and bit 34. solmeZaButtonVisible is
            // showButton && showRoute, and showRoute comes from the other view model.
            long buttonFlags = dirtyFlags & 0x1c40000004L;
            if (buttonFlags != 0L) {
                LiveData<SolmeZaListOpenButtonUiModel> buttonUiModelLiveData = partsModel != null ? partsModel.getButtonUiModel() : null;
                updateLiveDataRegistration(30, buttonUiModelLiveData);
                buttonUiModel = buttonUiModelLiveData != null ? buttonUiModelLiveData.getValue() : null;
                // A null button model counts as not showing. True sets bit 38, so the operation
                // model's field 2 is read below; false sets bit 37.
                showButton = buttonUiModel != null ? buttonUiModel.showButton : false;
                if (buttonFlags != 0L) {
                    if (showButton) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                buttonUiModel = null;
                showButton = false;
            }
            if ((dirtyFlags & 0x1880000000L) != 0L) {
                LiveData showTrainRouteTutorialLiveData = partsModel != null ? partsModel.getTrainRouteTutorialCardLiveData() : null;
                updateLiveDataRegistration(31, showTrainRouteTutorialLiveData);
                showTrainRouteTutorial = ViewDataBinding.safeUnbox(showTrainRouteTutorialLiveData != null ? (Boolean) showTrainRouteTutorialLiveData.getValue() : null);
            } else {
                showTrainRouteTutorial = false;
            }
        } else {
            legendRes = null;
            showTrainRouteTutorial = false;
            layerColor = null;
            linkName = null;
            showTrainRouteCard = false;
            showLegend = false;
            cardIcon = null;
            companyName = null;
            locationModes = null;
            showButton = false;
            locationColor = null;
            locationIcon = null;
            roadTraffic = false;
            buttonUiModel = null;
            scaleInfo = null;
            timeText = null;
            mapCenter = null;
            houseMapLayerEnabled = false;
            hasSelectableFloors = false;
            isIndoor = false;
            houseMapLayerStateEnabled = false;
        }
        boolean showRoute;
        // Bit 38 is set only in a pass where showButton was true, so field 2 is read and
        // re-registered only then.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            LiveData showRouteLiveData = operationModel != null ? operationModel.getSolmeZaButton() : null;
            updateLiveDataRegistration(2, showRouteLiveData);
            showRoute = ViewDataBinding.safeUnbox(showRouteLiveData != null ? (Boolean) showRouteLiveData.getValue() : null);
        } else {
            showRoute = false;
        }
        boolean proPlusInduction;
        boolean planName;
        boolean proPlus;
        // Bits 40, 42 and 44 mark the true branches, so each value here is read and observed only
        // when its first-stage partner is true, like a short-circuit and.
        if ((dirtyFlags & 0x150000000000L) != 0L) {
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                MutableStateFlow proPlusInductionState = partsModel != null ? partsModel.getProPlusInduction() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, proPlusInductionState);
                proPlusInduction = ViewDataBinding.safeUnbox(proPlusInductionState != null ? (Boolean) proPlusInductionState.getValue() : null);
            } else {
                proPlusInduction = false;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                LiveData proPlusLiveData = partsModel != null ? partsModel.getMembershipLiveData() : null;
                updateLiveDataRegistration(32, proPlusLiveData);
                proPlus = ViewDataBinding.safeUnbox(proPlusLiveData != null ? (Boolean) proPlusLiveData.getValue() : null);
            } else {
                proPlus = false;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                LiveData planNameLiveData = partsModel != null ? partsModel.getProPlusServiceInductionLiveData() : null;
                updateLiveDataRegistration(33, planNameLiveData);
                planName = ViewDataBinding.safeUnbox(planNameLiveData != null ? (Boolean) planNameLiveData.getValue() : null);
            } else {
                planName = false;
            }
        } else {
            proPlus = false;
            planName = false;
            proPlusInduction = false;
        }
        // The masks are computed again because the earlier locals belonged to their blocks. Each
        // derived visibility is false whenever its mask is clear.
        long buttonFlags = dirtyFlags & 0x1c40000004L;
        boolean solmeZaButtonVisible = buttonFlags != 0L ? (showButton && showRoute) : false;
        long allEnableFlags = dirtyFlags & 0x1e00000080L;
        // After this step planName is true only when allEnable was read and true. For example,
        // allEnable true and field 33 true make primaryButton visible; allEnable false hides it
        // without field 33 being read.
        if (allEnableFlags == 0L || !allEnable) {
            planName = false;
        }
        long currentFlags = dirtyFlags & 0x1c00001008L;
        // With current true and proPlusInduction true, itemIcon is visible. With current false the
        // second value is never read, and itemIcon is hidden.
        boolean itemIconVisible = currentFlags != 0L ? (current && proPlusInduction) : false;
        long backgroundFlags = dirtyFlags & 0x1d00800000L;
        boolean tertiaryButtonVisible = backgroundFlags != 0L ? (backgroundEnabled && proPlus) : false;
        if ((dirtyFlags & 0x1800200000L) != 0L) {
            BindingAdapters.setTextColor(this.legendTitleText, layerColor);
        }
        if ((dirtyFlags & 0x1800002000L) != 0L) {
            // Joins the set with a comma and a space, with no prefix, suffix or limit. Two
            // elements whose strings are A and B give "A, B" in set iteration order; a null set
            // sets the text to null.
            this.legendTitleText.setText(locationModes != null ? CollectionsKt.joinToString(locationModes, ", ", "", "", -1, "...", null) : null);
        }
        if ((dirtyFlags & 0x1400000400L) != 0L) {
            UtilsKt.setVisibleOrGone(this.legendContainer, busy);
        }
        if ((dirtyFlags & 0x1810000000L) != 0L) {
            AppUtils.setImageResourceIfNotNull(this.legendIcon, legendRes);
            UtilsKt.setVisibleOrGone(this.legendIcon, showLegend);
        }
        if ((dirtyFlags & 0x1800400000L) != 0L) {
            TextViewBindingAdapter.setText(this.legendValueText, linkName);
            AppUtils.setDrawableImage(this.legendStatusIcon, cardIcon);
            TextViewBindingAdapter.setText(this.legendStatusText, companyName);
        }
        if ((dirtyFlags & 0x1800004000L) != 0L) {
            UtilsKt.setVisibleOrGone(this.topPanel, showTrainRouteCard);
        }
        if ((dirtyFlags & 0x1880000000L) != 0L) {
            UtilsKt.setVisibleOrGone(this.bottomPanel, showTrainRouteTutorial);
        }
        // Bit 36 alone guards this block, so click listeners and outline clipping are set only on
        // a full invalidation, not on ordinary value changes.
        if ((0x1000000000L & dirtyFlags) != 0L) {
            this.panelCaptionText.setOnClickListener(this.clickListener12);
            this.primaryFab.setOnClickListener(this.clickListener7);
            this.secondaryFab.setOnClickListener(this.clickListener8);
            this.itemIcon.setOnClickListener(this.clickListener1);
            this.primaryButton.setOnClickListener(this.clickListener6);
            this.secondaryButton.setOnClickListener(this.clickListener10);
            this.tertiaryButton.setOnClickListener(this.clickListener4);
            this.compassView.setOnClickListener(this.clickListener9);
            this.footerButton.setOnClickListener(this.clickListener11);
            this.leadingImage.setOnClickListener(this.clickListener2);
            this.compassButton.setOnClickListener(this.clickListener5);
            this.trailingImage.setOnClickListener(this.clickListener3);
            // setClipToOutline exists only from API 21, hence the SDK check.
            if (getBuildSdkInt() >= 21) {
                this.itemRecyclerView.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x1800008000L) != 0L) {
            UtilsKt.setVisibleOrGone(this.panelContainer, roadTraffic);
        }
        if ((dirtyFlags & 0x1400020000L) != 0L) {
            UtilsKt.setVisibleOrGone(this.primaryFab, connected);
        }
        // The icon and, below, the tint are applied only for non-null values, so a null keeps
        // whatever the button already shows.
        if ((dirtyFlags & 0x1800000010L) != 0L) {
            MaterialButton button = this.primaryFab;
            if (locationIcon != null) {
                button.setIconResource(locationIcon);
            }
        }
        if ((dirtyFlags & 0x1800000800L) != 0L) {
            ExtendedFloatingActionButton button = this.primaryFab;
            if (locationColor != null) {
                Context context = button.getContext();
                button.setIconTint(ColorStateList.valueOf(locationColor.resolveColor(context)));
            }
        }
        if ((dirtyFlags & 0x1401000000L) != 0L) {
            UtilsKt.setVisibleOrGone(this.secondaryFab, startingGps);
        }
        if (currentFlags != 0L) {
            UtilsKt.setVisibleOrGone(this.itemIcon, itemIconVisible);
        }
        if (allEnableFlags != 0L) {
            // primaryButton uses the visible-or-invisible helper, unlike most views here, with
            // planName already reduced to allEnable and field 33 together.
            UtilsKt.setVisibleOrInvisible(this.primaryButton, planName);
        }
        if ((dirtyFlags & 0x1800000002L) != 0L) {
            // The enabled state comes from a StateFlow that is separate from the button's
            // visibility inputs.
            BindingAdapters.setEnabled(this.primaryButton, houseMapLayerEnabled);
        }
        // Visible when the floor model has selectable floors and enabled only indoors, which
        // matches the click at index 10 that leaves indoor mode.
        if ((dirtyFlags & 0x1800100000L) != 0L) {
            UtilsKt.setVisibleOrInvisible(this.secondaryButton, hasSelectableFloors);
            BindingAdapters.setEnabled(this.secondaryButton, isIndoor);
        }
        if ((dirtyFlags & 0x1400080000L) != 0L) {
            UtilsKt.setVisibleOrGone(this.tertiaryIcon, rideMode);
        }
        if (backgroundFlags != 0L) {
            UtilsKt.setVisibleOrGone(this.tertiaryButton, tertiaryButtonVisible);
        }
        if ((dirtyFlags & 0x1408000000L) != 0L) {
            UtilsKt.setVisibleOrGone(this.spacer, manualSpot);
        }
        if (buttonFlags != 0L) {
            // The included binding's root is shown only when showButton and showRoute are both
            // true.
            UtilsKt.setVisibleOrGone(this.compassView.getRoot(), solmeZaButtonVisible);
        }
        // This mask has neither bit 34 nor field 2, so the button model is pushed only when field
        // 30, the parts model or a full invalidation changes.
        if ((0x1840000000L & dirtyFlags) != 0L) {
            this.compassView.setViewModel(buttonUiModel);
        }
        if ((0x1400000020L & dirtyFlags) != 0L) {
            UtilsKt.setVisibleOrGone(this.footerButton, visible);
        }
        if ((dirtyFlags & 0x1800000100L) != 0L) {
            BindingAdapters.setEnabled(this.footerButton, houseMapLayerStateEnabled);
        }
        if ((dirtyFlags & 0x1820000000L) != 0L) {
            ScaleIndicatorView view = this.scaleIndicator;
            if (scaleInfo != null) {
                view.setScaleInfo(scaleInfo);
            }
        }
        // Example: offsets 16, 48 and 0 with a null bottom value give padding 16, 48, 0, 0.
        if ((dirtyFlags & 0x1404000241L) != 0L) {
            View view = this.rootLayout;
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        if ((dirtyFlags & 0x1802000000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, timeText);
        }
        // Camera changes drive the compass; a null camera value leaves it as it is.
        if ((dirtyFlags & 0x1800040000L) != 0L) {
            MapCompassButton button = this.compassButton;
            if (mapCenter != null) {
                float angle = button.getAngle();
                float bearing = mapCenter.rotate;
                // The update is skipped when the stored angle already equals the negated bearing.
                // Otherwise the angle is set, any running fade is cancelled, and the button is
                // shown fully opaque.
                if (angle != -bearing) {
                    button.setAngle(bearing);
                    button.animate().cancel();
                    button.setVisibility(View.VISIBLE);
                    button.setAlpha(1.0F);
                    // Once the map points north again, fade the compass out after a delay.
                    if (button.getAngle() == 0.0F) {
                        button.animate().cancel();
                        button.setVisibility(View.VISIBLE);
                        button.setAlpha(1.0F);
                        // The fade lasts 1000 ms and starts after a 2000 ms delay; a later camera
                        // change that passes the check above cancels it and restores full opacity.
                        ViewPropertyAnimator animator = button.animate().alpha(0.0F).setDuration(1000L);
                        animator.setInterpolator(AnimationShared.Shared).setStartDelay(2000L).setListener(new VisibilityAnimatorListener(button));
                    }
                }
            }
        }
        // The included binding runs its own pending bindings only after this pass has given it its
        // model and visibility.
        executeBindingsOn(this.compassView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding has pending bits or the included binding has pending bindings;
        // only the first check holds the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.compassView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the bits with bit 36 rather than adding to them. Every mask includes bit 36,
        // so the next pass recomputes every view and attaches the listeners again.
        synchronized (this) {
            this.mDirtyFlags = 0x1000000000L;
        }
        this.compassView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field id n to the bit 1 shifted left by n, for ids 0 to 33. For example, id
        // 20, the floor model, gives 0x100000, which is in secondaryButton's mask. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return markDirty(0x1L, fieldId);
            case 1:
                return markDirty(0x2L, fieldId);
            case 2:
                return markDirty(0x4L, fieldId);
            case 3:
                return markDirty(0x8L, fieldId);
            case 4:
                return markDirty(0x10L, fieldId);
            case 5:
                return markDirty(0x20L, fieldId);
            case 6:
                return markDirty(0x40L, fieldId);
            case 7:
                return markDirty(0x80L, fieldId);
            case 8:
                return markDirty(0x100L, fieldId);
            case 9:
                return markDirty(0x200L, fieldId);
            case 10:
                return markDirty(0x400L, fieldId);
            case 11:
                return markDirty(0x800L, fieldId);
            case 12:
                return markDirty(0x1000L, fieldId);
            case 13:
                return markDirty(0x2000L, fieldId);
            case 14:
                return markDirty(0x4000L, fieldId);
            case 15:
                return markDirty(0x8000L, fieldId);
            case 16:
                return markDirty(0x10000L, fieldId);
            case 17:
                return markDirty(0x20000L, fieldId);
            case 18:
                return markDirty(0x40000L, fieldId);
            case 19:
                return markDirty(0x80000L, fieldId);
            case 20:
                return markDirty(0x100000L, fieldId);
            case 21:
                return markDirty(0x200000L, fieldId);
            case 22:
                return markDirty(0x400000L, fieldId);
            case 23:
                return markDirty(0x800000L, fieldId);
            case 24:
                return markDirty(0x1000000L, fieldId);
            case 25:
                return markDirty(0x2000000L, fieldId);
            case 26:
                return markDirty(0x4000000L, fieldId);
            case 27:
                return markDirty(0x8000000L, fieldId);
            case 28:
                return markDirty(0x10000000L, fieldId);
            case 29:
                return markDirty(0x20000000L, fieldId);
            case 30:
                return markDirty(0x40000000L, fieldId);
            case 31:
                return markDirty(0x80000000L, fieldId);
            case 32:
                return markDirty(0x100000000L, fieldId);
            case 33:
                return markDirty(0x200000000L, fieldId);
            default:
                return false;
        }
    }

    // Only a change of the whole observed object (field id 0) marks the binding dirty.
    private boolean markDirty(long flag, int fieldId) {
        // Any other field id leaves the bits untouched and reports no change; true tells the
        // caller the binding became dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed on so the included binding observes its LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.compassView.setLifecycleOwner(owner);
    }
}
