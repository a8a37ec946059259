/*
 * Runs the route search condition settings screen: it renders a list of condition items and
 * returns the chosen conditions to other screens. The constructor sets up lazy holders for a
 * fragment-scoped settings view model, an activity-scoped dress view model and the view binding.
 * Nothing is resolved until first access, and the settings view model is built from the navigation
 * arguments and an injected factory. onViewCreated combines the settings UI model with the dress
 * state to fill a Groupie list, and observes the mode, event and snackbar streams. It also
 * subscribes to results that other screens leave in the current back stack entry's
 * SavedStateHandle, each under a key derived from its result class. Outgoing navigation and
 * results go through the sender helpers, which receive this fragment as the sender.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionWithMode;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;




import app.ui.list.ListDividerDecoration;

import kotlinx.coroutines.flow.FlowKt;


import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.viewbinding.BindableItem;

import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;

import androidx.navigation.fragment.FragmentKt;

import route2.ReservationStatus;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import app.databinding.DressBinding;

import app.route.condition.BaseHiltRouteSearchConditionSettingsFragment;
import app.route.condition.CarTollTypeUpdater;
import app.route.condition.RouteSearchConditionSettingsFuncs;
import app.route.condition.ConditionResetCallback;
import app.route.condition.FreePassSelectedHandler;
import app.route.condition.ObserveRouteOrderAction;
import app.route.condition.RouteSearchConditionEventHandler;
import app.route.condition.RouteSearchConditionSettingsArgs;
import app.route.condition.RouteSearchConditionSettingsViewModel;
import app.route.condition.RouteSearchConditionUiModel;
import app.route.condition.RouteSearchConditionUpdateHandler;
import app.route.condition.SearchModeChangedAction;
import app.route.condition.SettingsNavDirections;
import app.route.condition.TransportPaymentMethodListHandler;

import app.route.order.RouteOrderSettingsNavResult;

import app.settings.result.BusPaymentMethodSettingNavResult;
import app.settings.result.FlightCompanyFilterSettingNavResult;
import app.settings.result.ShinkansenFilterSettingNavResult;


import congestion.ui.UiMarker;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavOptions;

/**
 * Serves as both a keyed sender (a result plus a key) and a value sender (an action built by a
 * function). Each override hands the work to the matching static helper and does no navigation
 * itself.
 */
