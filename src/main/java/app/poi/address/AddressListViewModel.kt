/*
 * Loads either the prefecture list or the addresses under a parent POI, depending on the input,
 * and exposes them to the UI paired with the member's plan. Construction starts one fetch. Loading
 * and error state go to messageQueue, the data goes to addressList, and one-shot events go out
 * through eventFlow. On success, a parent without ruby is rebuilt in parentPoiFlow as an address
 * whose ruby and level come from the first response's address levels. An empty result emits
 * CantDrillDownedEvent.
 */
package app.poi.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.AnalyticsEventUseCase
import app.repository.action.AddressSearchUseCase
import app.repository.action.fetchAddressList
import app.result.CallResult
import app.result.MembershipPlan
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.util.mergeTwoLiveData
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressListViewModel @AssistedInject constructor(
    @Assisted input: AddressListInput,
    private val repository: AddressSearchUseCase,
    internal val locationSource: MemberStateUseCase,
    val tracker: AnalyticsEventUseCase
) : ViewModel() {

    /**
     * Only Address input has a parent; for Prefecture input this stays null, so the parent rebuild
     * in fetchAddressList is skipped.
     */
    private val parentPoi = MutableStateFlow<BasePoi?>(
        when (val input = input) {
            is AddressListInput.Address -> input.parentPoi
            else -> null
        }
    )
    val parentPoiFlow: StateFlow<BasePoi?> = parentPoi

    /**
     * Only the first entry's first response is read when the parent is rebuilt.
     */
    private val addressList = MutableLiveData<Map<String, List<AddressListResponse>>>()

    // Pairs the address list with the current member type.
    val addressListLiveData = addressList.mergeTwoLiveData(
        locationSource.getMemberState()
    ) { addressListLive: Map<String, List<AddressListResponse>>?, memberType: MembershipPlan ->
        addressListLive to memberType
    }


    @AssistedFactory
    interface AddressListViewModelAssistedFactory :
        ViewModelCreator<AddressListViewModel, AddressListInput>

    companion object :
        AssistedViewModelFactory<AddressListViewModelAssistedFactory, AddressListInput>

    @JvmField val messageQueue = StatusViewModel()

    sealed interface AddressListEvent {
        object DismissEvent : AddressListEvent
        data class CantDrillDownedEvent(val poi: BasePoi) : AddressListEvent {
            override fun toString(): String = "CantDrillDowned(poi=$poi)"
        }

        data class ClickAddressEvent(
            val res: AddressListResponse, val isProMap: Boolean
        ) : AddressListEvent {
            override fun toString(): String = "ClickAddress(res=$res, isProMap=$isProMap)"
        }

        data class ClickParentEvent(val poi: BasePoi) : AddressListEvent {
            override fun toString(): String = "ClickParent(poi=$poi)"
        }
    }


    /**
     * With no replay and no extra buffer, an event emitted while nothing collects is dropped
     * rather than stored.
     */
    private val eventFlow = MutableSharedFlow<AddressListEvent>()
    val event: SharedFlow<AddressListEvent> = eventFlow

    fun emitEvent(event: AddressListEvent) {
        // Launching in viewModelScope lets non-suspending callers emit, and pending emits are
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch { eventFlow.emit(event) }
    }

    init {
        // Initializers and init blocks run in declaration order, so messageQueue, parentPoi and
        // eventFlow already exist here. Moving this block above them would let the fetch reach
        // them before they are set.
        fetchAddressList(input)
    }

    /**
     * Also re-run with the same input by the reload action on failure.
     */
    fun fetchAddressList(input: AddressListInput) {
        viewModelScope.launch {
            messageQueue.showLoading(null)
            val result = when (input) {
                is AddressListInput.Address -> repository.fetchAddressList(
                    q = input.parentPoi.code,
                    prefecture = input.countryCode,
                    city = input.divisionCode
                )

                is AddressListInput.Prefecture -> repository.fetchPrefectureList()
            }

            when (result) {
                is CallResult.Success -> {
                    messageQueue.hide()
                    // The list is published before the parent rebuild, so observers see the data
                    // even if the rebuild throws.
                    addressList.value = result.data
                    // 親POIのruby
                    val parentRuby = parentPoi.value?.ruby
                    // 階層生成
                    if (parentRuby.isNullOrEmpty()) {
                        val parentCode = parentPoi.value?.code
                        if (parentCode != null) {
                            // Nothing is rebuilt if the map is empty or its first list is empty.
                            result.data.entries.firstOrNull()?.value?.firstOrNull()
                                ?.also { respons ->
                                    val addressLevels = respons.addressLevel
                                    // Joins the ruby of the leading levels whose codes prefix
                                    // parentCode and stops at the first that does not. For
                                    // parentCode "13101" with level codes "13", "13101",
                                    // "1310100", the first two rubies are joined and the loop
                                    // breaks at the third.
                                    val line = buildString {
                                        for (addressLevelInfo in addressLevels) {
                                            if (!parentCode.startsWith(addressLevelInfo.code)) break
                                            append(addressLevelInfo.ruby)
                                        }
                                    }
                                    // Takes the deepest matching level, which is "13101" in the
                                    // example above. last throws NoSuchElementException if no
                                    // level code prefixes parentCode.
                                    val level = addressLevels
                                        .last { parentCode.startsWith(it.code) }.level
                                    // A null parent stays null. Otherwise the whole value is
                                    // replaced, and collectors of parentPoiFlow receive the new
                                    // Poi.Address.
                                    parentPoi.update { poi ->
                                        poi?.let {
                                            // requireNotNull throws IllegalArgumentException when
                                            // the parent has no location.
                                            Poi.Address(
                                                it.name,
                                                line,
                                                it.code,
                                                CountryCode.JAPAN,
                                                requireNotNull(it.location),
                                                it.name,
                                                null, null, null,
                                                level,
                                                null, null,
                                                0x1DC0
                                            )
                                        }
                                    }
                                }
                        }
                    }

                    // An empty result is expected only for Address input. For Prefecture input the
                    // cast fails, and the exception is thrown inside the launched coroutine.
                    if (result.data.isEmpty()) {
                        val address = input as? AddressListInput.Address
                            ?: throw IllegalArgumentException(
                                "Cast failed ${input::class.simpleName} to ${AddressListInput.Address::class}"
                            )
                        // Sends the parent from the input, not the rebuilt one held in parentPoi.
                        emitEvent(AddressListEvent.CantDrillDownedEvent(address.parentPoi))
                    }
                }

                is CallResult.Failure -> {
                    // R.string.unknown_error is handed to toErrorMessage alongside the failure.
                    // The reload button calls fetchAddressList again, which shows loading and
                    // retries with the same input.
                    messageQueue.showErrorMessage(result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload) {
                        fetchAddressList(input)
                    }
                }
            }
        }
    }

}
