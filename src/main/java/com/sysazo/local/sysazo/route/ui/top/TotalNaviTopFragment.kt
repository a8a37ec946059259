/*
 * Runs the total navigation top screen: it makes its view model from the navigation arguments,
 * fills three lists from view-model streams, and hands every other view-model stream to a small
 * action or handler object that gets this fragment. Values that other screens leave in the current
 * back-stack entry's saved state are read through one LiveData per key and passed to matching
 * setter objects. The dress and location-setting view models are scoped to the activity, so other
 * screens that use them share the same instances. No view is kept in a field; each read of binding
 * binds the current root again, so it is valid only while a view exists.
 */
package com.sysazo.local.sysazo.route.ui.top

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonRouteType
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import app.databinding.RouteFragmentTotalNaviTopBinding
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel
import app.di.ObserverDispatcher
import com.xwray.groupie.GroupieAdapter
import app.combine.combineToPair
import app.combine.observeInViewLifecycle as observeInFragment
import app.combine.SnackbarHelper
import app.combine.FragmentDialogs
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import route.top.RouteSearchResultListBuilder
import app.di.GroupieUpdateObserver
import app.fragment.result.FragmentKeyedSender
import app.permission.coroutines.PermissionResult
import app.poi.PoiSelection
import app.route.parameter.RouteTimeAndBasis
import route.top.DateTimePickerNavAction
import route.top.DressResourceNameFlow
import route.top.HiltFragmentBase
import route.top.NavigationDirections
import route.top.OnRouteTypeSelectedAction
import route.top.RouteConditionSetter
import route.top.RoutePoiSelectHandler
import route.top.RoutePoiSelectObserver
import route.top.RoutePoiTypeHandler
import route.top.RouteSearchConditionSettingsOpenAction
import route.top.TotalNaviTopRouteSearchInfoHandler
import app.route.summary.RouteSummaryListObserver
import route.top.RouteTypeSetter
import route.top.ShowProgressAction
import route.top.TimeBasisSetter
import route.top.TotalNaviTopEventHandler
import route.top.TotalNaviTopFragmentArgs
import route.top.TotalNaviTopObserver
import route.top.TotalNaviTopViewModel
import route.top.ResetDialogStatesAction
import route.top.ViaStayTimeClickAction
import route.top.ViaStayTimeSelectHandler
import app.fragment.result.FragmentValueSender
import congestion.ui.UiMarker
import app.text.UiText

/**
 * 総合案内画面
 */
