/*
 * A screen for choosing a departure or arrival station while editing a move record. The input
 * argument comes from the fragment bundle. The view model is built, scoped to this fragment, by an
 * assisted factory that receives that argument. When the view is created, the screen sets the
 * action bar title according to the argument type. It feeds one GroupieAdapter from the view
 * model's around-station and direct-arrival flows, and hides the keyboard when the list is
 * dragged. It also turns SetNavResultAndPopUp events into a result sent back to the caller through
 * the keyed-sender helper.
 */
package app.moverecord.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import app.combine.FlowExtKt;
import app.combine.FragmentArgumentDelegate;
import app.combine.FragmentDialogs;
import app.combine.ScrollStateListener;
import app.combine.SnackbarHelper;
import app.combine.ViewExtKt;
import app.databinding.RouteFragmentMoveRecordEditSelectStationBinding;
import app.fragment.result.FragmentKeyedSender;
import app.navigation.result.PlaceEndpoint;
import app.ui.list.ListDividerDecoration;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationInputArg;
import congestion.ui.CongestionMarker;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class MoveRecordEditSelectStationFragment extends BaseMoveRecordEditSelectStationFragment implements CongestionMarker, FragmentKeyedSender {

    /**
     * Kotlin property references: index 0 is inputArg and index 1 is binding. Every delegate
     * getValue call in this document passes one of these by index, so the array order must match
     * those indexes.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
      KProperty<Object>[] properties = new KProperty[]
        {
            Reflection.property1(new PropertyReference1Impl(MoveRecordEditSelectStationFragment.class, "inputArg", "getInputArg()Lcom/sysazo/local/sysazo/uicommon/parameter/record/MoveRecordEditSelectStationInputArg;", 0)),
            Reflection.property1(new PropertyReference1Impl(MoveRecordEditSelectStationFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentMoveRecordEditSelectStationBinding;", 0))
        };
        propertyDelegates = properties;
    }

    /**
     * Creates new instances. The argument is stored in the bundle under the same key that
     * inputArgDelegate is built with, so both key strings must stay identical.
     */
    public static final class Factory {

        public final MoveRecordEditSelectStationFragment newInstance(MoveRecordEditSelectStationInputArg arg) {
            MoveRecordEditSelectStationFragment fragment = new MoveRecordEditSelectStationFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("key_move_record_edit_select_station_input_arg", arg)));
            return fragment;
        }

    }

    public static final Factory Companion = new Factory();

    /**
     * Built with the bundle key used by newInstance. Its getValue, called with property reference
     * 0, yields the MoveRecordEditSelectStationInputArg.
     */
    public final FragmentArgumentDelegate inputArgDelegate = (FragmentArgumentDelegate) FragmentDialogs.fragmentViewModelDelegate(this, "key_move_record_edit_select_station_input_arg");

    /**
     * A lazy holder. The view model is created on the first getViewModel() call, not in the
     * constructor.
     */
    public final ViewModelLazy viewModelStore;

    /**
     * Must be assigned before the view model is first requested. Otherwise the factory producer
     * below throws.
     */
    public MoveRecordEditSelectStationViewModel.AssistedFactory viewModelFactory;

    public final ViewBindingProperty bindingDelegate;

    public MoveRecordEditSelectStationFragment() {
        MoveRecordEditSelectStationViewModel.Companion companionFactory = MoveRecordEditSelectStationViewModel.Companion;
        // Builds the ViewModelProvider factory only when the view model is first created. The
        // input argument is read at that moment and handed, together with the assisted factory, to
        // the companion's create.
        Function0 factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                MoveRecordEditSelectStationViewModel.AssistedFactory factory;
                factory = viewModelFactory;
                // Throws UninitializedPropertyAccessException naming viewModelFactory, so a
                // missing factory never reaches create as null.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                MoveRecordEditSelectStationInputArg value = (MoveRecordEditSelectStationInputArg) inputArgDelegate.getValue(MoveRecordEditSelectStationFragment.this, propertyDelegates[0]);
                return companionFactory.create(factory, value);
            }
        };
        // The fragment itself is the ViewModelStoreOwner. The view model is therefore scoped to
        // this fragment's store, not to the activity's.
        Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return MoveRecordEditSelectStationFragment.this;
            }

        };
        // LazyThreadSafetyMode.NONE resolves the owner once without locking. It is safe only when
        // read from a single thread.
        Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }

        });
        this.viewModelStore = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MoveRecordEditSelectStationViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }

        }, new Function0<CreationExtras>() {
            // Uses the owner's default creation extras when the owner provides them, and falls
            // back to CreationExtras.Empty otherwise.
            @Override
            public final CreationExtras invoke() {
                CreationExtras creationExtras;
                ViewModelStoreOwner storeOwner;
                creationExtras = null;
                storeOwner = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }

        }, factoryProducer);
        // The binding is obtained through reflection with CreateMethod.BIND, meaning it binds to
        // the fragment's view rather than inflating one. getBinding() therefore needs the view to
        // exist.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentMoveRecordEditSelectStationBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer code, boolean popUp, String key) {
        // The result is cast to PlaceEndpoint, so any other result type throws ClassCastException
        // before anything is sent.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PlaceEndpoint) result, code, popUp, key);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer code, String key) {
        // Makes the same PlaceEndpoint cast, but delivers through sendWhenViewCreated with this
        // fragment passed as the first argument.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PlaceEndpoint) result, code, key);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A Departure argument gets the departure title. Every other argument type gets the
        // arrival title.
        FragmentDialogs.setActionBarTitleRes(this, ((MoveRecordEditSelectStationInputArg) this.inputArgDelegate.getValue(this, propertyDelegates[0])) instanceof MoveRecordEditSelectStationInputArg.Departure ? R.string.route_move_record_edit_select_station_title_departure : R.string.route_move_record_edit_select_station_title_arrival);
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // A null item animator turns off item animations, so list updates show without
        // transitions.
        recyclerView.setItemAnimator(null);
        // Scroll state 1 means the user started dragging the list.
        Function1 keyboardHider = new Function1<Object, Unit>() {
            @Override
            public final Unit invoke(Object obj) {
                if (((Number) obj).intValue() == 1) {
                    View root = getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    ViewExtKt.hideKeyboard(root);
                }
                return Unit.INSTANCE;
            }

        };
        recyclerView.addOnScrollListener(new ScrollStateListener(keyboardHider));
        // Both observers receive the same adapter created above. Each observes through
        // observeInViewLifecycle with this fragment as owner.
        FlowExtKt.observeInViewLifecycle(getViewModel().getAroundStations(), this, new AroundStationListBuilder(adapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getDirectArrivalNodes(), this, new DirectTorveRaListHandler(adapter, this));
        Function1<MoveRecordEditSelectStationViewModel.Event, Unit> stationSelectionHandler = new Function1<MoveRecordEditSelectStationViewModel.Event, Unit>() {
            @Override
            public final Unit invoke(MoveRecordEditSelectStationViewModel.Event event) {
                Intrinsics.checkNotNullParameter(event, "it");
                // Only SetNavResultAndPopUp triggers any action. Every other event type is ignored
                // here.
                if (event instanceof MoveRecordEditSelectStationViewModel.Event.SetNavResultAndPopUp) {
                    // Sends the event's navigation result, passing this fragment both as the
                    // helper's receiver and as the fragment argument.
                    FragmentKeyedSender.FragmentSendHelper.sendResult$default(MoveRecordEditSelectStationFragment.this, MoveRecordEditSelectStationFragment.this, ((MoveRecordEditSelectStationViewModel.Event.SetNavResultAndPopUp) event).getNavResult(), null, false, null, 14, null);
                }
                return Unit.INSTANCE;
            }

        };
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, stationSelectionHandler);
        // Data binding needs a lifecycle owner to observe LiveData in the layout. The view
        // lifecycle is used, so observation stops when the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
    }

    public final RouteFragmentMoveRecordEditSelectStationBinding getBinding() {
        // Index 1 of propertyDelegates is the binding property.
        return (RouteFragmentMoveRecordEditSelectStationBinding) this.bindingDelegate.getValue(this, propertyDelegates[1]);
    }

    public final MoveRecordEditSelectStationViewModel getViewModel() {
        // The first call creates the view model through the factory producer above, so
        // viewModelFactory must already be set by then.
        return (MoveRecordEditSelectStationViewModel) this.viewModelStore.getValue();
    }

}
