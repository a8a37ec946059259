/*
 * Shows the fare detail of a public transport route as a tabbed list. Each section of the route in
 * the view model's UI state becomes a point, through or move row, and the rows are rebuilt on
 * every state change and diffed into a Groupie adapter. The view model is created lazily in this
 * fragment's store by an assisted factory fed with the navigation input, so viewModelFactory must
 * be injected before onViewCreated reads it. The tab starts at the stored fare display type before
 * its listener is attached, and events go to a click handler. Train charge and taxi fare divisor
 * results are read back from the current back stack entry's saved state, under keys derived from
 * their result classes.
 */
package com.sysazo.local.sysazo.route.ui.detail.fare;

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
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.route.ui.detail.TrainChargeSelectionAndRouteIdResult;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Group;

import app.combine.FlowExtKt;
import app.databinding.TabListBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.route.fare.FareDetailClickAction;
import app.route.fare.FareTabSelectedListener;
import app.route.fare.RouteDetailDirections;
import app.route.fare.RouteTransportFareDetailViewModel;
import app.route.fare.TaxiFareDivisorSelectionResultHandler;
import app.route.fare.TrainChargeSelectionResultHandler;
import app.route.fare.TransportFareDetailFragmentArgs;
import app.route.fare.TransportFareDetailCommuterAction;
import app.route.fare.TransportFareDetailFragmentBase;
import app.route.fare.TransportFareDetailUiState;
import app.route.ui.RouteTransportFarePointItem;
import app.route.ui.RouteTransportFareThroughItem;
import app.route.ui.TransportFareMoveItem;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Fare detail of one public transport route: a row per point and move section, with a tab that
 * switches the fare display type. Train charge and taxi fare divisor choices open their sheets and
 * come back as results.
 */
public final class RouteTransportFareDetailFragment extends TransportFareDetailFragmentBase implements FragmentValueSender<RouteDetailDirections.Companion> {

    /**
     * Element 0 is the "binding" property used by binding.getValue.
     */
    public static final KProperty<Object>[] PROPERTIES;

    static {
        // Registered through Reflection.property1 and stored as the only entry of PROPERTIES.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(RouteTransportFareDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteTransportFareDetailBinding;", 0);
        Reflection.property1(bindingReference);
        PROPERTIES = new KProperty[]{bindingReference};
    }

    /**
     * Binds the already inflated view to TabListBinding, which the delegate resolves by reflection
     * on the class.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TabListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Parses TransportFareDetailFragmentArgs on first read and caches them, with ArgumentsProvider
     * supplying this fragment's bundle.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TransportFareDetailFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModelDelegate;
    /**
     * Set by injection after construction and read only when the ViewModel is first created.
     */
    public RouteTransportFareDetailViewModel.RouteTransportFareDetailViewModelAssistedFactory viewModelFactory;

