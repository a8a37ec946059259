/*
 * Shows the free pass setting screen and sends either a FreePass or a keyed unit signal back to
 * the requesting fragment. The constructor wires a lazy view model. One shared lazy owner (this
 * fragment) supplies both its store and its creation extras, and the factory lambda combines the
 * injected viewModelFactory with the navigation args input. onViewCreated first reads the view
 * model, routes its events to an event handler and sets it as the binding's item. For that reason,
 * viewModelFactory and the arguments bundle must be ready before the view is created.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.combine.FlowExtKt;

import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.route.condition.BaseHiltFreePassSettingFragment;
import app.route.condition.FreePassSettingEventHandler;
import app.route.condition.FreePassSettingFragmentArgs;
import app.route.condition.FreePassSettingViewModel;

import congestion.ui.CongestionMarker;

import androidx.navigation.NavArgsLazy;

import app.databinding.RouteItemBaseBinding;

import kotlin.Lazy;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentUnitSender;

import kotlin.jvm.internal.Reflection;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class FreePassSettingFragment extends BaseHiltFreePassSettingFragment implements FragmentKeyedSender, FragmentUnitSender, CongestionMarker {

    /**
     * Wraps the existing view through the binding class's bind method. Reads pass
     * delegatedProperties[0] and need a live view.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteItemBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Parsed from the arguments bundle on first access and cached. It supplies the input to the
     * factory lambda.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(FreePassSettingFragmentArgs.class),
            new FreePassArgumentsLambda(this)
    );

    public final ViewModelLazy viewModel;

    /**
     * Must be assigned before onViewCreated first reads the view model; otherwise the factory
     * lambda throws UninitializedPropertyAccessException.
     */
    public FreePassSettingViewModel.Injector viewModelFactory;

    public FreePassSettingFragment() {
        super(com.sysazo.local.sysazo.R.layout.route_fragment_free_pass_setting);

        FreePassSettingViewModel.Companion factory = FreePassSettingViewModel.Companion;
        FreePassViewModelFactoryLambda viewModelFactoryLambda = new FreePassViewModelFactoryLambda(factory, this);

        FreePassFragmentLambda fragmentLambda = new FreePassFragmentLambda(this);
        // One unsynchronized lazy feeds both the store and extras lambdas, so they share a single
        // owner. Use it from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FreePassViewModelStoreOwnerLambda(fragmentLambda));

        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FreePassSettingViewModel.class),
                new FreePassViewModelStoreLambda(ownerLazy),
                new FreePassCreationExtrasLambda(ownerLazy),
                viewModelFactoryLambda
        );
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestId, boolean onBack, String str) {
        // Casts the result to FreePass; a result of any other type throws ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (FreePass) result, requestId, onBack, str);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestId, String fragmentNavResultKey) {
        // Unlike sendResult, this passes this fragment alongside the target fragment.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (FreePass) result, requestId, fragmentNavResultKey);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Reading the view model here creates it on the first view creation. Later views reuse the
        // instance held in the fragment's store.
        FlowExtKt.observeInViewLifecycle(((FreePassSettingViewModel) viewModel.getValue()).getEvents(), this, new FreePassSettingEventHandler(this));
        ((RouteItemBaseBinding) bindingDelegate.getValue(this, delegatedProperties[0])).setItem((FreePassSettingViewModel) viewModel.getValue());
    }

    @Override
    public final void sendUnitWithKey(Fragment fragment, String key, Integer resultNonFatalBundleKey) {
        // Forwards the arguments unchanged to the helper; this fragment itself is not passed.
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(fragment, key, resultNonFatalBundleKey);
    }

    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FreePassSettingFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentFreePassSettingBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        // The empty Companion singleton is created during class initialization, after the property
        // array is set.
        Companion = new Companion();
    }

    public static final FreePassSettingFragment.Companion Companion;

    public static final class Companion {
    }
}
