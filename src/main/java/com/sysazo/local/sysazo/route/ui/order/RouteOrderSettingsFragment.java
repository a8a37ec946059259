/*
 * Wires the order settings list. The injected assisted factory builds RouteOrderSettingsViewModel
 * from the inputArg of the navigation arguments, and its UI model reaches a GroupieAdapter through
 * RouteOrderListBuilder. An ItemTouchHelper driven by RouteOrderItemTouchCallback handles drags on
 * that same adapter, and it is created before the list builder so the builder can receive it.
 * Events go to RouteOrderEventHandler and snackbar events to SnackbarHelper. Navigation uses
 * NavScope.Companion as its directions object.
 */
package com.sysazo.local.sysazo.route.ui.order;

import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import java.util.List;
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
import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;
import app.databinding.ListButtonBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.route.order.BaseRouteOrderSettingsFragment;
import app.route.order.NavScope;
import app.route.order.RouteOrderEventHandler;
import app.route.order.RouteOrderItemTouchCallback;
import app.route.order.RouteOrderListBuilder;
import com.xwray.groupie.GroupieAdapter;
import app.route.order.RouteOrderSettingsArgs;
import app.route.order.RouteOrderSettingsViewModel;

/**
 * Route order settings: the selected orders, which can be dragged into a new order, then the
 * unselected ones. The chosen orders go back to the caller as a RouteOrderSettingsNavResult. The
 * view model is built from the navigation input with the injected factory.
 */
public final class RouteOrderSettingsFragment extends BaseRouteOrderSettingsFragment implements FragmentValueSender, FragmentKeyedSender {

    /**
     * Holds the property reference for the viewBinding delegate at index 0; it is filled in the
     * static block before any instance exists.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    /**
     * Injected on attach; must be set before the view model is first read.
     */
    public RouteOrderSettingsViewModel.ViewModelAssistedFactory viewModelFactory;
    /**
     * The single NavScope companion, which getDirections returns.
     */
    public final NavScope.NavScopeCompanion navigator = NavScope.Companion;
    /**
     * Parses RouteOrderSettingsArgs on the first getValue call; if the bundle is null, that call
     * throws IllegalStateException.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RouteOrderSettingsArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = RouteOrderSettingsFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + RouteOrderSettingsFragment.this + " has null arguments");
        }
    });
    /**
     * BIND attaches to the view inflated from the layout passed to super, so getViewBinding works
     * only once that view exists.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ListButtonBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;

    public RouteOrderSettingsFragment() {
        super(R.layout.route_fragment_order_settings);
        // The store and extras come from this fragment, so the view model is scoped to this
        // fragment; the third lambda creates it with the injected factory.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RouteOrderSettingsViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore viewModelStore = getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        CreationExtras extras = getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "defaultViewModelCreationExtras");
                        return extras;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // Read when the view model is created, because injection sets this field
                        // only after the constructor runs.
                        RouteOrderSettingsViewModel.ViewModelAssistedFactory factory = viewModelFactory;
                        if (factory == null) {
                            // Throws UninitializedPropertyAccessException naming viewModelFactory
                            // if the view model is read before injection.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                            throw null;
                        }
                        // This may be the first read of args; the view model receives only
                        // inputArg from the arguments.
                        return RouteOrderSettingsViewModel.Companion.create(factory, ((RouteOrderSettingsArgs) args.getValue()).inputArg);
                    }
                }
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first read of the binding delegate binds the view that was just created.
        ListButtonBinding binding = getViewBinding();
        // Scopes bound LiveData to the view lifecycle, so updates stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setItems(getViewModel());
        // Selected orders can be dragged; the helper is attached to the list and passed to the items.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.itemList.setAdapter(adapter);
        // The callback holds the adapter that backs itemList, so drags act on the items the list
        // shows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new RouteOrderItemTouchCallback(adapter, this));
        // Attached before the UI model is observed, so the helper already works on itemList when
        // the first list is built.
        itemTouchHelper.attachToRecyclerView(binding.itemList);
        // The builder receives both the adapter and the helper; each UI model rebuilds the list
        // through it.
        FlowExtKt.observeInViewLifecycle(getViewModel().getUiModel(), this, new RouteOrderListBuilder(this, adapter, itemTouchHelper));
        // Each event goes to RouteOrderEventHandler with this fragment, while the view lifecycle
        // is active.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new RouteOrderEventHandler(this));
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
    }

    @Override
    public final Object getDirections() {
        // Used as the directions object when this fragment navigates as a FragmentValueSender.
        return this.navigator;
    }

    /**
     * Null: this screen navigates from whatever destination is current.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final ListButtonBinding getViewBinding() {
        // Entry 0 is the only entry; its name viewBinding matches this getter.
        return (ListButtonBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
    }

    public final RouteOrderSettingsViewModel getViewModel() {
        return (RouteOrderSettingsViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Companion {
    }

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(RouteOrderSettingsFragment.class, "viewBinding", "getViewBinding()Lapp/databinding/ListButtonBinding;", 0);
        delegatedProperties = properties;
        // Created after delegatedProperties is set; this holder has no members.
        Companion = new Companion();
    }
}
