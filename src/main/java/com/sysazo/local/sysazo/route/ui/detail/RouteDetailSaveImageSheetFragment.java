/*
 * Shows a bottom sheet for saving a route detail as an image. The navigation arguments supply an
 * input value, and the companion combines it with an injected factory to build a view model scoped
 * to this fragment. Once the view exists, the view model's events are collected for the view's
 * lifetime by a SaveImageEventHandler, and the view model is set on the data binding. Both the
 * arguments and the view model are resolved lazily, so the factory field and the fragment
 * arguments must be in place before getViewModel is first called.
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
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg;

import app.databinding.RouteTopBinding;

import app.combine.FlowExtKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

import androidx.navigation.NavArgsLazy;

import app.route.detail.RouteDetailSaveImageBaseSheet;
import app.route.detail.SaveImageEventHandler;
import app.route.detail.SaveImageSheetArgs;
import app.route.detail.RouteDetailSaveImageViewModel;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import app.viewmodel.factory.AssistedViewModelFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


public final class RouteDetailSaveImageSheetFragment extends RouteDetailSaveImageBaseSheet {
    public static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion;
    /**
     * Reads the navigation arguments from the fragment's Bundle only on first access. A fragment
     * started without arguments throws IllegalStateException at that point rather than yielding
     * empty args.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SaveImageSheetArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = RouteDetailSaveImageSheetFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + RouteDetailSaveImageSheetFragment.this + " has null arguments");
        }
    });
    /**
     * Set from outside this class and read only when the view model is first created, so it must
     * be assigned before then. Nothing in the constructor sets it, so it is still null while the
     * constructor runs.
     */
    public RouteDetailSaveImageViewModel.SaveImageViewModelFactory viewModelFactory;
    /**
     * With CreateMethod.BIND the delegate binds the view that onCreateView already returned
     * instead of inflating a new one, so the binding can only be read while the fragment has a
     * view.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteTopBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel;

    // The view model is created lazily and scoped to this fragment.
    public RouteDetailSaveImageSheetFragment() {
        // The companion turns the injected factory and the navigation input into the
        // ViewModelProvider factory that createViewModelLazy uses below.
        final AssistedViewModelFactory factoryProvider = RouteDetailSaveImageViewModel.Companion;
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                RouteDetailSaveImageViewModel.SaveImageViewModelFactory factory = viewModelFactory;
                // Reading the args here triggers navArgsLazy, so missing arguments surface as an
                // exception only when the view model is first requested.
                RouteDetailSaveImageSheetInputArg input = ((SaveImageSheetArgs) navArgsLazy.getValue()).input;
                return factoryProvider.create(factory, input);
            }
        };
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return RouteDetailSaveImageSheetFragment.this;
            }
        };
        // NONE skips synchronization. The owner is resolved once on first use and then reused,
        // which assumes it is only accessed from one thread.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return ownerProducer.invoke();
            }
        });
        // ViewModelLazy creates the instance on the first getValue and keeps it in the owner's
        // ViewModelStore. Later calls, including those after the view is recreated, get the same
        // instance for as long as that store lives.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteDetailSaveImageViewModel.class), new Function0() {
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
                // Falls back to empty extras when the owner supplies no defaults, so the factory
                // always receives a non-null CreationExtras.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the inflated view is not attached here. The fragment manager
        // adds the returned view to the container.
        return inflater.inflate(R.layout.route_fragment_route_detail_save_image_sheet, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Collection is tied to the view lifecycle, so events stop with the view and start again
        // for a new one. The handler gets this fragment so it can act on it.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new SaveImageEventHandler(this));
        ((RouteTopBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setDetail(getViewModel());
    }

    public final RouteDetailSaveImageViewModel getViewModel() {
        return (RouteDetailSaveImageViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }

    static {
        // Builds the property reference that the binding delegate's getValue takes as its key.
        // There is only one delegated property, so the array holds one entry at index 0.
        KProperty[] delegatedProperties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RouteDetailSaveImageSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailSaveImageSheetBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties[0] = bindingProperty;
        bindingProperties = delegatedProperties;
        Companion companion = new Companion();
        Companion = companion;
    }
}