    public RouteTransportFareDetailFragment() {
        super(R.layout.route_fragment_route_transport_fare_detail);
        // Runs only when the fragment's store holds no view model of this class yet; the input
        // comes from the cached navigation arguments.
        Function0 factoryProvider = new Function0() {
            public final Object invoke() {
                RouteTransportFareDetailViewModel.RouteTransportFareDetailViewModelAssistedFactory factory = RouteTransportFareDetailFragment.this.viewModelFactory;
                if (factory == null) {
                    // Always throws when the factory was never injected; the throw below only
                    // closes the branch.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return RouteTransportFareDetailViewModel.Companion.create(factory, getNavArgs(RouteTransportFareDetailFragment.this).input);
            }
        };
        // The fragment is its own ViewModelStoreOwner, so the ViewModel is scoped to this fragment.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            public final Object invoke() {
                return (ViewModelStoreOwner) RouteTransportFareDetailFragment.this;
            }
        });
        // The store and the extras both come from the same lazily resolved owner, which is this
        // fragment.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteTransportFareDetailViewModel.class), new Function0() {
            public final Object invoke() {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            // Uses the owner's default extras when it provides them and an empty set otherwise, so
            // creation never receives null extras.
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras result = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return result == null ? CreationExtras.Empty.INSTANCE : result;
            }
        }, factoryProvider);
    }

    /**
     * Static accessor shared by the factory lambda and onViewCreated; the arguments are parsed
     * once and then reused through navArgs.
     */
    public static final TransportFareDetailFragmentArgs getNavArgs(RouteTransportFareDetailFragment fragment) {
        return (TransportFareDetailFragmentArgs) fragment.navArgs.getValue();
    }

    public final RouteTransportFareDetailViewModel getViewModel() {
        return (RouteTransportFareDetailViewModel) this.viewModelDelegate.getValue();
    }

    public final TabListBinding getBinding() {
        return (TabListBinding) this.binding.getValue(this, PROPERTIES[0]);
    }

    @Override
    public final RouteDetailDirections.Companion getDirections() {
        // Directions the value-sender helper uses for actions started from this screen.
        return RouteDetailDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null, so no list of allowed destination ids is given to the helper.
        return null;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        // Forwards to the shared helper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RouteTransportFareDetailViewModel viewModel = getViewModel();
        TabListBinding binding = getBinding();
        // Ties data-bound values to the view lifecycle, so they stop updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewData(viewModel);
        GroupieAdapter adapter = new GroupieAdapter();
        // A fresh adapter is made for each view; the uiState LiveData hands its latest value to
        // the observer below, which refills the list.
        binding.infoList.setAdapter(adapter);
        // The tab positions follow RouteTransportFareDetailViewModel.toDisplayIndex.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(viewModel.fareDisplayType.getValue() != null ? viewModel.fareDisplayType.getValue() : 0));
        // The listener is added after the initial selectTab, so restoring the stored display type
        // never reaches it.
        binding.tabLayout.addOnTabSelectedListener(new FareTabSelectedListener(this));
        // Every state change rebuilds the whole item list and Groupie's update diffs it against
        // the current items; a null state yields an empty list and clears the adapter.
        viewModel.uiState.observe(getViewLifecycleOwner(), state -> adapter.update(buildItems(state, viewModel)));
        // Events are observed against the view lifecycle and handled by FareDetailClickAction,
        // with this fragment as host.
        FlowExtKt.observeInViewLifecycle(viewModel.getEvents(), this, new FareDetailClickAction(this));
        // The commuter pass title opens the commuter pass fare pager for the fare in the input.
        CommuterFare commuterFare = getNavArgs(this).input.getCommuterFareInfo();
        // Without commuter fare info the title gets no click listener and stays inert.
        if (commuterFare != null) {
            TransportFareDetailCommuterAction commuterAction = new TransportFareDetailCommuterAction(this, commuterFare);
            binding.titleText.setOnClickListener(v -> commuterAction.invoke());
        }
        // The boolean picks the handler: true gives train charge results, false gives taxi fare
        // divisor results.
        observeResult(TrainChargeSelectionAndRouteIdResult.class, true);
        observeResult(TaxiFareDivisorSelectionAndRouteIdResult.class, false);
    }

    /**
     * The result key is derived from the result class name, as the sending sheet does.
     */
    private void observeResult(Class<?> resultClass, boolean trainCharge) {
        String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(resultClass));
        // Reads the entry that is current when the view is created, so results are taken from that
        // entry's saved state.
        NavBackStackEntry entry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle handle = entry != null ? entry.getSavedStateHandle() : null;
        // With no current entry, or no handle, no results are observed for this view.
        if (handle == null) {
            return;
        }
        // getLiveData gives the LiveData for the key, and filterNotNull drops null values, so only
        // a stored result reaches the handler.
        Flow results = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(handle.getLiveData(key)));
        // Each handler receives the handle, the key and this fragment, and is observed against the
        // view lifecycle.
        FlowExtKt.observeInViewLifecycle(results, this, trainCharge ? new TrainChargeSelectionResultHandler(handle, key, this) : new TaxiFareDivisorSelectionResultHandler(handle, key, this));
    }

    /**
     * Points at both ends get a point row; a point between two transport moves is a through row.
     * Each move row carries the selections made for its section.
     */
    private static List<Group> buildItems(TransportFareDetailUiState state, RouteTransportFareDetailViewModel viewModel) {
        List<Group> items = new ArrayList<>();
        // A null state returns the empty list, which clears the adapter.
        if (state == null) {
            return items;
        }
        // Row indexes below are positions in this section list, and the selections are matched
        // against the same indexes.
        Route.PublicTransport route = state.routeSource;
        List<RouteSection> sections = route.getSections();
        for (int index = 0; index < sections.size(); index++) {
            RouteSection section = sections.get(index);
            if (section instanceof RouteSection.PointSection) {
                // Neighbours are null at the ends, so the first and last points always get a plain
                // point row.
                RouteSection prev = index > 0 ? sections.get(index - 1) : null;
                RouteSection next = index + 1 < sections.size() ? sections.get(index + 1) : null;
                // For sections [point A, train, point B, bus, point C], B at index 2 lies between
                // two transport moves and becomes a through row, while A and C get point rows; a
                // point next to a non-transport move also gets a point row.
                if (prev instanceof RouteSection.MoveSection.Transport && next instanceof RouteSection.MoveSection.Transport) {
                    items.add(new RouteTransportFareThroughItem(route, index, (RouteSection.PointSection) section, (RouteSection.MoveSection.Transport) prev, (RouteSection.MoveSection.Transport) next, state.fareDisplayType));
                } else {
                    items.add(new RouteTransportFarePointItem(route, index, (RouteSection.PointSection) section, state.fareDisplayType));
                }
            } else if (section instanceof RouteSection.MoveSection) {
                // If several selections share this index, the loop keeps the last one; with none,
                // null is passed to the row.
                TrainChargeSelection trainCharge = null;
                for (TrainChargeSelection selection : state.trainChargeSelections) {
                    if (selection.getSectionIndex() == index) {
                        trainCharge = selection;
                    }
                }
                // Matched the same way as train charges: the last match wins, and null is passed
                // when none matches.
                TaxiFareDivisorSelection taxiFareDivisor = null;
                for (TaxiFareDivisorSelection selection : state.taxiFareDivisorSelections) {
                    if (selection.getSectionIndex() == index) {
                        taxiFareDivisor = selection;
                    }
                }
                // Every move section, transport or not, gets a move row; sections that are neither
                // points nor moves add no row.
                items.add(new TransportFareMoveItem(route, index, (RouteSection.MoveSection) section, trainCharge, taxiFareDivisor, state.fareDisplayType, viewModel));
            }
        }
        return items;
    }
}
