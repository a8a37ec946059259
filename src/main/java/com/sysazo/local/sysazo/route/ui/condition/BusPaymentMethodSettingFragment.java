/*
 * Shows the bus payment method setting screen. It builds a BusPaymentMethodSettingViewModel from
 * the Injector in viewModelFactory plus the BusPaymentMethodListSettingInputArg taken from the
 * navigation arguments. The view model is created lazily on first access, so both must be ready by
 * then. Once the view exists, onViewCreated gives the binding the view lifecycle and attaches a
 * GroupieAdapter list. It then subscribes two collectors, one for non-null payment method states
 * and one for one-off events, and binds the view model to the layout last.
 * BusPaymentMethodSettingNavResult values are returned through the FragmentKeyedSender helper
 * methods.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.BusPaymentMethodListSettingInputArg;

import kotlin.jvm.functions.Function0;

import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentKeyedSender;

import kotlin.reflect.KProperty;

import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;


import com.xwray.groupie.GroupieAdapter;

import congestion.ui.CongestionMarker;

import kotlin.jvm.internal.PropertyReference1Impl;


import app.databinding.PrimaryActionsBinding;

import app.route.condition.BusPaymentMethodItemsLambda;
import app.route.condition.BusPaymentMethodSettingEventHandler;
import app.route.condition.BusPaymentMethodSettingFragmentArgs;
import app.route.condition.BusPaymentMethodSettingFragmentBase;
import app.route.condition.BusPaymentMethodSettingViewModel;

import app.settings.result.BusPaymentMethodSettingNavResult;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


public final class BusPaymentMethodSettingFragment extends BusPaymentMethodSettingFragmentBase implements FragmentKeyedSender, CongestionMarker {
    /**
     * A one-element array holding the binding property metadata, used as the key argument of every
     * binding.getValue call below.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Has to be set before getViewModel or any other viewModel.getValue call, because the factory
     * producer throws while this is null.
     */
    public BusPaymentMethodSettingViewModel.Injector viewModelFactory;
    /**
     * Binds with CreateMethod.BIND to the view the fragment already has, so it is only usable
     * while that view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PrimaryActionsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Parses BusPaymentMethodSettingFragmentArgs once, on first getValue, from the fragment's
     * arguments Bundle.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BusPaymentMethodSettingFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Fragment fragment = BusPaymentMethodSettingFragment.this;
            Bundle bundle = fragment.getArguments();
            // Without an arguments Bundle the screen cannot get its input, so this fails fast with
            // an IllegalStateException that names the fragment.
            if (bundle == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return bundle;
        }
    });
    /**
     * Created on first access through factoryProducer and then kept in this fragment's view model
     * store.
     */
    public final ViewModelLazy viewModel;

    static {
        // Initialised once when the class loads and shared by all instances.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(BusPaymentMethodSettingFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentBusPaymentMethodSettingBinding;", 0);
        bindingProperties = properties;
    }

    public BusPaymentMethodSettingFragment() {
        super(R.layout.route_fragment_bus_payment_method_setting);
        final BusPaymentMethodSettingViewModel.Companion factory = BusPaymentMethodSettingViewModel.Companion;
        // Invoked only when the store holds no view model yet, which is when the Injector and the
        // parsed input argument are read.
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                BusPaymentMethodSettingViewModel.Injector injector = BusPaymentMethodSettingFragment.this.viewModelFactory;
                if (injector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // Uses the input field of the parsed args; reading navArgs here can throw if the
                // fragment has no arguments.
                BusPaymentMethodListSettingInputArg input = ((BusPaymentMethodSettingFragmentArgs) BusPaymentMethodSettingFragment.this.navArgs.getValue()).input;
                return factory.create(injector, input);
            }
        };
        // The owner is the fragment itself, so the view model lives as long as this fragment's
        // store.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return BusPaymentMethodSettingFragment.this;
            }
        };
        // Lazily resolves the owner whose store and creation extras back the view model
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BusPaymentMethodSettingViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                // Shares ownerLazy with the extras lambda below, so store and extras come from the
                // same owner.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
        }, new Function0<androidx.lifecycle.viewmodel.CreationExtras>() {
            @Override
            public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                androidx.lifecycle.viewmodel.CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factoryOwner;
                // Falls back to CreationExtras.Empty when the owner offers no default extras or
                // returns null, so the provider never gets null.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, factoryProducer);
    }

    /**
     * Typed shortcut that creates the view model on its first call and returns the cached instance
     * afterwards.
     */
    public final BusPaymentMethodSettingViewModel getViewModel() {
        return (BusPaymentMethodSettingViewModel) this.viewModel.getValue();
    }

    @Override
    public final void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // Casting to BusPaymentMethodSettingNavResult means any other payload type fails with
        // ClassCastException here.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (BusPaymentMethodSettingNavResult) obj, num, z, str);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Hands this fragment to the helper alongside the target fragment, the result, the integer
        // and the key string.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (BusPaymentMethodSettingNavResult) obj, num, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Super runs first so the base class completes its view setup before the binding is
        // touched.
        super.onViewCreated(view, bundle);
        ((PrimaryActionsBinding) this.binding.getValue(this, bindingProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // A new adapter for each created view, so items never outlive the RecyclerView they were
        // shown in.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = ((PrimaryActionsBinding) this.binding.getValue(this, bindingProperties[0])).list;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        recyclerView.setAdapter(customerListAdapterCallback);
        // filterNotNull drops null states, so the item builder only runs once a payment method
        // state exists, and each state rebuilds the same adapter.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(getViewModel().getPaymentMethodStateFlow()), this, new BusPaymentMethodItemsLambda(customerListAdapterCallback, this));
        // Events go to their own handler, separate from state, so one-off actions never depend on
        // the list contents.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new BusPaymentMethodSettingEventHandler(this));
        ((PrimaryActionsBinding) this.binding.getValue(this, bindingProperties[0])).setViewModel(getViewModel());
    }
}
