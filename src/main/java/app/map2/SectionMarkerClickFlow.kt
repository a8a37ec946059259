/*
 * Filters a stream of marker clicks down to TransferMarker instances. Collecting it collects the
 * upstream through a wrapper collector that forwards matching markers and drops the rest, so each
 * collect call starts its own collection of the upstream.
 */
package app.map2

import app.map.marker.MapMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapmarker2.TransferMarker

/**
 * 概要: 地図上の区間マーカークリックイベントを検出するFlow。
 * マーカークリック全体のFlowから、区間マーカー（TransferMarker）のクリックのみを抽出する。
 * 提供: 区間マーカーのクリックイベント。
 */
class SectionMarkerClickFlow(
    val upstream: Flow<MapMarker>
) : Flow<TransferMarker> {
    /**
     * 概要: Flowを実行し、区間マーカーのクリックイベントのみを検出する。
     * 入力: FlowCollector → 区間マーカーのクリックイベントのコレクション
     * 提供: 区間マーカーのクリックイベント
     */
    override suspend fun collect(collector: FlowCollector<TransferMarker>) {
        upstream.collect(SectionMarkerFilterCollector(collector))
    }

    /**
     * 概要: マーカークリックイベントを区間マーカーのみにフィルタリングし、下流に転送するコレクター。
     */
    class SectionMarkerFilterCollector(
        val collector: FlowCollector<TransferMarker>
    ) : FlowCollector<MapMarker> {
        /**
         * Runs in the upstream's emitting coroutine, so a downstream exception or cancellation
         * also ends the upstream collection.
         */
        override suspend fun emit(value: MapMarker) {
            // マーカーが区間マーカーの場合のみ下流に通知。
            if (value is TransferMarker) {
                collector.emit(value)
            }
        }
    }
}
