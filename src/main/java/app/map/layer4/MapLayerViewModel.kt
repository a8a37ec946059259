/*
 * Holds the state around map drawing for the layer screen. It turns the selected floor into an
 * indoor flag and combines that flag with the current overlay layer into a layer-icon UI model,
 * exposed as LiveData on viewModelScope's context. One-off screen events go out through a shared
 * flow. Building the view model starts the map controller, and later floor changes go to that same
 * controller. Map-ready callbacks are handled by the injected MapReadyCallback.
 * ObserveMapEventFlow reads isEventPaused to drop overlay changes.
 */
package app.map.layer4

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import usecase.AnalyticsEventUseCase
import app.map.control.MapReadyCallback
import app.map2.MapHost
import app.map2.MapMarkerUseCase
import app.text.UiText
import uistate.UiStateUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * レイヤや屋内地図などの地図描画周辺の処理を行うクラス
 */
class MapLayerViewModel(
    val input: MapLayerInputArg,
    @JvmField val mapUseCase: MapHost,
    @JvmField val uiStateUseCase: UiStateUseCase,
    @JvmField val markerUseCase: MapMarkerUseCase,
    @JvmField val analyticsUseCase: AnalyticsEventUseCase,
    private val mapReadyCallback: MapReadyCallback,
) : ViewModel(), MapReadyCallback by mapReadyCallback {

    /**
     * Shared factory entry point: the assisted argument is the MapLayerInputArg passed to the
     * constructor.
     */
    companion object : AssistedViewModelFactory<MapLayerAssistedFactory, MapLayerInputArg>

    interface MapLayerAssistedFactory : ViewModelCreator<MapLayerViewModel, MapLayerInputArg>

    sealed interface MapLayerEvent {
        /** データが取得できなかった時に表示するダイアログ */
        data class ShowNoDataDialog(val message: UiText) : MapLayerEvent
        /**
         * Error dialog that carries the message to show.
         */
        data class ShowErrorDialog(val message: UiText) : MapLayerEvent
        /** レイヤパネルの表示 */
        object ShowLayerPanel : MapLayerEvent
        /** レイヤパネルを閉じる */
        object DismissLayerPanel : MapLayerEvent
        /** トップ画面に戻るメニューの表示 */
        data class ShowBackToTopMenu(@IdRes val topNavIdRes: Int) : MapLayerEvent
        /** POI詳細の表示 */
        data class ShowPoiDetail(val input: PoiDetailInputArg) : MapLayerEvent
    }

    /** trueの間はオーバーレイレイヤの変更を流さない */
    var isEventPaused: Boolean = false

    /** Set once an overlay layer failed to load (ObserveMapOverlayErrorCollector). */
    @JvmField
    var hasOverlayError: Boolean = false

    /**
     * 屋内地図かどうかのFlow
     */
    val indoorFlow = mapUseCase.getMapState().getSelectedFloor().map { it.isIndoor }

    /** レイヤアイコン群のUI状態 */
    val layerUiState = combine(
        indoorFlow,
        mapUseCase.getMapState().getOverlayLayer()
    ) { indoor, layer ->
        MapLayerUiModel.Companion.create(layer, indoor)
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Uses the default settings, so there is no replay and no extra buffer: an event emitted while
     * nothing collects is dropped, and emit suspends until every current collector has taken it.
     */
    private val eventChannel = MutableSharedFlow<MapLayerEvent>()
    /**
     * Exposes the mutable flow itself, so holders of events can also emit into it.
     */
    val events = eventChannel


    init {
        // Runs once for each ViewModel instance, during construction.
        mapUseCase.getMapController().start()
    }

    /** イベントの発行 */
    fun emitEvent(event: MapLayerEvent) {
        // emit can suspend, so it runs in a coroutine on viewModelScope; emissions still pending
        // when the ViewModel is cleared are cancelled.
        viewModelScope.launch { eventChannel.emit(event) }
    }

    fun setFloorLevel(floorLevel: Int) {
        mapUseCase.getMapController().setFloorLevel(floorLevel)
    }

}
