/*
 * Shows the bus payment methods available for a route as a list and reports a changed payment
 * condition on back press. The navigation arguments carry commonIcList and touchList, each shown
 * under its own section title and followed by two supplementary notes. A view model uses a default
 * factory and is kept in this fragment's ViewModelStore; its events go to
 * PaymentMethodDetailEventHandler and it is bound into the layout. A
 * BusPaymentMethodSettingNavResult posted to the current back stack entry's saved state is
 * observed while the view lives.
 */
package com.sysazo.local.sysazo.route.ui.detail.paymentmethod;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.GroupAdapter;

import app.databinding.PaymentMethodBinding;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentUnitSender;
import app.fragment.result.FragmentValueSender;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


import app.ui.list.MarginListItem;

import app.ui.listitem.ListItemConfig;
import app.ui.listitem.TextListItem;

import androidx.navigation.NavOptions;
import androidx.navigation.NavBackStackEntry;

import app.route.payment.PaymentMethodDetailAvailableListItem;
import app.route.payment.PaymentMethodDetailEventHandler;
import app.route.payment.PaymentMethodListResultObserver;
import app.route.payment.RouteBusPaymentNavDirections;
import app.route.payment.RouteDetailBusPaymentMethodDetailBaseFragment;
import app.route.payment.RouteDetailBusPaymentMethodDetailFragmentArgs;


import app.settings.result.BusPaymentMethodSettingNavResult;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;

import app.combine.FlowExtKt;

import congestion.ui.CongestionMarker;
import congestion.ui.ListSectionTitleItem;

import app.util.UtilsKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.navigation.fragment.FragmentKt;

public final class RouteDetailBusPaymentMethodDetailFragment extends RouteDetailBusPaymentMethodDetailBaseFragment implements FragmentValueSender, FragmentUnitSender, CongestionMarker {

    // Property metadata handed to the binding delegate.
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Holds no members; the back-press callback only reads it into an unused local.
     */
    public static final Companion Companion;

    /**
     * Returned by getDirections as this fragment's navigation key.
     */
    public final RouteBusPaymentNavDirections.Companion navigationKey = RouteBusPaymentNavDirections.Companion;

