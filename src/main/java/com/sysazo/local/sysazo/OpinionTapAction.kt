/*
 * Opens the opinion web page titled with R.string.opinion, then logs a drawer tap event to
 * Firebase analytics.
 */
package com.sysazo.local.sysazo

import app.navigation.page.Page
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent

class OpinionTapAction(private val model: MainActivityViewModel) : () -> Unit {
    override fun invoke() {
        model.emitEvent(MainActivityViewModel.UiEvent.ShowWebViewPage(Page.PostDataOpinion(), R.string.opinion))
        model.analyticsUseCase.logFirebaseEvent(FirebaseEvent.Event.DrawerTap("\u3054\u610f\u898b"))
    }
}
