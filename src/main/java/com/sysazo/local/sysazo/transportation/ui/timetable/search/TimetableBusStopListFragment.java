/*
 * Shows a scrollable list of results for the POI passed in the navigation arguments. The
 * constructor sets up a lazily created TimetableBusStopListViewModel, scoped to this fragment. Its
 * factory receives viewModelFactory and the POI, so both the arguments and that field must be set
 * before the first getViewModel call. onViewCreated then binds a RecyclerView and requires a
 * LinearLayoutManager for the paging scroll listener. It feeds two view-model flows into one
 * Section and sets the action-bar subtitle to the POI name. The FragmentValueSender methods pass
 * navigation to FragmentValueSendHelper, with routeCompanion as the directions.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ListDividerDecoration;

import kotlin.LazyKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Section;

import app.databinding2.RecyclerListBinding;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.navigation.NavOptions;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.timetable.search.BusStopListPagingListener;
import app.timetable.search.TimetableBusStopListViewModel;
import app.timetable.search.DirectionListResultHandler;
import app.timetable.search.TimetableBusStopListHiltFragment;
import app.timetable.search.SearchResultHandler;
import app.timetable.search.TimetableBusStopListFragmentArgs;
import app.timetable.search.TimetableDirectionListNavDirectionsAlt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * Screen showing the items of TimetableBusStopListViewModel for the POI in its navigation arguments. All
 * results go into one Groupie section.
 */
public final class TimetableBusStopListFragment extends TimetableBusStopListHiltFragment implements FragmentValueSender {
    /**
     * One-element array whose index 0 is the key passed to bindingDelegate.getValue; filled once
     * in the static block.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Navigation arguments are parsed from the Bundle only on the first getValue, so reading them
     * before arguments are attached fails here rather than at construction.
     */
    public final NavArgsLazy poiArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TimetableBusStopListFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = TimetableBusStopListFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // Builds a message such as "Fragment <fragment toString> has null arguments" for the
            // IllegalStateException.
            StringBuilder message = new StringBuilder("Fragment ");
            message.append(TimetableBusStopListFragment.this);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
    });
    /**
     * Not assigned in this class; the factory producer reads it only when the view model is first
     * created, so it must hold its value by then.
     */
    public TimetableBusStopListViewModel.ViewModelFactory viewModelFactory;
    /**
     * Holds no view model until getValue; afterwards the same instance is returned for as long as
     * this fragment's ViewModelStore keeps it.
     */
    public final ViewModelLazy viewModel;
    /**
     * Returned by getDirections for the send helper.
     */
    public final TimetableDirectionListNavDirectionsAlt.Companion routeCompanion = TimetableDirectionListNavDirectionsAlt.Companion;
    /**
     * CreateMethod.BIND binds the view the fragment already inflated instead of inflating a new
     * one, so the layout passed to the constructor must contain the views RecyclerListBinding
     * expects.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    static {
        // property reference used by the binding delegate
        KProperty<Object>[] properties = new KProperty[1];
        // This reference only serves as the property key handed to the binding delegate.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TimetableBusStopListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTimetableBusStopListBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    /**
     * The view model is not created here: only the lazy producers are wired, so construction does
     * not touch arguments or viewModelFactory.
     */
    public TimetableBusStopListFragment() {
        // Fragment inflates this layout itself, which is the view bindingDelegate later binds.
        super(R.layout.transportation_fragment_timetable_bus_stop_list);
        final TimetableBusStopListViewModel.Companion companion = TimetableBusStopListViewModel.Companion;
        // Runs only when the store has no TimetableBusStopListViewModel yet. It reads the nav args then, so
        // the arguments must already be present.
        Function0 factoryProducer = new Function0<Object>() {
            @Override
            public final Object invoke() {
                TimetableBusStopListFragment fragment = TimetableBusStopListFragment.this;
                TimetableBusStopListViewModel.ViewModelFactory factory = fragment.viewModelFactory;
                BasePoi poi = ((TimetableBusStopListFragmentArgs) fragment.poiArgs.getValue()).address;
                return companion.create(factory, poi);
            }
        };
        // Returning this fragment scopes the view model to the fragment's own store, not the
        // activity's, so it is dropped when the fragment is destroyed for good.
        final Function0 ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return TimetableBusStopListFragment.this;
            }
        };
        // owner of the view model store, resolved on first use
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // Passes the store, creation-extras and factory producers; none runs until getViewModel
        // first asks for a value.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableBusStopListViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            // A Fragment implements HasDefaultViewModelProviderFactory, so with this owner the
            // fragment's default extras (which carry its arguments) are used.
            @Override
            public final CreationExtras invoke() {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory != null) {
                    CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                    if (defaultViewModelCreationExtras != null) {
                        return defaultViewModelCreationExtras;
                    }
                }
                // Fallback when the owner has no default factory or gives no extras.
                return CreationExtras.Empty.INSTANCE;
            }
        }, factoryProducer);
    }

    /**
     * The first call creates the view model through the factory producer, reading the nav args and
     * viewModelFactory at that moment.
     */
    public final TimetableBusStopListViewModel getViewModel() {
        return (TimetableBusStopListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new section and adapter are built on each view creation, so a recreated view starts
        // from an empty list.
        Section section = new Section();
        GroupAdapter<GroupieViewHolder> adapter = new GroupieAdapter();
        adapter.add(section);
        RecyclerListBinding binding = (RecyclerListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // The paging listener needs a LinearLayoutManager, which the layout must supply; a
        // GridLayoutManager passes because it is a subclass.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            String className;
            // The message uses the manager's simple class name, or "null" when no manager is set
            // or no simple name exists, e.g. "Cast failed null to ...".
            if (layoutManager == null || (className = ((ClassReference) Reflection.getOrCreateKotlinClass(layoutManager.getClass())).getSimpleName()) == null) {
                className = "null";
            }
            throw new IllegalArgumentException(("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(LinearLayoutManager.class)).toString());
        }
        // Gets the layout manager checked above and this fragment.
        recyclerView.addOnScrollListener(new BusStopListPagingListener(this, linearLayoutManager));
        // Both this handler and the one below receive the same section, so read-only items and
        // filtered results end up in one list.
        FlowExtKt.observeInViewLifecycle(getViewModel().getReadOnlyItems(), this, new DirectionListResultHandler(section, this));
        // Only the section is handed over here, unlike the handler above, which also gets this
        // fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getFilteredItems(), this, new SearchResultHandler(section));
        ((RecyclerListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).setViewModel(getViewModel());
        // Reading poiArgs here throws IllegalStateException when the fragment has no arguments.
        FragmentDialogs.setActionBarSubtitle(this, ((TimetableBusStopListFragmentArgs) this.poiArgs.getValue()).address.getName());
    }

    /**
     * Passes all parameters unchanged to FragmentValueSendHelper.sendWithRequestCode, with this
     * fragment as sender.
     */
    @Override // app.fragment.result.FragmentValueSender
    public final void sendToRequestCode(Fragment targetFragment, int requestCode, boolean onSuccessOnly, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, targetFragment, requestCode, onSuccessOnly, block);
    }

    /**
     * Forwards to FragmentValueSendHelper.sendIfAllowed with this fragment as sender.
     */
    @Override // app.fragment.result.FragmentValueSender
    public final void sendWithOptions(Fragment targetFragment, NavOptions currentState, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, targetFragment, currentState, block);
    }

    /**
     * Returns the direction-list companion stored in routeCompanion.
     */
    @Override // app.fragment.result.FragmentValueSender
    public final Object getDirections() {
        return this.routeCompanion;
    }

    @Override // app.fragment.result.FragmentValueSender
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
