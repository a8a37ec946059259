/*
 * Shows the details of one road taken from the navigation arguments. The constructor only builds
 * lazy delegates: the args come from ArgumentsGetter, and the view model is resolved through
 * store, extras and factory getters that all share one owner lazy pointing at this fragment.
 * onViewCreated starts a search only while the view model holds no road details, then observes
 * view model events, a result returned through the current back stack entry's saved state, and the
 * details grouped by direction. After that it fills the toolbar, header and binding. Both send
 * methods hand off to the shared sender helper.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.SavedStateHandle;

import app.common.AppUtils;
import app.combine.FlowExtKt;
import app.databinding2.TrafficDetailBinding;
import app.di.ObserverDispatcher;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.text.UiText;
import app.trafficinfo.nav.DateTimeSelectedHandler;
import app.trafficinfo.nav.DetailStateObserver;
import app.trafficinfo.nav.HiltFragmentBase;
import app.trafficinfo.nav.TrafficInformationDetailFragmentArgs;
import app.trafficinfo.nav.TrafficInformationNavDirections;
import app.ui.listitem.MessageUiModel;

import com.sysazo.local.sysazo.network.request.RequestHeader;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;


import kotlin.jvm.internal.PropertyReference1Impl;

import kotlinx.coroutines.flow.Flow;

import kotlin.Lazy;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.NavArgsLazy;

import congestion.ui.UiMarker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.FragmentKt;

import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;

public final class TrafficInformationDetailFragment extends HiltFragmentBase implements UiMarker, FragmentValueSender {

    /**
     * Handed out unchanged by getDirections.
     */
    public final TrafficInformationNavDirections.Companion value = TrafficInformationNavDirections.Companion;

    /**
     * Resolved on first getValue, so it must not be read before the fragment has arguments, or
     * ArgumentsGetter throws.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(TrafficInformationDetailFragmentArgs.class),
            new ArgumentsGetter(this)
    );

    /**
     * Created in the constructor and read through viewModel(); it caches the instance after the
     * first read.
     */
    public final ViewModelLazy viewModelDelegate;

    public final ViewBindingProperty bindingDelegate;

    /**
     * Holds one binding property reference, which binding() passes to the delegate as its property
     * key.
     */
    public static final KProperty<Object>[] properties;

    static {
        KProperty[] array = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(TrafficInformationDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationDetailBinding;", 0);
        kotlin.jvm.internal.Reflection.property1(property);
        array[0] = property;
        properties = array;
    }

    public TrafficInformationDetailFragment() {
        super(R.layout.transportation_fragment_traffic_information_detail);
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // NONE mode adds no locking around the first resolution. Through FragmentGetter, the owner
        // it yields is this fragment.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(fragmentGetter));
        // Store, extras and factory all read the same owner lazy, so the view model is kept in
        // this fragment's store. The factory getter falls back to this fragment's default factory.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficInformationDetailViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), new ViewModelFactoryGetter(this, lazy));
        // BIND mode binds the view already inflated from the layout passed to super, so binding()
        // is usable only once that view exists.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TrafficDetailBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Lets binding expressions follow LiveData for the view's lifetime rather than the
        // fragment's.
        binding().setLifecycleOwner(getViewLifecycleOwner());
        TrafficInformationDetailViewModel trafficInformationDetailViewModel = this.viewModel();
        // The first read of args parses the bundle; later reads use the cached value.
        TrafficInformationDetail trafficInformationDetail = ((TrafficInformationDetailFragmentArgs)this.args.getValue()).detailInfo;
        Intrinsics.checkNotNullParameter(trafficInformationDetail, "detailParam");
        // The search runs only while roadDetails holds no value. A recreated view that reuses
        // the same view model keeps the earlier details instead of searching again.
        if (trafficInformationDetailViewModel.getRoadDetails().getValue() == null) {
            trafficInformationDetailViewModel.getDetail().setValue(trafficInformationDetail);
            trafficInformationDetailViewModel.searchTrafficDetail(trafficInformationDetail.getSearchTimeType());
        }

        // DateTimeSelectedHandler receives this fragment so it can act on the events.
        FlowExtKt.observeInViewLifecycle(this.viewModel().getEvents(), this, new DateTimeSelectedHandler(this));
        // Observes the result handed back through the back stack entry's saved state.
        String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(RequestHeader.class));
        SavedStateHandle savedStateHandle;
        // The current entry can be null, and then no result is observed.
        NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        Flow wrapper;
        if (backStackEntry != null) {
            savedStateHandle = backStackEntry.getSavedStateHandle();
        } else {
            savedStateHandle = null;
        }
        if (savedStateHandle != null) {
            Flow flow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(key));
            // filterNotNull keeps a null stored under the key from reaching the observer.
            wrapper = FlowKt.filterNotNull(flow);
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            // The observer gets the handle and the key as well as the fragment, so it can reach
            // the stored entry.
            FlowExtKt.observeInViewLifecycle(wrapper, this, new DetailStateObserver(savedStateHandle, key, this));
        }

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view registers a new one.
        this.viewModel().getRoadDetailsByDirection().observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 14));
        this.binding().toolbar.setTitle(((TrafficInformationDetailFragmentArgs)this.args.getValue()).detailInfo.getRoadName());
        // The header is always given the same fixed message resource.
        this.binding().headerLayout.setItem(new MessageUiModel(new UiText.Resource(R.string.transportation_traffic_information_traffic_information_empty)));
        // Set last, after the observers are registered.
        this.binding().setViewModel(this.viewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int resultCode, boolean allowCancel, Function1 callback) {
        // Forwards unchanged to the shared helper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, resultCode, allowCancel, callback);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions callback, Function1 actionOptions) {
        // Forwards to the helper's sendIfAllowed, which receives the nav options and action
        // callback.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, callback, actionOptions);
    }

    @Override
    public final Object getDirections() {
        // Returns the same directions companion on every call.
        return value;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final TrafficDetailBinding binding() {
        // The delegate looks the binding up using this fragment and the static property reference.
        return (TrafficDetailBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    public final TrafficInformationDetailViewModel viewModel() {
        // The first call creates or fetches the view model through the constructor's getters;
        // later calls return the cached instance.
        return (TrafficInformationDetailViewModel) this.viewModelDelegate.getValue();
    }

}
