/*
 * Handles a news drawer tap by loading the traffic map selection, emitting a web view page event
 * titled with the news string, then logging a drawer tap.
 */
package com.sysazo.local.sysazo

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import app.navigation.page.Page
import displayflag.TrafficMapRepository

class NewsDrawerTapCoroutine(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke() {

        (viewModel.dialogUseCase.obj as TrafficMapRepository).loadSelection()
        viewModel._uiEvent.emit(
            MainActivityViewModel.UiEvent.ShowWebViewPage(Page.Redirect(8), R.string.title_news)
        )

        viewModel.analyticsUseCase.logFirebaseEvent(FirebaseEvent.Event.DrawerTap("お知らせ"))
    }
}
