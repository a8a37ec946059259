/*
 * Screen for editing a move record's SydeLia list. It reads its input argument from the fragment
 * arguments and obtains MoveRecordEditSydeLiaViewModel through a lazy built from the producer
 * classes, so that view model lives in the fragment's own store. Its view is bound through a
 * reflection-based binding delegate. In onViewCreated it fills a Groupie list from the view
 * model's non-null stop-station flow, routes view model events to
 * MoveRecordEditSydeLiaEventHandler and hooks up snackbar events, all tied to the view lifecycle.
 * Results it sends to other fragments are treated as PlaceEndpoint values.
 */
package app.moverecord.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSydeLiaInputArg;

import com.xwray.groupie.GroupieAdapter;
import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.combine.SnackbarHelper;
import app.databinding.RouteFragmentMoveRecordEditSydeLiaBinding;
import app.fragment.result.FragmentKeyedSender;
import app.navigation.result.PlaceEndpoint;
import app.ui.list.ListDividerDecoration;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KProperty;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class MoveRecordEditSydeLiaFragment extends BaseMoveRecordEditSydeLiaFragment implements FragmentKeyedSender {

    /**
     * Must be assigned before getViewModel first runs, because FactoryProducer reads it when the
     * view model is created.
     */
    public MoveRecordEditSydeLiaViewModel.SydeLiaFactoryType viewModelFactory;
    /**
     * Index 0 is inputArg and index 1 is binding; getInputArg and getBinding pass these entries to
     * their delegates, so the order must stay the same.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    /**
     * Reads the input argument stored in the fragment arguments under this key.
     */
    public final RequiredArgumentDelegate inputArgDelegate = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_move_record_edit_stop_station_input_arg");

    /**
     * Assigned in the constructor, but the view model itself is created only on the first
     * getValue.
     */
    public final ViewModelLazy viewModel;

    public final ViewBindingProperty bindingDelegate;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl inputArgProperty = new PropertyReference1Impl(MoveRecordEditSydeLiaFragment.class, "inputArg", "getInputArg()Lcom/sysazo/local/sysazo/uicommon/parameter/record/MoveRecordEditSydeLiaInputArg;", 0);
        Reflection.property1(inputArgProperty);
        properties[0] = inputArgProperty;
        properties[1] = new PropertyReference1Impl(MoveRecordEditSydeLiaFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentMoveRecordEditSydeLiaBinding;", 0);
        delegatedProperties = properties;
        Companion = new Companion();
    }

    public static final class Companion {
    }

    public MoveRecordEditSydeLiaFragment() {
        // The view model's companion serves as the AssistedViewModelFactory that combines the
        // injected factory with the input argument.
        MoveRecordEditSydeLiaViewModel.Companion viewModelCompanion = MoveRecordEditSydeLiaViewModel.Companion;
        MoveRecordEditSydeLiaFragment$FactoryProducer factoryProvider = new MoveRecordEditSydeLiaFragment$FactoryProducer(viewModelCompanion, this);
        MoveRecordEditSydeLiaFragment$FragmentProducer fragmentProducer = new MoveRecordEditSydeLiaFragment$FragmentProducer(this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner should be resolved from one
        // thread only; the store and extras producers share this Lazy, so the owner is resolved
        // once.
        Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new MoveRecordEditSydeLiaFragment$OwnerProducer(fragmentProducer));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MoveRecordEditSydeLiaViewModel.class), new MoveRecordEditSydeLiaFragment$StoreProducer(owner), new MoveRecordEditSydeLiaFragment$ExtrasProducer(owner), factoryProvider);
        // CreateMethod.BIND binds the fragment's already created view instead of inflating a new
        // one.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentMoveRecordEditSydeLiaBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void sendResult(Fragment fragment, Object value, Integer requestCode, boolean sendOnCreated, String keyName) {
        // The cast throws ClassCastException for any value that is not a PlaceEndpoint.
        FragmentSendHelper.sendWithLifecycle(fragment, (PlaceEndpoint) value, requestCode, sendOnCreated, keyName);
    }

    @Override
    public final void sendResultWithKey(Fragment receiver, Object value, Integer requestCode, String keyName) {
        // Unlike sendResult, this always uses this fragment as the sender and waits until the
        // receiver's view is created.
        FragmentSendHelper.sendWhenViewCreated(this, receiver, (PlaceEndpoint) value, requestCode, keyName);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class setup runs before the list and observers are attached.
        super.onViewCreated(view, savedInstanceState);
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // A null item animator turns off change animations when the list contents are replaced.
        recyclerView.setItemAnimator(null);
        MoveRecordEditSydeLiaFragment moveRecordEditSydeLiaFragment = this;
        // filterNotNull drops null emissions, so the list builder only receives real stop-station
        // lists.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(getViewModel().getStopStations()), moveRecordEditSydeLiaFragment, new SydeLiaEditListBuilder(adapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), moveRecordEditSydeLiaFragment, new MoveRecordEditSydeLiaEventHandler(this));
        // Gives the layout's data-binding expressions access to the view model.
        getBinding().setViewModel(getViewModel());
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
    }

    /**
     * Static so FactoryProducer can read the argument from a given fragment instance.
     */
    public static final MoveRecordEditSydeLiaInputArg getInputArg(MoveRecordEditSydeLiaFragment fragment) {
        return (MoveRecordEditSydeLiaInputArg) fragment.inputArgDelegate.getValue(fragment, delegatedProperties[0]);
    }

    public final RouteFragmentMoveRecordEditSydeLiaBinding getBinding() {
        // The binding is read through the delegate on each call rather than cached in a field.
        return (RouteFragmentMoveRecordEditSydeLiaBinding) this.bindingDelegate.getValue(this, delegatedProperties[1]);
    }

    public final MoveRecordEditSydeLiaViewModel getViewModel() {
        return (MoveRecordEditSydeLiaViewModel) this.viewModel.getValue();
    }
}
