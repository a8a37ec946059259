/*
 * Hosts the train charge setting screen on the route_fragment_train_charge_setting layout, bound
 * as PrimaryAndSecondaryBinding with the view model as its variable. The view model is created
 * lazily in this fragment's own ViewModelStore from the assisted viewModelFactory and the inputArg
 * of TrainChargeSettingFragmentArgs. Once the view exists, the view model's events flow is routed
 * to TrainChargeEventHandler. Results are ReservationStatus values sent through
 * FragmentKeyedSender's helper.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.uicommon.parameter.route.TrainChargeSettingInputArg;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.databinding.PrimaryAndSecondaryBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import route2.ReservationStatus;
import app.route.condition.BaseHiltTrainChargeSettingFragment;
import app.route.condition.TrainChargeEventHandler;
import app.route.condition.TrainChargeSettingFragmentArgs;
import app.route.condition.TrainChargeSettingViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.Objects;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TrainChargeSettingFragment extends BaseHiltTrainChargeSettingFragment implements FragmentKeyedSender<ReservationStatus> {

    /**
     * Reflected binding property, passed at index 0 whenever binding.getValue is read.
     */
    public static final KProperty<Object>[] properties;

    // Metadata of the delegated "binding" property.
    static {
        KProperty[] propertyArray = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(TrainChargeSettingFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentTrainChargeSettingBinding;", 0);
        Reflection.property1(bindingReference);
        propertyArray[0] = bindingReference;
        properties = propertyArray;
    }

    /**
     * Bind mode attaches to the view the fragment already inflated from its layout, so it is read
     * only after the view exists, as in onViewCreated.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PrimaryAndSecondaryBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Arguments are parsed on first access only, and a null Bundle makes that access throw
     * IllegalStateException.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TrainChargeSettingFragmentArgs.class), new Function0() {
        public final Object invoke() {
            Bundle it = TrainChargeSettingFragment.this.getArguments();
            if (it == null) {
                throw new IllegalStateException("Fragment " + TrainChargeSettingFragment.this + " has null arguments");
            } else {
                return it;
            }
        }
    });
    public final ViewModelLazy viewModelDelegate;
    /**
     * Read when the view model is first created, so it has to be set by then, or a null factory
     * reaches companion.create.
     */
    public TrainChargeSettingViewModel.AssistedFactory viewModelFactory;

    public TrainChargeSettingFragment() {
        super(com.sysazo.local.sysazo.R.layout.route_fragment_train_charge_setting);
        TrainChargeSettingViewModel.Companion companion = TrainChargeSettingViewModel.Companion;
        // Called only if the fragment's ViewModelStore holds no TrainChargeSettingViewModel, so it
        // does not run again while that store keeps the instance.
        Function0 factoryProvider = new Function0() {
            public final Object invoke() {
                TrainChargeSettingFragment fragment = TrainChargeSettingFragment.this;
                TrainChargeSettingViewModel.AssistedFactory factory = fragment.viewModelFactory;
                TrainChargeSettingInputArg inputArg = ((TrainChargeSettingFragmentArgs) fragment.navArgs.getValue()).inputArg;
                return companion.create(factory, inputArg);
            }
        };
        Function0 fragmentProvider = new Function0() {
            public final Object invoke() {
                return TrainChargeSettingFragment.this;
            }
        };
        // Resolves the store owner once, without synchronization; the owner is this fragment,
        // which scopes the view model to it.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentProvider.invoke();
            }
        });
        // Nothing is built here: the view model is made on the first viewModelDelegate.getValue,
        // which happens in onViewCreated.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrainChargeSettingViewModel.class), new Function0() {
            public final Object invoke() {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            // Falls back to CreationExtras.Empty when the owner does not implement
            // HasDefaultViewModelProviderFactory.
            public final Object invoke() {
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras result = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return result == null ? CreationExtras.Empty.INSTANCE : result;
            }
        }, factoryProvider);
    }

    /**
     * Delegates straight to sendWithLifecycle with the given target fragment and flags.
     */
    @Override
    public final void sendResult(final Fragment fragment, final ReservationStatus result, final Integer requestCode, final boolean withLifecycle, final String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, result, requestCode, withLifecycle, key);
    }

    /**
     * Passes this fragment as the sender to sendWhenViewCreated, together with the target
     * fragment.
     */
    @Override
    public final void sendResultWithKey(Fragment fragment, final ReservationStatus result, final Integer requestCode, final String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, result, requestCode, key);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both getValue calls return the same cached view model, and its events are handled by a
        // TrainChargeEventHandler built around this fragment.
        FlowExtKt.observeInViewLifecycle(((TrainChargeSettingViewModel) viewModelDelegate.getValue()).events, this, new TrainChargeEventHandler(this));
        ((PrimaryAndSecondaryBinding) binding.getValue(this, properties[0])).setViewModel((TrainChargeSettingViewModel) viewModelDelegate.getValue());
    }
}
