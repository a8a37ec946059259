/*
 * Emits one fixed UI event into the view model's event flow; run suspends until emit returns.
 */
package app.mypage

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel

class EmitEventAction(
    private val viewModel: MyPageTopViewModel,
    private val event: MyPageTopViewModel.UiEvent
) {
    suspend fun run() {
        viewModel._eventFlow.emit(event)
    }
}
