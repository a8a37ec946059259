package com.sysazo.local.sysazo.transportation.ui.timetable.sydelia;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.BusLocationDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import app.databinding2.ViewCardBinding;
import app.databinding2.SwitchSectionBinding;

import dateformat.DateFormatExtKt;

import datetime.DateTimePattern;

import app.combine.FlowExtKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.fragment.result.FragmentValueSender;
import androidx.navigation.NavOptions;

import resource.ColorResource;
import resource.TextResource;

import sydelia.ConfirmSpecifiedClickListener;
import sydelia.LoadOpenOriginalRouteCard;
import sydelia.LoadStopLocations;
import sydelia.PeekInductionShower;
import sydelia.StopLocationListUpdater;
import sydelia.SydeLiaBannerObserver;
import sydelia.SydeLiaBaseFragment;
import sydelia.SydeLiaConfirmUiModel;
import sydelia.SydeLiaDirections;
import sydelia.SydeLiaEventHandler;
import sydelia.SydeLiaFragmentArgs;
import sydelia.SydeLiaListUiModel;
import sydelia.SydeLiaViewModel;

import viewbinding.ViewBindingDelegates;
import viewbinding.ViewExtKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupieAdapter;

/**
 * Stop-station timetable screen. It shows the stop location list, the original route card, a
 * congestion menu item and a confirmation dialog, and sends navigation through FragmentValueSender.
 */
public final class SydeLiaFragment extends SydeLiaBaseFragment implements FragmentValueSender {

    public final SydeLiaDirections.Companion navigationCompanion = SydeLiaDirections.Companion;
    public final List<Integer> allowedIds = CollectionsKt.listOf(R.id.stop_station_fragment);
    public final ViewBindingDelegates bindingDelegate = (ViewBindingDelegates) ViewExtKt.viewBinding(this);
    public SydeLiaViewModel.ViewModelSpec viewModelFactory;
    public final NavArgsLazy inputArgDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SydeLiaFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModel;

    /**
     * Index 0 describes the "binding" property, and getBinding passes it to the binding delegate,
     * so this order must match that lookup.
     */
    public static final KProperty<Object>[] delegatedProperties;
    static {
        KProperty<Object>[] propertyArr = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(SydeLiaFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentStopStationBinding;", 0);
        propertyArr[0] = propertyReference;
        delegatedProperties = propertyArr;
    }

    /**
     * The view model is scoped to this fragment. Its factory reads the navigation arguments, so
     * creating it needs both viewModelFactory and the arguments to be set.
     */
    public SydeLiaFragment() {
        super(R.layout.transportation_fragment_stop_station);
        SydeLiaViewModel.Companion companion = SydeLiaViewModel.Companion;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(companion, this);
        // Both the store producer and the extras producer share one owner lazy, so they resolve
        // the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydeLiaViewModel.class), new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(ownerLazy), factoryProvider);
    }

    /**
     * The confirmation dialog summarises the screen's input: departure time, departure-to-arrival
     * route, operation, line and destination. OK hands the station and list model to
     * ConfirmSpecifiedClickListener. Cancel has no listener.
     */
    public static final void showConfirmSpecifiedDialog(SydeLiaFragment fragment, String departureNodeName,
            String torveRaName, StopLocationResult.Station station, SydeLiaListUiModel listUiModel) {
        n9.b_2 dialogBuilder = new n9.b_2(fragment.requireContext(), 0);
        dialogBuilder.f(R.string.transportation_stop_station_confirm_specified_dialog_title);
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        View root = fragment.getBinding().e;
        // The fragment root is used as the parent only when it is a ViewGroup; otherwise null is
        // passed.
        ViewGroup parent = (ViewGroup) (!(root instanceof ViewGroup) ? null : root);
        ViewCardBinding messageBinding =
                (ViewCardBinding) ViewDataBinding.n(inflater,
                        R.layout.transportation_dialog_message_stop_station_confirm_specified, parent, false, null);
        SydeLiaInputArg input = fragment.getInputArg().input;
        TextResource.Companion textResource = TextResource.Companion;
        TextResource departureTime = textResource.fromResource(R.string.route_departure_time_with_suffix,
                DateFormatExtKt.format(input.getDepartureTime(), DateTimePattern.MMdd_japanese_E_HHmm_colon));
        TextResource route = textResource.fromResource(R.string.route_departure_arrival_with_arrow,
                departureNodeName, torveRaName);
        String operationName = input.getOperationName();
        ColorResource operationColor = input.getOperationColor();
        String lineName = input.getLineName();
        String destinationName = input.getDestinationName();
        // With no destination name, the destination line is left null rather than formatted.
        TextResource destination = destinationName != null
                ? textResource.fromResource(R.string.destination_text, destinationName) : null;
        messageBinding.setUiModel(new SydeLiaConfirmUiModel(departureTime, route, operationName, operationColor,
                lineName, destination));
        dialogBuilder.g(messageBinding.e);
        dialogBuilder.e(R.string.ok, new ConfirmSpecifiedClickListener(fragment, station, listUiModel));
        dialogBuilder.d(R.string.cancel, null);
        dialogBuilder.b();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the congestion item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.transportation_menu_stop_station, menu);
        final MenuItem aboutCongestionMenu = menu.findItem(R.id.menu_about_congestion);
        // The item is hidden while no list state exists yet, because then results stay null.
        final SydeLiaListUiModel sydeLiaListUiModel = (SydeLiaListUiModel) getViewModel().listState.getValue();
        final List<StopLocationResult> results = sydeLiaListUiModel != null ? sydeLiaListUiModel.stopLocationResults : null;
        // The menu is shown when any station or bus has congestion information
        boolean hasCongestion = false;
        if (results != null) {
            for (StopLocationResult result : results) {
                if (result instanceof StopLocationResult.Station
                        && ((StopLocationResult.Station) result).congestionLevel != null) {
                    hasCongestion = true;
                    break;
                }
            }
            // Buses are scanned only when no station had a congestion level. A bus with a null
            // detail counts as having none.
            if (!hasCongestion) {
                for (StopLocationResult result : results) {
                    if (result instanceof StopLocationResult.Bus) {
                        BusLocationDetail detail = ((StopLocationResult.Bus) result).detail;
                        if (detail != null && detail.congestionLevel != null) {
                            hasCongestion = true;
                            break;
                        }
                    }
                }
            }
        }
        aboutCongestionMenu.setVisible(hasCongestion);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_about_congestion) {
            final class AboutCongestionNavigation extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object directions) {
                    // This is read from the input arguments when the navigation is performed, not
                    // when the menu was built.
                    boolean hasBusLocation = SydeLiaFragment.this.getInputArg().input.getHasBusLocation();
                    AboutTransportCongestionInputArg arg = new AboutTransportCongestionInputArg(null, hasBusLocation, 1,
                            null);
                    return new SydeLiaDirections.ActionToAboutCongestion(arg);
                }

