/*
 * Shows the saved route clips as a list and lets the user leave for an edit screen or come back
 * with fare results. The list is fed from the view model's UI model flow and reload events. Two
 * menu items open the edit screen, one in fare-total mode and one in delete mode, through the
 * value-sender helper. After the view is created, the fragment watches its current back stack
 * entry's saved state for two typed results (train charge and taxi fare divisor) and hands each to
 * its own handler. The view model is created lazily and scoped to this fragment's own store.
 */
package com.sysazo.local.sysazo.route.ui.clip;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.route.ui.detail.TrainChargeSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.uicommon.parameter.route.SolmeZaListEditInputArg;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.databinding.SolmeZaListBaseBinding;

import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;


import java.util.List;

import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;


import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.fragment.FragmentKt;

import androidx.navigation.NavOptions;
import kotlin.jvm.internal.PropertyReference1Impl;



import app.route.clip.OnSolmeZaEventHandler;
import app.route.clip.OnTrainChargeResultHandler;
import app.route.clip.SolmeZaListFragmentBase;
import app.route.clip.SolmeZaListUiLambda;
import app.route.clip.SolmeZaTaxiFareResultHandler;
import app.route.clip.SolmeZaTouchCallback;
import app.route.clip.RouteNavDirections;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


/**
 * Navigation requests made through the FragmentValueSender methods are forwarded to its shared
 * helper, with this fragment as the sender.
 */
public final class SolmeZaListFragment extends SolmeZaListFragmentBase implements FragmentValueSender {

    public static final Companion Companion = new Companion();

    /**
     * Returned by getDirections; the lambdas in onOptionsItemSelected receive this companion as
     * their receiver and use it to build the edit-screen action.
     */
    public final RouteNavDirections.Companion navigationActions = RouteNavDirections.Companion;
    @Override
    public final Object getDirections() {
        return navigationActions;
    }

