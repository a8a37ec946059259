package poi.detail.summary;

import com.sysazo.local.sysazo.poi.ui.detail.summary.PoiDetailSummaryMarketPlaceDetailFragment;

/**
 * Callback that receives the fragment asking for a market place detail.
 */
public interface MarketPlaceDetailCallback {
    void onMarketPlaceDetailRequested(PoiDetailSummaryMarketPlaceDetailFragment fragment);
}
