package com.sysazo.local.sysazo.poi.ui.sydatra.customer;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.SydaTraCustomerListEditBinding;
import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;
import app.fragment.result.FragmentValueSender;
import app.sydatra.coroutines.BuildCustomerListItems;
import app.sydatra.coroutines.SydaTraCustomerEditDirections;
import app.sydatra.coroutines.SydaTraCustomerListEditEventHandler;
import app.sydatra.coroutines.SydaTraCustomerListEditFragmentBase;
import app.ui.list.ListDividerDecoration;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Edits the my-visit customer list: every customer with a check box and a select-all row. With
 * one customer checked the edit button opens that customer's edit screen; with one or more checked
 * the delete button asks for confirmation and deletes them.
 */
public final class SydaTraCustomerListEditFragment extends SydaTraCustomerListEditFragmentBase
        implements FragmentValueSender<SydaTraCustomerEditDirections.Companion> {
    /**
     * The only entry is the binding property.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SydaTraCustomerListEditFragment.class, "binding", "getBinding()Lapp/binding/SydaTraCustomerListEditBinding;", 0))};
    public final ViewModelLazy viewModel;
    /**
     * The layout's binding, made from the view in onViewCreated.
     */
    public SydaTraCustomerListEditBinding binding;

    public SydaTraCustomerListEditFragment() {
        super(R.layout.poi_fragment_my_visit_customer_list_edit);
        // The view model comes from the fragment's default (injected) factory, like the customer
        // list's.
        Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        Function0 storeProducer = () -> getViewModelStore();
        Function0 extrasProducer = () -> getDefaultViewModelCreationExtras();
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydaTraCustomerListEditViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    public final SydaTraCustomerListEditBinding getBinding() {
        return this.binding;
    }

    public final SydaTraCustomerListEditViewModel getViewModel() {
        return (SydaTraCustomerListEditViewModel) this.viewModel.getValue();
    }

    @Override
    public final SydaTraCustomerEditDirections.Companion getDirections() {
        return SydaTraCustomerEditDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SydaTraCustomerListEditBinding binding = DataBindingUtil.bind(view);
        this.binding = binding;
        GroupieAdapter adapter = new GroupieAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(binding.recyclerView.getContext()));
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The rows are rebuilt from each non-null checked-customer list.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().stateFlow), this, new BuildCustomerListItems(adapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new SydaTraCustomerListEditEventHandler(this));
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        // Runs on every view creation, so the list is fetched again on return from customer edit.
        getViewModel().fetchCustomerListOrFromCache();
    }
}
