/*
 * Loads the dress items the user can manage, tracks which are flagged, and exposes one-off actions
 * to the screen. Creation starts reloadItems, which reports loading, errors and completion through
 * downloadState, delegated to handler. items, itemListFlow and hasSelected all derive from
 * mutableItems, so each write there updates all three.
 */
package com.sysazo.local.sysazo.dress.ui.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem
import app.dress.widget.SyviNexActions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.result.CallResult
import app.dress4.DressEditUiModel
import app.uiparam.FlaggedValue
import app.usecase.SyviNexUseCase
import app.usecase.MemberStateUseCase
import app.util.toErrorMessage
import dress.repository.FetchManageItemsSuspend

/**
 * Members of SyviNexActions, including downloadState, are delegated to handler.
 */
class DressEditViewModel(
    val dataSource: SyviNexUseCase,
    private val memberStateUseCase: MemberStateUseCase,
    handler: SyviNexActions,
) : ViewModel(), SyviNexActions by handler {

    /**
     * Null until the first successful load; a failed load leaves the previous value in place.
     */
    @JvmField internal val mutableItems = MutableStateFlow<List<FlaggedValue<DressManageItem>>?>(null)
    val items = mutableItems.asStateFlow()
    val itemListFlow = items.map { DressEditUiModel(it) }
    /**
     * Null or all-unflagged lists give false; one flagged item gives true.
     */
    val hasSelected = items.map { it?.any { item -> item.flag } ?: false }
        .asLiveData(viewModelScope.coroutineContext)

    init {
        reloadItems()
    }

    fun reloadItems() {
        viewModelScope.launch {
            downloadState.showLoading(null)
            val result = FetchManageItemsSuspend(dataSource.syviNexRepository)()
            // Only Failure shows the error with a reload button; any other non-success result just
            // ends the load.
            if (result !is CallResult.Success) {
                if (result is CallResult.Failure) {
                    downloadState.showErrorMessage(result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload, null)
                }
                return@launch
            }
            downloadState.hide()

            val response = result.data
            // Refresh each item's dressing status before publishing the list, all unselected.
            mutableItems.value = response.items.map { item ->
                val mState = memberStateUseCase.refreshMemberState()
                // Each item's status is recomputed here, using whether the member state refreshed
                // for that item is free.
                val status = dataSource.updateDressing(
                    item.productId,
                    item.isPremium,
                    item.version,
                    item.expirationDate,
                    mState.isFree(),
                )
                // Each item is published with flag false, so every reload clears selection and
                // hasSelected becomes false.
                FlaggedValue(DressManageItem(
                    item.name, item.productId, item.endDate, item.expirationDate, item.resourceUrl,
                    item.version, item.isPremium, item.isBackUp, item.isCharacterCustom,
                    item.isWebviewCustom, status,
                ), false)
            }
        }
    }

    /**
     * With no replay, an action emitted while nothing collects is lost.
     */
    internal val eventChannel = MutableSharedFlow<DressAction>()
    val events = eventChannel as SharedFlow<DressAction>

    sealed interface DressAction {
        data object Close : DressAction
        data object Dismissal : DressAction
        data object Confirmation : DressAction
    }
}
