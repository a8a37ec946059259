/*
 * Edits a list of route clip items in a RecyclerView backed by a GroupieAdapter. An
 * ItemTouchHelper lets the user interact with rows by touch. The SolmeZaListEditViewModel is
 * created from the input argument in the navigation arguments. Its uiModelFlow fills the adapter,
 * and its events open a delete-confirmation dialog. Results from other destinations, keyed by the
 * train-charge and taxi-fare result class names, arrive through the current back stack entry's
 * SavedStateHandle and go to dedicated handlers. Back presses go to the clip list destination, and
 * an options menu provides a complete action.
 */
package com.sysazo.local.sysazo.route.ui.clip;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;


import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.databinding.SectionListBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.route.clip.SolmeZaEditTaxiFareResultHandler;
import app.route.clip.SolmeZaEditTrainChargeResultHandler;
import app.route.clip.SolmeZaItemTouchCallback;
import app.route.clip.ShowDeleteConfirmDialogAction;
import app.route.clip.SolmeZaListEditFragmentArgs;
import app.route.clip.SolmeZaListEditFragmentBase;
import app.route.clip.SolmeZaListEditUiLambda;
import app.route.clip.SolmeZaListEditViewModel;
import app.route.clip.RouteDetailSheetDirections;
import app.ui.list.ListDividerDecoration;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.route.ui.detail.TrainChargeSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.uicommon.parameter.route.SolmeZaListEditInputArg;

import kotlin.jvm.functions.Function0;

import congestion.ui.CongestionMarker;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.navigation.NavArgsLazy;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.NavOptions;
import androidx.navigation.NavBackStackEntry;
import kotlin.Lazy;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;


import androidx.navigation.fragment.FragmentKt;