    /**
     * Uses CreateMethod.BIND, so it binds the view already inflated from the layout given to the
     * super constructor rather than inflating a new one; getBinding is only usable once that view
     * exists.
     */
    public final ViewBindingProperty bindingDelegate =
            (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SolmeZaListBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final SolmeZaListBaseBinding getBinding() {
        return (SolmeZaListBaseBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }
    /**
     * Index 0 is the property handed to the binding delegate in getBinding, so the array order
     * must match that call.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(SolmeZaListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentSolmeZaListBinding;", 0)};

    /**
     * Holds no view model until the first getViewModel call.
     */
    public final ViewModelLazy viewModel;

    public SolmeZaListFragment() {
        // The base fragment inflates this layout, and the binding delegate then binds to it.
        super(R.layout.route_fragment_route_clip_list);
        // The view model store owner is this fragment, resolved lazily
        Function0 fragmentProducer = () -> this;
        // Builds the owner without locking; the producer always returns this fragment, so repeated
        // evaluation would give the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) fragmentProducer.invoke());
        // The store producer takes the store from the owner, so the view model lives as long as
        // this fragment's store rather than the activity's.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SolmeZaListViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    // Starts as null and becomes the owner's default extras only when the owner
                    // supplies them; otherwise CreationExtras.Empty is used.
                    androidx.lifecycle.viewmodel.CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    // Falls back to this fragment's factory when the owner provides none
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // The assignment inside the condition runs only when a factory owner exists; a
                    // null result from it still falls through to the fragment's own factory.
                    if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    }
                    return defaultViewModelProviderFactory;
                });
    }

    /**
     * Reads the store through the fragment, so call it only while the fragment is attached.
     */
    public final SolmeZaListViewModel getViewModel() {
        return (SolmeZaListViewModel) viewModel.getValue();
    }

    @Override
    public List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the callback is removed with the
        // fragment; while enabled it takes back presses instead of the activity's default
        // handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        app.util.UtilsKt.hasBackStackEntries(SolmeZaListFragment.this);
                    }
                });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this flag onCreateOptionsMenu is not called for this fragment.
        this.setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.route_clip_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Starts true so both handled menu items report the event as consumed; any other id takes
        // the super result.
        boolean z = true;
        if (itemId == R.id.route_clip_list_menu_calculate_total_fare) {
            // true opens the edit screen for the total-fare calculation, while the delete item
            // below passes false; both go to the same destination.
            final SolmeZaListEditInputArg input = new SolmeZaListEditInputArg(true);
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new Function1<RouteNavDirections.Companion, RouteNavDirections.ToSolmeZaListEdit>() {
                @Override
                public final RouteNavDirections.ToSolmeZaListEdit invoke(final RouteNavDirections.Companion $this$sendIfAllowed) {
                    // Fails with a null-pointer error naming the receiver if the directions
                    // companion is null.
                    Intrinsics.checkNotNullParameter($this$sendIfAllowed, "$this$navigate");
                    return new RouteNavDirections.ToSolmeZaListEdit(input);

                }
            }, 1, null);
        } else if (itemId == R.id.route_clip_list_menu_select_route_to_delete) {
            final SolmeZaListEditInputArg input = new SolmeZaListEditInputArg(false);
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new Function1<RouteNavDirections.Companion, RouteNavDirections.ToSolmeZaListEdit>() {
                @Override
                public final RouteNavDirections.ToSolmeZaListEdit invoke(final RouteNavDirections.Companion $this$sendIfAllowed) {
                    Intrinsics.checkNotNullParameter($this$sendIfAllowed, "$this$navigate");
                    return new RouteNavDirections.ToSolmeZaListEdit(input);
                }
            }, 1, null);
        } else {
            z = super.onOptionsItemSelected(menuItem);
        }
        return z;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentDialogs.setActionBarTitleRes(this, R.string.route_clip);
        SolmeZaListBaseBinding binding = getBinding();
        // Gives the layout's data binding the view model, so bound views read its state directly.
        binding.setViewModel(getViewModel());
        GroupieAdapter adapter = new GroupieAdapter();
        // The touch callback and the list share one adapter, so swipe and drag positions map to
        // the same items the list shows.
        SolmeZaTouchCallback callback = new SolmeZaTouchCallback(adapter, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(getBinding().clipList);
        binding.clipList.setAdapter(adapter);
        RecyclerView recyclerView = binding.clipList;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Only a DefaultItemAnimator is changed; turning off change animations makes updated rows
        // rebind in place without the cross-fade.
        DefaultItemAnimator defaultItemAnimator = itemAnimator instanceof DefaultItemAnimator ? (DefaultItemAnimator) itemAnimator : null;
        if (defaultItemAnimator != null) {
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }
        // Each UI model emitted is handed to SolmeZaListUiLambda together with the adapter, which
        // is how the rows get filled.
        FlowExtKt.observeInViewLifecycle(getViewModel().getSolmeZaListUiModelFlow(), this, new SolmeZaListUiLambda(this, adapter));
        FlowExtKt.observeInViewLifecycle(getViewModel().getReloadEvents(), this, new OnSolmeZaEventHandler(this));
        // Results handed back through the current back stack entry's saved state
        final String ownKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(TrainChargeSelectionAndRouteIdResult.class));
        NavBackStackEntry it = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        // With no current back stack entry there is no handle, and no train-charge result is
        // observed.
        SavedStateHandle resultHandle = it != null ? it.getSavedStateHandle() : null;
        Flow flow = null;
        if (resultHandle != null) {
            // filterNotNull keeps a missing or null value for the key from reaching the handler.
            flow = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(resultHandle.getLiveData(ownKey)));
        }
        if (flow != null) {
            // The handler gets the saved-state handle and key as well as the fragment, so it can
            // act on the same entry it was read from.
            FlowExtKt.observeInViewLifecycle(flow, this, new OnTrainChargeResultHandler(resultHandle, ownKey, this));
        }
        // Uses a separate key derived from the taxi result class, so the two results never
        // overwrite each other in the same saved state.
        final String taxiKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(TaxiFareDivisorSelectionAndRouteIdResult.class));
        // Looked up again rather than reused from the train-charge step; both reads return the
        // entry current at view creation.
        NavBackStackEntry taxiEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle taxiResultHandle = taxiEntry != null ? taxiEntry.getSavedStateHandle() : null;
        Flow taxiFlow = null;
        if (taxiResultHandle != null) {
            taxiFlow = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(taxiResultHandle.getLiveData(taxiKey)));
        }
        if (taxiFlow != null) {
            // Same flow as the train-charge result: a non-null value for taxiKey goes to
            // SolmeZaTaxiFareResultHandler with its handle and key.
            FlowExtKt.observeInViewLifecycle(taxiFlow, this, new SolmeZaTaxiFareResultHandler(taxiResultHandle, taxiKey, this));
        }
    }

    public static final class Companion {
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int popUpToId, boolean inclusive, Function1 actionProvider) {
        // Forwards the pop-up target and inclusive flag as given, along with the action builder,
        // to the helper's request-code send.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, popUpToId, inclusive, actionProvider);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        // Passes through the helper's sendIfAllowed, which receives the given nav options and
        // action builder unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }
}
