package sydelia

import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils.formatZonedDateTime
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

/**乗り換え案内カスタマイズログの送信.
 *
 * @param viewModel 停車駅画面のビューモデル.
 */
internal suspend fun summarizeOriginalRoute(viewModel: SydeLiaViewModel) {
    // カスタムルート作成時のイベント送信.
    viewModel.run {
        // The first section must be a PointSection with a non-null departureTime. An empty list, another
        // section type or a null time throws here, and then no event is sent.
        val arriveTime = creatingRouteState.value.first().run {
            val pointSection = this as? OriginalRouteSection.PointSection
                ?: throw IllegalArgumentException(
                    "Cast failed ${this?.let { it::class.qualifiedName } ?: "null"} to ${OriginalRouteSection.PointSection::class}"
                )
            requireNotNull(pointSection.departureTime)
        }
        val arriveTimeText = formatZonedDateTime(arriveTime, DateFormatPattern.yyyyMMdd)

        // Only Transport move sections are counted, so a route with two Transport sections reports
        // 2.
        val transferCount: Int =
            creatingRouteState.value.filterIsInstance<OriginalRouteSection.MoveSection.Transport>().size

        originalRouteRepository.sendContentsEvent(
            ContentsEvent.CustomRouteSummary(arriveTimeText, transferCount)
        )
    }
}
