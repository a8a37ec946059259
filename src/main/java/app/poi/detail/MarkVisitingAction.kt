/*
 * Wraps a visit as a no-argument callback that asks the view model to mark that visit as visited.
 */
package app.poi.detail

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo

/**
 * 訪問済みへの切り替えを実行します.
 */
internal class MarkVisitingAction(
    private val viewModel: PoiDetailViewModel,
    private val memo: SydaTraVisitingWithoutMemo,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.switchSydaTraIsVisited(memo, isVisited = true)
    }
}
