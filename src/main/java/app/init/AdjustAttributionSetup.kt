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
        attribution.network?.let { trackerHolder.adjustDataSource.saveNetwork(it) }
        attribution.trackerName?.let { trackerHolder.adjustDataSource.saveTrackerName(it) }
        attribution.campaign?.let { trackerHolder.adjustDataSource.saveCampaign(it) }
        attribution.adgroup?.let { trackerHolder.adjustDataSource.saveAdgroup(it) }
        attribution.creative?.let { trackerHolder.adjustDataSource.saveCreative(it) }
        // adid is saved without a null check, unlike the fields above, which are skipped when
        // null.
        trackerHolder.adjustDataSource.saveAdid(attribution.adid)
    }
}
