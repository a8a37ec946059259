/*
 * Turns marker clicks into the transfer data carried by each TransferMarker. Collecting it
 * collects the upstream through a collector that casts every marker and emits its transferData,
 * giving one output per input with no filtering.
 */
package app.map2

import app.map4.MarkerData
import app.map.marker.MapMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapmarker2.TransferMarker

/**
 * 概要: 区間マーカーのクリックイベントを、マーカーが持つ区間データに変換するFlow。
 * 提供: 区間マーカーに対応する区間データ。
 */
class SectionMarkerClickMapFlow(
    val upstream: Flow<MapMarker>
) : Flow<MarkerData.RouteSectionTransferMarkerData> {
    /**
     * 概要: Flowを実行し、区間マーカーのクリックイベントを区間データに変換して下流に通知する。
     * 入力: FlowCollector → 区間データのコレクション
     * 提供: 区間マーカーの区間データ
     */
    override suspend fun collect(collector: FlowCollector<MarkerData.RouteSectionTransferMarkerData>) {
        upstream.collect(SectionMarkerMapCollector(collector))
    }

    /**
     * 概要: クリックされた区間マーカーから区間データを取り出し、下流に転送するコレクター。
     */
    class SectionMarkerMapCollector(
        val collector: FlowCollector<MarkerData.RouteSectionTransferMarkerData>
    ) : FlowCollector<MapMarker> {
        /**
         * Upstream must emit only TransferMarker values. Any other marker makes the cast throw
         * ClassCastException, which ends the collection.
         */
        override suspend fun emit(value: MapMarker) {
            // 下流へ伝搬。
            val markerData = (value as TransferMarker).transferData
            collector.emit(markerData)
        }
    }
}
