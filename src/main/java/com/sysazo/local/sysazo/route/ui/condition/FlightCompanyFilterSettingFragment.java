/*
 * Shows a list of flight companies to filter by and sends a FlightCompanyFilterSettingNavResult
 * back to the requesting fragment. The constructor wires a lazy view model. Its store and creation
 * extras come from one shared lazy owner (this fragment), and its factory is built from the
 * injected viewModelFactory and the navigation args input. onViewCreated resolves the view model
 * through getViewModel, feeds its flight company list into a Groupie adapter on the RecyclerView,
 * and passes its events to an event handler. Because the view model is first read there,
 * viewModelFactory and the arguments bundle must be ready before the view is created.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.route.condition.FlightCompanyFilterEventHandler;
import app.route.condition.FlightCompanyFilterSettingArgs;
import app.route.condition.FlightCompanyFilterSettingFragmentBase;
import app.route.condition.FlightCompanyFilterViewModel;

import androidx.navigation.NavArgsLazy;

import app.databinding.FlightCompanyFilterSettingBinding;

import kotlin.Lazy;

import java.util.Objects;

import com.xwray.groupie.GroupieAdapter;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.di.DispatchingObserver;

import app.fragment.result.FragmentKeyedSender;

import app.settings.result.FlightCompanyFilterSettingNavResult;

import kotlin.jvm.internal.Reflection;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class FlightCompanyFilterSettingFragment extends FlightCompanyFilterSettingFragmentBase implements FragmentKeyedSender {

    /**
     * Binds the existing view through the binding class's bind method. Every read passes
     * delegatedProperties[0] and must happen while the view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, FlightCompanyFilterSettingBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Built from the arguments bundle on first read and then cached. The factory lambda takes its
     * input from here.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(FlightCompanyFilterSettingArgs.class),
            new FlightCompanyArgumentsLambda(this)
    );

    public final ViewModelLazy viewModel;

    /**
     * The factory lambda reads this when the view model is first created; a null value at that
     * point throws UninitializedPropertyAccessException.
     */
    public FlightCompanyFilterViewModel.Factory viewModelFactory;

    public FlightCompanyFilterSettingFragment() {
        super(com.sysazo.local.sysazo.R.layout.route_fragment_flight_company_filter_setting);

        FlightCompanyFilterViewModel.Companion factory = FlightCompanyFilterViewModel.Companion;
        FlightCompanyViewModelFactoryLambda viewModelFactoryLambda = new FlightCompanyViewModelFactoryLambda(factory, this);

        FlightCompanyFragmentLambda fragmentLambda = new FlightCompanyFragmentLambda(this);
        // An unsynchronized lazy shared by the store and extras lambdas, so both see the same
        // owner. Resolve it on one thread only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FlightCompanyViewModelStoreOwnerLambda(fragmentLambda));

        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FlightCompanyFilterViewModel.class),
                new FlightCompanyViewModelStoreLambda(ownerLazy),
                new FlightCompanyCreationExtrasLambda(ownerLazy),
                viewModelFactoryLambda
        );
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestId, boolean onBack, String str) {
        // Casts the result to FlightCompanyFilterSettingNavResult; a result of any other type
        // throws ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (FlightCompanyFilterSettingNavResult) result, requestId, onBack, str);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestId, String fragmentNavResultKey) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (FlightCompanyFilterSettingNavResult) result, requestId, fragmentNavResultKey);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((FlightCompanyFilterSettingBinding) bindingDelegate.getValue(this, delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());

        // Created on each onViewCreated call, so a recreated view gets its own adapter.
        GroupieAdapter adapter = new GroupieAdapter();

        RecyclerView recyclerView = ((FlightCompanyFilterSettingBinding) bindingDelegate.getValue(this, delegatedProperties[0])).listView;
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        // The list is observed against the view lifecycle owner rather than the fragment, so the
        // subscription follows the view's lifetime. The observer receives the adapter, this
        // fragment and the value 10.
        getViewModel().getFlightCompanyList().observe(getViewLifecycleOwner(), new DispatchingObserver(adapter, this, 10));
        // View model events are handed to a handler built on this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new FlightCompanyFilterEventHandler(this));

        ((FlightCompanyFilterSettingBinding) bindingDelegate.getValue(this, delegatedProperties[0])).setButtonState(getViewModel());
    }

    /**
     * Each call goes through the view model lazy. The first call creates the view model via the
     * factory lambda, and later calls return the cached instance.
     */
    public final FlightCompanyFilterViewModel getViewModel() {
        return (FlightCompanyFilterViewModel) viewModel.getValue();
    }

    public static final KProperty<Object>[] delegatedProperties;

    static {
        // The array has one entry per delegated property. Index 0 is the binding property passed
        // to every bindingDelegate.getValue call.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FlightCompanyFilterSettingFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentFlightCompanyFilterSettingBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }
}
