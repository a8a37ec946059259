/*
 * Prepares the route search tab when the top screen starts. The saved condition is loaded in a
 * launched job that is not awaited here. The dress lookup and the member refresh run at the same
 * time as deferred values. The search mode is read and adjusted synchronously and the tab is
 * updated, and only then does the setup event wait on both deferred results.
 */
package route.top

import app.ui.RouteSearchModes
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import induction.Induction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class SetupRouteSearchConditionCoroutine(
    private val viewModel: TotalNaviTopViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // 経路設定をロード
        scope.launch {
            viewModel.conditionFlow.value = viewModel.routeSearchConditionUseCase.loadCondition()
        }

        val inductionAsync = scope.async {
            viewModel.dressUseCase.find(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_RENEWAL)
        }

        val memberAsync = scope.async {
            // ユーザのプラン情報を取得する
            val memberState = viewModel.memberStateUseCase.refreshMemberState()
            // Only the free-plan flag from the refreshed state is kept for the event.
            memberState.isFree()
        }
        val routeConditionMode =
            viewModel.routeSearchConditionUseCase.conditionRepository.asConditionReader().getSearchModeSetting()
        val transferMethod =
            viewModel.routeUseSection.value?.transferMethod
        // 判定結果が明示的に false のときだけ TOTALNAVI に戻す
        val routeSearchMode =
            if (RouteSearchModes.isSupportedBy(routeConditionMode, transferMethod) != false) routeConditionMode else RouteSearchMode.TOTALNAVI
        // The tab is updated with the adjusted mode before the event is emitted, and the event
        // carries only the mode's ordinal, so the receiver depends on the enum's constant order.
        viewModel.updateTab(routeSearchMode)
        viewModel.emitEvent(
            TotalNaviTopViewModel.UiEvent.SetupTab(
                routeSearchMode.ordinal,
                inductionAsync.await(),
                memberAsync.await()
            )
        )
    }
}
