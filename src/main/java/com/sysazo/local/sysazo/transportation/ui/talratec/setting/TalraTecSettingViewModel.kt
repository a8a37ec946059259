/*
 * Drives a notification-settings screen. It loads a NotificationSetting through the use case,
 * keeps it in settingState, lets the screen change its enable flag, and sends it back for
 * registration. A setting must be fetched before registerSettings runs, because that method needs
 * a non-null state. Loading and error overlays go through dialogState, while one-off outcomes such
 * as Finish, Dismiss or error dialogs reach the screen as ViewEvents on a shared flow.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import status.model.RippleButtonViewModel
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting
import app.util.toErrorMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.MessageDelegate
import app.snackbar.SnackbarMessage
import app.result.CallResult
import app.result.ResultError
import app.ui.listitem.StatusViewModel
import app.text.UiText
import app.usecase.TalraTecNotificationSettingUseCase

class TalraTecSettingViewModel(
    private val repository: TalraTecNotificationSettingUseCase,
    private val messageHandler: MessageDelegate,
) : ViewModel(), MessageDelegate by messageHandler {

    @JvmField
    val settingState = MutableStateFlow<NotificationSetting?>(null)

    // 設定が取得済みで、エラー表示中でないときに true
    @JvmField
    val sharedSettingState: LiveData<Boolean> = settingState.map {
        // This is recomputed only when settingState emits, and the dialog status is read at that
        // moment, so a change of dialogState alone does not emit a new value.
        it != null && dialogState.status.value !is StatusViewModel.Status.Error
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * This is a read-only view of the same flow that the methods below update.
     */
    val readOnlySettingState = settingState.asStateFlow()

    @JvmField
    val dialogState = StatusViewModel()
    /**
     * Pressing the done button calls registerSettings.
     */
    @JvmField
    val eventHandler = RippleButtonViewModel(
        UiText.Resource(R.string.done),
        ::registerSettings
    )

    /**
     * The flow has no replay and no buffer, so an event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent> = eventFlow

    fun fetchTalraTecSetting(preEnabled: Boolean) {
        dialogState.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.fetchNotificationSetting()) {
                is CallResult.Success -> {
                    dialogState.hide()
                    settingState.value = result.data
                    val setting = result.data
                    // This is decided from the server values before the local enable flag is
                    // overwritten, so preEnabled plays no part in it.
                    val requiredLoading = setting.isTokenChanged && setting.notificationSetting.notificationEnable && setting.distinctItems().any { it.checked }
                    settingState.update {
                        // The stored enable is the server flag only when the app side was enabled
                        // too; server on with preEnabled off gives false.
                        it?.let { NotificationSetting.copy(it, NotificationSetting.NotificationSettingDetail.copy(it.notificationSetting, preEnabled && setting.notificationSetting.notificationEnable, null, null, 6), null, 5) }
                    }
                    // Example: with preEnabled false, server enable true and an unchanged token,
                    // the state's enable becomes false, and registerSettings(false) sends that
                    // disabled setting, then emits Finish on success. With a changed token, an
                    // enabled server flag and a checked item, only ShowLoading is emitted and
                    // nothing is registered.
                    if (requiredLoading) {
                        emitEvent(ViewEvent.ShowLoading)
                    } else if (!preEnabled && setting.notificationSetting.notificationEnable) {
                        // アプリ設定OFF、サーバー設定ONの場合は設定を登録する
                        registerSettings(false)
                    }
                }
                is CallResult.Failure -> {
                    val uiText = result.toErrorMessage(R.string.unknown_error)
                    dialogState.showErrorMessage(uiText, R.string.error_button_reload) {
                        // The reload retries with the same preEnabled value.
                        fetchTalraTecSetting(preEnabled = preEnabled)
                    }
                }
            }
        }
    }

    fun registerSettings(closeDialog: Boolean) {
        // This throws IllegalStateException if no fetch has stored a setting yet.
        val settings = checkNotNull(settingState.value)
        // If no item is checked, no request is made and the screen gets an error dialog instead.
        if (!settings.distinctItems().any { it.checked }) {
            val message =
                UiText.Resource(R.string.transportation_train_service_info_setting_registration_error_no_checked)
            emitEvent(ViewEvent.ShowErrorDialog(message))
            return
        }
        dialogState.showLoading(null)
        viewModelScope.launch {
            // The state is read again inside the coroutine, so the value sent is the one current
            // when the request starts.
            when (val result = repository.registerNotificationSetting(checkNotNull(settingState.value))) {
                is CallResult.Success -> {
                    if (closeDialog) {
                        // The loading overlay is not hidden on this path; dismissing the dialog
                        // ends it.
                        eventFlow.emit(ViewEvent.Dismiss)
                    } else {
                        dialogState.hide()
                        emitEvent(ViewEvent.Finish)
                    }
                }
                is CallResult.Failure -> {
                    dialogState.hide()
                    val throwable = result.exception
                    // Server errors carry their own message and an optional title, while any other
                    // failure shows only a generic snackbar.
                    if (throwable is ResultError.ServerError) {
                        val message = UiText.raw(throwable.message)
                        val title = throwable.title?.let { UiText.raw(it) }
                        eventFlow.emit(ViewEvent.ShowErrorDialog(message, title))
                    } else {
                        // showMessage is forwarded to the delegated messageHandler.
                        showMessage(
                            SnackbarMessage(
                                UiText.Resource(R.string.error_text_text)
                            )
                        )
                    }
                }
            }
        }
    }

    fun updateSetting(enabled: Boolean, postOnScreen: Boolean) {
        settingState.update {
            // With no setting loaded, the return leaves updateSetting entirely, so none of the
            // steps below run.
            it?.let {
                NotificationSetting.copy(it, NotificationSetting.NotificationSettingDetail.copy(it.notificationSetting, enabled, null, null, 6), null, 5)
            } ?: return
        }
        // Example: with enabled true and postOnScreen false, the state turns enabled, then goes
        // straight back to disabled, and Finish is emitted; with enabled false, only false is
        // stored.
        if (enabled && !postOnScreen) {
            // 画面表示中でなければ無効に戻して終了する
            settingState.update {
                it?.let {
                    NotificationSetting.copy(it, NotificationSetting.NotificationSettingDetail.copy(it.notificationSetting, false, null, null, 6), null, 5)
                } ?: return
            }
            emitEvent(ViewEvent.Finish)
        }
    }

    fun emitEvent(event: ViewEvent) {
        // Launching a coroutine lets callers that cannot suspend still emit events.
        viewModelScope.launch { eventFlow.emit(event) }
    }

    /**
     * These are one-shot instructions to the screen, collected from events.
     */
    sealed interface ViewEvent {
        object ShowLoading : ViewEvent
        object Finish : ViewEvent
        data class ShowErrorDialog(val message: UiText, val title: UiText? = null) : ViewEvent
        object Dismiss : ViewEvent

        object Retry : ViewEvent
    }
}
