/*
 * Shows traffic information around a searched location, split into highway and local tabs. The
 * constructor prepares three lazies: a fragment-scoped search view model, a view binding, and an
 * activity-scoped location setting view model, each resolved on first use after the view exists.
 * onViewCreated connects view model signals, a navigation result read from the current back stack
 * entry's saved state, and location setting results to handler objects. It then rebuilds the tab
 * mediator every time the traffic data changes. Value sending is forwarded to
 * FragmentValueSendHelper with this fragment as the sender.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import trafficinfo.search.RoadSearchTabConfigurator;
import java.util.Map;
import androidx.lifecycle.ViewModelLazy;

import app.combine.FlowExtKt;
import app.common.AppUtils;
import app.databinding2.TrafficInfoAroundSearchBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.network.request.RequestHeader;
import app.timetable.multilink.MultiLinkTimetablePagerAdapter;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import congestion.ui.UiMarker;

import kotlinx.coroutines.flow.Flow;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.navigation.NavOptions;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import trafficinfo.search.AroundDateTimePickedHandler;
import trafficinfo.search.AroundLocationSettingAction;
import trafficinfo.search.AroundResultHandler;
import trafficinfo.search.AroundSearchResultFragmentBase;
import trafficinfo.search.AroundSearchResultSelection;
import trafficinfo.search.TrafficInformationNavDirections;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;

public final class TrafficInformationAroundSearchResultFragment extends AroundSearchResultFragmentBase implements UiMarker, FragmentValueSender {
    /**
     * Returned as the directions object by getDirections.
     */
    public final TrafficInformationNavDirections.Companion keyCompanion = TrafficInformationNavDirections.Companion;
    public final ViewModelLazy viewModel$delegate;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Scoped to the hosting activity through the SearchActivity providers, so other fragments of
     * the same activity reach the same instance.
     */
    public final ViewModelLazy locationSettingViewModel$delegate;
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Property metadata passed to the binding delegate in getBinding; index 0 is its only entry.
     */
    public static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(TrafficInformationAroundSearchResultFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationAroundSearchResultBinding;", 0))};

    public TrafficInformationAroundSearchResultFragment() {
        super(R.layout.transportation_fragment_traffic_information_around_search_result);

        final SearchFragmentProvider fragmentProvider = new SearchFragmentProvider(this);
        // NONE mode skips locking, so the owner must be resolved on one thread, normally the main
        // thread where fragment callbacks run.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchOwnerCastProvider(fragmentProvider));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TrafficInformationAroundSearchResultViewModel.class),
                new SearchViewModelStoreProvider(ownerLazy),
                new SearchCreationExtrasProvider(ownerLazy),
                new SearchViewModelFactoryProvider(this, ownerLazy));
        // CreateMethod.BIND binds to the fragment's existing view instead of inflating one, so the
        // binding exists only while that view does.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TrafficInfoAroundSearchBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        locationSettingViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class),
                new SearchActivityViewModelStoreProvider(this),
                new SearchActivityCreationExtrasProvider(this),
                new SearchActivityViewModelFactoryProvider(this));
    }

    // Lifecycle
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Making the view lifecycle owner the binding's owner lets layout expressions observe
        // LiveData only while the view exists, rather than for the fragment's longer lifetime.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Each signal goes to a handler object that holds this fragment, with collection tied to
        // the view lifecycle through the FlowExtKt helper.
        FlowExtKt.observeInViewLifecycle(getViewModel().refreshSignal, this, new AroundDateTimePickedHandler(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().fetchSignal, this, new AroundLocationSettingAction(this));

        // The request key is derived from the RequestHeader class through FragmentKeyedSender; it
        // must match the key the sending screen uses, or no result arrives here.
        final String requestKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(RequestHeader.class));
        // With no current back stack entry, the handle stays null and the result observation below
        // is skipped entirely.
        final NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = null;
        if (currentBackStackEntry != null) {
            savedStateHandle = currentBackStackEntry.getSavedStateHandle();
        }

        Flow flowWrapper = null;
        if (savedStateHandle != null) {
            // The handle's LiveData for the key is turned into a Flow, and filterNotNull drops
            // null values so the handler sees only real results.
            final Flow stateFlow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(requestKey));
            flowWrapper = FlowKt.filterNotNull(stateFlow);
        }

        // flowWrapper is non-null exactly when a saved state handle was found, which also
        // guarantees the handle passed to the handler is non-null.
        if (flowWrapper != null) {
            FlowExtKt.observeInViewLifecycle(flowWrapper, this, new AroundSearchResultSelection(savedStateHandle, requestKey, this));
        }

        // Results from the activity-scoped location setting model reach AroundResultHandler, so a
        // setting change made elsewhere in the same activity is seen here.
        FlowExtKt.observeInViewLifecycle(((LocationSettingViewModel) locationSettingViewModel$delegate.getValue()).getSettingResults(), this, new AroundResultHandler(this));

        // The adapter is set before the traffic data observer is registered, because
        // TabLayoutMediator.attach throws if the pager has no adapter.
        getBinding().viewPager.setAdapter(new MultiLinkTimetablePagerAdapter(this, 1));
        getViewModel().trafficInfo.observe(this.getViewLifecycleOwner(), resultsByRoadType -> {
            // A road type missing from the map yields a null list, which is passed to the tab
            // configurator as it is.
            List highwayList = (List) ((Map) resultsByRoadType).get(RoadType.HIGHWAY);
            List localList = (List) ((Map) resultsByRoadType).get(RoadType.LOCAL);
            // The previous mediator is detached before a new one is attached, so each data change
            // leaves only one mediator linking the tab layout and pager.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            // For example, a map with two highway entries and no LOCAL key yields a two-item
            // highway list and a null local list, both handed to the configurator for this attach.
            tabLayoutMediator = new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new RoadSearchTabConfigurator(this, highwayList, localList));
            tabLayoutMediator.attach();
        });
        // Setting the view model on the binding lets the layout read its fields directly.
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void sendToRequestCode(final Fragment fragment, final int requestCode, final boolean sendAnyway, final Function1 data) {
        // Delegates to the shared helper, passing this fragment as the sender along with the
        // target, request code and data.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, sendAnyway, data);
    }

    @Override
    public Object getDirections() {
        return keyCompanion;
    }

    @Override
    public List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public void sendWithOptions(final Fragment fragment, final NavOptions options, final Function1 data) {
        // Delegates to the shared helper, which receives this fragment, the target, the navigation
        // options and the data.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, data);
    }

    public final TrafficInfoAroundSearchBinding getBinding() {
        // Reads the binding through the delegate, which ties it to the view lifecycle, so call
        // this only between onViewCreated and the view's destruction.
        return (TrafficInfoAroundSearchBinding) bindingDelegate.getValue(this, properties[0]);
    }

    public final TrafficInformationAroundSearchResultViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store; later calls
        // return the same instance.
        return (TrafficInformationAroundSearchResultViewModel) viewModel$delegate.getValue();
    }
}
