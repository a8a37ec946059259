/*
 * Builds the state of a detour settings screen from two checkable lists and the member's plan.
 * Init fills the first list synchronously from the links of the chosen route's transport sections.
 * It loads the saved unused sections in a coroutine for the second list and keeps the raw saved
 * list aside. combinedState merges both lists with the member state. applySelectedSections reads
 * both lists, so it expects the asynchronous load to have set the second one.
 */
package app.route.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetourSettingInputArg
import app.result.MembershipPlan
import app.util.mergeThreeLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.common.requireValue
import app.route.params.ReverseLinkUnUseSections
import routesearch.RoutePoiInputUseCase
import routesearch.RouteSearchConditionUseCase
import routesearch.RouteSearchUseCase
import app.uiparam.FlaggedValue
import app.usecase.MemberStateUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

/**
 * This combines transport-link sections, saved detour sections and the membership plan into one UI
 * state. applySelectedSections persists whichever items are checked.
 */
class RouteDetourSettingViewModel(
    input: RouteDetourSettingInputArg,
    routeSearchUseCase: RouteSearchUseCase,
    internal val routeUseCase: RoutePoiInputUseCase,
    internal val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    memberStateUseCase: MemberStateUseCase,
) : ViewModel() {

    /**
     * One entry per link, all checked at first: two transport sections with two links and one link
     * give three items.
     */
    @JvmField val sectionItems =
        MutableLiveData<List<FlaggedValue<ReverseLinkUnUseSections>>>()
    @JvmField val unUseSectionItems =
        MutableLiveData<List<FlaggedValue<RouteUnUseSection>>>()

    /**
     * Raw saved list before deduplication, null until the load finishes; it is used to map a
     * checked key back to saved sections.
     */
    internal var unUseSections: List<RouteUnUseSection>? = null

    /**
     * The sources are widened to LiveData<Any> to fit the merge helper and cast back inside the
     * lambda, so each argument must match the source at the same position.
     */
    val combinedState =
        @Suppress("UNCHECKED_CAST")
        mergeThreeLiveData(
            sectionItems as LiveData<Any>,
            unUseSectionItems as LiveData<Any>,
            memberStateUseCase.getMemberState() as LiveData<Any>,
        ) { list, unUseSectionList, memberType ->
            DetourStateCombiner(
                list as List<FlaggedValue<ReverseLinkUnUseSections>>,
                unUseSectionList as List<FlaggedValue<RouteUnUseSection>>,
                memberType as MembershipPlan,
            )
        }

    init {
        // A missing route yields an empty list; sections whose links are null or empty are dropped
        // before the links are expanded.
        sectionItems.value =
            routeSearchUseCase
                .getRoute(input.routeSearchParameter.value, input.routeIndex)
                ?.sections
                ?.filterIsInstance<RouteSection.MoveSection.Transport>()
                ?.filter { section ->
                    !section.transport?.links.isNullOrEmpty()
                }?.flatMap { section ->
                    section.transport?.links?.map { link ->
                        FlaggedValue(
                            ReverseLinkUnUseSections(section, link),
                            true,
                        )
                    }
                        ?: throw IllegalArgumentException("Required value was null.")
                }
                ?: emptyList()

        viewModelScope.launch {
            // A null load becomes an empty list, so unUseSectionItems is still set, then to an
            // empty list.
            unUseSections = routeSearchConditionUseCase.loadUnUseSections() ?: emptyList()

            // Saved entries whose lineName plus sectionName are equal show as one checked item.
            unUseSections
                ?.distinctBy { section -> section.lineName + section.sectionName }
                ?.map { section ->
                    FlaggedValue(
                        section,
                        true,
                    )
                }?.also { list -> unUseSectionItems.value = list }
        }
    }

    /**
     * A checked saved item expands to every raw saved section with its key, so duplicates hidden
     * by distinctBy are saved again; unchecked items in either list are left out.
     */
    fun applySelectedSections() {
        // 選択中のリンクに含まれる迂回区間
        val linkUnUseSections =
            sectionItems
                .requireValue()
                .filter { item -> item.flag }
                .flatMap { item -> item.value.sections }
        // 選択中の登録済み迂回区間（路線名と区間名で照合）
        val selectedUnUseSections =
            unUseSectionItems
                .requireValue()
                .filter { item -> item.flag }
                .map { item -> item.value.lineName + item.value.sectionName }
                .flatMap { key ->
                    unUseSections?.filter { section -> section.lineName + section.sectionName == key }
                        ?: emptyList()
                }

        // The save runs in viewModelScope, so this method returns before the save completes.
        viewModelScope.launch {
            routeSearchConditionUseCase.saveUnUseSections(linkUnUseSections + selectedUnUseSections)
        }
    }

    sealed interface DetourEvent {
        object ApplyEvent : DetourEvent

        object ResetEvent : DetourEvent

        object CancelEvent : DetourEvent
    }

    /**
     * With the default settings there is no replay, so an event emitted while nothing collects
     * events is lost.
     */
    internal val eventFlow = MutableSharedFlow<DetourEvent>()
    val events: SharedFlow<DetourEvent> = eventFlow

    interface ViewModelFactory : ViewModelCreator<RouteDetourSettingViewModel, RouteDetourSettingInputArg>

    companion object :
        AssistedViewModelFactory<
            ViewModelFactory,
            RouteDetourSettingInputArg,
        >

    /**
     * Passes both lists through unchanged and reduces the plan to its isFree result for the UI
     * model.
     */
    private object DetourStateCombiner : Function3<
        List<FlaggedValue<ReverseLinkUnUseSections>>,
        List<FlaggedValue<RouteUnUseSection>>,
        MembershipPlan,
        RouteDetourSettingUiModel,
    > {
        override fun invoke(
            list: List<FlaggedValue<ReverseLinkUnUseSections>>,
            unUseSectionList: List<FlaggedValue<RouteUnUseSection>>,
            memberType: MembershipPlan,
        ): RouteDetourSettingUiModel =
            RouteDetourSettingUiModel(
                list,
                unUseSectionList,
                memberType.isFree(),
            )
    }
}
