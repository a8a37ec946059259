/*
 * Map-based screen that lists move record details and rides, and reacts to results sent back from
 * other screens. A fragment-scoped MoveRecordViewModel feeds two Groupie-backed lists.
 * LocationSettingViewModel and ActivityRecognitionPermissionViewModel come from the activity's
 * store, so they are shared across that activity. Once the view exists, three class-name keys in
 * the current back stack entry's SavedStateHandle are watched: LocalDate,
 * AreaRideRecordListNavResult and MoveRecordEditTopNavResult. A "change_move_record_state"
 * fragment result is also watched, and each is routed to its own handler. Event, permission and
 * snackbar streams are then observed, and the view models are bound to the layout.
 */
package com.sysazo.local.sysazo.route.ui.record;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MoveRecordBinding;

import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.ui.list.ListDividerDecoration;


import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;


import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import kotlin.LazyKt;

import com.xwray.groupie.GroupieAdapter;

import app.map.control.MapInitOption;
import app.map.control.MapPartsVisibility;

import congestion.ui.UiMarker;

import androidx.navigation.fragment.FragmentKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import app.navigation.result.AreaRideRecordListNavResult;
import app.navigation.result.MoveRecordEditTopNavResult;

import app.di.DispatchingObserver;
import app.di.GroupieUpdateObserver;

import org.threeten.bp.LocalDate;


import app.moverecord.ui.HiltMoveRecordFragmentBase;
import app.moverecord.ui.MoveRecordDateSelectedCallback;
import app.moverecord.ui.MoveRecordFragmentDateRefresher;
import app.moverecord.ui.MoveRecordFragmentEventHandler;
import app.moverecord.ui.MoveRecordNavigationDirections;
import app.moverecord.ui.MoveRecordPermissionObserver;
import app.moverecord.ui.MoveRecordRecordsObserver;
import app.moverecord.ui.MoveRecordResultObserver;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;

