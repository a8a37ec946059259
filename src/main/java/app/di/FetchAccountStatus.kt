package app.di

import com.sysazo.local.sysazo.MainActivityViewModel

class FetchAccountStatus(
    private val viewModel: MainActivityViewModel,
) {

    suspend operator fun invoke() {
        val membershipPlan = viewModel.membershipUseCase.fetchMembershipPlan()

        // Non-members leave the account status unchanged; a failed lookup stores null.
        if (!membershipPlan.isNonMember) {
            viewModel._accountStatus.value = viewModel.loginUseCase.getAccountStatus().getOrNull()
        }
    }
}
