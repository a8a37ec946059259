/*
 * Keeps the map content padding in step with the on-screen parts and the bottom sheet. Callers
 * write parentBounds, reportedBounds and sheetStatus directly, then call onSheetSlide or
 * updateSheetOffset, which cap the sheet offset into partsBottomOffset. updateOffsets then turns
 * the bounds into the four inset LiveData, and updateMapDimension reads those back, together with
 * the sheet offset, into setContentPadding. A collector started in init also rescales a
 * half-expanded sheet from the map center pixel.
 */
package com.sysazo.local.sysazo.uicommon.map

import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.ui.binding.BottomSheetState
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import app.text.DimensionValue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.currentValue
import mapparts.MapPartsControlListener
import app.map.control.MapPartsVisibility
import app.result.DimensionRect
import app.map2.MapHost
import app.map2.MapMarkerUseCase
import app.ui.solmeza.SolmeZaListOpenButtonDelegate
import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg

/**
 * Turns reported part bounds, parent bounds and bottom sheet offsets into inset LiveData and the
 * map dimension rect, and forwards route clip button calls to solmeZaDelegate.
 */
class MapPartsOperationViewModel(
    private val mapUseCase: MapHost,
    private val mapMarkerUseCase: MapMarkerUseCase,
    private val solmeZaDelegate: SolmeZaListOpenButtonDelegate
) : ViewModel(), MapPartsSpace.Listener, MapPartsControlListener, SolmeZaListOpenButtonDelegate by solmeZaDelegate {

    /**
     * Null until a caller assigns it. While it is null, slide and center pixel updates change no
     * sheet offset, and the bottom padding falls back to the bottomOffset inset.
     */
    @JvmField
    var sheetStatus: SheetStatus? = null
    /**
     * Stays all zero until set, and a zero bottom turns off the 35% cap in updateSheetOffset.
     */
    @JvmField
    val parentBounds = Rect()
    // Int.MIN_VALUE marks an edge that has not been reported
    @JvmField
    val reportedBounds = Rect(
        Int.MIN_VALUE, Int.MIN_VALUE,
        Int.MIN_VALUE, Int.MIN_VALUE,
    )

    var partsBottomOffset: Int = 0

    /**
     * offset is the sheet height used as the map bottom padding in every state but HIDDEN; ratio
     * converts the map center pixel into that offset while the sheet is HALF_EXPANDED.
     */
    class SheetStatus(
        var offset: Int,
        val ratio: Float,
        @JvmField var state: BottomSheetState
    )

    private val mutableTopOffset = MutableLiveData<Int?>(0)
    val topOffset: LiveData<Int?> = mutableTopOffset
    private val mutableLeftOffset = MutableLiveData<Int?>(0)
    val leftOffset: LiveData<Int?> = mutableLeftOffset
    private val mutableBottomOffset = MutableLiveData<Int?>(0)
    val bottomOffset: LiveData<Int?> = mutableBottomOffset
    /**
     * Unlike the other three insets, this one starts with no value and keeps none until
     * updateOffsets first runs.
     */
    private val mutableRightOffset = MutableLiveData<Int?>()
    val rightOffset: LiveData<Int?> = mutableRightOffset

    private val mutableNearBottom = MutableLiveData<Boolean>()
    /**
     * Observers hear only when the flag flips, not on every slide frame.
     */
    val nearBottom = mutableNearBottom.distinctUntilChanged()

    private val mutableFab = MutableLiveData<Boolean>()

    private val mutableMapSettingAndLayerButton = MutableLiveData<Boolean>()
    val mapSettingAndLayerButton: LiveData<Boolean> = mutableMapSettingAndLayerButton
    private val mutableMoveRecordButton = MutableLiveData<Boolean>()
    val moveRecordButton: LiveData<Boolean> = mutableMoveRecordButton
    private val mutableHouseLayerInduction = MutableLiveData<Boolean>()
    val houseLayerInduction: LiveData<Boolean> = mutableHouseLayerInduction
    private val mutableHouseLayerSwitch = MutableLiveData<Boolean>()
    val houseLayerSwitch: LiveData<Boolean> = mutableHouseLayerSwitch
    private val mutableCurrentLocation = MutableLiveData<Boolean>()
    val currentLocation: LiveData<Boolean> = mutableCurrentLocation
    private val mutableRouteWalkGradientLegend = MutableLiveData<Boolean>()
    val routeWalkGradientLegend: LiveData<Boolean> = mutableRouteWalkGradientLegend
    private val mutableRouteWalkGradientSwitch = MutableLiveData<Boolean>()
    val routeWalkGradientSwitch: LiveData<Boolean> = mutableRouteWalkGradientSwitch
    private val mutableSolmeZaButton = MutableLiveData<Boolean>()
    val solmeZaButton: LiveData<Boolean> = mutableSolmeZaButton
    private val mutableRightBottomFabSpace = MutableLiveData<Boolean>()
    val rightBottomFabSpace: LiveData<Boolean> = mutableRightBottomFabSpace

    private val mutableMapClickEvents = MutableSharedFlow<Unit>()
    val mapClickEvents: SharedFlow<Unit> = mutableMapClickEvents
    private val mutableMapLongClickEvents = MutableSharedFlow<Unit>()
    val mapLongClickEvents: SharedFlow<Unit> = mutableMapLongClickEvents
    private val mutableMapMoveEvents = MutableSharedFlow<Unit>()
    val mapMoveEvents: SharedFlow<Unit> = mutableMapMoveEvents
    private val mutableMapZoomEvents = MutableSharedFlow<Unit>()
    val mapZoomEvents: SharedFlow<Unit> = mutableMapZoomEvents
    private val mutableMapRotateEvents = MutableSharedFlow<Unit>()
    val mapRotateEvents: SharedFlow<Unit> = mutableMapRotateEvents

    val mapNavigationSettingEvents = MutableSharedFlow<MapNavigationSettingInputArg>()
    val showMoveRecordEvents = MutableSharedFlow<Unit>()
    val routeFabEvents = MutableSharedFlow<Unit>()
    val houseLayerInductionEvents = MutableSharedFlow<Unit>()
    val selectLayerEvents = MutableSharedFlow<Unit>()

    private val mutableSelectMapBaseLayer = MutableSharedFlow<MapBaseLayerType>()
    val selectMapBaseLayer: SharedFlow<MapBaseLayerType> = mutableSelectMapBaseLayer
    private val mutableSelectMapOverlayLayer = MutableSharedFlow<MapOverlayLayerType?>()
    val selectMapOverlayLayer: SharedFlow<MapOverlayLayerType?> = mutableSelectMapOverlayLayer

    init {
        // Each center pixel, truncated to an Int, resets a half-expanded sheet's offset to pixel
        // times ratio; for example, 800 with ratio 0.5 gives 400. The padding is then reapplied. A
        // zero pixel, a null sheetStatus or any other sheet state is skipped, and the collector
        // lives as long as viewModelScope.
        mapUseCase.mapState.centerPixel.onEach {
            val px = it.value.toInt()
            sheetStatus?.let { info ->
                if (px != 0 && info.state == BottomSheetState.HALF_EXPANDED) {
                    info.offset = (px * info.ratio).toInt()
                    updateMapDimension()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Clears the marker selected on the previous screen.
     */
    fun clearSelectedLocation() {
        mapUseCase.mapController.clearHighlight()
    }

    /**
     * Sliding up moves the offset that fraction of the way toward maxOffset; sliding down shrinks
     * it by that fraction. With current 200 and max 1000, slide 0.5 gives 600, slide -0.25 gives
     * 150, and slide 0 keeps 200.
     */
    fun onSheetSlide(maxOffset: Int, currentOffset: Int, slideOffset: Float) {
        var offset = currentOffset
        if (slideOffset > 0f) {
            offset += ((maxOffset - offset) * slideOffset).toInt()
        } else if (slideOffset < 0f) {
            offset += (offset * slideOffset).toInt()
        }
        // The sheet keeps the uncapped offset, which updateMapDimension later uses as the bottom
        // padding; only partsBottomOffset is capped.
        sheetStatus?.let {
            it.offset = offset
        }
        // Any slide offset below 0.05, including every downward one and zero, counts as near the
        // bottom.
        val nearBottom = slideOffset < 0.05
        updateSheetOffset(offset, nearBottom)
    }

    /**
     * postValue lets this run off the main thread. The flags reach observers later, on the main
     * thread, and a second call before then replaces the pending values.
     */
    fun applyPartsVisibility(partsVisibility: MapPartsVisibility) {
        this.mutableMapSettingAndLayerButton.postValue(partsVisibility.mapSettingAndLayerButton)
        this.mutableMoveRecordButton.postValue(partsVisibility.moveRecordButton)
        this.mutableHouseLayerInduction.postValue(partsVisibility.houseLayerInduction)
        this.mutableHouseLayerSwitch.postValue(partsVisibility.houseLayerSwitch)
        this.mutableCurrentLocation.postValue(partsVisibility.currentLocation)
        this.mutableRouteWalkGradientLegend.postValue(partsVisibility.routeWalkGradientLegend)
        this.mutableRouteWalkGradientSwitch.postValue(partsVisibility.routeWalkGradientSwitch)
        this.mutableSolmeZaButton.postValue(partsVisibility.solmeZaButton)
        this.mutableRightBottomFabSpace.postValue(partsVisibility.rightBottomFabSpace)
    }

    /**
     * With a parent bottom of 2000 the cap is 700, so an offset of 900 becomes 700 and one of 500
     * stays 500. setValue here ties this call, and the update chain after it, to the main thread.
     */
    fun updateSheetOffset(offset: Int, isNearBottom: Boolean) {
        mutableNearBottom.setValue(isNearBottom)
        val height = parentBounds.bottom
        // The parts never rise above 35% of the parent height
        partsBottomOffset = if (height == 0 || offset < height * 0.35f) offset else (height * 0.35f).toInt()
        updateOffsets()
    }

    fun updateOffsets() {
        // An unreported edge gives 0; otherwise the result is the part edge minus the parent edge.
        // For example, a top of 120 against a parent top of 20 gives 100.
        val currentValueOr = { valueOr: Int?, bounds: Int -> run {
            if (valueOr == Int.MIN_VALUE) 0 else valueOr?.minus(bounds)
        } }

        mutableTopOffset.setValue(currentValueOr(reportedBounds.top, parentBounds.top))
        mutableLeftOffset.setValue(currentValueOr(reportedBounds.left, parentBounds.left))
        // The parent bottom is first raised by the capped sheet offset. A reported bottom of 1800,
        // a parent bottom of 2000 and a sheet offset of 300 give -500, which is negated to a
        // bottom inset of 500.
        val bottom = currentValueOr(
            reportedBounds.bottom,
            parentBounds.bottom + partsBottomOffset
        )
        mutableBottomOffset.setValue(if (bottom != null) -bottom else null)
        val right = currentValueOr(reportedBounds.right, parentBounds.right)
        // Negated like the bottom, so a part right edge of 1000 inside a parent right edge of 1080
        // gives an inset of 80.
        mutableRightOffset.setValue(if (right != null) -right else null)
        updateMapDimension()
    }

    /**
     * Left, top and right padding come straight from the insets last set by updateOffsets. The
     * bottom is the sheet offset, unless the sheet is HIDDEN or sheetStatus is null; in those
     * cases the bottom inset is used.
     */
    fun updateMapDimension() {
        val left = mutableLeftOffset.currentValue
        val top = mutableTopOffset.currentValue
        val bottom = sheetStatus?.let { info ->
            when (info.state) {
                BottomSheetState.HIDDEN -> bottomOffset.currentValue
                else -> info.offset
            }
        } ?:bottomOffset.currentValue
        val right = mutableRightOffset.currentValue
        mapUseCase.mapController.setContentPadding(
            DimensionRect(
                DimensionValue.RawDimension(left),
                DimensionValue.RawDimension(top),
                DimensionValue.RawDimension(bottom),
                DimensionValue.RawDimension(right)
            )
        )
    }

    /**
     * The sheet status already holds the new state, so the map padding follows it.
     */
    fun onSheetStateChanged() {
        updateMapDimension()
    }

    fun emitSelectMapBaseLayer(layerType: MapBaseLayerType) {
        // Emitting in viewModelScope lets callers stay non-suspending. The flow has no replay, so
        // a choice made while nothing collects is lost.
        viewModelScope.launch {
            mutableSelectMapBaseLayer.emit(layerType)
        }
    }

    fun emitSelectMapOverlayLayer(layerType: MapOverlayLayerType?) {
        // Works like the base layer choice, and a null choice is passed on as null.
        viewModelScope.launch {
            mutableSelectMapOverlayLayer.emit(layerType)
        }
    }

    companion object
}
