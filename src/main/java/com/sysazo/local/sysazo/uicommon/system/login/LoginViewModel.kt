/*
 * Holds the login form input and sends one-off UI events to the screen through a shared flow. On
 * creation it asks the seamless login use case for a token and, when one comes back, emits an
 * event that shows seamless login. Other events are pushed through emitEvent. The id and password
 * start empty, and the status holder starts hidden.
 */
package com.sysazo.local.sysazo.uicommon.system.login

import app.usecase.AccountStatusUseCase
import app.usecase.MemberStateUseCase
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.usecase.SeamlessLoginUseCase
import app.repository.action.RepositoryAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.snackbar.SnackbarMessage
import app.ui.listitem.StatusViewModel

class LoginViewModel(
    seamlessLoginUseCase: SeamlessLoginUseCase,
    internal val loginUseCase: AccountStatusUseCase,
    internal val memberStateUseCase: MemberStateUseCase,
    val configProvider: RepositoryAction,
) : ViewModel() {
    val idInput = MutableLiveData("")
    val passwordInput = MutableLiveData("")
    /**
     * A shared flow with no replay, so an event emitted before a collector subscribes is not
     * delivered to that collector.
     */
    internal val mutableEvents = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = mutableEvents
    val uiState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    init {
        // Starts seamless login when a token is available
        viewModelScope.launch {
            seamlessLoginUseCase.getTokenWithCheck()?.let {
                mutableEvents.emit(Event.ShowSeamlessLogin(it))
            }
        }
    }

    fun emitEvent(event: Event) {
        // Emission runs in the view model scope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }

    sealed interface Event {
        object Dismiss : Event
        object Cancel : Event
        data class ShowErrorDialog(@StringRes val messageRes: Int) : Event
        data class ShowActivitySnackbarAndPopBack(val message: SnackbarMessage) : Event
        data class ShowForgotIdPass(val uri: Uri) : Event
        data class ShowSeamlessLogin(val token: String) : Event
    }
}
