/*
 * Holds the state for one tab of the POI search result list: a loading flag, whether the building
 * search induction shows, and a stream of one-off view events. The induction flag is recomputed on
 * each member state emission for as long as the view model scope lives. Events go out through a
 * shared flow with no replay, so an event emitted while nothing collects is lost. Instances are
 * built through an assisted factory that takes the tab type.
 */
package app.poi.result

import app.ui.listitem.MessageHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import induction.Induction.InductionId
import app.induction.InductionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import status.model.DialogViewModel
import app.usecase.MemberStateUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow

class PoiSearchResultListViewModel @AssistedInject constructor(
    @Assisted @JvmField val tabType: PoiResultType,
    memberStateUseCase: MemberStateUseCase,
    val buildingSearchInduction: InductionUseCase,
) : ViewModel() {

    @JvmField val searchCallbacks = MessageHolder()
    @JvmField val searchParams = DialogViewModel(null, null)

    /**
     * This flow can be written from outside, and isLoading is the read-only view of the same flow.
     */
    @JvmField val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading

    private val mutableBuildingInductionVisible = MutableStateFlow(false)
    val buildingInductionVisible: StateFlow<Boolean> = mutableBuildingInductionVisible

    val mutableEvents = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent> = mutableEvents

    init {
        memberStateUseCase.getMemberStateFlow().onEach { memberState ->
            // The induction is only looked up on the spot tab.
            mutableBuildingInductionVisible.value = when {
                // A pro map member gets false even on the SPOT tab without find being called, and
                // on any other tab find is never called.
                tabType != PoiResultType.SPOT || memberState.isProMap -> false
                else -> buildingSearchInduction.find(InductionId.PoiBuildingSearch.POI_BUILDING_SEARCH_INDUCTION)
            }
        }.launchIn(viewModelScope)
    }

    enum class ReturnType {
        RE_INPUT, NEW_POI_REQUEST, MY_SHOP_REQUEST
    }

    sealed interface ViewEvent {
        data class HandleEmptyButtonClick(
            val buttonType: ReturnType,
        ) : ViewEvent

        object BuildingSearchInductionCloseEvent : ViewEvent
    }

    @AssistedFactory
    interface PoiSearchResultListViewModelFactory : ViewModelCreator<PoiSearchResultListViewModel, PoiResultType>

    companion object : AssistedViewModelFactory<PoiSearchResultListViewModelFactory, PoiResultType>
}
