/*
 * Creates the view model factory for the market place detail screen from the fragment's
 * viewModelFactory and the input argument parsed from its navigation args. Both are read when
 * invoke runs, which happens when the view model is first requested, so the arguments Bundle must
 * exist by then or the args provider throws.
 */
package com.sysazo.local.sysazo.poi.ui.detail.summary;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailMarketPlaceDetailInputArg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import poi.detail.summary.MarketPlaceDetailViewModel;
import poi.detail.summary.PoiDetailSummaryMarketPlaceDetailFragmentArgs;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class MarketPlaceViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory $this_factory;
    public final PoiDetailSummaryMarketPlaceDetailFragment this$0;

    public MarketPlaceViewModelFactoryProvider(AssistedViewModelFactory factory, PoiDetailSummaryMarketPlaceDetailFragment fragment) {
        super(0);
        $this_factory = factory;
        this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        AssistedViewModelFactory assistedViewModelFactory = $this_factory;
        MarketPlaceDetailViewModel.MarketPlaceDetailViewModelFactory viewModelFactory = this$0.viewModelFactory;
        // Reads argsLazy directly; if nothing has read it yet, this parses the arguments Bundle.
        PoiDetailMarketPlaceDetailInputArg input = ((PoiDetailSummaryMarketPlaceDetailFragmentArgs) this$0.argsLazy.getValue()).input;
        return assistedViewModelFactory.create(viewModelFactory, input);
    }
}
