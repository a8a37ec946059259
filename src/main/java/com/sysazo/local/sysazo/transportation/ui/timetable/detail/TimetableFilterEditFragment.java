/*
 * Displays a timetable filter in a RecyclerView backed by TimetableFilterEditViewModel. The
 * constructor wires navigation args, a view model scoped to this fragment, and a view binding.
 * onViewCreated then binds the adapter to the view model's filter LiveData, routes events to
 * TimetableFilterEditHandler and seeds filterState from the args. Results go to other fragments
 * through FragmentKeyedSender's helpers, typed as TimetableFilter.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.combine.FlowExtKt;
import app.di.DispatchingObserver;
import app.fragment.result.FragmentKeyedSender;
import com.xwray.groupie.GroupieAdapter;
import app.timetable.detail.BaseHiltFragment;
import app.timetable.detail.TimetableFilterEditFragmentArgs;
import app.timetable.detail.TimetableFilterEditHandler;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import app.databinding2.TimetableFilterEditBinding;

import congestion.ui.CongestionMarker;
import congestion.ui.UiMarker;


import kotlin.Lazy;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import app.ui.list.ListDividerDecoration;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class TimetableFilterEditFragment extends BaseHiltFragment implements UiMarker, CongestionMarker, FragmentKeyedSender {

    /**
     * Slot 0 is the binding property reference that viewBinding.getValue takes as its KProperty
     * argument.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(TimetableFilterEditFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTimetableFilterEditBinding;", 0);
        Reflection.property1(bindingRef);
        $$delegatedProperties = (KProperty<Object>[]) new KProperty[]{bindingRef};
    }

    /**
     * The args are parsed on the first getValue from the Bundle that FragmentArgumentsProvider
     * reads, so a fragment created without arguments fails at that first read.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TimetableFilterEditFragmentArgs.class), new FragmentArgumentsProvider(this));
    /**
     * Creates TimetableFilterEditViewModel on the first getValue and caches it, using the store,
     * extras and factory producers wired in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    public final ViewBindingProperty viewBinding;

    public TimetableFilterEditFragment() {
        super(R.layout.transportation_fragment_timetable_filter_edit);
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // One lazy owner feeds all three producers below, so the store, the extras and the factory
        // come from the same owner; NONE mode skips locking.
        Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(ownerProducer));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableFilterEditViewModel.class), new OwnerViewModelStore(owner$delegate), new OwnerCreationExtras(owner$delegate), new OwnerViewModelFactory(this, owner$delegate));
        // CreateMethod.BIND binds an existing view instead of inflating one, so the binding is
        // usable only once the view exists.
        this.viewBinding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TimetableFilterEditBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }
    public final TimetableFilterEditViewModel getViewModel() {
        // The first call builds the view model in this fragment's store, and later calls,
        // including calls for a recreated view, return the cached instance.
        return (TimetableFilterEditViewModel) this.viewModelLazy.getValue();
    }
    @Override
    public void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // Casts obj to TimetableFilter, so a value of any other type fails with a
        // ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (TimetableFilter) obj, num, z, str);
    }
    @Override
    public void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (TimetableFilter) obj, num, str);
    }
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GroupieAdapter adapter = new GroupieAdapter();
        ViewBindingProperty viewBindingProperty = this.viewBinding;
        KProperty<Object> kProperty = $$delegatedProperties[0];
        RecyclerView recyclerView = ((TimetableFilterEditBinding) viewBindingProperty.getValue(this, kProperty)).recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view registers afresh with its new adapter.
        getViewModel().filter.observe(getViewLifecycleOwner(), new DispatchingObserver(adapter, this, 14));
        // events has no replay, so only events emitted while this collector is active reach the
        // handler.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new TimetableFilterEditHandler(this));
        ((TimetableFilterEditBinding) this.viewBinding.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
        // Seed the view model with the filter passed in the navigation arguments.
        TimetableFilterEditViewModel viewModel = getViewModel();
        // The first read of navArgs parses the Bundle through FragmentArgumentsProvider and throws
        // if the fragment has no arguments.
        TimetableFilter.Normal normal = ((TimetableFilterEditFragmentArgs) this.navArgs.getValue()).filter;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(normal, "filter");
        // filter and filterState are the same object, so this value reaches the observer
        // registered above. The argument filter is set only while filterState holds nothing,
        // so a new view keeps what filterState already held.
        if (viewModel.filterState.getValue() == null) {
            // setValue must run on the main thread, which is where onViewCreated is called.
            viewModel.filterState.setValue(normal);
        }
    }
}
