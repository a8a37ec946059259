/*
 * Builds the state for a screen that manages dress items and sends it to the screen. Three flows
 * are combined into one UI model: the member's free-user status, the converted item list and a
 * dressing flag. When the view model starts, it loads the dressing flag once. It also fetches the
 * item list again each time the free-user status changes, and clears the repository's cached
 * manage response before each of those fetches. A successful fetch fills the item list and may
 * raise a dialog event that lists deleted backup items. A failed fetch shows an error with a
 * reload action.
 */
package com.sysazo.local.sysazo.dress.ui.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.usecase.DressSettingUseCase
import app.usecase.SyviNexUseCase
import app.usecase.MemberStateUseCase
import app.dress4.DressManageUiModel
import app.dress.widget.SyviNexActions
import message.MessageDelegate
import app.text.UiText
import app.result.CallResult
import app.util.toErrorMessage
import app.dateformat.DateFormatPattern
import app.uiparam.DialogTextParameter
import app.ui.listitem.StatusViewModel
import dress.repository.FetchManageItemsSuspend
import com.sysazo.local.sysazo.R

/**
 * Calls to SyviNexActions and MessageDelegate members are forwarded to the injected delegates
 * through Kotlin interface delegation.
 */
@HiltViewModel
class DressManageViewModel @Inject constructor(
    internal val dressDataSource: SyviNexUseCase,
    internal val manageItemsUseCase: DressSettingUseCase,
    internal val dressSyncRepository: MemberStateUseCase,
    private val syviNexDelegate: SyviNexActions,
    private val messageDelegate: MessageDelegate,
) : ViewModel(),
    SyviNexActions by syviNexDelegate,
    MessageDelegate by messageDelegate {
    /**
     * Stays null until isDressing() returns in init, so filterNotNull keeps dressUiModel from
     * emitting before then.
     */
    private val manageResponseState = MutableStateFlow<Boolean?>(null)
    /**
     * Stays null until the first successful fetch, so no UI model is built from an empty
     * placeholder list.
     */
    internal val manageItemsState = MutableStateFlow<List<DressManageItem>?>(null)

    private val changeFlow: Flow<Boolean> = dressSyncRepository.getIsFreeUserFlow()

    /**
     * combine emits nothing until each of the three flows has produced a value. After that, it
     * builds a new model whenever any one of them changes.
     */
    val dressUiModel: Flow<DressManageUiModel> = combine(
        changeFlow,
        manageItemsState.filterNotNull(),
        manageResponseState.filterNotNull(),
    ) { isFreeUser, items, isDressing ->
        DressManageUiModel(isFreeUser, items, isDressing)
    }

    /**
     * A MutableSharedFlow with no replay drops an event that is emitted while nothing collects
     * dialogEvents.
     */
    internal val eventFlow = MutableSharedFlow<DressManageEvent>()
    val dialogEvents: Flow<DressManageEvent> = eventFlow

    interface DressManageEvent {
        data class ShowBackUpErrorDialog(
            val parameter: DialogTextParameter
        ) : DressManageEvent
    }

    var selectedItem: DressManageItem? = null

    val statusViewModel = StatusViewModel()

    init {
        viewModelScope.launch {
            manageResponseState.value = manageItemsUseCase.isDressing()
        }
        // distinctUntilChanged lets the first status value trigger the initial load, and repeated
        // equal values cause no extra refetch.
        changeFlow.distinctUntilChanged().onEach {
            // Drop the cached response so that the list is fetched again
            dressDataSource.syviNexRepository.manageResponse = null
            fetchManageItemsOrFromCache()
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Drops the cached response held on the repository once this view model is cleared.
        dressDataSource.syviNexRepository.manageResponse = null
    }

    fun fetchManageItemsOrFromCache() {
        // The loading indicator is hidden when the fetch succeeds and replaced by an error message
        // when it fails.
        statusViewModel.showLoading(null)
        viewModelScope.launch {
            when (val manageResponse = FetchManageItemsSuspend(dressDataSource.syviNexRepository)()) {
                is CallResult.Success -> {
                    statusViewModel.hide()
                    // Each item's last field comes from updateDressing, and
                    // fetchMemberState().isFree() is called again for every item.
                    val convertedItems = manageResponse.data.items.map { item ->
                        DressManageItem(
                            item.name, item.productId, item.endDate, item.expirationDate,
                            item.resourceUrl, item.version, item.isPremium, item.isBackUp,
                            item.isCharacterCustom, item.isWebviewCustom,
                            dressDataSource.updateDressing(
                                item.productId,
                                item.isPremium,
                                item.version,
                                item.expirationDate,
                                dressSyncRepository.fetchMemberState().isFree(),
                            )
                        )
                    }
                    manageItemsState.value = convertedItems
                    val backUps = manageResponse.data.deleteBackupItems
                    // The dialog is raised only when the backup list is neither null nor empty.
                    if (!backUps.isNullOrEmpty()) {
                        val backUpName =
                            UiText.Resource(R.string.dress_manage_force_delete_title)
                        var backUpText: UiText =
                            UiText.Resource(R.string.dress_manage_force_delete_message)
                        // Each backup adds a line of its formatted expiration date and name to the
                        // message, so two backups give the message plus two lines.
                        backUps.forEach {
                            backUpText = backUpText.combineWith(
                                UiText.raw("\n${it.expirationDate?.format(DateFormatPattern.yyyyMMdd_slash.toFormatter())} ${it.name}")
                            )
                        }
                        // The dialog gets a title, the built message and an OK button, with the
                        // last argument left null.
                        val pair = DialogTextParameter(backUpName, backUpText, UiText.Resource(R.string.ok), null)
                        eventFlow.emit(DressManageEvent.ShowBackUpErrorDialog(pair))
                    }
                }

                is CallResult.Failure -> {
                    // The reload button calls this method again, which shows the loading state and
                    // repeats the fetch.
                    statusViewModel.showErrorMessage(manageResponse.toErrorMessage(), R.string.error_button_reload) { fetchManageItemsOrFromCache() }
                }
            }
        }
    }
}
