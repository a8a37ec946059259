package com.sysazo.local.sysazo.poi.ui.detail.weather;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.m_2;

import adapter.CustomerListAdapterCallback;

import app.common.c_2;

import app.binding.PoiDetailBinding2;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import coroutines.d0_2;

import app.combine.FlowExtKt;

import h20.f;

import java.util.Objects;

import navigation.g_2;

import congestion.ui.CongestionMarker;

import t20.s_2;
import t20.z_2;

import viewbinding.ViewBindingDelegates;
import viewbinding.ViewBindingDelegates.ViewBindingProperty;

import app.weatherdetail.LocationPermissionRequestAction;
import app.weatherdetail.ObserveEventFlow;
import app.weatherdetail.WeatherDetailFragmentArgs;
import app.weatherdetail.WeatherDetailFragmentBase;
import app.weatherdetail.WeatherDetailRetryAction;
import app.weatherdetail.WeatherDetailViewModel;
import app.weatherdetail.WeatherDetailViewModel.WeatherDetailViewModelFactoryContract;
import app.weatherdetail.WeatherListUpdateAction;

import z20.j_2;

/**
 * Weather detail screen. Its own view model is built from the navigation input. The location
 * settings view model is wired through the Activity* getters instead.
 */
public final class WeatherDetailFragment extends WeatherDetailFragmentBase implements CongestionMarker {
    public static final j_2<Object>[] bindingProperties;
    public final ViewBindingProperty bindingDelegate;
    public final c1_2 locationSettingViewModel;
    public final g_2 navArgsLazy;
    /**
     * Must be assigned before weatherViewModel is first read, or ViewModelFactoryCreator throws.
     */
    public WeatherDetailViewModelFactoryContract viewModelFactory;
    public final c1_2 weatherViewModel;

    static {
        // Holds a single property descriptor. getBinding reads index 0, so the array and that
        // index must stay in step.
        j_2[] properties = new j_2[1];
        s_2 bindingProperty = new s_2(WeatherDetailFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentWeatherDetailBinding;");
        Objects.requireNonNull(z_2.a);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    public final WeatherDetailViewModel getViewModel() {
        return (WeatherDetailViewModel) this.weatherViewModel.getValue();
    }

    public WeatherDetailFragment() {
        super(R.layout.poi_fragment_weather_detail);
        OwnerFragmentGetter ownerProvider = new OwnerFragmentGetter(this);
        f ownerLazy = c_2.j(3, new StoreOwnerGetter(ownerProvider));
        // Only getters are passed, so constructing the fragment reads no store, extras, factory or
        // arguments.
        this.weatherViewModel = (c1_2) o0_2.e(this, z_2.a(WeatherDetailViewModel.class), new OwnerViewModelStoreGetter(ownerLazy), new OwnerCreationExtrasGetter(ownerLazy), new ViewModelFactoryCreator(WeatherDetailViewModel.Companion, this));
        this.navArgsLazy = new g_2<>(z_2.a(WeatherDetailFragmentArgs.class), new ArgumentsGetter(this));
        this.bindingDelegate = (ViewBindingProperty) ViewBindingDelegates.viewBinding(this);
        // Uses the Activity* getters, not the Owner* getters that weatherViewModel uses.
        this.locationSettingViewModel = (c1_2) o0_2.e(this, z_2.a(LocationSettingViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityCreationExtrasGetter(this), new ActivityViewModelFactoryGetter(this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle state) {
        d0_2.S(view, "view");
        super.onViewCreated(view, state);
        FlowExtKt.observeInViewLifecycle(getViewModel().errorEventsFlow, this, new LocationPermissionRequestAction(this));
        FlowExtKt.observeInViewLifecycle(new ObserveEventFlow(((LocationSettingViewModel) this.locationSettingViewModel.getValue()).settingResults), this, new WeatherDetailRetryAction(this));
        // Observed with the view lifecycle owner, so the observer follows the view rather than the
        // fragment instance.
        getViewModel().weatherLiveData.f(getViewLifecycleOwner(), new m_2(this, 4));
        CustomerListAdapterCallback dailyListAdapter = new CustomerListAdapterCallback();
        // Both adapters are attached before weatherStateFlow is observed, because
        // WeatherListUpdateAction receives these same instances.
        getBinding().dailyRecycler.setAdapter(dailyListAdapter);
        CustomerListAdapterCallback weeklyListAdapter = new CustomerListAdapterCallback();
        getBinding().weeklyRecycler.setAdapter(weeklyListAdapter);
        FlowExtKt.observeInViewLifecycle(getViewModel().weatherStateFlow, this, new WeatherListUpdateAction(dailyListAdapter, weeklyListAdapter));
        getBinding().setViewModel(getViewModel());
    }

    public final PoiDetailBinding2 getBinding() {
        return (PoiDetailBinding2) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }
}
