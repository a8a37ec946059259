/*
 * Refreshes the member state and stores the fetched account status only for members; for
 * non-members the previous status stays untouched.
 */
package app.di

import com.sysazo.local.sysazo.MainActivityViewModel

class FetchAccountStatus(
    private val viewModel: MainActivityViewModel,
) {

    suspend operator fun invoke() {
        val membershipPlan = viewModel.memberStateUseCase.fetchMemberState()

        if (!membershipPlan.isNonMember) {
            viewModel._accountStatus.value = viewModel.loginUseCase.fetchAccountStatus().getValueOrNull()
        }
    }
}