public final class RouteSearchConditionSettingsFragment extends BaseHiltRouteSearchConditionSettingsFragment implements UiMarker, FragmentKeyedSender, FragmentValueSender {
    /**
     * Holds the property reference that getBinding passes to bindingDelegate.getValue, so the
     * delegate can tell which property it serves.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(RouteSearchConditionSettingsFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentSearchConditionSettingsBinding;", 0))};
    public static final Companion Companion = new Companion();
    /**
     * Read by the route view model's factory producer the first time that view model is accessed.
     * Nothing in this class assigns it, so it must be set from outside before then, or access
     * throws UninitializedPropertyAccessException.
     */
    public RouteSearchConditionSettingsViewModel.ViewModelAssistedFactory viewModelFactory;
    /**
     * Returned as-is by getDirections.
     */
    public final SettingsNavDirections.Companion conditionStateFactory = SettingsNavDirections.Companion;
    /**
     * Parses the navigation arguments into RouteSearchConditionSettingsArgs on first getValue. The
     * producer throws IllegalStateException naming this fragment when no arguments bundle was set,
     * so the screen cannot start without one.
     */
    public final NavArgsLazy argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RouteSearchConditionSettingsArgs.class), new Function0() {
        @Override
        public Object invoke() {
            Bundle arguments = RouteSearchConditionSettingsFragment.this.getArguments();
            if (arguments == null) {
                throw new IllegalStateException(new StringBuilder().append("Fragment ").append(RouteSearchConditionSettingsFragment.this).append(" has null arguments").toString());
            }
            return arguments;
        }
    });
    /**
     * Scoped to this fragment's own ViewModelStore, so each instance of the screen gets its own
     * settings view model.
     */
    public final ViewModelLazy routeSearchViewModel;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Scoped to the activity's ViewModelStore, so every fragment in the same activity that asks
     * the activity store for DressViewModel shares one instance.
     */
    public final ViewModelLazy dressViewModel;

    /**
     * Passes the layout to the superclass, which inflates it, then only builds lazies. No view
     * model, argument or binding is touched here, because the fragment has no arguments, activity
     * or view yet.
     */
    public RouteSearchConditionSettingsFragment() {
        super(R.layout.route_fragment_search_condition_settings);
        final RouteSearchConditionSettingsViewModel.Companion viewModelCompanion = RouteSearchConditionSettingsViewModel.Companion;
        // Creates the settings view model from the injected assisted factory and the input held in
        // the navigation args. Reading the args here means a missing arguments bundle surfaces on
        // first view model access.
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                RouteSearchConditionSettingsFragment fragment = RouteSearchConditionSettingsFragment.this;
                RouteSearchConditionSettingsViewModel.ViewModelAssistedFactory factory = fragment.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    // Never reached, because the call above always throws. The throw statement
                    // lets Java see that the branch ends.
                    throw null;
                }
                RouteSearchConditionSettingsInputArg input = ((RouteSearchConditionSettingsArgs) fragment.argsViewModel.getValue()).input;
                return viewModelCompanion.create(factory, input);
            }
        };
        // Returns the fragment itself, so the store and default extras below come from this
        // fragment.
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return RouteSearchConditionSettingsFragment.this;
            }
        };
        // The view model store owner is resolved once, on first access.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // Store, extras and factory are each given as producers, so they are evaluated only when
        // the view model is first created.
        routeSearchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteSearchConditionSettingsViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
                // A Fragment implements HasDefaultViewModelProviderFactory, so in practice the
                // fragment's default creation extras are used. CreationExtras.Empty is the
                // fallback for any owner that does not implement it.
                boolean hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factoryOwner;
                if (hasDefaultFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, factoryProducer);
        // Binds to the view already inflated from the layout passed to super (CreateMethod.BIND)
        // instead of inflating a new one, so it is usable only while that view exists.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DressBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // All three producers call requireActivity. First access must therefore come after the
        // fragment is attached, or IllegalStateException is thrown. In the shown code that first
        // access happens in onViewCreated.
        dressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DressViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                return RouteSearchConditionSettingsFragment.this.requireActivity().getViewModelStore();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                return RouteSearchConditionSettingsFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                return RouteSearchConditionSettingsFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        });
    }

    /**
     * Casts the untyped value to RouteSearchConditionWithMode before delegating, so a value of any
     * other type fails with ClassCastException.
     */
    @Override
    public final void sendResult(Fragment fragment, Object routeSearchConditionWithMode, Integer popUpToId, boolean inclusive, String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (RouteSearchConditionWithMode) routeSearchConditionWithMode, popUpToId, inclusive, key);
    }

    /**
     * Unlike sendResult, passes this fragment as well as the target fragment to the helper.
     */
    @Override
    public final void sendResultWithKey(Fragment fragment, Object routeSearchConditionWithMode, Integer num, String str) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (RouteSearchConditionWithMode) routeSearchConditionWithMode, num, str);
    }

    /**
     * Builds the commuter pass row: a fixed title, the given setting text as secondary text, and a
     * settings icon. The premium ribbon shows only when shouldShowPremiumIcon is true and
     * isFreeAccount is false; for example shouldShowPremiumIcon true with isFreeAccount true gives
     * no ribbon.
     */
    public final BindableItem createGaldeBexItem(UiText textSettingText, final RouteSearchConditionUiModel uiModel) {
        return new IconTextListItem(new UiText.Resource(R.string.route_search_condition_commuter_pass), null, 0, textSettingText, new ColorValue.AttributeColor(R.attr.colorPrimary), null, (uiModel.shouldShowPremiumIcon && !uiModel.isFreeAccount) ? DrawableValue.Companion.create(R.drawable.ic_premium_ribbon, null) : null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_setting, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new Function0() {
            @Override
            public Object invoke() {
                // On click, basic members are sent to a web view page for the COMMUTER_PASS
                // feature. Everyone else goes to the GaldeBex screen. Both paths go through
                // sendWithOptions with no NavOptions.
                if (uiModel.isBasicMember) {
                    WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.COMMUTER_PASS, null), null, null, null, false, false, 254);
                    RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = RouteSearchConditionSettingsFragment.this;
                    routeSearchConditionSettingsFragment.sendWithOptions(routeSearchConditionSettingsFragment, null, new WebViewNavigationAction(pageInputArg));
                } else {
                    RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment2 = RouteSearchConditionSettingsFragment.this;
                    routeSearchConditionSettingsFragment2.sendWithOptions(routeSearchConditionSettingsFragment2, null, GaldeBexNavigationAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }, 128870);
    }

    /**
     * Shows a single message saying the condition cannot be changed, with only an OK button.
     * Nothing happens after it is dismissed.
     */
    public final void showCannotChangeConditionDialog() {
        FragmentDialogs.showSysazoDialog$default(this, null, new UiText.Resource(R.string.route_specified_search_can_not_change_condition), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2041);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets data binding expressions that read LiveData update with the view lifecycle instead
        // of the fragment's.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        Flow carTollFlow = null;
        // With no item animator, list updates from each new UI model are applied without item
        // animations.
        recyclerView.setItemAnimator(null);
        // Each emitted pair of the latest settings UI model and dress state is handed to
        // RouteSearchConditionSettingsFuncs, which also holds the adapter and this fragment.
        // Observation stops with the view lifecycle, so the adapter is not fed after the view is
        // destroyed.
        FlowExtKt.observeInViewLifecycle(FlowExtKt.combineToPair(getRouteSearchViewModel().getUiModel(), FlowLiveDataConversions.asFlow(((DressViewModel) dressViewModel.getValue()).dressState)), this, new RouteSearchConditionSettingsFuncs(adapter, this));
        // Mode changes and one-off view model events each get their own observer, tied to the view
        // lifecycle.
        FlowExtKt.observeInViewLifecycle(getRouteSearchViewModel().getSelectedMode(), this, new SearchModeChangedAction(this));
        FlowExtKt.observeInViewLifecycle(getRouteSearchViewModel().getEventFlow(), this, new RouteSearchConditionEventHandler(this));
        // Results from other screens arrive through the saved state of the nav back stack entry.
        FragmentKeyedSender.KeyResolver resultKeys = FragmentKeyedSender.Companion;
        // The key is derived from the result class, so a screen sending a FreePass back must store
        // it under the same class-derived key. The same pattern repeats below for each result
        // type.
        String freePassKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(FreePass.class));
        // Results are read from whichever entry is current when the view is created, normally this
        // screen's own entry. A screen that pops back to this one writes its result there.
        NavBackStackEntry freePassEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle freePassHandle;
        if (freePassEntry != null) {
            freePassHandle = freePassEntry.getSavedStateHandle();
        } else {
            freePassHandle = null;
        }
        Flow freePassFlow;
        // With no back stack entry there is no handle, and the FreePass result is simply not
        // observed. No error is raised.
        if (freePassHandle != null) {
            // filterNotNull drops null values, so only real results reach the handler. The handler
            // also gets the handle and key.
            Flow resultFlow = FlowLiveDataConversions.asFlow(freePassHandle.getLiveData(freePassKey));
            freePassFlow = FlowKt.filterNotNull(resultFlow);
        } else {
            freePassFlow = null;
        }
        if (freePassFlow != null) {
            // Subscribes only when the flow exists, tying observation to the view lifecycle.
            FlowExtKt.observeInViewLifecycle(freePassFlow, this, new FreePassSelectedHandler(freePassHandle, freePassKey, this));
        }
        // Any fragment result sent under this fixed key runs ConditionResetCallback. The key and
        // bundle are ignored.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "nav_result_key_unspecified", (key, bundle) -> new ConditionResetCallback(this).invoke());
        // Same wiring as FreePass, for ReservationStatus results, handled by
        // RouteSearchConditionUpdateHandler.
        String reservationKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(ReservationStatus.class));
        NavBackStackEntry reservationEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle reservationHandle;
        if (reservationEntry != null) {
            reservationHandle = reservationEntry.getSavedStateHandle();
        } else {
            reservationHandle = null;
        }
        Flow reservationFlow;
        if (reservationHandle != null) {
            Flow resultFlow = FlowLiveDataConversions.asFlow(reservationHandle.getLiveData(reservationKey));
            reservationFlow = FlowKt.filterNotNull(resultFlow);
        } else {
            reservationFlow = null;
        }
        if (reservationFlow != null) {
            FlowExtKt.observeInViewLifecycle(reservationFlow, this, new RouteSearchConditionUpdateHandler(reservationHandle, reservationKey, this));
        }
        // Same wiring for the bus payment method result, handled by
        // TransportPaymentMethodListHandler.
        String busPaymentKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(BusPaymentMethodSettingNavResult.class));
        NavBackStackEntry busPaymentEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle busPaymentHandle;
        if (busPaymentEntry != null) {
            busPaymentHandle = busPaymentEntry.getSavedStateHandle();
        } else {
            busPaymentHandle = null;
        }
        Flow busPaymentFlow;
        if (busPaymentHandle != null) {
            Flow resultFlow = FlowLiveDataConversions.asFlow(busPaymentHandle.getLiveData(busPaymentKey));
            busPaymentFlow = FlowKt.filterNotNull(resultFlow);
        } else {
            busPaymentFlow = null;
        }
        if (busPaymentFlow != null) {
            FlowExtKt.observeInViewLifecycle(busPaymentFlow, this, new TransportPaymentMethodListHandler(busPaymentHandle, busPaymentKey, this));
        }
        // Same wiring for the Shinkansen filter result.
        String shinkansenKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(ShinkansenFilterSettingNavResult.class));
        NavBackStackEntry shinkansenEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle shinkansenHandle;
        if (shinkansenEntry != null) {
            shinkansenHandle = shinkansenEntry.getSavedStateHandle();
        } else {
            shinkansenHandle = null;
        }
        Flow shinkansenFlow;
        if (shinkansenHandle != null) {
            Flow resultFlow = FlowLiveDataConversions.asFlow(shinkansenHandle.getLiveData(shinkansenKey));
            shinkansenFlow = FlowKt.filterNotNull(resultFlow);
        } else {
            shinkansenFlow = null;
        }
        if (shinkansenFlow != null) {
            FlowExtKt.observeInViewLifecycle(shinkansenFlow, this, new ShinkansenFilterResultHandler(shinkansenHandle, shinkansenKey, this));
        }
        // Same wiring for the flight company filter result.
        String flightCompanyKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(FlightCompanyFilterSettingNavResult.class));
        NavBackStackEntry flightCompanyEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle flightCompanyHandle;
        if (flightCompanyEntry != null) {
            flightCompanyHandle = flightCompanyEntry.getSavedStateHandle();
        } else {
            flightCompanyHandle = null;
        }
        Flow flightCompanyFlow;
        if (flightCompanyHandle != null) {
            Flow resultFlow = FlowLiveDataConversions.asFlow(flightCompanyHandle.getLiveData(flightCompanyKey));
            flightCompanyFlow = FlowKt.filterNotNull(resultFlow);
        } else {
            flightCompanyFlow = null;
        }
        if (flightCompanyFlow != null) {
            FlowExtKt.observeInViewLifecycle(flightCompanyFlow, this, new FlightCompanyFilterResultHandler(flightCompanyHandle, flightCompanyKey, this));
        }
        // Same wiring for the route order settings result, handled by ObserveRouteOrderAction.
        String routeOrderKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(RouteOrderSettingsNavResult.class));
        NavBackStackEntry routeOrderEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle routeOrderHandle;
        if (routeOrderEntry != null) {
            routeOrderHandle = routeOrderEntry.getSavedStateHandle();
        } else {
            routeOrderHandle = null;
        }
        Flow routeOrderFlow;
        if (routeOrderHandle != null) {
            Flow resultFlow = FlowLiveDataConversions.asFlow(routeOrderHandle.getLiveData(routeOrderKey));
            routeOrderFlow = FlowKt.filterNotNull(resultFlow);
        } else {
            routeOrderFlow = null;
        }
        if (routeOrderFlow != null) {
            FlowExtKt.observeInViewLifecycle(routeOrderFlow, this, new ObserveRouteOrderAction(routeOrderHandle, routeOrderKey, this));
        }
        // Same wiring for CarRegulationType results.
        String carRegulationKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(CarRegulationType.class));
        NavBackStackEntry carRegulationEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle carRegulationHandle;
        if (carRegulationEntry != null) {
            carRegulationHandle = carRegulationEntry.getSavedStateHandle();
        } else {
            carRegulationHandle = null;
        }
        Flow carRegulationFlow;
        if (carRegulationHandle != null) {
            Flow resultFlow = FlowLiveDataConversions.asFlow(carRegulationHandle.getLiveData(carRegulationKey));
            carRegulationFlow = FlowKt.filterNotNull(resultFlow);
        } else {
            carRegulationFlow = null;
        }
        if (carRegulationFlow != null) {
            FlowExtKt.observeInViewLifecycle(carRegulationFlow, this, new CarRegulationTypeHandler(carRegulationHandle, carRegulationKey, this));
        }
        // Same wiring for CarTollType results. Here the flow variable was declared near the top
        // and stays null when there is no handle.
        String carTollKey = resultKeys.nameOf(Reflection.getOrCreateKotlinClass(CarTollType.class));
        NavBackStackEntry carTollEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle carTollHandle;
        if (carTollEntry != null) {
            carTollHandle = carTollEntry.getSavedStateHandle();
        } else {
            carTollHandle = null;
        }
        if (carTollHandle != null) {
            Flow resultFlow = FlowLiveDataConversions.asFlow(carTollHandle.getLiveData(carTollKey));
            carTollFlow = FlowKt.filterNotNull(resultFlow);
        }
        if (carTollFlow != null) {
            FlowExtKt.observeInViewLifecycle(carTollFlow, this, new CarTollTypeUpdater(carTollHandle, carTollKey, this));
        }
        // Shows snackbars for events published by the settings view model.
        SnackbarHelper.observeSnackbarEvents(this, getRouteSearchViewModel());
        // Hands the view models to the data binding layout after all observers are registered.
        getBinding().setSelection(getRouteSearchViewModel());
        getBinding().setDressViewModel((DressViewModel) dressViewModel.getValue());
    }

    /**
     * Delegates to the value-send helper with this fragment as the sender.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int popUpToId, boolean inclusive, Function1 actionProvider) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, popUpToId, inclusive, actionProvider);
    }

    /**
     * Passes the target fragment, optional NavOptions and the action-building function to the
     * helper. This is how createGaldeBexItem navigates.
     */
    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    @Override
    public final Object getDirections() {
        return conditionStateFactory;
    }

    /**
     * Returns null; this fragment supplies no list of allowed ids.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Valid only while the fragment's view exists, since the delegate binds to that view.
     */
    public final DressBinding getBinding() {
        return (DressBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The first call creates the view model, which runs the factory producer and reads both
     * viewModelFactory and the navigation args.
     */
    public final RouteSearchConditionSettingsViewModel getRouteSearchViewModel() {
        return (RouteSearchConditionSettingsViewModel) routeSearchViewModel.getValue();
    }

    public static final class Companion {
        /**
         * Builds a section header from the given string resource, using the secondary on-surface
         * text color and the background style.
         */
        public static final SectionTitleItem createHeaderItem(Companion companion, int titleRes) {
            return new SectionTitleItem(new ListItemConfig(new UiText.Resource(titleRes), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500));
        }
    }
}
