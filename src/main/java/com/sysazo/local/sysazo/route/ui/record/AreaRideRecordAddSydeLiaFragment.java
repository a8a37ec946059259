/*
 * Shows a list fed by the ViewModel's stop-station flow, titled for departure or arrival depending
 * on the navigation input. The constructor only builds lazies: the fragment itself is the store
 * owner, resolved once through a shared Lazy, and ViewModelFactoryProvider creates the ViewModel
 * from the injected viewModelFactory and the parsed input. Because of that, viewModelFactory must
 * be set and the fragment must have arguments before getViewModel is first called. onViewCreated
 * sets the title, attaches an adapter, and then passes non-null station lists to
 * SydeLiaListBuilder, which fills that adapter.
 */
package com.sysazo.local.sysazo.route.ui.record;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg;

import app.combine.FragmentDialogs;
import app.combine.FlowExtKt;

import congestion.ui.CongestionMarker;

import app.databinding.ListViewModelBinding;

import app.ui.list.ListDividerDecoration;

import androidx.navigation.NavArgsLazy;

import java.util.Objects;

import kotlin.Lazy;

import app.moverecord.ui.AreaRideRecordAddSydeLiaFragmentArgs;
import app.moverecord.ui.AreaRideRecordAddSydeLiaViewModel;
import app.moverecord.ui.BaseAreaRideRecordAddSydeLiaFragment;
import app.moverecord.ui.SydeLiaListBuilder;

import app.navigation.result.NodeEndpoint;

import app.fragment.result.FragmentKeyedSender;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class AreaRideRecordAddSydeLiaFragment extends BaseAreaRideRecordAddSydeLiaFragment implements FragmentKeyedSender, CongestionMarker {

    /**
     * Property references used as the key for bindingDelegate.getValue; index 0 is the binding
     * property, built once when the class loads.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(AreaRideRecordAddSydeLiaFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentAreaRideRecordAddStopStationBinding;", 0);
        Reflection.property1(bindingReference);
        properties[0] = bindingReference;
        $$delegatedProperties = properties;
    }

    /**
     * Nothing here reads viewModelFactory or the arguments; the producers run only when
     * viewModelLazy is first read, so both can be supplied after construction.
     */
    public AreaRideRecordAddSydeLiaFragment() {
        super(R.layout.route_fragment_area_ride_record_add_stop_station);
        AreaRideRecordAddSydeLiaViewModel.Companion companion = AreaRideRecordAddSydeLiaViewModel.Companion;
        // The companion serves as the AssistedViewModelFactory that ViewModelFactoryProvider calls
        // with the injected factory and the input argument.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(companion, this);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // The owner is resolved lazily and shared by the store and extras producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        // The ViewModel is created on the first getViewModel call from the owner's store, its
        // extras and factoryProvider; later calls return the same instance.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AreaRideRecordAddSydeLiaViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), factoryProvider);
        // The binding attaches to an existing view (CreateMethod.BIND), so it can only be read
        // once the view exists, as in onViewCreated.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ListViewModelBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    /**
     * Must be set before the first getViewModel call, or ViewModelFactoryProvider throws
     * UninitializedPropertyAccessException.
     */
    public AreaRideRecordAddSydeLiaViewModel.Factory viewModelFactory;

    /**
     * Parses the navigation arguments on first getValue from the Bundle given by
     * ArgumentsProvider, which throws IllegalStateException when the fragment has no arguments.
     */
    public final NavArgsLazy inputArgLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AreaRideRecordAddSydeLiaFragmentArgs.class),
            new ArgumentsProvider(this));

    /**
     * Static accessor through which ViewModelFactoryProvider reads the parsed arguments.
     */
    public static final AreaRideRecordAddSydeLiaFragmentArgs getInputArg(AreaRideRecordAddSydeLiaFragment fragment) {
        return (AreaRideRecordAddSydeLiaFragmentArgs) fragment.inputArgLazy.getValue();
    }

    public final ViewModelLazy viewModelLazy;

    public final AreaRideRecordAddSydeLiaViewModel getViewModel() {
        return (AreaRideRecordAddSydeLiaViewModel) viewModelLazy.getValue();
    }

    public final ViewBindingProperty bindingDelegate;

    /**
     * Casts the result to NodeEndpoint, so any other result type fails with ClassCastException
     * before anything is sent.
     */
    @Override
    public final void sendResult(Fragment destination, Object result, Integer requestCode, boolean closePresent, String formPage) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(destination, (NodeEndpoint) result, requestCode, closePresent, formPage);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example: a Departure input picks the departure title; every other input picks the
        // arrival title.
        final int title = ((AreaRideRecordAddSydeLiaFragmentArgs) inputArgLazy.getValue()).input instanceof AreaRideRecordAddSydeLiaInputArg.Departure ?
                R.string.route_move_record_edit_select_station_title_departure : R.string.route_move_record_edit_select_station_title_arrival;
        FragmentDialogs.setActionBarTitleRes(this, title);
        final GroupieAdapter adapter = new GroupieAdapter();
        final RecyclerView listView = ((ListViewModelBinding) bindingDelegate.getValue(this,
                $$delegatedProperties[0])).listView;
        listView.setAdapter(adapter);
        Context context = listView.getContext();
        listView.addItemDecoration(new ListDividerDecoration(context));
        // With no item animator, list updates are applied without change animations.
        listView.setItemAnimator(null);
        // The adapter is attached above, so rows built by SydeLiaListBuilder land in a list
        // that is already showing.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(getViewModel().stopStationsFlow), this,
                new SydeLiaListBuilder(adapter, this));
        ((ListViewModelBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]))
                .setViewModel(getViewModel());
    }

    /**
     * Applies the same NodeEndpoint cast as sendResult and passes this fragment as the sender to
     * sendWhenViewCreated.
     */
    @Override
    public final void sendResultWithKey(Fragment destination, Object result, Integer requestCode, String formPage) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, destination, (NodeEndpoint) result, requestCode, formPage);
    }
}