class TotalNaviTopFragment :
    HiltFragmentBase(R.layout.route_fragment_total_navi_top),
    UiMarker, FragmentValueSender<NavigationDirections.Companion> {

    /**
     * Its input is the only argument given to the view-model factory. It is read lazily, on the
     * first access of viewModel.
     */
    private val navArgs: TotalNaviTopFragmentArgs by navArgs()

    /**
     * Hilt injects this field. It must be set before viewModel is first read, because the lazy
     * initializer below calls through it.
     */
    @Inject
    lateinit var viewModelFactory: TotalNaviTopViewModel.TotalNaviTopFactory

    /**
     * Scoped to the activity, so location-setting results come from the same instance the rest of
     * the activity uses.
     */
    private val permissionActivityViewModels: LocationSettingViewModel by activityViewModels()

    /**
     * The factory lambda runs only when the fragment's ViewModelStore has no instance yet. A view
     * model that survives recreation keeps the input it was first built with.
     */
    val viewModel by viewModels<TotalNaviTopViewModel> {
        TotalNaviTopViewModel.create(viewModelFactory, navArgs.input)
    }

    // ================================================================================================================
    // ライフサイクル
    // ================================================================================================================
    override fun onResume() {
        super.onResume()
        // Sent on each resume, not once per creation, so coming back to this screen from another
        // one logs ShowTop again.
        viewModel.sendEvent(FirebaseEvent.Event.ShowTop(FirebaseEvent.Event.ShowTop.Selection.NAVI))
    }

    // The binding of the view that is there (its root keeps it once bound). A view made again in the turn the last one
    // was destroyed (a link screen that closes itself at once) gets its own binding, not the last view's.
    val binding: RouteFragmentTotalNaviTopBinding get() = RouteFragmentTotalNaviTopBinding.bind(requireView())

    /**
     * Uses the same activity-scoped instance as other screens, so a dress change made elsewhere
     * reaches the observers here.
     */
    val dressViewModel by activityViewModels<DressViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding expressions that read LiveData update only while the view lifecycle is active
        // and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The third list of the binding is the via list. Its rows can be dragged to reorder the
        // via points, so the view model's touch helper is attached to it and handed to each row.
        binding.thirdList.run {
            val viaAdapter = GroupieAdapter()
            // The helper is attached to the list before the adapter is set, and the same instance
            // goes to the row observer so that rows can start drags.
            val touchHelper = viewModel.createTouchHelper(viaAdapter)
                .apply { attachToRecyclerView(binding.thirdList) }
            adapter = viaAdapter
            // Item animations are turned off on all three lists.
            itemAnimator = null

            viewModel.viaItems.observe(
                viewLifecycleOwner,
                RouteSummaryListObserver(viaAdapter, this@TotalNaviTopFragment, touchHelper, 1)
            )
        }

        // The second list of the binding is the un-use section list; GroupieUpdateObserver case 18
        // builds its rows from the view model's un-use sections.
        binding.secondList.run {
            val unUseSectionAdapter = GroupieAdapter()
            adapter = unUseSectionAdapter
            itemAnimator = null

            viewModel.unUseSectionFlow.observeInFragment(
                this@TotalNaviTopFragment,
                GroupieUpdateObserver(this@TotalNaviTopFragment, unUseSectionAdapter, 18)::onChanged
            )
        }

        // The first list of the binding is the transfer-method list; RouteSearchResultListBuilder
        // fills it from the view model's transfer-method ui model and the dress resource name.
        binding.firstList.run {
            val transferMethodAdapter = GroupieAdapter()
            adapter = transferMethodAdapter
            itemAnimator = null

            combineToPair(
                viewModel.transferMethodUiModel,
                DressResourceNameFlow(dressViewModel.dressState.asFlow())
            ).observeInFragment(
                this@TotalNaviTopFragment,
                RouteSearchResultListBuilder(transferMethodAdapter, this@TotalNaviTopFragment)::invoke
            )
        }

        // The first of two observers on the same dress LiveData, each with its own case value.
        // Both receive every change.
        dressViewModel.dressState.observe(viewLifecycleOwner, TotalNaviTopObserver(this, 0))

        // The tutorial dialog reports completion through this fragment-result key. A sender using
        // a different string is never heard. Finishing it saves the tutorial flags as done, as the
        // end of the tutorial spotlight does.
        setFragmentResultListener("key_tutorial_dialog_finished") { _, _ -> ResetDialogStatesAction(this).invoke() }

        // 遷移先から返された結果を受け取る
        val poiSelectionKey = FragmentKeyedSender.Companion.nameOf(PoiSelection::class)
        // If there is no current entry or it has no saved state, the listener is never set up and
        // results sent under that key are not handled. filterNotNull skips an entry that has been
        // cleared to null.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackEntry ->
            backStackEntry.getLiveData<PoiSelection>(poiSelectionKey).asFlow().filterNotNull()
                .observeInFragment(this, RoutePoiSelectObserver(backStackEntry, poiSelectionKey, this)::invoke)
        }

        // The stored result is cleared before it is handed to the view model, so each result is
        // handled once.
        val routePoiSelectKey = FragmentKeyedSender.Companion.nameOf(PoiSelectResult.RoutePoiSelectResult::class)
        // Same pattern for the route POI result, except the handling is written inline here.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackEntry ->
            backStackEntry.getLiveData<PoiSelectResult.RoutePoiSelectResult>(routePoiSelectKey).asFlow()
                .filterNotNull()
                .observeInFragment(this) {
                    // If this line came after the view-model call, the non-null value would stay
                    // in saved state and be delivered again when the LiveData is observed anew,
                    // for example after the view is recreated.
                    backStackEntry[routePoiSelectKey] = null
                    viewModel.onPoiSelected(it)
                }
        }

        // This key is a fixed string, not one derived from a class, and the value is read as Any.
        // The handler gets the entry but not the key.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackEntry ->
            backStackEntry.getLiveData<Any>("lanraZoRouteSearch").asFlow().filterNotNull()
                .observeInFragment(this, RoutePoiSelectHandler(backStackEntry, this)::invoke)
        }

        // The stay time, the time basis, the search condition and the route type each follow one
        // pattern: the key comes from the class name, and the setter gets the entry and key along
        // with the fragment.
        val viaStayTimeKey = FragmentKeyedSender.Companion.nameOf(ViaStayTime::class)
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackEntry ->
            backStackEntry.getLiveData<ViaStayTime>(viaStayTimeKey).asFlow().filterNotNull()
                .observeInFragment(this, ViaStayTimeSelectHandler(backStackEntry, viaStayTimeKey, this)::invoke)
        }

        val timeBasisKey = FragmentKeyedSender.Companion.nameOf(RouteTimeAndBasis::class)
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackEntry ->
            backStackEntry.getLiveData<RouteTimeAndBasis>(timeBasisKey).asFlow().filterNotNull()
                .observeInFragment(this, TimeBasisSetter(backStackEntry, timeBasisKey, this)::invoke)
        }

        val searchConditionKey = FragmentKeyedSender.Companion.nameOf(RouteSearchCondition::class)
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackEntry ->
            backStackEntry.getLiveData<RouteSearchCondition>(searchConditionKey).asFlow().filterNotNull()
                .observeInFragment(this, RouteConditionSetter(backStackEntry, searchConditionKey, this)::invoke)
        }

        val routeTypeKey = FragmentKeyedSender.Companion.nameOf(RouteComparisonRouteType::class)
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackEntry ->
            backStackEntry.getLiveData<RouteComparisonRouteType>(routeTypeKey).asFlow().filterNotNull()
                .observeInFragment(this, RouteTypeSetter(backStackEntry, routeTypeKey, this)::invoke)
        }

        // The view-model streams below are collected only while the view lifecycle lasts, through
        // the observeInViewLifecycle alias.
        viewModel.poiTypeFlow.observeInFragment(this, RoutePoiTypeHandler(this)::invoke)

        viewModel.viaStayTimeFlow.observeInFragment(this, ViaStayTimeClickAction(this)::invoke)

        // The emitted condition is not used. Any emission shows the progress indicator.
        viewModel.searchConditionFlow.observeInFragment(this) { ShowProgressAction(this).invoke() }

        // The action is passed as a function object itself, not through a ::invoke reference like
        // the handlers around it.
        viewModel.navigationFlow.observeInFragment(this, RouteSearchConditionSettingsOpenAction(this))

        viewModel.routeSearchInfoFlow.observeInFragment(this, TotalNaviTopRouteSearchInfoHandler(this)::invoke)

        // A current-location departure looks up the stations around it; any other departure
        // clears the around node (ObserverDispatcher case 10).
        viewModel.departureInput.observe(viewLifecycleOwner, ObserverDispatcher(this, 10))

        // Search events go to the route-type action.
        viewModel.searchEventFlow.observeInFragment(this, OnRouteTypeSelectedAction(this)::invoke)

        // The time row's tap (the view model's reload) asks for the date picker with the time shown.
        @Suppress("UNCHECKED_CAST")
        viewModel.getSearchRequestFlow().observeInFragment(this) {
            sendWithOptions(this, null, DateTimePickerNavAction(it, true) as (NavigationDirections.Companion) -> androidx.navigation.NavDirections)
        }

        // The second dress-state observer. It runs on the same changes as the first, but with case
        // 1.
        dressViewModel.dressState.observe(viewLifecycleOwner, TotalNaviTopObserver(this, 1))

        // One-off UI events from the view model go to the event handler, and the next line wires
        // snackbar events separately.
        viewModel.uiEventFlow.observeInFragment(this, TotalNaviTopEventHandler(this)::invoke)

        SnackbarHelper.observeSnackbarEvents(this, viewModel)

        // Both loads run in the view model's scope, so they keep running if the view is destroyed.
        // The two coroutines are independent, and neither waits for the other.
        viewModel.viewModelScope.launch {
            viewModel.loadUnUseSection()
        }

        viewModel.viewModelScope.launch {
            viewModel.setupRouteSearchCondition()
        }

        binding.setDress(viewModel)
        binding.setViewModel(dressViewModel)
    }

    /**
     * The collector is attached before the request is sent. take(1) ends it after the first
     * result, so a denial ends the wait without calling back, and a later grant needs a new call.
     */
    fun requestLocationSetting(callback: () -> Unit) {
        // 位置情報設定の最初の結果が許可だった場合のみコールバックを呼ぶ
        permissionActivityViewModels.settingResults.take(1)
            .filter { it is PermissionResult.Granted }
            .observeInFragment(this) { callback() }

        permissionActivityViewModels.requestLocation()
    }

    /**
     * Shows a dialog with the cannot-change-condition message and an OK label. The other arguments
     * are passed as null with a fixed mask value.
     */
    fun showCannotChangeConditionDialog() {
        FragmentDialogs.`showSysazoDialog$default`(
            this, null, UiText.Resource(R.string.route_specified_search_can_not_change_condition),
            UiText.Resource(R.string.ok), null, null, null, null, null, null, 2041
        )
    }

    // ================================================================================================================
    // other
    // ================================================================================================================
    override fun getDirections() = NavigationDirections

    /**
     * Returns null, not a list of ids.
     */
    override fun getAllowedIds(): List<Int>? =
        null

    /**
     * An empty companion object.
     */
    companion object
}
