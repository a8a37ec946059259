/*
 * Shows a bottom sheet that lists routes to search from. Navigation arguments feed an injected
 * assisted factory, which creates a fragment-scoped view model on first use. When the view is
 * created, a GroupieAdapter is attached to the binding's list. The view model's state is mapped
 * into that adapter by a RouteSelectSheetListMapper, and its event flow goes to a
 * SearchFromHereSheetDismiss handler. As a FragmentKeyedSender, the sheet also passes a
 * SearchFromHereRouteSelectionResult to another fragment through one of two FragmentSendHelper
 * routes.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.SearchFromHereRouteSelectionResult;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereSelectSheetInputArg;

import app.databinding.RouteDetailSearchFromHereSelectSheetBinding;

import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentKeyedSender;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.NavArgsLazy;

import app.route.detail.RouteDetailSearchFromHereSelectSheetArgs;
import app.route.detail.RouteDetailSearchFromHereSelectSheetFragmentBase;
import app.route.detail.RouteSelectSheetListMapper;
import app.route.detail.RouteDetailSearchFromHereSelectSheetViewModel;
import app.route.detail.SearchFromHereSheetDismiss;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import app.viewmodel.factory.AssistedViewModelFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


public final class RouteDetailSearchFromHereSelectSheetFragment extends RouteDetailSearchFromHereSelectSheetFragmentBase implements FragmentKeyedSender {
    public static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion;
    /**
     * Resolved on first access from the fragment's Bundle. Null arguments throw
     * IllegalStateException naming this fragment.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RouteDetailSearchFromHereSelectSheetArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = RouteDetailSearchFromHereSelectSheetFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + RouteDetailSearchFromHereSelectSheetFragment.this + " has null arguments");
        }
    });
    /**
     * Read only inside the factory producer below, so it must be assigned before the view model is
     * first requested. The constructor leaves it null.
     */
    public RouteDetailSearchFromHereSelectSheetViewModel.AssistedFactory viewModelFactory;
    /**
     * Binds the fragment's existing view instead of inflating one, so getBinding only works after
     * onCreateView has returned a view.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteDetailSearchFromHereSelectSheetBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel;

    // The view model is created lazily and scoped to this fragment.
    public RouteDetailSearchFromHereSelectSheetFragment() {
        // The companion adapts the injected AssistedFactory and the navigation input into the
        // ViewModelProvider factory that createViewModelLazy needs.
        final AssistedViewModelFactory factoryProvider = RouteDetailSearchFromHereSelectSheetViewModel.Companion;
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                RouteDetailSearchFromHereSelectSheetViewModel.AssistedFactory factory = viewModelFactory;
                // Touching navArgsLazy here means missing arguments fail at view model creation,
                // not at fragment construction.
                RouteDetailSearchFromHereSelectSheetInputArg input = ((RouteDetailSearchFromHereSelectSheetArgs) navArgsLazy.getValue()).input;
                return factoryProvider.create(factory, input);
            }
        };
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return RouteDetailSearchFromHereSelectSheetFragment.this;
            }
        };
        // The owner is computed once without locking, which relies on single-thread access.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return ownerProducer.invoke();
            }
        });
        // The instance is created on the first getValue and kept in this fragment's
        // ViewModelStore. Repeated getViewModel calls and later views share it while the store
        // lives.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteDetailSearchFromHereSelectSheetViewModel.class), new Function0() {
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
                // Substitutes the empty extras when the owner gives none, so the factory never
                // receives null.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, factoryProducer);
    }

    /**
     * Casts params to SearchFromHereRouteSelectionResult, so any other type throws
     * ClassCastException before anything is sent. The target, request code, lifecycle flag and tag
     * are passed on unchanged.
     */
    @Override
    public final void sendResult(Fragment fragment, Object params, Integer requestCode, boolean useLifecycleState, String customTag) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (SearchFromHereRouteSelectionResult) params, requestCode, useLifecycleState, customTag);
    }

    /**
     * Uses the same cast as sendResult, but this route passes this sheet along with the target and
     * uses a string key in place of the lifecycle flag and tag.
     */
    @Override
    public final void sendResultWithKey(Fragment fragment, Object params, Integer requestCode, String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (SearchFromHereRouteSelectionResult) params, requestCode, key);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent and not attached. The fragment manager places the
        // returned view in the container.
        return inflater.inflate(R.layout.route_fragment_route_detail_search_from_here_select_sheet, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh adapter is built for each created view, so items are never bound to a
        // RecyclerView from a destroyed view.
        final GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().listView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // State is turned into adapter items by the mapper, which also receives this fragment.
        // Collection ends with the view, so updates never reach a destroyed list.
        FlowExtKt.observeInViewLifecycle(getViewModel().getState(), this, new RouteSelectSheetListMapper(adapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new SearchFromHereSheetDismiss(this));
        // Without a lifecycle owner, data binding does not observe LiveData values in the layout,
        // so bound list values would be set once and never refreshed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setListModel(getViewModel());
    }

    public final RouteDetailSearchFromHereSelectSheetBinding getBinding() {
        return (RouteDetailSearchFromHereSelectSheetBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final RouteDetailSearchFromHereSelectSheetViewModel getViewModel() {
        return (RouteDetailSearchFromHereSelectSheetViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }

    static {
        // Creates the single property reference the binding delegate's getValue uses as its key at
        // index 0.
        KProperty[] delegatedProperties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RouteDetailSearchFromHereSelectSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailSearchFromHereSelectSheetBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties[0] = bindingProperty;
        bindingProperties = delegatedProperties;
        Companion companion = new Companion();
        Companion = companion;
    }
}
