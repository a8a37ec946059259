/*
 * Hosts a map screen whose base and overlay layer choices come from three sources: layer events
 * from the fragment-scoped ShowMapViewModel, results left in the back stack entry's
 * SavedStateHandle by the map layer screen, and selections from the activity-shared
 * MapPartsOperationViewModel. Each choice is applied to the map controller and then remembered. It
 * goes into the MapLayerStore under option.mapLayerStoreGroup when that group is set, or into the
 * view model's selectedBaseLayer and selectedOverlayLayer fields otherwise. onStart reapplies the
 * remembered layers, and onStop resets the controller to the NORMAL base with no overlay. Overlay
 * changes go through changeMapOverlayLayerAndUpdateCache, which may navigate away instead of
 * applying them.
 */
package app.map.control

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.combine.MapOverlayLayerResources
import app.map.MapLayerStore
import app.map3.GeoOffset
import app.combine.observeInViewLifecycle
import app.fragment.result.FragmentKeyedSender
import app.maplayer.MapLayerFragmentResult
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import com.sysazo.local.sysazo.uicommon.map.MapInitializeViewModel
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel
import com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.NavigationDirections

open class ShowMapFragment(
    layoutId: Int,
) : Fragment(layoutId) {

    /**
     * Subclasses override layerOptions and option to configure the screen; option is read from
     * onViewCreated onward, on every start, stop and layer change.
     */
    open val layerOptions = MapPartsVisibility()
    open val option = MapInitOption()

    /**
     * Activity-scoped, so parts state left by the previous screen is still present until
     * onViewCreated resets it.
     */
    val mapPartsViewModel: MapPartsOperationViewModel by activityViewModels()
    private val mapInitializeViewModel: MapInitializeViewModel by activityViewModels()
    /**
     * Fragment-scoped, so the selected layer fields belong to this fragment only.
     */
    val mapViewModel: ShowMapViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()

        // With a store group the store holds the choice, so the view model's copies are dropped;
        // without one they are kept.
        if (option.mapLayerStoreGroup != null) {
            mapViewModel.selectedBaseLayer = null
            mapViewModel.selectedOverlayLayer = null
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        val viewModel = mapViewModel
        val mapLayerStoreGroup = option.mapLayerStoreGroup
        val useCustomPalette = option.useCustomPalette

        // Restores what onStop removed: from the store for this group, otherwise from the view
        // model fields.
        if (mapLayerStoreGroup != null) {
            // 保存されているマップレイヤーを反映する
            val baseLayer = (viewModel.layerRenderer.obj as MapLayerStore).getBaseLayer(mapLayerStoreGroup)
            viewModel.mapUseCase.mapController.setBaseLayer(baseLayer)

            val overlayLayer = (viewModel.layerRenderer.obj as MapLayerStore).getOverlayLayer(mapLayerStoreGroup)
            viewModel.mapUseCase.mapController.setOverlayLayer(overlayLayer, false, useCustomPalette)
        } else {
            val selectedBaseLayer = viewModel.selectedBaseLayer

            // A null base is skipped, leaving the controller's current base (NORMAL if onStop
            // ran), while a null overlay is still passed and clears the overlay.
            if (selectedBaseLayer != null) {
                viewModel.mapUseCase.mapController.setBaseLayer(selectedBaseLayer)
            }
            viewModel.mapUseCase.mapController.setOverlayLayer(
                viewModel.selectedOverlayLayer,
                false,
                useCustomPalette,
            )
        }
    }

    @CallSuper
    final override fun onStop() {
        super.onStop()

        val viewModel = mapViewModel
        val useCustomPalette = option.useCustomPalette

        viewModel.mapUseCase.mapController.setBaseLayer(MapBaseLayerType.NORMAL)
        viewModel.mapUseCase.mapController.setOverlayLayer(null, false, useCustomPalette)
    }

    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        mapInitializeViewModel.initialize()

        // 前の画面の地図パーツの状態をリセットする
        val partsViewModel = mapPartsViewModel
        // All four edges are set to Int.MIN_VALUE and the bottom offset to 0 so bounds reported
        // for the previous screen are not reused here.
        val visibleRect = partsViewModel.reportedBounds
        visibleRect.left = Int.MIN_VALUE
        visibleRect.top = Int.MIN_VALUE
        visibleRect.right = Int.MIN_VALUE
        visibleRect.bottom = Int.MIN_VALUE
        partsViewModel.partsBottomOffset = 0
        partsViewModel.clearSelectedLocation()
        partsViewModel.sheetStatus = null

        // Both event kinds take the same overlay path and keep each event's own updateCache flag.
        mapViewModel.layerEvents.observeInViewLifecycle(this) { event ->
            when (event) {
                is ShowMapViewModel.Event.ChangeMapLayer -> {
                    changeMapOverlayLayerAndUpdateCache(
                        layer = event.layer,
                        updateCache = event.updateCache,
                    )
                }

                is ShowMapViewModel.Event.ChangeCustomMapLayer -> {
                    // 重ねて表示するマップレイヤーの切り替え
                    changeMapOverlayLayerAndUpdateCache(
                        layer = event.layerSetting,
                        updateCache = event.updateCache,
                    )
                }
            }
        }

        // 地図レイヤー画面の結果を受け取る
        val requestKey = FragmentKeyedSender.Companion.nameOf(MapLayerFragmentResult::class)

        // If there is no current back stack entry, no layer screen result is observed.
        val backStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = backStackEntry?.savedStateHandle

        savedStateHandle
            ?.getLiveData<MapLayerFragmentResult>(requestKey)
            ?.asFlow()
            ?.observeInViewLifecycle(this) { result ->
                val arg = result ?: return@observeInViewLifecycle

                when (arg) {
                    is MapLayerFragmentResult.ChangeBaseLayer -> {
                        // ベースとなるマップレイヤーの切り替え
                        mapViewModel.mapUseCase.mapController.setBaseLayer(arg.layer)

                        // キャッシュをクリアする
                        savedStateHandle?.set(requestKey, null)

                        // Same rule as every base layer path: write to the store when a group is
                        // set, else to selectedBaseLayer.
                        val mapLayerStoreGroup = option.mapLayerStoreGroup

                        if (mapLayerStoreGroup != null) {
                            val layerResource = (mapViewModel.layerRenderer.obj as MapLayerStore)

                            layerResource.setBaseLayer(mapLayerStoreGroup, arg.layer)
                        } else {
                            mapViewModel.selectedBaseLayer = arg.layer
                        }
                    }

                    is MapLayerFragmentResult.ChangeBaseLayerOverlayLayer -> {
                        val initOption = option

                        // ベースとなるマップレイヤーの切り替え
                        mapViewModel.mapUseCase.mapController.setBaseLayer(arg.baseLayerType)

                        // The base layer is remembered here directly, but the overlay below is
                        // passed with updateCache false, so with a store group the overlay is
                        // shown without being written to the store; without a group it still lands
                        // in selectedOverlayLayer.
                        val mapLayerStoreGroup = initOption.mapLayerStoreGroup

                        if (mapLayerStoreGroup != null) {
                            val layerResource = (mapViewModel.layerRenderer.obj as MapLayerStore)

                            layerResource.setBaseLayer(mapLayerStoreGroup, arg.baseLayerType)
                        } else {
                            mapViewModel.selectedBaseLayer = arg.baseLayerType
                        }

                        // 重ねて表示するマップレイヤーの切り替え
                        changeMapOverlayLayerAndUpdateCache(
                            layer = arg.overlayLayerType,
                            updateCache = false,
                        )

                        // キャッシュをクリアする
                        savedStateHandle?.set(requestKey, null)
                    }

                    is MapLayerFragmentResult.ChangeOverlayLayer -> {
                        // 重ねて表示するマップレイヤーの切り替え
                        changeMapOverlayLayerAndUpdateCache(
                            layer = arg.layer,
                            updateCache = true,
                        )

                        // キャッシュをクリアする
                        savedStateHandle?.set(requestKey, null)
                    }
                }
            }

        // ベースとなるマップレイヤーを切り替える場合
        mapPartsViewModel.selectMapBaseLayer.observeInViewLifecycle(this) { baseLayerType ->

            val initOption = option

            // ベースとなるマップレイヤーの切り替え
            mapViewModel.mapUseCase.mapController.setBaseLayer(baseLayerType)

            // Base selections from the map parts follow the store-or-field rule as well.
            val mapLayerStoreGroup = initOption.mapLayerStoreGroup

            if (mapLayerStoreGroup != null) {
                (mapViewModel.layerRenderer.obj as MapLayerStore).setBaseLayer(mapLayerStoreGroup, baseLayerType)
            } else {
                mapViewModel.selectedBaseLayer = baseLayerType
            }
        }

        // 重ねて表示するマップレイヤーを切り替える場合
        mapPartsViewModel.selectMapOverlayLayer.observeInViewLifecycle(this) { overlayLayerType ->

            changeMapOverlayLayerAndUpdateCache(
                layer = overlayLayerType,
                updateCache = true,
            )
        }

        // 各種設定のリセット
        val viewModel = mapViewModel
        val initOption = option

        // Only the resets switched on in option run; user location, spot annotation and 3D
        // building settings are applied on every view creation.
        if (initOption.resetCenterOffset) {
            viewModel.mapUseCase.mapController.setCenterOffset(GeoOffset(GeoOffset.EMPTY, Float.MIN_VALUE, Float.MIN_VALUE), false)
        }
        if (initOption.clearAllMarker) {
            viewModel.dataSource.clearMarkers()
        }
        if (initOption.clearAllRouteFigure) {
            // Routes are cleared both in the route use case and on the controller.
            viewModel.mapRouteUseCase.clearRoutes()
            viewModel.mapUseCase.mapController.clearRoute()
        }
        // Both subscriptions below run in the view lifecycle scope and end when the view is
        // destroyed; distinctUntilChanged drops a flag equal to the previous one, and
        // applyPartsVisibility runs last, after all resets and subscriptions.
        viewModel.mapUseCase.mapController.setUserLocationVisible(initOption.shouldShowUserLocationMarker, false)
        viewModel.mapUseCase.mapController.setForceHideSpotAnnotation(initOption.forceHideSpotAnnotation)
        // This value comes from option alone and is overwritten by the flow below on each
        // getAutoZoomEnabled value, which hides annotations when option forces it or the value is
        // false; e.g. option false and value false gives true.
        viewModel.mapUseCase.mapController.setForceHideBuilding3d(initOption.forceHideBuilding3d)

        // 地図設定を購読する
        viewModel.mapSettingUseCase.repository.dataSource.getAutoZoomEnabled()
            .onEach { isVisible ->
                viewModel.mapUseCase.mapController.setForceHideSpotAnnotation(
                    initOption.forceHideSpotAnnotation || !isVisible,
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 地図のフラグを購読する
        viewModel.mapSettingUseCase.flagFlow().distinctUntilChanged()
            .onEach { flag ->
                viewModel.mapUseCase.mapController.setClientFlag(flag)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 初期状態を反映する
        mapPartsViewModel.applyPartsVisibility(layerOptions)
    }

    /**
     * Fetches the membership state first, so the change lands asynchronously after the caller
     * returns. A layer not selectable at the member's level opens the induction web page instead:
     * STANDARD_TO_PRO for standard members, TRAFFIC_INFO otherwise. A weather layer chosen outside
     * the map layer screen opens that screen with the current base layer. Any other layer is shown
     * and remembered; updateCache only matters with a store group, where false shows the layer
     * without storing it.
     */
    fun changeMapOverlayLayerAndUpdateCache(
        layer: MapOverlayLayerType?,
        updateCache: Boolean,
    ) {
        // Runs in the fragment's lifecycleScope, not the view's, so a pending change can still
        // complete after the view is destroyed.
        lifecycleScope.launch {
            val membership = mapViewModel.layerProvider.fetchMemberState()

            when {
                // 選択できないレイヤーの場合
                !MapOverlayLayerResources.isSelectable(layer, membership.isProOrAbove) -> {
                    val arg = WebViewInputArg.PageInputArg(
                        Page.Induction(
                            if (membership.isStandard) {
                                ShownFeature.STANDARD_TO_PRO
                            } else {
                                ShownFeature.TRAFFIC_INFO
                            },
                            null,
                        ),
                        null, null, null, false, false, 254,
                    )
                    findNavController().navigate(
                        NavigationDirections.createWebView(
                            input = arg,
                            fromNavigation = true,
                        ),
                    )
                }

                // 地図レイヤー画面以外で天気レイヤーが選択された場合
                !option.isMapLayerFragment && MapOverlayLayerResources.isWeatherLayer(layer) -> {
                    val mapLayerStoreGroup = option.mapLayerStoreGroup
                    // The map layer screen receives the requested overlay plus the current base,
                    // taken from the store for this group or from selectedBaseLayer, which may be
                    // null.
                    val arg = MapLayerInputArg(
                        overlayLayerType = layer,
                        baseLayerType = if (mapLayerStoreGroup != null) {
                            (mapViewModel.layerRenderer.obj as MapLayerStore).getBaseLayer(mapLayerStoreGroup)
                        } else {
                            mapViewModel.selectedBaseLayer
                        },
                    )
                    findNavController().navigate(
                        NavigationDirections.actionGlobalToMapLayer(arg),
                    )
                }

                // 上記以外の場合
                else -> {
                    val mapLayerStoreGroup = option.mapLayerStoreGroup

                    // The second argument is true here, while onStart and onStop pass false.
                    mapViewModel.mapUseCase.mapController.setOverlayLayer(layer, true, option.useCustomPalette)

                    if (mapLayerStoreGroup != null) {
                        if (updateCache) {
                            (mapViewModel.layerRenderer.obj as MapLayerStore).setOverlayLayer(mapLayerStoreGroup, layer)
                        }
                    } else {
                        // Without a store group the choice is always remembered, whatever
                        // updateCache says.
                        mapViewModel.selectedOverlayLayer = layer
                    }
                }
            }
        }
    }
}
