package app.init

import com.adjust.sdk.AdjustAttribution

/**
 * Adjustのアトリビューション情報を保存する
 */
class AdjustAttributionSetup(
    private val attribution: AdjustAttribution,
    private val trackerHolder: AdjustInitializer
) {

    /**
     * アトリビューションの各値をデータソースに保存する
     * adid 以外は値がある場合のみ保存する
     */
    suspend fun track() {
        // Each optional attribution field goes to its own data-source method only when non-null; a
        // null field leaves that method uncalled.
        attribution.network?.let { trackerHolder.adjustDataSource.onBannerShown(it) }
        attribution.trackerName?.let { trackerHolder.adjustDataSource.onFocused(it) }
        attribution.campaign?.let { trackerHolder.adjustDataSource.onOpened(it) }
        attribution.adgroup?.let { trackerHolder.adjustDataSource.onQueued(it) }
        attribution.creative?.let { trackerHolder.adjustDataSource.onScreenChanged(it) }
        // adid has no null check, so onViewed runs on every track call, after the optional fields.
        trackerHolder.adjustDataSource.onViewed(attribution.adid)
    }
}
