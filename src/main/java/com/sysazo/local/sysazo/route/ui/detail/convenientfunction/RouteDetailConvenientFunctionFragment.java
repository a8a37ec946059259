/*
 * Shows the convenient-function screen of a route detail, binding its layout to a
 * ConvenientFunctionViewModel and handing the view model's actions to ActionObserver. The
 * constructor only builds lazies: navigation arguments through ArgumentsProvider, the view
 * binding, and the view model through ViewModelStoreProvider, CreationExtrasProvider and
 * ViewModelFactoryCreator, which share one owner Lazy that resolves to this fragment. Nothing is
 * created until onViewCreated first reads the view model, and by then viewModelFactory must
 * already be assigned. Sending results to other fragments goes through FragmentKeyedSender
 * helpers.
 */
package com.sysazo.local.sysazo.route.ui.detail.convenientfunction;

import app.util.UtilsKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.sysazo.local.sysazo.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.combine.FlowExtKt;

import app.databinding.RoutePoiInputBinding;

import app.fragment.result.FragmentKeyedSender;

import app.route.detail2.ActionObserver;
import app.route.detail2.ConvenientFunctionFragmentArgs;
import app.route.detail2.ConvenientFunctionMenu;
import app.route.detail2.ConvenientFunctionViewModel;
import app.route.detail2.HiltFragment;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import congestion.ui.CongestionMarker;

import kotlin.reflect.KProperty;

import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class RouteDetailConvenientFunctionFragment extends HiltFragment implements CongestionMarker, FragmentKeyedSender {
    /**
     * Index 0 is the binding property, used as the key each time the binding delegate is read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final ViewBindingProperty binding;
    public final NavArgsLazy navArgs;

    /**
     * Must be assigned before the view model is first read; while it is null,
     * ViewModelFactoryCreator throws an uninitialized-property exception.
     */
    public ConvenientFunctionViewModel.ViewModelFactory viewModelFactory;
    public final ViewModelLazy viewModel;

    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(RouteDetailConvenientFunctionFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailConvenientFunctionBinding;", 0);
        Reflection.property1(bindingReference);
        $$delegatedProperties = new KProperty[]{bindingReference};
    }

    public RouteDetailConvenientFunctionFragment() {
        super(R.layout.route_fragment_route_detail_convenient_function);
        this.navArgs = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConvenientFunctionFragmentArgs.class), new ArgumentsProvider(this));
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RoutePoiInputBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
        ViewModelFactoryCreator viewModelFactoryCreator = new ViewModelFactoryCreator(ConvenientFunctionViewModel.Companion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Resolved once without synchronization and shared by the store and extras providers, so
        // both see the same owner.
        Lazy lazyByMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // Creation waits for the first getValue: the store comes from the owner, and the factory
        // from ViewModelFactoryCreator, which reads navArgs only then.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConvenientFunctionViewModel.class), new ViewModelStoreProvider(lazyByMode), new CreationExtrasProvider(lazyByMode), viewModelFactoryCreator);
    }

    /**
     * The first call creates the view model through the lazy chain; later calls return the
     * instance the lazy already holds.
     */
    public final ConvenientFunctionViewModel getViewModel() {
        return (ConvenientFunctionViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((RoutePoiInputBinding) this.binding.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // Without a route, nothing is observed and the view model is not bound to the layout;
        // UtilsKt.hasBackStackEntries is called instead.
        if (!getViewModel().hasRoute) {
            UtilsKt.hasBackStackEntries(this);
        } else {
            // Actions are observed through observeInViewLifecycle with this fragment, and each one
            // is handled by a new ActionObserver tied to it.
            FlowExtKt.observeInViewLifecycle(getViewModel().actions, this, new ActionObserver(this));
            ((RoutePoiInputBinding) this.binding.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
        }
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object convenientFunctionMenu, Integer num, String str) {
        // The menu argument is cast to ConvenientFunctionMenu, so passing any other type throws
        // ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (ConvenientFunctionMenu) convenientFunctionMenu, num, str);
    }

    @Override
    public final void sendResult(Fragment fragment, Object convenientFunctionMenu, Integer num, boolean flag, String str) {
        // Unlike sendResultWithKey, this uses sendWithLifecycle and passes only the target
        // fragment, not this one, along with the flag.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (ConvenientFunctionMenu) convenientFunctionMenu, num, flag, str);
    }
}
