/*
 * Shows the car regulation type setting screen. It builds a CarRegulationTypeSettingViewModel from
 * the object in viewModelFactory plus the CarRegulationTypeSettingInputArg read from the
 * navigation arguments. The view model is created lazily on first access, so the factory field and
 * the fragment arguments must both be ready by then. Once the view exists, onViewCreated
 * subscribes a CarRegulationEventHandler to the view model's eventsFlow and binds the view model
 * to the layout. CarRegulationType results are returned through the FragmentKeyedSender helper
 * methods.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.uicommon.parameter.route.CarRegulationTypeSettingInputArg;

import kotlin.jvm.functions.Function0;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentKeyedSender;

import kotlin.reflect.KProperty;

import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;


import congestion.ui.CongestionMarker;

import kotlin.jvm.internal.PropertyReference1Impl;


import app.databinding.ButtonBarBinding;

import app.route.condition.CarRegulationEventHandler;
import app.route.condition.CarRegulationTypeSettingFragmentArgs;
import app.route.condition.CarRegulationTypeSettingFragmentBase;
import app.route.condition.CarRegulationTypeSettingViewModel;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


public final class CarRegulationTypeSettingFragment extends CarRegulationTypeSettingFragmentBase implements CongestionMarker, FragmentKeyedSender {
    /**
     * A one-element array holding the metadata for the binding property, given to binding.getValue
     * as its property argument.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Although typed CarRegulationTypeSettingNavKey, this object is what the factory producer
     * passes to the companion's create method, and it must be non-null before the view model is
     * first read.
     */
    public CarRegulationTypeSettingViewModel.CarRegulationTypeSettingNavKey viewModelFactory;
    /**
     * CreateMethod.BIND attaches to the view the fragment already has, so the binding is read only
     * after that view exists, in onViewCreated.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ButtonBarBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Parses CarRegulationTypeSettingFragmentArgs lazily from the fragment's arguments Bundle and
     * caches the result.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CarRegulationTypeSettingFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Fragment fragment = CarRegulationTypeSettingFragment.this;
            Bundle bundle = fragment.getArguments();
            // Missing arguments fail immediately with an IllegalStateException naming the
            // fragment, not later as a null input.
            if (bundle == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return bundle;
        }
    });
    /**
     * Assigned in the constructor; actual creation waits for the first getValue call.
     */
    public final ViewModelLazy viewModel;

    static {
        // Runs once per class load, so every instance uses the same metadata object.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(CarRegulationTypeSettingFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentCarRegulationTypeSettingBinding;", 0);
        bindingProperties = properties;
    }

    public CarRegulationTypeSettingFragment() {
        super(R.layout.route_fragment_car_regulation_type_setting);
        // The companion is held under its factory type so the lambda below can call create on it.
        final CarRegulationTypeSettingViewModel.CarRegulationTypeSettingViewModelFactory carRegulationTypeSettingViewModelFactory = CarRegulationTypeSettingViewModel.Companion;
        // Called only when the store has no view model yet, at which time the factory field and
        // the inputArg field are read.
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                CarRegulationTypeSettingViewModel.CarRegulationTypeSettingNavKey carRegulationTypeSettingNavKey = CarRegulationTypeSettingFragment.this.viewModelFactory;
                if (carRegulationTypeSettingNavKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The input comes from the inputArg field of the parsed args, and reading navArgs
                // here parses them if that has not happened yet.
                CarRegulationTypeSettingInputArg input = ((CarRegulationTypeSettingFragmentArgs) CarRegulationTypeSettingFragment.this.navArgs.getValue()).inputArg;
                return carRegulationTypeSettingViewModelFactory.create(carRegulationTypeSettingNavKey, input);
            }
        };
        // The fragment is its own owner, so the view model is scoped to this fragment's store.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return CarRegulationTypeSettingFragment.this;
            }
        };
        // Lazily resolves the owner whose store and creation extras back the view model
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CarRegulationTypeSettingViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                // The store and the extras lambdas read the same ownerLazy, so both resolve
                // against one owner.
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
                // Owners without default creation extras, or whose extras are null, get
                // CreationExtras.Empty, so the provider always receives a value.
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

    @Override
    public final void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // Casting to CarRegulationType makes a payload of any other type throw ClassCastException
        // before the helper runs.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (CarRegulationType) obj, num, z, str);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Passes this fragment together with the target, the result, the integer and the key
        // string to the helper.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (CarRegulationType) obj, num, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Super runs first so the base class finishes its view setup before this method reads the
        // view model.
        super.onViewCreated(view, bundle);
        // Reading viewModel here creates it if needed, then registers the event handler before the
        // binding gets the view model.
        FlowExtKt.observeInViewLifecycle(((CarRegulationTypeSettingViewModel) this.viewModel.getValue()).eventsFlow, this, new CarRegulationEventHandler(this));
        ((ButtonBarBinding) this.binding.getValue(this, bindingProperties[0])).setViewModel((CarRegulationTypeSettingViewModel) this.viewModel.getValue());
    }
}
