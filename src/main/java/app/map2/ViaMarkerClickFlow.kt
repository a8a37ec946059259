/*
 * Filters a stream of marker clicks down to ViaMarker instances by wrapping the downstream
 * collector in a type-checking collector. Nothing is converted, and markers of other types are
 * dropped without notice.
 */
package app.map2

import app.map.marker.MapMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapmarker2.ViaMarker

/**
 * 概要: 地図上の経由地マーカークリックイベントを検出するフロー。
 * 地図上でユーザーが経由地マーカーをタップした際のイベントのみを抽出して下流に通知する。
 * 提供: 経由地マーカーのクリックイベント
 */
class ViaMarkerClickFlow(
    val upstream: Flow<MapMarker>,
) : Flow<ViaMarker> {
    /**
     * 概要: Flowを実行し、経由地マーカーのクリックイベントのみを検出する。
     * 入力: FlowCollector → 経由地マーカーのクリックイベントのコレクション
     * 提供: 経由地マーカーのクリックイベント
     */
    override suspend fun collect(collector: FlowCollector<ViaMarker>) {
        upstream.collect(ViaMarkerFilterCollector(collector))
    }

    /**
     * 概要: マーカークリックイベントを経由地マーカーのみにフィルタリングし、下流に転送するコレクター。
     */
    class ViaMarkerFilterCollector(
        val collector: FlowCollector<ViaMarker>,
    ) : FlowCollector<MapMarker> {
        override suspend fun emit(value: MapMarker) {
            // The smart cast after the is check lets the marker be emitted as ViaMarker without an
            // explicit cast.
            if (value is ViaMarker) {
                collector.emit(value)
            }
        }
    }
}
