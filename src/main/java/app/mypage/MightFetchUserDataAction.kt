/*
 * Builds the my-info section state. It refreshes the member state, looks up home, office and the
 * commuter-pass list depending on the plan, and derives registration flags from them. It then
 * publishes one MyInfoSectionUiModel to the view model. Non-free members fetch all three at once
 * inside coroutineScope, so a failure in one cancels the others.
 */
package app.mypage

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel
import app.lanrazo.MyPlaceType
import app.mypage.MyInfoSectionUiModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class MightFetchUserDataAction(private val viewModel: MyPageTopViewModel) {

    suspend fun run() = coroutineScope {
        val member = viewModel.accountRepository.refreshMemberState()
        // Free members skip the home and office lookups. Non-members also skip the commuter list,
        // so all three stay null.
        val (home, office, commuterResp) = if (member.isFree()) {
            Triple(
                null,
                null,
                if (member.isNonMember()) null else viewModel.accountStatusUseCase.fetchGaldeBexListOrFromCache()
            )
        } else {
            // The three lookups start together and are awaited in order, so the total wait is that
            // of the slowest one.
            val homeDeferred = async { viewModel.newsUseCase.fetchMyPlace(MyPlaceType.HOME) }
            val officeDeferred = async { viewModel.newsUseCase.fetchMyPlace(MyPlaceType.OFFICE) }
            val commuterDeferred = async { viewModel.accountStatusUseCase.fetchGaldeBexListOrFromCache() }
            Triple(homeDeferred.await(), officeDeferred.await(), commuterDeferred.await())
        }
        // 取得結果を処理する
        val myHome = (home?.getValueOrNull() as? HomeOfficeGetResponse.Registered)?.value
        val myOffice = (office?.getValueOrNull() as? HomeOfficeGetResponse.Registered)?.value
        val isRegisteredMyHome = myHome?.location?.existValue() == true
        val isRegisteredOfficeSchool = myOffice?.location?.existValue() == true
        // True only if some entry has pass info. An empty list, a failed result or a skipped fetch
        // gives false.
        val isRegisteredGaldeBex = commuterResp?.getValueOrNull()?.any { it.passInfo != null } == true
        val shouldShowPremiumIcon = viewModel.accountRepository.repository.shouldShowPremiumIcon(member)
        viewModel.mutableNewsState.value = MyInfoSectionUiModel(
            myHome,
            myOffice,
            isRegisteredMyHome,
            isRegisteredOfficeSchool,
            isRegisteredGaldeBex,
            member,
            shouldShowPremiumIcon
        )
    }
}
