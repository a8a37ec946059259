/*
 * Shows the stop timetable: the constructor only wires a lazily created view model, and
 * onViewCreated binds the layout, collects the view model's list, page-index, induction and event
 * flows and schedules a footer scroll. The options menu shows the congestion item only when the
 * loaded results carry a congestion level, and selecting it navigates through the
 * FragmentValueSender helpers, which read allowedIds and the directions companion from this class.
 * showConfirmSpecifiedDialog builds a confirmation dialog from the input argument. The input
 * argument and the view model need the fragment's arguments, and the binding needs its view, so
 * none of them can be read during construction.
 */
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

import app.map.layer.CommonUtils;

import app.dateformat.DateFormatPattern;

import app.combine.FlowExtKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.fragment.result.FragmentValueSender;
import androidx.navigation.NavOptions;

import app.text.ColorValue;
import app.text.UiText;

import sydelia.ConfirmDialogClickListener;
import sydelia.LoadOpenOriginalRouteCardKt;
import sydelia.ShowOriginalRouteInductionDialogOrBannerKt;
import sydelia.PeekInductionShower;
import sydelia.StopLocationListUpdater;
import sydelia.ScrollToIndexAction;
import sydelia.SydeLiaBaseFragment;
import sydelia.SydeLiaConfirmUiModel;
import sydelia.TimetableNavDirections;
import sydelia.SydeLiaEventHandler;
import sydelia.SydeLiaFragmentArgs;
import sydelia.SydeLiaListUiModel;
import sydelia.SydeLiaViewModel;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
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

    /**
     * Returned from getDirections for the FragmentValueSender contract.
     */
    public final TimetableNavDirections.Companion navigationCompanion = TimetableNavDirections.Companion;
    /**
     * Single-entry list returned by getAllowedIds.
     */
    public final List<Integer> allowedIds = CollectionsKt.listOf(R.id.stop_station_fragment);
    /**
     * Binds to the view already created for this fragment instead of inflating a new one, so the
     * binding is usable only while that view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SwitchSectionBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    /**
     * Nothing in this class assigns it; it is read only when the view model is first created, so
     * it has to be populated before getViewModel is first called.
     */
    public SydeLiaViewModel.ViewModelSpec viewModelFactory;
    /**
     * Parses the arguments bundle into SydeLiaFragmentArgs on first access and caches the result;
     * ArgumentsProvider makes that access throw when the fragment has no arguments.
     */
    public final NavArgsLazy inputArgDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SydeLiaFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModel;

    /**
     * Holds the property reference that getBinding passes to the binding delegate as element 0.
     */
    public static final KProperty<Object>[] delegatedProperties;
    static {
        KProperty<Object>[] propertyArr = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(SydeLiaFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentStopStationBinding;", 0);
        propertyArr[0] = propertyReference;
        delegatedProperties = propertyArr;
    }

    public SydeLiaFragment() {
        super(R.layout.transportation_fragment_stop_station);
        // Nothing is created here: the view model is built on the first getViewModel call, when
        // the factory provider reads viewModelFactory and the input argument.
        SydeLiaViewModel.Companion companion = SydeLiaViewModel.Companion;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(companion, this);
        // LazyThreadSafetyMode.NONE resolves the owner on first access without locking; the store
        // producer and the extras producer share this one lazy value, so both see the same owner,
        // this fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydeLiaViewModel.class), new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(ownerLazy), factoryProvider);
    }

    /**
     * Takes the fragment explicitly and needs its view, because the message layout is inflated
     * against the binding root. The dialog text is built from the input argument plus the given
     * departure and arrival names; OK hands the station and list model to
     * ConfirmDialogClickListener, and Cancel has no listener, so it only closes the dialog.
     */
    public static final void showConfirmSpecifiedDialog(SydeLiaFragment fragment, String departureNodeName,
            String torveRaName, StopLocationResult.Station station, SydeLiaListUiModel listUiModel) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), 0);
        dialogBuilder.setTitle(R.string.transportation_stop_station_confirm_specified_dialog_title);
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        View root = fragment.getBinding().getRoot();
        // A root that is not a ViewGroup gives a null parent; with attachToRoot false the parent
        // only supplies layout parameters and the message is not added to the fragment's view.
        ViewGroup parent = (ViewGroup) (!(root instanceof ViewGroup) ? null : root);
        ViewCardBinding messageBinding =
                (ViewCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                        R.layout.transportation_dialog_message_stop_station_confirm_specified, parent, false);
        SydeLiaInputArg input = fragment.getInputArg().input;
        UiText.Companion textResource = UiText.Companion;
        UiText departureTime = textResource.format(R.string.route_departure_time_with_suffix,
                CommonUtils.formatZonedDateTime(input.getDepartureTime(), DateFormatPattern.MMdd_japanese_E_HHmm_colon));
        UiText route = textResource.format(R.string.route_departure_arrival_with_arrow,
                departureNodeName, torveRaName);
        String operationName = input.getOperationName();
        ColorValue operationColor = input.getOperationColor();
        String lineName = input.getLineName();
        String destinationName = input.getDestinationName();
        // When the input has no destination name, the destination line is passed as null.
        UiText destination = destinationName != null
                ? textResource.format(R.string.destination_text, destinationName) : null;
        messageBinding.setState(new SydeLiaConfirmUiModel(departureTime, route, operationName, operationColor,
                lineName, destination));
        dialogBuilder.setView(messageBinding.getRoot());
        dialogBuilder.setPositiveButton(R.string.ok, new ConfirmDialogClickListener(fragment, station, listUiModel));
        dialogBuilder.setNegativeButton(R.string.cancel, null);
        dialogBuilder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.transportation_menu_stop_station, menu);
        final MenuItem aboutCongestionMenu = menu.findItem(R.id.menu_about_congestion);
        // The check uses whatever list state is current when the menu is created; if the list has
        // not loaded yet (null), the item stays hidden.
        final SydeLiaListUiModel sydeLiaListUiModel = getViewModel().getListState().getValue();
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
            // Bus entries are scanned only when no station matched; a bus counts when its detail
            // exists and has a congestion level. Example: a station without a level followed by a
            // bus whose detail has a level makes the item visible.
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
        // Handles only the congestion item; any other item goes to the superclass.
        if (item.getItemId() == R.id.menu_about_congestion) {
            // Builds the directions inside the callback: it ignores its argument and reads
            // hasBusLocation from the input argument when the sender invokes it.
            final class AboutCongestionNavigation extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object directions) {
                    boolean hasBusLocation = SydeLiaFragment.this.getInputArg().input.getHasBusLocation();
                    // Only the bus-location flag is passed; the first argument is left null.
                    AboutTransportCongestionInputArg arg = new AboutTransportCongestionInputArg(null, hasBusLocation);
                    return new TimetableNavDirections.ToAboutTransportCongestion(arg);
                }

                public AboutCongestionNavigation() {
                    super(1);
                }
            }
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new AboutCongestionNavigation(), 1, null);
            // Returning true marks the selection as handled, so it is not dispatched further.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the data binding the view lifecycle, so bound observers follow the view rather
        // than the fragment.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        SydeLiaViewModel viewModel2 = getViewModel();
        FlowExtKt.observeInViewLifecycle(viewModel2.getInductionPageTypeFlow(), this, new PeekInductionShower(this));
        // A new adapter is created for each view; StopLocationListUpdater receives it so the list
        // flow's updates reach the adapter attached to itemList.
        GroupieAdapter stopLocationListAdapter = new GroupieAdapter();
        getBinding().itemList.setAdapter(stopLocationListAdapter);
        // The list starts empty (null) until the stops load: the rows are built from the first list on.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(viewModel2.getListFlow()), this, new StopLocationListUpdater(stopLocationListAdapter, this));
        // Page-index events go to ScrollToIndexAction, other view-model events to
        // SydeLiaEventHandler.
        FlowExtKt.observeInViewLifecycle(viewModel2.getPageIndexEvent(), this, new ScrollToIndexAction(this));
        FlowExtKt.observeInViewLifecycle(viewModel2.getEvents(), this, new SydeLiaEventHandler(this));
        // Observed with the view lifecycle owner, so LiveData drops the observer when the view is
        // destroyed.
        viewModel2.isInitialLoading().observe(getViewLifecycleOwner(), new androidx.lifecycle.CaseDispatchingObserver(this, 17));
        // Exposes the view model to the layout's binding expressions.
        getBinding().setViewModel(viewModel2);
        SydeLiaViewModel sydeLiaViewModel = getViewModel();
        // Both calls act on the view model once the view is bound; the first loads whether the
        // original route card is open, the second shows an induction dialog or banner when needed.
        LoadOpenOriginalRouteCardKt.loadIsOpenOriginalRouteCard(sydeLiaViewModel);
        ShowOriginalRouteInductionDialogOrBannerKt.showOriginalRouteInductionDialogOrBannerIfNeed(sydeLiaViewModel);
        OriginalRouteSectionsLayout originalRouteCardSections = getBinding().footerRow.sectionsLayout;
        // Deferred to the next pre-draw, when the sections layout has its measured width;
        // scrolling earlier would use a width of zero. The listener removes itself after running
        // once.
        androidx.core.view.OneShotPreDrawListener.add(originalRouteCardSections, new ScrollToEndRunnable(originalRouteCardSections, this));
    }

    /**
     * Throws when the fragment has no arguments; later calls return the cached parsed value.
     */
    public final SydeLiaFragmentArgs getInputArg() {
        return (SydeLiaFragmentArgs) this.inputArgDelegate.getValue();
    }

    @Override
    public final void sendWithOptions(Fragment sendTo, NavOptions options, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, sendTo, options, callback);
    }

    /**
     * The delegate binds against the fragment view, so call this only between view creation and
     * destruction.
     */
    public final SwitchSectionBinding getBinding() {
        return (SwitchSectionBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * The first call gets the view model from this fragment's store or creates it with
     * ViewModelFactoryProvider; later calls return the cached instance.
     */
    public final SydeLiaViewModel getViewModel() {
        return (SydeLiaViewModel) this.viewModel.getValue();
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return this.allowedIds;
    }

    @Override
    public final Object getDirections() {
        return this.navigationCompanion;
    }

    @Override
    public final void sendToRequestCode(Fragment sendTo, int requestCode, boolean banDuplicate, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, sendTo, requestCode, banDuplicate, callback);
    }
}
