/*
 * Refreshes the member state and, for members only, stores the fetched or cached account status as
 * the user summary.
 */
package app.mypage

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel

class FetchAccountStatusAction(private val viewModel: MyPageTopViewModel) {
    suspend fun run() {
        // Non-members return early, which leaves the summary untouched.
        if (viewModel.accountRepository.refreshMemberState().isNonMember()) return
        viewModel.mutableUserSummary.value = viewModel.loginUseCase.repository.fetchAccountStatusOrFromCache().getValueOrNull()
    }
}
