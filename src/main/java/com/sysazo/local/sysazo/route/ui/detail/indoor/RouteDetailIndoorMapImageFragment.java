/*
 * Shows a station's indoor map images as tabbed pages. The navigation arguments carry the station
 * map, whose URL list feeds a pager that a tab layout mirrors, and the station name, which fills
 * the action-bar subtitle. A view model is built from the assigned factory component and the same
 * station map and kept in this fragment's own ViewModelStore; it emits events that open a web view
 * and is bound into the layout. Arguments, binding and view model are each resolved on first read,
 * so arguments and the view must exist before use.
 */
package com.sysazo.local.sysazo.route.ui.detail.indoor;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager.widget.ViewPager;

import com.sysazo.local.sysazo.R;

import app.databinding.TabsPagerBinding;

import app.fragment.result.FragmentValueSender;

import app.routedetail.indoor.OpenWebViewLambda;
import app.routedetail.indoor.RouteDetailIndoorMapArgsHolder;
import app.routedetail.indoor.RouteDetailIndoorMapBaseFragment;
import app.routedetail.indoor.RouteDetailIndoorMapImageFragmentArgs;
import app.routedetail.indoor.RouteDetailIndoorMapImagePagerAdapter;
import app.routedetail.indoor.RouteDetailIndoorMapViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


import androidx.navigation.NavOptions;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.text.UiText;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;

import congestion.ui.CongestionMarker;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class RouteDetailIndoorMapImageFragment extends RouteDetailIndoorMapBaseFragment implements FragmentValueSender, CongestionMarker {

    // Property metadata handed to the binding delegate.
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * The view model creator reads this field when the view model is first requested, so it must
     * be assigned before then.
     */
    public RouteDetailIndoorMapViewModel.RouteDetailIndoorMapViewModelFactoryComponent viewModelFactory;

    public final RouteDetailIndoorMapArgsHolder.RouteDetailIndoorMapArgsHolderCompanion navigationKey = RouteDetailIndoorMapArgsHolder.Companion;

    /**
     * Parsed navigation arguments, read from the Bundle that the ArgumentsProvider supplies;
     * reading them throws IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy stationViewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RouteDetailIndoorMapImageFragmentArgs.class), new RouteDetailIndoorMapImageFragment$ArgumentsProvider(this));

    /**
     * Binds TabsPagerBinding to the fragment's existing view (CreateMethod.BIND), so it is usable
     * only while that view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TabsPagerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Assigned in the constructor; each getValue() returns the instance held in the ViewModelStore
     * and creates it on the first call.
     */
    public final ViewModelLazy mapViewModel;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(RouteDetailIndoorMapImageFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailIndoorMapImageBinding;", 0);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public final RouteDetailIndoorMapImageFragmentArgs getStationViewModel() {
        return (RouteDetailIndoorMapImageFragmentArgs) stationViewModelDelegate.getValue();
    }

    public final TabsPagerBinding getBinding() {
        return (TabsPagerBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return navigationKey;
    }

    /**
     * Both send methods delegate to FragmentValueSendHelper with this fragment as the sender,
     * passing the other arguments through unchanged.
     */
    @Override
    public final void sendWithOptions(Fragment destination, NavOptions op, Function1 onBefore) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, destination, op, onBefore);
    }

    @Override
    public final void sendToRequestCode(Fragment destination, int requestCode, boolean removeAlways, Function1 onBefore) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, destination, requestCode, removeAlways, onBefore);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pages come from the station map's urlList and are managed by the child fragment manager,
        // so the page fragments belong to this fragment.
        ViewPager viewPager = getBinding().pager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        viewPager.setAdapter(new RouteDetailIndoorMapImagePagerAdapter(childFragmentManager, getStationViewModel().input.getStationMap().urlList));
        // Runs after the adapter is set so the tab layout can create its tabs from the adapter's
        // pages.
        getBinding().tabLayout.setupWithViewPager(getBinding().pager);
        // Events are collected only while the view lifecycle is active and are handled by
        // OpenWebViewLambda. If the view model does not exist yet, this read creates it, which
        // needs viewModelFactory to be set already.
        FlowExtKt.observeInViewLifecycle(((RouteDetailIndoorMapViewModel) mapViewModel.getValue()).event, this, new OpenWebViewLambda(this));
        // Formats the station name from the arguments into the route_detail_indoor_map_image_title
        // string.
        FragmentDialogs.setActionBarSubtitleText(this, UiText.Companion.format(R.string.route_detail_indoor_map_image_title, getStationViewModel().input.getStationName()));
        getBinding().setViewModel((RouteDetailIndoorMapViewModel) mapViewModel.getValue());
    }

    /**
     * Hands the layout resource to the base class and wires the view model lazily. The fragment
     * itself is the owner and supplies both the ViewModelStore and the creation extras, while the
     * creator lambda supplies the instance. The creator's reads of the arguments and the factory
     * therefore happen later, not here.
     */
    public RouteDetailIndoorMapImageFragment() {
        super(R.layout.route_fragment_route_detail_indoor_map_image);
        RouteDetailIndoorMapViewModel.RouteDetailIndoorMapViewModelCompanion companion = RouteDetailIndoorMapViewModel.Companion;
        RouteDetailIndoorMapImageFragment$ViewModelCreator factoryProducer = new RouteDetailIndoorMapImageFragment$ViewModelCreator(companion, this);
        RouteDetailIndoorMapImageFragment$FragmentProvider ownerProducer = new RouteDetailIndoorMapImageFragment$FragmentProvider(this);
        // The owner is resolved once and without synchronization (LazyThreadSafetyMode.NONE), so
        // its first read should come from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RouteDetailIndoorMapImageFragment$ViewModelStoreOwnerProvider(ownerProducer));
        mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteDetailIndoorMapViewModel.class),
                new RouteDetailIndoorMapImageFragment$ViewModelStoreProvider(owner),
                new RouteDetailIndoorMapImageFragment$CreationExtrasProvider(owner), factoryProducer);
    }
}