public final class MoveRecordFragment extends HiltMoveRecordFragmentBase implements UiMarker, FragmentValueSender {
    /**
     * Holds the one `binding` property reference, used as index 0 whenever the binding delegate is
     * read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Fixed when the fragment is built and returned unchanged by `getOption`.
     */
    public final MapInitOption displayOptions;
    public final ViewBindingProperty bindingDelegate;
    /**
     * The store comes from `requireActivity()`, so the instance is shared with everything else
     * using the activity's store.
     */
    public final ViewModelLazy locationSettingViewModelDelegate;
    /**
     * Fixed when the fragment is built and returned unchanged by `getLayerOptions`.
     */
    public final MapPartsVisibility screenOptions;
    /**
     * Like the location delegate, this one is scoped to the activity's ViewModelStore.
     */
    public final ViewModelLazy activityRecognitionViewModelDelegate;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Returned by `getDirections` for FragmentValueSender.
     */
    public final MoveRecordNavigationDirections.Companion companion = MoveRecordNavigationDirections.Companion;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(MoveRecordFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteMoveRecordFragmentBinding;", 0);
        Reflection.property1(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    /**
     * Only sets up lazy delegates and option values. None of the three view models is created
     * until it is first read.
     */
    public MoveRecordFragment() {
        super(com.sysazo.local.sysazo.R.layout.route_move_record_fragment);

        MoveRecordStoreProvider moveRecordStoreProvider;
        MoveRecordCreationExtrasProvider moveRecordCreationExtrasProvider;
        MoveRecordFactoryProvider moveRecordFactoryProvider;

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Without locking (NONE), the owner lazy must be resolved on one thread. It resolves to
        // this fragment via FragmentProvider.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        moveRecordStoreProvider = new MoveRecordStoreProvider(lazy);
        moveRecordCreationExtrasProvider = new MoveRecordCreationExtrasProvider(lazy);
        // The factory provider takes both the fragment and the owner lazy so it can fall back to
        // the fragment's own default factory.
        moveRecordFactoryProvider = new MoveRecordFactoryProvider(this, lazy);

        // The store and extras both come from the owner lazy, so MoveRecordViewModel lives in this
        // fragment's store.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MoveRecordViewModel.class), moveRecordStoreProvider, moveRecordCreationExtrasProvider, moveRecordFactoryProvider);

        LocationStoreProvider locationStoreProvider = new LocationStoreProvider(this);
        LocationCreationExtrasProvider locationCreationExtrasProvider = new LocationCreationExtrasProvider(this);
        LocationFactoryProvider locationFactoryProvider = new LocationFactoryProvider(this);

        // Each of these providers calls `requireActivity()`, so reading this delegate before the
        // fragment is attached throws IllegalStateException.
        this.locationSettingViewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), locationStoreProvider, locationCreationExtrasProvider, locationFactoryProvider);
        ActivityStoreProvider activityStoreProvider = new ActivityStoreProvider(this);
        ActivityCreationExtrasProvider activityCreationExtrasProvider = new ActivityCreationExtrasProvider(this);
        ActivityFactoryProvider activityFactoryProvider = new ActivityFactoryProvider(this);

        this.activityRecognitionViewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityRecognitionPermissionViewModel.class), activityStoreProvider, activityCreationExtrasProvider, activityFactoryProvider);

        // Binds to the existing view rather than inflating a new one, so `getBinding` is only
        // usable between view creation and view destruction.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MoveRecordBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
        this.displayOptions = new MapInitOption(false, false, null, false, true, true, true, 57);
        this.screenOptions = new MapPartsVisibility(false, false, false, false, false, 761);
    }

    /**
     * Reads the delegate with the property reference at index 0. The delegate works out the
     * binding from the current view.
     */
    public final MoveRecordBinding getBinding() {
        return (MoveRecordBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The first call creates the view model through the owner-based providers.
     */
    public final MoveRecordViewModel getViewModel() {
        return (MoveRecordViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final MapInitOption getOption() {
        return this.displayOptions;
    }

    @Override
    public final MapPartsVisibility getLayerOptions() {
        return this.screenOptions;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each list gets its own new adapter per view creation. A recreated view starts empty
        // until the LiveData observers deliver again.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recordListView = getBinding().recyclerViewOne;
        recordListView.setAdapter(adapter);
        Context context = recordListView.getContext();
        recordListView.addItemDecoration(new ListDividerDecoration(context));
        Flow editTopResultFlow = null;
        // Turning off the item animator stops change animations when the detail list is refreshed.
        recordListView.setItemAnimator(null);
        // The observer is bound to the view lifecycle owner, so it stops when the view is
        // destroyed even though the fragment and view model remain.
        getViewModel().moveRecordDetailUiModel.observe(getViewLifecycleOwner(), new DispatchingObserver(adapter, this, 12));
        // This second, independent adapter is used only for the ride list fed by `rideUiModel`.
        GroupieAdapter adapter2 = new GroupieAdapter();
        RecyclerView rideListView = getBinding().recyclerViewTwo;
        rideListView.setAdapter(adapter2);
        Context rideContext = rideListView.getContext();
        rideListView.addItemDecoration(new ListDividerDecoration(rideContext));
        rideListView.setItemAnimator(null);
        getViewModel().rideUiModel.observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter2, this, 17));
        // The same resolver builds all three result keys, so a sender must use the same class for
        // its key to reach the matching handler.
        FragmentKeyedSender.KeyResolver keyedSender = FragmentKeyedSender.Companion;
        // The date key is derived from LocalDate itself, so any LocalDate written under this
        // class-based key in this entry's handle is treated as a selected date.
        String nameOf = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(LocalDate.class));
        NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle;
        // If there is no current back stack entry, none of the SavedStateHandle results are
        // observed. The lookup is repeated for each key.
        if (currentBackStackEntry != null) {
            savedStateHandle = currentBackStackEntry.getSavedStateHandle();
        } else {
            savedStateHandle = null;
        }
        Flow dateFlow;
        if (savedStateHandle != null) {
            Flow flow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(nameOf));
            // `filterNotNull` skips null values, so the callback only runs for dates that have
            // actually been set.
            dateFlow = FlowKt.filterNotNull(flow);
        } else {
            dateFlow = null;
        }
        if (dateFlow != null) {
            // The callback is passed the handle and key along with each date, as well as this
            // fragment.
            FlowExtKt.observeInViewLifecycle(dateFlow, this, new MoveRecordDateSelectedCallback(savedStateHandle, nameOf, this));
        }
        // Every result under this key runs MoveRecordFragmentDateRefresher, and the delivered
        // bundle is ignored. The cast to Unit relies on `invoke` returning Unit.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "change_move_record_state", (key, bundle) -> (Unit) new MoveRecordFragmentDateRefresher(this).invoke());
        // The ride-list result uses the same pattern as the date result, but with its own
        // class-derived key and observer.
        String nameOf2 = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(AreaRideRecordListNavResult.class));
        NavBackStackEntry currentBackStackEntry2 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle2;
        if (currentBackStackEntry2 != null) {
            savedStateHandle2 = currentBackStackEntry2.getSavedStateHandle();
        } else {
            savedStateHandle2 = null;
        }
        Flow rideRecordFlow;
        if (savedStateHandle2 != null) {
            Flow flow = FlowLiveDataConversions.asFlow(savedStateHandle2.getLiveData(nameOf2));
            rideRecordFlow = FlowKt.filterNotNull(flow);
        } else {
            rideRecordFlow = null;
        }
        // When there is no handle, the flow stays null and this observer is not registered.
        if (rideRecordFlow != null) {
            FlowExtKt.observeInViewLifecycle(rideRecordFlow, this, new MoveRecordResultObserver(savedStateHandle2, nameOf2, this));
        }
        // Results from the edit screen arrive under the MoveRecordEditTopNavResult key. The edit
        // screen sends that type when back is pressed.
        String nameOf3 = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(MoveRecordEditTopNavResult.class));
        NavBackStackEntry currentBackStackEntry3 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle3;
        if (currentBackStackEntry3 != null) {
            savedStateHandle3 = currentBackStackEntry3.getSavedStateHandle();
        } else {
            savedStateHandle3 = null;
        }
        // The flow variable is only assigned when a handle exists; otherwise it keeps its null
        // initial value.
        if (savedStateHandle3 != null) {
            Flow flow = FlowLiveDataConversions.asFlow(savedStateHandle3.getLiveData(nameOf3));
            editTopResultFlow = FlowKt.filterNotNull(flow);
        }
        if (editTopResultFlow != null) {
            // MoveRecordRecordsObserver is given the handle, the key and this fragment, and
            // receives each non-null edit result.
            FlowExtKt.observeInViewLifecycle(editTopResultFlow, this, new MoveRecordRecordsObserver(savedStateHandle3, nameOf3, this));
        }
        // One-off view model events and permission requests are collected only while the view is
        // alive.
        FlowExtKt.observeInViewLifecycle(getViewModel().eventFlow, this, new MoveRecordFragmentEventHandler(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getPermissionEvent(), this, new MoveRecordPermissionObserver(this));
        // Ties the view model's snackbar events to this fragment.
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        // Without a lifecycle owner, LiveData bound in the layout would not update. Using the view
        // lifecycle stops updates when the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setMoveRecordViewModel(getViewModel());
        // `getMapPartsViewModel` comes from the base class and is bound next to the move record
        // view model.
        getBinding().setMapOperationViewModel(getMapPartsViewModel());
    }

    @Override
    public final Object getDirections() {
        return this.companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null as the allowed-id list for FragmentValueSender.
        return null;
    }

    @Override
    public final void sendToRequestCode(Fragment receiver, int requestCode, boolean refreshData, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, receiver, requestCode, refreshData, callback);
    }

    @Override
    public final void sendWithOptions(Fragment receiver, NavOptions options, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, receiver, options, callback);
    }

    /**
     * Supplies the activity's default factory, so ActivityRecognitionPermissionViewModel is built
     * the same way as other activity-scoped view models.
     */
    private static final class ActivityFactoryProvider extends Lambda implements Function0 {
        public final Fragment $$this$navGraphViewModels;

        public ActivityFactoryProvider(Fragment $receiver) {
            super(0);
            this.$$this$navGraphViewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.$$this$navGraphViewModels.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Uses the activity's default creation extras, not the fragment's.
     */
    private static final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
        public final Fragment $$this$navGraphViewModels;

        public ActivityCreationExtrasProvider(Fragment $receiver) {
            super(0);
            this.$$this$navGraphViewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.$$this$navGraphViewModels.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Resolving the store through `requireActivity()` is what makes the instance survive this
     * fragment.
     */
    private static final class ActivityStoreProvider extends Lambda implements Function0 {
        public final Fragment $$this$navGraphViewModels;

        public ActivityStoreProvider(Fragment $receiver) {
            super(0);
            this.$$this$navGraphViewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.$$this$navGraphViewModels.requireActivity().getViewModelStore();
        }
    }

    /**
     * The location setting view model is also built with the activity's default factory.
     */
    private static final class LocationFactoryProvider extends Lambda implements Function0 {
        public final Fragment $$this$activityViewModels;

        public LocationFactoryProvider(Fragment $receiver) {
            super(0);
            this.$$this$activityViewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.$$this$activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    private static final class LocationCreationExtrasProvider extends Lambda implements Function0 {
        public final Fragment $$this$activityViewModels;

        public LocationCreationExtrasProvider(Fragment $receiver) {
            super(0);
            this.$$this$activityViewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.$$this$activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * The store is the activity's, so LocationSettingViewModel is shared at activity scope.
     */
    private static final class LocationStoreProvider extends Lambda implements Function0 {
        public final Fragment $$this$activityViewModels;

        public LocationStoreProvider(Fragment $receiver) {
            super(0);
            this.$$this$activityViewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.$$this$activityViewModels.requireActivity().getViewModelStore();
        }
    }

    /**
     * The owner is this fragment, which implements HasDefaultViewModelProviderFactory, so the
     * first branch supplies the factory. The fallback to the fragment's own factory would only be
     * reached if the owner lacked a default factory.
     */
    private static final class MoveRecordFactoryProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;
        public final Lazy $owner$delegate;

        public MoveRecordFactoryProvider(Fragment $receiver, Lazy $receiver2) {
            super(0);
            this.$this_viewModels = $receiver;
            this.$owner$delegate = $receiver2;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The assignment inside the condition both fetches and tests the owner's factory. A
            // null result falls through to the fragment's factory.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            }
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Returns the owner's default creation extras, or CreationExtras.Empty when it has none, so
     * the result is never null.
     */
    private static final class MoveRecordCreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public MoveRecordCreationExtrasProvider(Lazy $receiver) {
            super(0);
            this.$owner$delegate = $receiver;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Reading the owner lazy here resolves it to this fragment, whose store then holds
     * MoveRecordViewModel.
     */
    private static final class MoveRecordStoreProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public MoveRecordStoreProvider(Lazy $receiver) {
            super(0);
            this.$owner$delegate = $receiver;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }
    }

    /**
     * Casts what the producer returns to ViewModelStoreOwner. A producer returning anything else
     * would fail here.
     */
    private static final class OwnerProvider extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public OwnerProvider(Function0 $receiver) {
            super(0);
            this.$ownerProducer = $receiver;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    /**
     * Returns the fragment it was given. It is the start of the owner chain for
     * MoveRecordViewModel.
     */
    private static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public FragmentProvider(Fragment $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.$this_viewModels;
        }
    }
}
