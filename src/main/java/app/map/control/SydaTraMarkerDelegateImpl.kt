/*
 * Once the map is ready, loads customer summaries in the given scope and puts them on the marker
 * layer, but only for members whose state passes isProMap. The isCustomer flag picks whether the
 * list goes in as active or inactive markers.
 */
package app.map.control

import app.map2.MapMarkerUseCase
import app.repository2.SydaTraRepository
import app.usecase.MemberStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

class SydaTraMarkerDelegateImpl(
    private val markerRepository: SydaTraRepository,
    private val markerLayer: MapMarkerUseCase,
    private val userStore: MemberStateUseCase,
) : MapReadyCallback {

    override fun onMapReady(isCustomer: Boolean, scope: CoroutineScope) {

        scope.launch {
            // 条件を満たさない場合は何もしない
            if (!userStore.fetchMemberState().isProMap()) return@launch

            // 表示させたい訪問済みマーカーを取得し地図へセットする
            markerRepository.getCustomerSummaries().getValueOrNull()?.let {

                // One timestamp is read and used as the judgement time for the whole list.
                val currentDateTime = LocalDateTime.now()
                // Customers get the markers as active, others as inactive.
                if (isCustomer) {
                    markerLayer.updateCustomerMarkers(activeSummaryList = it, dateJudgementTime = currentDateTime)
                } else {
                    markerLayer.updateCustomerMarkers(inactiveSummaryList = it, dateJudgementTime = currentDateTime)
                }
            }
        }
    }
}