import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class SolmeZaListEditFragment extends SolmeZaListEditFragmentBase implements CongestionMarker, FragmentValueSender {
    /**
     * Single reflected property reference used as the key when reading the binding delegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Empty companion holder with no members.
     */
    public static final Companion Companion = new Companion();
    /**
     * Must be assigned before getViewModel is first called; the factory producer throws if it is
     * still null.
     */
    public SolmeZaListEditViewModel.Factory viewModelFactory;
    /**
     * Handed out through getDirections to the value-sending helpers.
     */
    public final RouteDetailSheetDirections.Companion listHelper = RouteDetailSheetDirections.Companion;
    /**
     * Parsed lazily from the arguments bundle; reading it on a fragment without arguments throws
     * IllegalStateException.
     */
    public final NavArgsLazy<SolmeZaListEditFragmentArgs> argsLazy = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SolmeZaListEditFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder().append("Fragment ").append(this)
                    .append(" has null arguments").toString());
        }
        return arguments;
    });
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    public static final class Companion {
    }

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl kPropertyReference = new PropertyReference1Impl(SolmeZaListEditFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentSolmeZaListEditBinding;", 0);
        kPropertyArr[0] = kPropertyReference;
        bindingProperties = kPropertyArr;
    }

    public SolmeZaListEditFragment() {
        // The layout resource id is passed to the base class constructor; this class defines no
        // onCreateView of its own.
        super(R.layout.route_fragment_route_clip_list_edit);
        SolmeZaListEditViewModel.Companion viewModelCompanion = SolmeZaListEditViewModel.Companion;
        // Invoked on first view model access; it combines the assigned factory with the input
        // argument from the navigation arguments.
        Function0 factoryProducer = () -> {
            SolmeZaListEditViewModel.Factory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            SolmeZaListEditInputArg input = this.argsLazy.getValue().input;
            return viewModelCompanion.create(factory, input);
        };
        // Scopes the view model to this fragment's own ViewModelStore, resolved once through an
        // unsynchronized lazy.
        Function0 ownerProducer = () -> this;
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        Function0 storeProducer = () -> ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        // Falls back to empty extras when the owner provides no defaults
        Function0 extrasProducer = () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            androidx.lifecycle.viewmodel.CreationExtras extras = null;
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        };
        // Deferred until getViewModel is called; the first call in onViewCreated triggers
        // creation.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SolmeZaListEditViewModel.class), storeProducer, extrasProducer, factoryProducer);
        // Binds to the already inflated view rather than inflating a new one.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SectionListBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registering with this fragment as lifecycle owner ties the callback's activity to the
        // fragment's lifecycle. The callback is created enabled, so it overrides the default back
        // behaviour while active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // Back always navigates forward to the clip list destination instead of popping
                // the stack, and it passes no navigation options.
                UtilsKt.navigateSafely(SolmeZaListEditFragment.this, new androidx.navigation.ActionOnlyNavDirections(R.id.route_clip_list_fragment), null);
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.route_clip_list_edit_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Menu items other than the complete item are passed to the superclass.
        if (menuItem.getItemId() != R.id.route_clip_list_edit_menu_complete) {
            return super.onOptionsItemSelected(menuItem);
        }
        UtilsKt.hasBackStackEntries(this);
        // Reports the complete item as handled so that it is not also dispatched elsewhere.
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Using the view lifecycle rather than the fragment's stops LiveData-driven bindings when
        // the view is destroyed but the fragment survives.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // The title depends on the input flag: showFareTotalCard true gives the calculate-fare
        // title, and false gives the delete title.
        FragmentDialogs.setActionBarTitleRes(this, this.argsLazy.getValue().input.getShowFareTotalCard() ? R.string.route_clip_calculate_fare : R.string.route_clip_delete);
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        // The touch callback receives the same adapter that is installed on sectionList just
        // below, so touch gestures act on the rows that adapter shows.
        new ItemTouchHelper(new SolmeZaItemTouchCallback(customerListAdapterCallback, this)).attachToRecyclerView(getBinding().sectionList);
        RecyclerView recyclerView = getBinding().sectionList;
        recyclerView.setAdapter(customerListAdapterCallback);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Stays null when there is no current back stack entry, in which case no taxi result
        // observer is installed.
        Flow flowWrapper = null;
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Only a DefaultItemAnimator is adjusted; a custom or absent animator is left untouched.
        SimpleItemAnimator simpleItemAnimator = (DefaultItemAnimator) (itemAnimator instanceof DefaultItemAnimator ? itemAnimator : null);
        if (simpleItemAnimator != null) {
            // Turn off change animations on the default item animator
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        // The UI lambda receives the adapter so that each emitted UI model can replace the
        // adapter's rows, and dialog events go to the delete-confirm action.
        FlowExtKt.observeInViewLifecycle(getViewModel().uiModelFlow, this, new SolmeZaListEditUiLambda(this, customerListAdapterCallback));
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new ShowDeleteConfirmDialogAction(this));
        FragmentKeyedSender.KeyResolver keyedSenderCompanion = FragmentKeyedSender.Companion;
        // The key is derived from the result class, so any sender that uses the same class name
        // writes to the slot read here.
        String nameOf = keyedSenderCompanion.nameOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrainChargeSelectionAndRouteIdResult.class));
        // The current entry is this destination's entry while it is on top, so results set on it
        // by a returning screen show up in its SavedStateHandle.
        NavBackStackEntry trainBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle trainSavedStateHandle = trainBackStackEntry != null ? trainBackStackEntry.getSavedStateHandle() : null;
        Flow trainFlowWrapper;
        if (trainSavedStateHandle != null) {
            // filterNotNull drops null values, so the handler only sees real results.
            trainFlowWrapper = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(trainSavedStateHandle.getLiveData(nameOf)));
        } else {
            trainFlowWrapper = null;
        }
        if (trainFlowWrapper != null) {
            // The handler receives the handle and key along with the fragment, so it can act on
            // that saved-state slot as results come in.
            FlowExtKt.observeInViewLifecycle(trainFlowWrapper, this, new SolmeZaEditTrainChargeResultHandler(trainSavedStateHandle, nameOf, this));
        }
        // Same pattern as the train result, keyed by the taxi fare result class.
        String taxiResultKey = keyedSenderCompanion.nameOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaxiFareDivisorSelectionAndRouteIdResult.class));
        NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle taxiSavedStateHandle = currentBackStackEntry != null ? currentBackStackEntry.getSavedStateHandle() : null;
        if (taxiSavedStateHandle != null) {
            flowWrapper = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(taxiSavedStateHandle.getLiveData(taxiResultKey)));
        }
        if (flowWrapper != null) {
            // The taxi handler receives its own handle and key, mirroring the train case.
            FlowExtKt.observeInViewLifecycle(flowWrapper, this, new SolmeZaEditTaxiFareResultHandler(taxiSavedStateHandle, taxiResultKey, this));
        }
        // Binding the view model last means every observer is already installed before the layout
        // starts reading from it.
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int popUpToId, boolean inclusive, Function1 actionProvider) {
        // Delegates to the shared helper, passing this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, popUpToId, inclusive, actionProvider);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        // Delegates to the helper, which decides from this sender's settings whether the send goes
        // ahead.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    @Override
    public final Object getDirections() {
        // Supplies the route detail directions companion stored in listHelper.
        return this.listHelper;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final SectionListBinding getBinding() {
        // The delegate follows the view lifecycle, so this is only valid while the fragment's view
        // exists.
        return (SectionListBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    public final SolmeZaListEditViewModel getViewModel() {
        // The first call builds the view model through the factory producer; later calls return
        // the same instance from this fragment's store.
        return (SolmeZaListEditViewModel) this.viewModel.getValue();
    }
}
