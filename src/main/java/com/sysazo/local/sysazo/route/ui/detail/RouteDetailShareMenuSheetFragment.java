/*
 * Shows a share menu bottom sheet for a route detail. The navigation input and an injected
 * assisted factory create a fragment-scoped ShareMenuViewModel on first access. When the view is
 * created, the sheet first checks the view model's hasRoute flag. With no route, it calls
 * UtilsKt.hasBackStackEntries and leaves the view unbound. Otherwise, it collects the view model's
 * actions into a ShareMenuClickHandler and sets the view model on the binding.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailShareMenuSheetInputArg;

import app.databinding.RouteTransferBaseBinding;

import app.combine.FlowExtKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

import androidx.navigation.NavArgsLazy;

import app.util.UtilsKt;

import app.route.detail.HiltBottomSheetBase;
import app.route.detail.RouteDetailShareMenuSheetFragmentArgs;
import app.route.detail.ShareMenuViewModel;
import app.route.detail.ShareMenuClickHandler;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import app.viewmodel.factory.AssistedViewModelFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;


public final class RouteDetailShareMenuSheetFragment extends HiltBottomSheetBase {
    public static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion;
    /**
     * Reads the Bundle lazily. A sheet opened without arguments throws IllegalStateException on
     * first access.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RouteDetailShareMenuSheetFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = RouteDetailShareMenuSheetFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + RouteDetailShareMenuSheetFragment.this + " has null arguments");
        }
    });
    /**
     * Read only when the view model is first created, so it must be assigned before that. The
     * constructor leaves it null.
     */
    public ShareMenuViewModel.ViewModelFactoryContract viewModelFactory;
    /**
     * The library's UtilsKt is fully qualified because app.util.UtilsKt is imported under the same
     * simple name. BIND reuses the view returned by onCreateView.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteTransferBaseBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel;

    // The view model is created lazily and scoped to this fragment.
    public RouteDetailShareMenuSheetFragment() {
        // The companion merges the injected factory with the navigation input into the
        // ViewModelProvider factory used by createViewModelLazy.
        final AssistedViewModelFactory factoryProvider = ShareMenuViewModel.Companion;
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                ShareMenuViewModel.ViewModelFactoryContract factory = viewModelFactory;
                // Reading the args here ties missing arguments to the first view model request.
                RouteDetailShareMenuSheetInputArg input = ((RouteDetailShareMenuSheetFragmentArgs) navArgsLazy.getValue()).input;
                return factoryProvider.create(factory, input);
            }
        };
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return RouteDetailShareMenuSheetFragment.this;
            }
        };
        // Resolved once without synchronization, which assumes single-thread access.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return ownerProducer.invoke();
            }
        });
        // The view model is created on the first getValue and kept in this fragment's
        // ViewModelStore, so every getViewModel call returns the same instance while that store
        // lives.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShareMenuViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                CreationExtras extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                // Uses the empty extras when the owner provides none, so the factory never sees
                // null.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is given, so the view is returned unattached for the fragment manager to add.
        return inflater.inflate(R.layout.route_fragment_route_detail_share_menu_sheet, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning early skips both the action collection and the binding, so without a route the
        // inflated layout has no view model set.
        if (!getViewModel().hasRoute) {
            UtilsKt.hasBackStackEntries(this);
            return;
        }
        // Actions are collected only while the view is alive, and the handler gets this fragment
        // to act on.
        FlowExtKt.observeInViewLifecycle(getViewModel().actions, this, new ShareMenuClickHandler(this));
        ((RouteTransferBaseBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setViewModel(getViewModel());
    }

    public final ShareMenuViewModel getViewModel() {
        return (ShareMenuViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }

    static {
        KProperty[] delegatedProperties = new KProperty[1];
        // Builds the one property reference that the binding delegate's getValue takes as its key.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RouteDetailShareMenuSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailShareMenuSheetBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties[0] = bindingProperty;
        bindingProperties = delegatedProperties;
        Companion companion = new Companion();
        Companion = companion;
    }
}
