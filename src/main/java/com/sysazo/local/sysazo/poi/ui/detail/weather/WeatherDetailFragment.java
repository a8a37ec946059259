/*
 * Weather detail screen with two lists. The constructor only wires lazies: a fragment-scoped
 * WeatherDetailViewModel built through ViewModelFactoryCreator from viewModelFactory and the
 * navigation input, an activity-scoped LocationSettingViewModel, the parsed navigation arguments
 * and a view binding. onViewCreated binds the layout and subscribes, for the view's lifecycle, to
 * the error event flow (to LocationPermissionRequestAction), the location setting results (to
 * WeatherDetailRetryAction), the weather LiveData (toolbar title) and the weather state flow (both
 * lists). Because the weather view model is read in onViewCreated, viewModelFactory must be set by
 * then.
 */
package com.sysazo.local.sysazo.poi.ui.detail.weather;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.xwray.groupie.GroupieAdapter;

import kotlin.LazyKt;

import app.binding.PoiFragmentWeatherDetailBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import androidx.navigation.NavArgsLazy;

import app.combine.FlowExtKt;

import kotlin.Lazy;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;

import congestion.ui.CongestionMarker;

import kotlin.jvm.internal.Reflection;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import app.weatherdetail.LocationPermissionRequestAction;
import app.weatherdetail.ObserveEventFlow;
import app.weatherdetail.WeatherDetailFragmentArgs;
import app.weatherdetail.WeatherDetailFragmentBase;
import app.weatherdetail.WeatherDetailRetryAction;
import app.weatherdetail.WeatherDetailViewModel;
import app.weatherdetail.WeatherDetailViewModel.WeatherDetailViewModelFactoryContract;
import app.weatherdetail.WeatherListUpdateAction;
import app.weatherdetail.WeatherToolbarTitleObserver;

import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class WeatherDetailFragment extends WeatherDetailFragmentBase implements CongestionMarker {
    /**
     * Single KProperty for the binding property, used as the key whenever the binding is read from
     * bindingDelegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final ViewBindingProperty bindingDelegate;
    public final ViewModelLazy locationSettingViewModel;
    public final NavArgsLazy navArgsLazy;
    /**
     * Not assigned in the constructor; if it is still null when the view model is first read,
     * ViewModelFactoryCreator throws UninitializedPropertyAccessException.
     */
    public WeatherDetailViewModelFactoryContract viewModelFactory;
    public final ViewModelLazy weatherViewModel;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WeatherDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentWeatherDetailBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    /**
     * The first call builds the view model through ViewModelFactoryCreator; later calls return the
     * cached instance.
     */
    public final WeatherDetailViewModel getViewModel() {
        return (WeatherDetailViewModel) this.weatherViewModel.getValue();
    }

    public WeatherDetailFragment() {
        super(R.layout.poi_fragment_weather_detail);
        // The owner chain resolves to this fragment, so the weather view model lives in the
        // fragment's own store and uses the fragment's default extras.
        OwnerFragmentGetter ownerProvider = new OwnerFragmentGetter(this);
        // LazyThreadSafetyMode.NONE computes without synchronization; the store getter and the
        // extras getter share this one owner instance.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerGetter(ownerProvider));
        this.weatherViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WeatherDetailViewModel.class), new OwnerViewModelStoreGetter(ownerLazy), new OwnerCreationExtrasGetter(ownerLazy), new ViewModelFactoryCreator(WeatherDetailViewModel.Companion, this));
        // Arguments are parsed on first access, not here, so a missing Bundle fails only when
        // input is first read.
        this.navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WeatherDetailFragmentArgs.class), new ArgumentsGetter(this));
        // CreateMethod.BIND binds to the view already inflated from the layout passed to super
        // instead of inflating a new one.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiFragmentWeatherDetailBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // Store, extras and factory all come from the host activity, so this
        // LocationSettingViewModel is shared with other users in the same activity.
        this.locationSettingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityCreationExtrasGetter(this), new ActivityViewModelFactoryGetter(this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle state) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, state);
        // Lets data-binding expressions observe LiveData for the view's lifecycle rather than the
        // fragment's.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        FlowExtKt.observeInViewLifecycle(getViewModel().getObserveErrorEvent(), this, new LocationPermissionRequestAction(this));
        // Setting results come from the activity-scoped view model, wrapped in ObserveEventFlow
        // before being handed to WeatherDetailRetryAction.
        FlowExtKt.observeInViewLifecycle(new ObserveEventFlow(((LocationSettingViewModel) this.locationSettingViewModel.getValue()).getSettingResults()), this, new WeatherDetailRetryAction(this));
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        getViewModel().getWeatherLiveData().observe(getViewLifecycleOwner(), new WeatherToolbarTitleObserver(this));
        GroupieAdapter dailyListAdapter = new GroupieAdapter();
        // recyclerView1 gets the first adapter and recyclerView2 the second;
        // WeatherListUpdateAction receives them in that same order.
        getBinding().recyclerView1.setAdapter(dailyListAdapter);
        GroupieAdapter weeklyListAdapter = new GroupieAdapter();
        getBinding().recyclerView2.setAdapter(weeklyListAdapter);
        FlowExtKt.observeInViewLifecycle(getViewModel().weatherStateFlow, this, new WeatherListUpdateAction(dailyListAdapter, weeklyListAdapter));
        // Layout expressions read the view model from here; the lifecycle owner set above lets
        // them follow its LiveData.
        getBinding().setViewModel(getViewModel());
    }

    /**
     * Each call goes through the delegate with the KProperty stored at index 0 of
     * bindingProperties.
     */
    public final PoiFragmentWeatherDetailBinding getBinding() {
        return (PoiFragmentWeatherDetailBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }
}