    /**
     * Binds PaymentMethodBinding to the fragment's existing view (CreateMethod.BIND), so it is
     * usable only while that view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PaymentMethodBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());

    /**
     * Parsed navigation arguments, read from the Bundle that the ArgumentsProvider supplies;
     * reading them throws IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy paymentMethodViewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RouteDetailBusPaymentMethodDetailFragmentArgs.class), new RouteDetailBusPaymentMethodDetailFragment$ArgumentsProvider(this));

    /**
     * Assigned in the constructor and read through getViewModel(); the first read creates the
     * instance in the ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    static {
        // One property reference, passed as the metadata argument on every
        // bindingDelegate.getValue call in this class.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(RouteDetailBusPaymentMethodDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentDetailBusPaymentMethodDetailBinding;", 0);
        properties[0] = property;
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    public static final class Companion {}

    /**
     * Hands the layout resource to the base class and wires the view model lazily. No custom
     * creator is given, so the factory provider picks the owner's default factory or, failing
     * that, the fragment's. Nothing is created until getViewModel() is first called.
     */
    public RouteDetailBusPaymentMethodDetailFragment() {
        super(R.layout.route_fragment_detail_bus_payment_method_detail);
        RouteDetailBusPaymentMethodDetailFragment$FragmentProvider ownerProducer = new RouteDetailBusPaymentMethodDetailFragment$FragmentProvider(this);
        // The owner is resolved once and without synchronization (LazyThreadSafetyMode.NONE), so
        // its first read should come from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RouteDetailBusPaymentMethodDetailFragment$ViewModelStoreOwnerProvider(ownerProducer));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteDetailBusPaymentMethodDetailViewModel.class),
                new RouteDetailBusPaymentMethodDetailFragment$ViewModelStoreProvider(owner),
                new RouteDetailBusPaymentMethodDetailFragment$CreationExtrasProvider(owner),
                new RouteDetailBusPaymentMethodDetailFragment$ViewModelFactoryProvider(this, owner));
    }

    /**
     * Each call returns the instance held in the ViewModelStore, so repeated calls during one
     * fragment lifetime give the same object.
     */
    public final RouteDetailBusPaymentMethodDetailViewModel getViewModel() {
        return (RouteDetailBusPaymentMethodDetailViewModel) viewModel.getValue();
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
     * The value-send methods delegate to FragmentValueSendHelper with this fragment as the sender,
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

    /**
     * Unlike the value-send methods, this one passes only the destination, key and request code,
     * not this fragment.
     */
    @Override
    public final void sendUnitWithKey(Fragment destination, String key, Integer requestCode) {
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(destination, key, requestCode);
    }

    /**
     * The callback is registered with this fragment as lifecycle owner, so it only takes back
     * presses while the fragment is started.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Created enabled (true), so while registered it takes every back press, and the press
        // does not reach the activity's default handling in either branch below.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                RouteDetailBusPaymentMethodDetailFragment fragment = RouteDetailBusPaymentMethodDetailFragment.this;
                Companion companion = RouteDetailBusPaymentMethodDetailFragment.Companion;
                // ribbonVisible chooses the path. When it is set, a unit result under
                // nav_result_key_changed_bus_payment_condition is sent with this fragment as both
                // sender and destination, and the request code is left at its default.
                if (fragment.getViewModel().ribbonVisible) {
                    FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey$default(fragment, fragment, "nav_result_key_changed_bus_payment_condition", null, 2, null);
                } else {
                    // Otherwise hasBackStackEntries is called on this fragment and its return
                    // value is not used.
                    UtilsKt.hasBackStackEntries(RouteDetailBusPaymentMethodDetailFragment.this);
                }
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((PaymentMethodBinding) bindingDelegate.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // The binding was given the view lifecycle owner just above, so its LiveData-driven
        // bindings update only while the view is alive.
        RecyclerView recyclerView = ((PaymentMethodBinding) bindingDelegate.getValue(this, $$delegatedProperties[0])).paymentMethodList;
        // Items are added in display order: the commonIcList title and list, the touchList title
        // and list, two supplement texts, then a small bottom margin.
        GroupAdapter<GroupieViewHolder> adapter = new GroupAdapter<>();
        // Both section titles share the same styling: the colorOnSurfaceSecondary attribute for
        // text and the BACKGROUND background type.
        ListItemConfig listItemConfig = new ListItemConfig(new UiText.Resource(R.string.route_bus_payment_method_title_common_ic), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500);
        adapter.add(new ListSectionTitleItem(listItemConfig));
        // Each list item reads the parsed navigation arguments, so a fragment without arguments
        // throws here.
        adapter.add(new PaymentMethodDetailAvailableListItem(((RouteDetailBusPaymentMethodDetailFragmentArgs) paymentMethodViewModelDelegate.getValue()).input.getBusPaymentMethods().commonIcList));
        ListItemConfig listItemConfig2 = new ListItemConfig(new UiText.Resource(R.string.route_bus_payment_method_title_touch), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500);
        adapter.add(new ListSectionTitleItem(listItemConfig2));
        adapter.add(new PaymentMethodDetailAvailableListItem(((RouteDetailBusPaymentMethodDetailFragmentArgs) paymentMethodViewModelDelegate.getValue()).input.getBusPaymentMethods().touchList));
        // Both supplement notes use caption text with a small margin.
        adapter.add(new TextListItem(new UiText.Resource(R.string.route_detail_bus_payment_method_supplement_1), new DimensionValue.ResourceDimension(R.dimen.margin_small), R.attr.textAppearanceCaption2, null, 0, 24));
        adapter.add(new TextListItem(new UiText.Resource(R.string.route_detail_bus_payment_method_supplement_2), new DimensionValue.ResourceDimension(R.dimen.margin_small), R.attr.textAppearanceCaption2, null, 0, 24));
        adapter.add(new MarginListItem(R.dimen.margin_small));
        recyclerView.setAdapter(adapter);
        // View model events are collected only while the view lifecycle is active; this is also
        // where getViewModel() may first create the view model.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvent(), this, new PaymentMethodDetailEventHandler(this));
        // The result key is derived from the BusPaymentMethodSettingNavResult class, so a sender
        // must name the same class for its result to reach this observer.
        String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(BusPaymentMethodSettingNavResult.class));
        NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        // With no current back stack entry, the handle and the flow stay null and no observer is
        // attached.
        SavedStateHandle savedStateHandle = backStackEntry == null ? null : backStackEntry.getSavedStateHandle();
        // filterNotNull drops the null that the saved-state LiveData holds before any result has
        // been set under the key.
        Flow flow = savedStateHandle == null ? null : FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(key)));
        if (flow != null) {
            // The observer receives the handle and key together with the fragment; after this, the
            // view model is bound into the layout.
            FlowExtKt.observeInViewLifecycle(flow, this, new PaymentMethodListResultObserver(savedStateHandle, key, this));
        }
        ((PaymentMethodBinding) bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
    }
}
