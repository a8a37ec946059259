package com.sysazo.local.sysazo

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent

class AccountTapAction(private val model: MainActivityViewModel) : () -> Unit {
    override fun invoke() {
        // The account page is opened before the drawer tap is logged.
        model.emitEvent(MainActivityViewModel.UiEvent.OpenAccount)

        model.analyticsUseCase.logFirebaseEvent(FirebaseEvent.Event.DrawerTap("\u30a2\u30ab\u30a6\u30f3\u30c8"))
    }
}
