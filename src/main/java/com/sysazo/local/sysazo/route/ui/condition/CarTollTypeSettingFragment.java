/*
 * Shows the car toll type setting screen and sends the chosen CarTollType back to a requesting
 * fragment. The constructor wires a lazy view model. One shared lazy owner (this fragment) feeds
 * both the store lambda and the creation-extras lambda, and the factory lambda builds the factory
 * from the injected viewModelFactory and the navigation args. Nothing is created until
 * onViewCreated first reads the view model, so viewModelFactory and the arguments bundle must be
 * in place by then. onViewCreated then routes view model events to an event handler and binds the
 * view model into the layout binding.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.combine.FlowExtKt;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.route.condition.CarTollTypeEventHandler;
import app.route.condition.CarTollTypeSettingFragmentArgs;
import app.route.condition.CarTollTypeSettingFragmentBase;
import app.route.condition.CarTollTypeViewModel;

import congestion.ui.CongestionMarker;

import androidx.navigation.NavArgsLazy;

import app.databinding.DualButtonBinding;

import kotlin.Lazy;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.fragment.result.FragmentKeyedSender;

import kotlin.jvm.internal.Reflection;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class CarTollTypeSettingFragment extends CarTollTypeSettingFragmentBase implements CongestionMarker, FragmentKeyedSender {

    /**
     * Binds the fragment's existing view through the binding class's bind method. Read it only
     * while the view exists, passing delegatedProperties[0] as the key.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DualButtonBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Parses the navigation args from the arguments bundle on first access and caches them. The
     * factory lambda reads inputArg from here.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(CarTollTypeSettingFragmentArgs.class),
            new CarTollTypeArgumentsLambda(this)
    );

    public final ViewModelLazy viewModel;

    /**
     * Must be set before the view model is first read; otherwise the factory lambda throws
     * UninitializedPropertyAccessException.
     */
    public CarTollTypeViewModel.CarTollTypeViewModelFactory viewModelFactory;

    public CarTollTypeSettingFragment() {
        super(com.sysazo.local.sysazo.R.layout.route_fragment_car_toll_type_setting);

        CarTollTypeViewModel.CarTollViewModelInitializer factory = CarTollTypeViewModel.Companion;
        CarTollTypeViewModelFactoryLambda viewModelFactoryLambda = new CarTollTypeViewModelFactoryLambda(factory, this);

        CarTollTypeFragmentLambda fragmentLambda = new CarTollTypeFragmentLambda(this);
        // NONE mode skips locking, so the owner must be resolved on one thread. A single lazy is
        // shared so that the store and the extras come from the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CarTollTypeViewModelStoreOwnerLambda(fragmentLambda));

        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CarTollTypeViewModel.class),
                new CarTollTypeViewModelStoreLambda(ownerLazy),
                new CarTollTypeCreationExtrasLambda(ownerLazy),
                viewModelFactoryLambda
        );
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestId, boolean onBack, String str) {
        // The result is cast to CarTollType, so a result of any other type throws
        // ClassCastException before anything is sent.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (CarTollType) result, requestId, onBack, str);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestId, String fragmentNavResultKey) {
        // Unlike sendResult, this passes this fragment as well as the target fragment to the
        // helper.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (CarTollType) result, requestId, fragmentNavResultKey);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        FlowExtKt.observeInViewLifecycle(((CarTollTypeViewModel) viewModel.getValue()).eventFlow, this, new CarTollTypeEventHandler(this));

        ((DualButtonBinding) bindingDelegate.getValue(this, delegatedProperties[0])).setViewModel((CarTollTypeViewModel) viewModel.getValue());
    }

    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(CarTollTypeSettingFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentCarTollTypeSettingBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }
}
