package poi.detail.summary;

import com.sysazo.local.sysazo.poi.ui.detail.summary.PoiDetailSummaryMarketPlaceDetailFragment;

/**
 * Injector for the market place detail fragment, implemented by the fragment component.
 */
public interface MarketPlaceDetailCallback {
    void injectPoiDetailSummaryMarketPlaceDetailFragment(PoiDetailSummaryMarketPlaceDetailFragment fragment);
}
