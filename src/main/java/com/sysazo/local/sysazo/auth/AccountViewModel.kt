/*
 * On creation it refreshes the member state once in the ViewModel's scope. Non-members get the
 * status bus hidden. Everyone else has their account added or updated, and then one navigation
 * event is emitted.
 */
package com.sysazo.local.sysazo.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.usecase.AccountUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase

class AccountViewModel(memberStateUseCase: MemberStateUseCase, accountUseCase: AccountUseCase) :
    ViewModel() {
    val eventBus = StatusViewModel()
    /**
     * The emitted Unit is replayed to a collector that subscribes after it was sent.
     */
    val navigationChannel = MutableSharedFlow<Unit>(replay = 1)
    val navigationFlow: SharedFlow<Unit> = navigationChannel

    init {
        viewModelScope.launch {
            if (memberStateUseCase.refreshMemberState().isNonMember()) {
                eventBus.hide()
            } else {
                // This runs before the emit, so navigation only starts once the account step has
                // finished.
                accountUseCase.addOrUpdateAccountIfSidExist()
                navigationChannel.emit(Unit)
            }
        }
    }
}
