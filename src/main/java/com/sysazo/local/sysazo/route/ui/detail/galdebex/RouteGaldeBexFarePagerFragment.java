/*
 * Shows commuter fares in a tabbed ViewPager2 whose adapter is built from the navigation input.
 * Its view model is created from that input plus an externally assigned factory. The constructor
 * links the Function0 providers of this package into ViewModelLazy: the fragment owns the store,
 * one shared lazy supplies store and creation extras, and ViewModelFactoryLambda reads the
 * arguments through navArgsOf. onViewCreated then binds the layout, sets the pager adapter,
 * attaches the tabs and routes view model events to GaldeBexActionHandler. Results go out through
 * FragmentValueSender helpers, with GaldeBexNavDirections as the directions object.
 */
package com.sysazo.local.sysazo.route.ui.detail.galdebex;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;

import app.databinding.RouteTabBinding;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function1;

import congestion.ui.CongestionMarker;
import congestion.ui.UiMarker;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.galdebex.nav.CommuterFarePagerAdapter;
import app.galdebex.nav.GaldeBexActionHandler;
import app.galdebex.nav.GaldeBexFarePagerBaseFragment;
import app.galdebex.nav.GaldeBexNavDirections;
import app.galdebex.nav.GaldeBexTabListener;
import app.galdebex.nav.FareTabConfigurator;
import app.galdebex.nav.RouteGaldeBexFarePagerArgs;
import app.galdebex.nav.RouteGaldeBexFarePagerViewModel;

import app.fragment.result.FragmentValueSender;

import app.combine.FlowExtKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavOptions;

public final class RouteGaldeBexFarePagerFragment extends GaldeBexFarePagerBaseFragment implements FragmentValueSender, UiMarker, CongestionMarker {

    /**
     * Not assigned here. If it is still null on the first getViewModel call,
     * ViewModelFactoryLambda throws UninitializedPropertyAccessException.
     */
    public RouteGaldeBexFarePagerViewModel.RouteGaldeBexViewModelFactory viewModelFactory;

    /**
     * Kept so getDirections can return the GaldeBexNavDirections companion.
     */
    public final GaldeBexNavDirections.Companion galdeBexCompanion;
    public final NavArgsLazy<RouteGaldeBexFarePagerArgs> navArgs;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;
    /**
     * Index 0 is the binding property reference that getBinding passes to the delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl kPropertyReference = new PropertyReference1Impl(RouteGaldeBexFarePagerFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentGaldeBexFarePagerBinding;", 0);
        Reflection.property1(kPropertyReference);
        kPropertyArr[0] = kPropertyReference;
        delegatedProperties = kPropertyArr;
    }

    public RouteGaldeBexFarePagerFragment() {
        super(R.layout.route_fragment_commuter_pass_fare_pager);
        this.galdeBexCompanion = GaldeBexNavDirections.Companion;
        // Arguments are parsed lazily. ArgumentsProvider throws IllegalStateException if the
        // fragment was created without a Bundle.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RouteGaldeBexFarePagerArgs.class), new ArgumentsProvider(this));
        RouteGaldeBexFarePagerViewModel.Companion companion = RouteGaldeBexFarePagerViewModel.Companion;
        ViewModelFactoryLambda factoryLambda = new ViewModelFactoryLambda(companion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE has no locking, so the owner must be resolved on one thread. Sharing this lazy
        // keeps store and creation extras on the same owner.
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // The factory from factoryLambda creates a view model only when this fragment's store
        // lacks one. The navigation input therefore shapes only the first instance in that store.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteGaldeBexFarePagerViewModel.class), new ViewModelStoreProvider(viewModelOwner), new CreationExtrasProvider(viewModelOwner), factoryLambda);
        // CreateMethod.BIND makes the delegate bind the fragment's existing view rather than
        // inflate a new one.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteTabBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The first getViewModel call creates the view model, so viewModelFactory and the
        // arguments must be ready here.
        getBinding().setViewModel(getViewModel());
        // The adapter is set before the mediator attaches, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        getBinding().pager.setAdapter(new CommuterFarePagerAdapter(this, navArgs.getValue().input.getCommuterFare()));
        new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, new FareTabConfigurator(this, 0)).attach();
        getBinding().tabLayout.addOnTabSelectedListener(new GaldeBexTabListener(this));
        // Events are observed with the view lifecycle and handled by GaldeBexActionHandler.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new GaldeBexActionHandler(this));
    }

    /**
     * Accessor that ViewModelFactoryLambda uses. The first call parses the arguments.
     */
    public static final RouteGaldeBexFarePagerArgs navArgsOf(RouteGaldeBexFarePagerFragment fragment) {
        return fragment.navArgs.getValue();
    }

    @Override
    public void sendToRequestCode(Fragment fragment, int id, boolean flag, Function1 builder) {
        // Passes this fragment as the sender, with the target, id, flag and builder, to
        // sendWithRequestCode.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, id, flag, builder);
    }

    @Override
    public void sendWithOptions(Fragment fragment, NavOptions target, Function1 builder) {
        // Delegates to sendIfAllowed, with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, target, builder);
    }

    @Override
    public List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public Object getDirections(){
        return this.galdeBexCompanion;
    }


    /**
     * Each call reads the delegate with delegatedProperties[0]. It binds the fragment's view, so
     * it needs that view to exist.
     */
    public final RouteTabBinding getBinding() {
        return (RouteTabBinding) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * The first call runs the provider chain and creates or retrieves the view model from this
     * fragment's store.
     */
    public final RouteGaldeBexFarePagerViewModel getViewModel() {
        return (RouteGaldeBexFarePagerViewModel)viewModel.getValue();
    }
}
