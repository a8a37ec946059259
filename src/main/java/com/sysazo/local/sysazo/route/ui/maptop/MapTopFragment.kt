package com.sysazo.local.sysazo.route.ui.maptop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.combine.observeInViewLifecycle as observeInFragment
import app.databinding.MapTabsBinding
import app.fragment.result.FragmentKeyedSender
import app.fragment.result.FragmentValueSender
import app.poi.PoiSelection
import app.spot.tag.SpotTagFilter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.drawer.DrawerViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.map.control.MapPartsVisibility
import maptop.BottomSheetStateHandler
import maptop.HouseMapHandler
import maptop.MapTopFragmentArgs
import maptop.MapTopFragmentBase
import maptop.MapTopFragmentDirections
import maptop.MapTopStateHandler
import maptop.MapTopTab
import maptop.MapTopTabsInitializer
import maptop.MapTopViewModel
import maptop.MoveRecordHandler
import maptop.PoiDetailHandler
import maptop.PopBackHandler
import maptop.RouteSearchResultHandler
import maptop.SetupBottomSheetAction

/**
 * 地図トップ画面
 */
class MapTopFragment :
    MapTopFragmentBase(R.layout.route_fragment_map_top),
    FragmentValueSender<MapTopFragmentDirections.Companion> {

    private val navArgs: MapTopFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: MapTopViewModel.MapTopViewModelAssistedFactory

    /**
     * Built lazily on first access from navArgs; the factory is set on attach by injection.
     */
    val viewModel by viewModels<MapTopViewModel> {
        MapTopViewModel.create(viewModelFactory, navArgs.mapDisplayParameter)
    }

    private val drawerViewModel: DrawerViewModel by activityViewModels()

    /**
     * The default parts plus the move record button (MapTopTapMoveRecordButton); the parts still
     * show it only to pro plus members.
     */
    override val layerOptions = MapPartsVisibility(false, false, true, false, false, 959)

    val binding: MapTabsBinding by viewBinding { fragment: MapTopFragment ->
        MapTabsBinding(null, fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager and the tab strip are rebuilt from each new tab list.
        viewModel.tabUiModelList.observeInFragment(this, MapTopTabsInitializer(this)::invoke)

        viewModel.eventFlow.observeInFragment(this, MapTopStateHandler(this)::invoke)

        // The map parts' move record button opens the move record screen.
        mapPartsViewModel.showMoveRecordEvents.observeInFragment(this, MoveRecordHandler(this)::invoke)

        // The map parts' route FAB opens the route search from the map.
        mapPartsViewModel.routeFabEvents.observeInFragment(this, PopBackHandler(this)::invoke)

        // The map parts' house layer induction opens the house map page.
        mapPartsViewModel.houseLayerInductionEvents.observeInFragment(this, HouseMapHandler(this)::invoke)

        // 長押しした地点の詳細を開く
        viewModel.mapStateFlow.observeInFragment(this, PoiDetailHandler(this)::invoke)

        // 遷移先から返された結果を受け取る
        val poiSelectionKey = FragmentKeyedSender.Companion.nameOf(PoiSelection::class)
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackEntry ->
            backStackEntry.getLiveData<PoiSelection>(poiSelectionKey).asFlow().filterNotNull()
                .observeInFragment(this, BottomSheetStateHandler(backStackEntry, poiSelectionKey, this)::invoke)
        }

        val spotTagKey = FragmentKeyedSender.Companion.nameOf(SpotTagFilter::class)
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackEntry ->
            backStackEntry.getLiveData<SpotTagFilter>(spotTagKey).asFlow().filterNotNull()
                .observeInFragment(this, RouteSearchResultHandler(backStackEntry, spotTagKey, this)::invoke)
        }

        // チュートリアル
        viewLifecycleOwner.lifecycleScope.launch {
            SetupBottomSheetAction(this@MapTopFragment)()
        }

        // The binding variables are set after all observers are registered.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDrawerViewModel(drawerViewModel)
        binding.setMapPartsViewModel(mapPartsViewModel)
        binding.setContentsViewModel(viewModel)
    }

    /**
     * One page per tab type, in list order; each page is a new fragment from the tab's factory.
     */
    class TabPagerAdapter(
        fragment: Fragment,
        private val tabTypes: List<MapTopTab>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = tabTypes.size

        override fun createFragment(position: Int): Fragment = tabTypes[position].fragmentFactory.invoke()
    }

    // ================================================================================================================
    // other
    // ================================================================================================================
    override fun getDirections() = MapTopFragmentDirections

    override fun getAllowedIds(): List<Int>? =
        null

    companion object
}
