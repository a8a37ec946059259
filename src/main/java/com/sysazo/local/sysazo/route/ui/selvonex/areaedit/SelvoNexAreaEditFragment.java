/*
 * Shows the rail map area edit screen. The constructor sets up two delegates: one binds the
 * fragment's view, and one lazily makes a view model kept in this fragment's own view model store.
 * onViewCreated joins them. It hands the view lifecycle and the view model to the layout binding,
 * and fills the area list from areaAndSelectedList through a fresh Groupie adapter. It also passes
 * each of four event flows from the view model to its own action object. getBinding and
 * getViewModel read the two delegates.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.areaedit;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;
import app.combine.FlowExtKt;
import app.databinding.SelvoNexAreaEditBindingBase;
import app.di.GroupieUpdateObserver;
import app.selvonex.areaedit.AreaEditBackAction;
import app.selvonex.areaedit.DeleteConfirmDialogShower;
import app.selvonex.areaedit.HiltFragmentBase;
import app.selvonex.areaedit.OpenAreaSelectAction;
import app.selvonex.areaedit.ShowAreaMessageAction;

/**
 * Rail map area edit: the downloaded areas with a check each, and a delete button for the checked
 * ones. The view model comes from the activity's Hilt view model factory.
 */
public final class SelvoNexAreaEditFragment extends HiltFragmentBase {

    /**
     * Holds one property reference, for "binding"; getBinding passes element 0 to the binding
     * delegate as the property being read.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        // The reference carries the property name and its getter's JVM signature, whose return
        // type is SelvoNexAreaEditBindingBase to match getBinding.
        properties[0] = new PropertyReference1Impl(SelvoNexAreaEditFragment.class, "binding", "getBinding()Lapp/databinding/SelvoNexAreaEditBindingBase;", 0);
        delegatedProperties = properties;
    }

    /**
     * Bound from the fragment's existing view (CreateMethod.BIND), so the binding can be read only
     * while the view exists, from onViewCreated on.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SelvoNexAreaEditBindingBase.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;

    public SelvoNexAreaEditFragment() {
        super(R.layout.route_selvonex_fragment_rail_map_area_edit);
        // No factory producer: the default (Hilt) factory of this fragment builds the view model.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SelvoNexAreaEditViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // The store is this fragment's own, so the view model lives as long as the
                        // fragment and is not shared with the activity or other fragments.
                        ViewModelStore viewModelStore = getViewModelStore();
                        // Throws NullPointerException naming viewModelStore if the store is null,
                        // instead of passing null on.
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // These default creation extras go to the factory when the view model is
                        // first made.
                        CreationExtras extras = getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "defaultViewModelCreationExtras");
                        return extras;
                    }
                },
                null
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SelvoNexAreaEditBindingBase binding = getBinding();
        // Layout LiveData bindings follow the view's lifecycle, so they stop when the view is
        // destroyed even though the fragment may live on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // A new adapter is made each time the view is created; the observer below gets it together
        // with this fragment.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.railMapAreaEditList.setAdapter(adapter);
        // Rebuilt whenever the areas or the checked ones change.
        getViewModel().areaAndSelectedList.observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter, this, 15));
        // Each view model flow goes to observeInViewLifecycle with this fragment and the action
        // object that handles its values; clear-area events go to the delete confirmation shower.
        FlowExtKt.observeInViewLifecycle(getViewModel().clearAreaEvents, this, new DeleteConfirmDialogShower(this));
        // All areas deleted: leave the area screens; otherwise go back to the area select.
        FlowExtKt.observeInViewLifecycle(getViewModel().refreshEvents, this, new OpenAreaSelectAction(this));
        // selectAreaEvents goes to AreaEditBackAction, and showAreaEvents, the snackbar texts,
        // goes to ShowAreaMessageAction.
        FlowExtKt.observeInViewLifecycle(getViewModel().selectAreaEvents, this, new AreaEditBackAction(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().showAreaEvents, this, new ShowAreaMessageAction(this));
    }

    public final SelvoNexAreaEditBindingBase getBinding() {
        // Reads through the delegate with the binding property reference, so call it only while
        // the view exists.
        return (SelvoNexAreaEditBindingBase) this.binding$delegate.getValue(this, delegatedProperties[0]);
    }

    public final SelvoNexAreaEditViewModel getViewModel() {
        // The first call builds the view model through the default factory in this fragment's
        // store; later calls return the same instance.
        return (SelvoNexAreaEditViewModel) this.viewModel$delegate.getValue();
    }
}
