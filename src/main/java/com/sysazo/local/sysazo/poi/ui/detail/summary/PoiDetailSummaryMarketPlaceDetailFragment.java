/*
 * Shows market place detail information through a data-bound layout. The constructor sets up a
 * lazy view model from this package's provider classes, scoped to the fragment and built from its
 * viewModelFactory and the input navigation argument. onViewCreated sets the action bar subtitle
 * from the input's toolbar title, then gives the binding the view lifecycle owner and the view
 * model.
 */
package com.sysazo.local.sysazo.poi.ui.detail.summary;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import app.binding.DetailInfoBinding;

import app.common.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import congestion.ui.CongestionMarker;

import poi.detail.summary.MarketPlaceDetailViewModel;
import poi.detail.summary.PoiDetailSummaryMarketPlaceDetailFragmentArgs;
import poi.detail.summary.PoiDetailSummaryMarketPlaceDetailFragmentBase;

import app.combine.FragmentDialogs;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class PoiDetailSummaryMarketPlaceDetailFragment extends PoiDetailSummaryMarketPlaceDetailFragmentBase implements CongestionMarker {

    /**
     * Read by MarketPlaceViewModelFactoryProvider only when the view model is first created;
     * nothing in this class assigns it.
     */
    public MarketPlaceDetailViewModel.MarketPlaceDetailViewModelFactory viewModelFactory;

    /**
     * Parses the navigation args from the arguments Bundle on first read and keeps the result.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PoiDetailSummaryMarketPlaceDetailFragmentArgs.class), new MarketPlaceArgumentsProvider(this));

    /**
     * Bound with CreateMethod.BIND to the view the fragment already inflated, so it is only usable
     * while that view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DetailInfoBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public final ViewModelLazy viewModelDelegate;

    /**
     * Passed to bindingDelegate.getValue; only index 0 is used.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(PoiDetailSummaryMarketPlaceDetailFragment.class, "binding",
                    "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailSummaryMarketPlaceDetailBinding;", 0))
    };

    public PoiDetailSummaryMarketPlaceDetailFragment() {
        super(R.layout.poi_fragment_detail_summary_market_place_detail);
        MarketPlaceDetailViewModel.Companion companion = MarketPlaceDetailViewModel.Companion;
        MarketPlaceViewModelFactoryProvider factoryProvider = new MarketPlaceViewModelFactoryProvider(companion, this);
        MarketPlaceFragmentProvider fragmentProvider = new MarketPlaceFragmentProvider(this);
        // One owner Lazy feeds both the store and the creation extras providers, so they agree on
        // the owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MarketPlaceViewModelOwnerProvider(fragmentProvider));
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MarketPlaceDetailViewModel.class),
                new MarketPlaceViewModelStoreProvider(ownerLazy),
                new MarketPlaceCreationExtrasProvider(ownerLazy),
                factoryProvider
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the first read of argsLazy in this method, so the args are parsed here if
        // nothing read them earlier.
        FragmentDialogs.setActionBarSubtitle(this, ((PoiDetailSummaryMarketPlaceDetailFragmentArgs) this.argsLazy.getValue()).input.getToolbarTitle());
        MarketPlaceDetailViewModel viewModel = (MarketPlaceDetailViewModel) this.viewModelDelegate.getValue();
        DetailInfoBinding binding = (DetailInfoBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
        // Setting the view lifecycle owner lets the binding observe LiveData and stop observing
        // when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
    }

}
