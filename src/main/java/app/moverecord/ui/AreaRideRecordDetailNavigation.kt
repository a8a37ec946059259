/*
 * Builds the directions to the ride record detail screen for one company and link. invoke
 * assembles the detail input from the company name, the link, the fragment's achievement input
 * with its list replaced, and the current bottom sheet state.
 */
package app.moverecord.ui

import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompanyLink
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordDetailInputArg

/**
 * 選択された路線の乗車記録詳細画面への遷移先を作る。
 */
class AreaRideRecordDetailNavigation(
    private val company: TransportationCompany,
    private val link: TransportationCompanyLink,
    private val fragment: AreaRideRecordListFragment,
    private val achievements: List<MyMoveAchievementData>
) : (AreaRideRecordDetailNavDirections.Companion) -> NavDirections {
    /**
     * The directions parameter is not used, so the result depends only on the constructor values
     * and on fragment state at the moment of the call.
     */
    override fun invoke(directions: AreaRideRecordDetailNavDirections.Companion): NavDirections {
        return AreaRideRecordDetailNavDirections.ToAreaRideRecordDetail(
            AreaRideRecordDetailInputArg(
                companyName = company.name,
                link = link,
                achievement = fragment.argsViewModel.input.achievement.copy(achievements = achievements),
                bottomSheetState = fragment.mainViewModel.bottomSheetState.value
            )
        )
    }
}
