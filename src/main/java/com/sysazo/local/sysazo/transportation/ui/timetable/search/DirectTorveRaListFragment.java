/*
 * Lists direct-arrival nodes in a Groupie adapter, on a layout given to the base constructor. The
 * constructor sets up three delegates, each resolved on first use. They are the navigation
 * arguments, a view model built by the assisted factory with the argument's inputType, and a
 * binding made with DataBindingUtil.bind on the existing view. onViewCreated adds a new adapter
 * with dividers, passes node groups to DirectTorveRaListBuilder, sends close events to
 * DirectArrivalEventHandler and shows the view model's snackbar events. It binds the layout to the
 * view model last.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;
import app.databinding2.RecyclerViewBaseBinding;
import app.fragment.result.FragmentKeyedSender;
import app.timetable.search.DirectArrivalEventHandler;
import app.timetable.search.DirectTorveRaListBuilder;
import app.timetable.search.DirectTorveRaListFragmentArgs;
import app.timetable.search.DirectTorveRaListHiltFragment;
import app.timetable.search.DirectTorveRaListViewModel;
import app.ui.list.ListDividerDecoration;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import torvera.TorveRaSelection;

/**
 * Lists the stations reachable without a transfer from the node of the input type, grouped by
 * their first character. A pick goes back to the caller as a TorveRaSelection, or, when a
 * multi-link bookmark is being registered, with the links that serve the pair.
 */
public final class DirectTorveRaListFragment extends DirectTorveRaListHiltFragment implements FragmentKeyedSender<TorveRaSelection> {
    /**
     * Holds the one property reference that getBinding passes to the binding delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Stays null until injected. Nothing here reads it before the view model lazy resolves its
     * factory.
     */
    public DirectTorveRaListViewModel.ViewModelAssistedFactory viewModelFactory;
    public final NavArgsLazy inputArgs$delegate;
    public final ViewModelLazy viewModel$delegate;
    public final ViewBindingProperty binding$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(DirectTorveRaListFragment.class, "binding", "getBinding()Lapp/databinding2/RecyclerViewBaseBinding;", 0);
        // The reference is registered with Kotlin reflection before it is stored in the static
        // array.
        Reflection.property1((PropertyReference1Impl) properties[0]);
        $$delegatedProperties = properties;
    }

    public DirectTorveRaListFragment() {
        super(R.layout.transportation_fragment_direct_arrival_node_list);
        // Runs on the first getValue, so a fragment without arguments fails then, not at
        // construction. The message names the fragment instance.
        this.inputArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DirectTorveRaListFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return arguments;
        });
        // The factory is read when the view model is first used, so injection must come first.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DirectTorveRaListViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(),
                () -> DirectTorveRaListViewModel.Companion.create(viewModelFactory, ((DirectTorveRaListFragmentArgs) inputArgs$delegate.getValue()).inputType));
        // Binds the root that is already inflated, using requireView, so reading the binding
        // before the view exists throws.
        this.binding$delegate = FragmentViewBindings.viewBindingFragment(this, (DirectTorveRaListFragment fragment) -> (RecyclerViewBaseBinding) DataBindingUtil.bind(fragment.requireView()));
    }

    public final DirectTorveRaListViewModel getViewModel() {
        return (DirectTorveRaListViewModel) this.viewModel$delegate.getValue();
    }

    public final RecyclerViewBaseBinding getBinding() {
        // Index 0 is the only entry of $$delegatedProperties.
        return (RecyclerViewBaseBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each view, so a rebuilt view does not show stale rows.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Added to the RecyclerView of the current view, so dividers do not build up when the view
        // is recreated.
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // The whole list is rebuilt for each new grouping, e.g. after the filter word changes.
        FlowExtKt.observeInViewLifecycle(getViewModel().getNodeGroups(), this, new DirectTorveRaListBuilder(adapter, this));
        // Close events go to a handler that holds this fragment, which sends results and leaves
        // through it.
        FlowExtKt.observeInViewLifecycle(getViewModel().getCloseEvents(), this, new DirectArrivalEventHandler(this));
        // Snackbar events come from the same view model instance that is used by the list and
        // close observers.
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        // The view model is set on the binding only after all observers are registered.
        getBinding().setViewModel(getViewModel());
    }
}
