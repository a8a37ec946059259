/*
 * Builds a MarketPlaceDetailViewModel from its input alone. The factory holds no state and needs
 * no component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailMarketPlaceDetailInputArg;

import poi.detail.summary.MarketPlaceDetailViewModel;

public final class PoiDetailMarketPlaceDetailViewModelFactory
        implements MarketPlaceDetailViewModel.MarketPlaceDetailViewModelFactory {
    @Override // poi.detail.summary.MarketPlaceDetailViewModel.MarketPlaceDetailViewModelFactory
    public final MarketPlaceDetailViewModel create(PoiDetailMarketPlaceDetailInputArg arg) {
        // Each call returns a new view model, with the argument passed on unchanged.
        return new MarketPlaceDetailViewModel(arg);
    }
}
