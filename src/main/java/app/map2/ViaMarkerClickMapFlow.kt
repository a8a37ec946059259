/*
 * Turns marker clicks into the via data carried by each ViaMarker. It emits one viaData value per
 * upstream marker through a wrapping collector created for each collect call.
 */
package app.map2

import app.map4.MarkerData
import app.map.marker.MapMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapmarker2.ViaMarker

/**
 * 概要: 経由地マーカーのクリックイベントを、マーカーが持つ経由地データに変換するフロー。
 * ViaMarkerのviaDataを下流に通知する。
 * 提供: 経由地マーカーに対応する経由地データ
 */
class ViaMarkerClickMapFlow(
    val upstream: Flow<MapMarker>,
) : Flow<MarkerData.ViaMarkerData> {
    /**
     * 概要: Flowを実行し、経由地マーカークリックイベントを経由地データに変換して下流に通知する。
     * 入力: FlowCollector → 経由地データのコレクション
     * 提供: 経由地マーカーに対応する経由地データ
     */
    override suspend fun collect(collector: FlowCollector<MarkerData.ViaMarkerData>) {
        upstream.collect(ViaMarkerMapCollector(collector))
    }

    /**
     * 概要: クリックされた経由地マーカーから経由地データを取り出し、下流に転送するコレクター。
     */
    class ViaMarkerMapCollector(
        val collector: FlowCollector<MarkerData.ViaMarkerData>,
    ) : FlowCollector<MapMarker> {
        override suspend fun emit(value: MapMarker) {
            // Upstream must emit only ViaMarker values. Any other marker makes this cast throw
            // ClassCastException, which ends the collection.
            val markerData = (value as ViaMarker).viaData
            collector.emit(markerData)
        }
    }
}