                public AboutCongestionNavigation() {
                    super(1);
                }
            }
            // The click is consumed here; other items fall through to the superclass.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new AboutCongestionNavigation(), 1, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SydeLiaViewModel viewModel2 = getViewModel();
        // These observers are bound to the view lifecycle, so each re-created view registers fresh
        // ones.
        FlowExtKt.observeInViewLifecycle(viewModel2.pageTypeFlow, this, new PeekInductionShower(this));
        GroupieAdapter stopLocationListAdapter = new GroupieAdapter();
        // The adapter is attached before the list observer is registered, so updates land in the
        // adapter the list shows.
        getBinding().sydeLiaList.setAdapter(stopLocationListAdapter);
        FlowExtKt.observeInViewLifecycle(viewModel2.listFlow, this, new StopLocationListUpdater(stopLocationListAdapter, this));
        FlowExtKt.observeInViewLifecycle(viewModel2.bannerChannel, this, new SydeLiaBannerObserver(this));
        FlowExtKt.observeInViewLifecycle(viewModel2.events, this, new SydeLiaEventHandler(this));
        viewModel2.isInitialLoading.f(getViewLifecycleOwner(), new androidx.lifecycle.m_2(this, 17));
        getBinding().setViewModel(viewModel2);
        SydeLiaViewModel sydeLiaViewModel = getViewModel();
        // Both loads run again on every onViewCreated, including when the view is re-created.
        BuildersKt.launch(ViewModelKt.getViewModelScope(sydeLiaViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOpenOriginalRouteCard(sydeLiaViewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(sydeLiaViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStopLocations(sydeLiaViewModel, null));
        OriginalRouteSectionsLayout originalRouteCardSections = getBinding().sydeLiaOriginalRouteCard.sydeLiaOriginalRouteCardSections;
        // The runnable scrolls by the sections layout's width, which is only non-zero once that
        // layout has been measured.
        p0.w_2.a(originalRouteCardSections, new ScrollToEndRunnable(originalRouteCardSections, this));
    }

    /**
     * The arguments are parsed on first access. A fragment with null arguments throws
     * IllegalStateException here.
     */
    public final SydeLiaFragmentArgs getInputArg() {
        return (SydeLiaFragmentArgs) this.inputArgDelegate.getValue();
    }

    @Override
    public final void sendWithOptions(Fragment sendTo, NavOptions options, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, sendTo, options, callback);
    }

    public final SwitchSectionBinding getBinding() {
        return (SwitchSectionBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final SydeLiaViewModel getViewModel() {
        return (SydeLiaViewModel) this.viewModel.getValue();
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return this.allowedIds;
    }

    @Override
    public final Object getValue2() {
        return this.navigationCompanion;
    }

    @Override
    public final void sendToRequestCode(Fragment sendTo, int requestCode, boolean banDuplicate, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, sendTo, requestCode, banDuplicate, callback);
    }
}
