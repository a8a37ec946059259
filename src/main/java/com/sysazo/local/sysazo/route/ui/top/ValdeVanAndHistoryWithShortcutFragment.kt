/*
 * Hosts a screen that, on first creation, adds a ValdeVanAndHistoryFragment child built from the
 * navigation argument. Once the view exists, it sends the view model's navigation events, route
 * search info and snackbar events to handler objects bound to this fragment. POI selection results
 * are read under a class-derived key and passed to ValdeVanAndHistoryPoiSelectHandler.
 * requestLocationSetting runs a caller's action after the activity-scoped location view model
 * reports a grant.
 */
package com.sysazo.local.sysazo.route.ui.top

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.combine.observeInViewLifecycle
import app.combine.SnackbarHelper
import app.fragment.result.FragmentKeyedSender
import app.fragment.result.FragmentValueSender
import app.permission.coroutines.PermissionResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sysazo.local.sysazo.R
import app.databinding.ValdeVanHistoryBaseBinding
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel
import congestion.ui.UiMarker
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import route.top.ValdeVanAndHistoryWithShortcutFragmentArgs
import route.top.HiltValdeVanFragmentBase
import route.top.ValdeVanStateHandler
import route.top.ValdeVanAndHistoryPoiSelectHandler
import route.top.RouteSearchInfoHandler
import route.top.RouteTopNavDirections

class ValdeVanAndHistoryWithShortcutFragment :
    HiltValdeVanFragmentBase(R.layout.route_fragment_bookmark_and_history_with_shortcut),
    FragmentValueSender<RouteTopNavDirections.Companion>,
    UiMarker {
    /**
     * Returned by getAllowedIds; holds exactly two destination ids.
     */
    private val topLevelFragmentIds = listOf(
        R.id.totalnavi_top_fragment,
        R.id.route_from_map_fragment
    )

    private val viewModel: ValdeVanAndHistoryWithShortcutViewModel by viewModels()

    /**
     * Activity-scoped, so this fragment shares the instance and its settingResults with other
     * fragments of the same activity.
     */
    private val locationSettingViewModel by activityViewModels<LocationSettingViewModel>()
    /**
     * take(1) comes before filter, so only the first result is examined: if it is not Granted,
     * onComplete never runs for this request.
     */
    fun requestLocationSetting(onComplete: () -> Unit) {
        locationSettingViewModel.settingResults
            .take(1)
            .filter { it is PermissionResult.Granted }
            .observeInViewLifecycle(this) { onComplete() }
        // The collector is registered before the request is made, so a result emitted in response
        // can reach it.
        locationSettingViewModel.requestLocation()
    }

    private val args: ValdeVanAndHistoryWithShortcutFragmentArgs by navArgs()
    private val binding: ValdeVanHistoryBaseBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the child fragment manager restores the existing child, so adding it again
        // would place a second copy in the container.
        if (savedInstanceState == null) childFragmentManager.commit {
            val input = args.inputArg
            add(
                R.id.route_bookmark_and_history_with_shortcut_bookmark_history_container,
                ValdeVanAndHistoryFragment.newInstance(input)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding needs a lifecycle owner to observe LiveData in the layout; the view
        // lifecycle stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.navigationEventsShared.observeInViewLifecycle(
            this,
            ValdeVanStateHandler(this)::invoke
        )
        viewModel.getRouteSearchInfoFlow().observeInViewLifecycle(
            this,
            RouteSearchInfoHandler(this)::invoke
        )
        // simpleName is non-null for this named class, so the nameOf fallback applies only when
        // simpleName returns null.
        val inputKey = ValdeVanAndHistoryWithShortcutFragment::class.simpleName
            ?: FragmentKeyedSender.Companion.nameOf(PoiSelectResult.RoutePoiSelectResult::class)
        // POI selection results arrive through the current back stack entry's saved state
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.let { handle ->
                handle.getLiveData<PoiSelectResult.RoutePoiSelectResult>(inputKey)
                    .asFlow()
                    .filterNotNull()
                    .observeInViewLifecycle(
                        this,
                        ValdeVanAndHistoryPoiSelectHandler(
                            handle,
                            inputKey,
                            this
                        )::invoke
                    )
            }

        // Assigned after the observers are set up.
        binding.viewModel = viewModel
        SnackbarHelper.observeSnackbarEvents(this, viewModel)
    }

    override fun getDirections() = RouteTopNavDirections
    override fun getAllowedIds() = topLevelFragmentIds
}
