package com.sysazo.local.sysazo.poi.ui.sydatra.customer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.binding.ListButtonBinding;
import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.combine.SnackbarHelper;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.snackbar.SnackbarMessage;
import app.sydatra.coroutines.CustomerEditEventHandler;
import app.sydatra.coroutines.CustomerEditItemsBuilder;
import app.sydatra.coroutines.HideKeyboardOnFocusObserver;
import app.sydatra.coroutines.SydaTraCustomerEditFragmentArgs;
import app.sydatra.coroutines.SydaTraCustomerEditFragmentBase;
import app.sydatra.coroutines.SydaTraCustomerEditViewModel;
import app.sydatra.coroutines.SydaTraNavDirections;
import app.text.UiText;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Edits one my-visit customer: name, address, phone number and memo, with a map of the customer's
 * place and the customer's latest visits. A new or updated customer key is sent back to the screen
 * that opened it.
 */
public final class SydaTraCustomerEditFragment extends SydaTraCustomerEditFragmentBase
        implements FragmentValueSender<SydaTraNavDirections.Companion>, FragmentKeyedSender<Object> {
    public static final Companion Companion = new Companion();
    /**
     * The only entry is the binding property; index 0 is passed to every bindingDelegate lookup.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SydaTraCustomerEditFragment.class, "binding", "getBinding()Lapp/binding/ListButtonBinding;", 0))};
    /**
     * Must be injected before the view model is first read, which happens in onViewCreated.
     */
    public SydaTraCustomerEditViewModel.SydaTraCustomerEditViewModelFactory viewModelFactory;
    public final NavArgsLazy<SydaTraCustomerEditFragmentArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SydaTraCustomerEditFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ListButtonBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel;

    public static final class Companion {
        private Companion() {
        }
    }

    public SydaTraCustomerEditFragment() {
        super(R.layout.poi_fragment_my_visit_customer_edit);
        // The input from the navigation arguments becomes the view model's input.
        Function0 factoryProducer = () -> {
            SydaTraCustomerEditViewModel.SydaTraCustomerEditViewModelFactory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            return SydaTraCustomerEditViewModel.Companion.create(factory, getArgs().input);
        };
        Function0 storeProducer = () -> getViewModelStore();
        Function0 extrasProducer = () -> getDefaultViewModelCreationExtras();
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydaTraCustomerEditViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    public final SydaTraCustomerEditFragmentArgs getArgs() {
        return this.argsLazy.getValue();
    }

    public final ListButtonBinding getBinding() {
        return (ListButtonBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final SydaTraCustomerEditViewModel getViewModel() {
        return (SydaTraCustomerEditViewModel) this.viewModel.getValue();
    }

    @Override
    public final SydaTraNavDirections.Companion getDirections() {
        return SydaTraNavDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Shown when a field would grow past its maximum length; the text itself is not changed here.
     */
    public static final void showMaxLengthError(SydaTraCustomerEditFragment fragment) {
        View root = fragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        SnackbarHelper.showSnackbarSimple(fragment, root, new SnackbarMessage(new UiText.Resource(R.string.poi_my_visit_edit_max_text_length_error), null, 0, 6, null));
    }

    public static final void access$showMaxLengthError(SydaTraCustomerEditFragment fragment) {
        showMaxLengthError(fragment);
    }

    /**
     * The phone number field's overflow notice: the same max-length snackbar as the other fields.
     */
    public static final void showAlert(SydaTraCustomerEditFragment fragment) {
        showMaxLengthError(fragment);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ListButtonBinding binding = getBinding();
        GroupieAdapter adapter = new GroupieAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Dragging the list hides the keyboard and drops the focus.
        binding.recyclerView.addOnScrollListener(new ScrollStateListener(new HideKeyboardOnFocusObserver(this)));
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The whole list is rebuilt from each (customer info, house map layer flag) pair.
        FlowExtKt.observeInViewLifecycle(getViewModel().combinedState, this, new CustomerEditItemsBuilder(adapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new CustomerEditEventHandler(this));
    }
}
