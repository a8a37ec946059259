/*
 * Shows the route comparison screen. It reads a RouteComparisonInputArg from the navigation
 * arguments and builds a RouteComparisonViewModel through the assisted factory in
 * viewModelFactory. It then renders the view model's comparisonFlow into a RecyclerView through a
 * GroupieAdapter. The view model is created lazily on first access, and by then the factory field
 * and the fragment arguments must both exist, or the factory producer throws. Route type results
 * leave through the FragmentKeyedSender helper methods.
 */
package com.sysazo.local.sysazo.route.ui.comparison;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonRouteType;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteComparisonInputArg;

import kotlin.jvm.functions.Function0;

import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentKeyedSender;

import kotlin.reflect.KProperty;

import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;


import com.xwray.groupie.GroupieAdapter;

import congestion.ui.CongestionMarker;
import congestion.ui.UiMarker;

import kotlin.jvm.internal.PropertyReference1Impl;


import app.databinding.RouteComparisonBinding;

import app.route.comparison.RouteComparisonFragmentArgs;
import app.route.comparison.RouteComparisonFragmentBase;
import app.route.comparison.RouteComparisonUiBuilder;
import app.route.comparison.RouteComparisonViewModel;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


public final class RouteComparisonFragment extends RouteComparisonFragmentBase implements UiMarker, CongestionMarker, FragmentKeyedSender {
    /**
     * A one-element array holding the metadata for the binding property, passed as the second
     * argument of every binding.getValue call in this class.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Must be assigned before the view model is first read, because the factory producer in the
     * constructor throws an uninitialized-property exception when this is still null.
     */
    public RouteComparisonViewModel.RouteComparisonAssistedFactory viewModelFactory;
    /**
     * CreateMethod.BIND binds to the view the fragment already has instead of inflating a new one,
     * so the binding can be read only once that view exists, as in onViewCreated.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteComparisonBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Parses the navigation arguments on first getValue and caches the result, with the fragment's
     * arguments Bundle as the source.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RouteComparisonFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Fragment fragment = RouteComparisonFragment.this;
            Bundle bundle = fragment.getArguments();
            // A fragment opened without an arguments Bundle fails here with an
            // IllegalStateException that names the fragment, instead of passing null on to the
            // args parser.
            if (bundle == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return bundle;
        }
    });
    /**
     * Assigned in the constructor; the first getValue call asks the store for an existing instance
     * and only creates one through factoryProducer when none is stored.
     */
    public final ViewModelLazy viewModel;

    static {
        // Runs once per class load, so all instances share the same property metadata.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(RouteComparisonFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteComparisonBinding;", 0);
        bindingProperties = properties;
    }

    public RouteComparisonFragment() {
        super(R.layout.route_fragment_route_comparison);
        // Captures the view model's companion so the factory lambda below can call its create
        // method.
        final RouteComparisonViewModel.Companion routeComparisonViewModelFactory = RouteComparisonViewModel.Companion;
        // Runs only when no view model is stored yet, so the assisted factory and the parsed input
        // argument are read at creation time and not at construction time.
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                RouteComparisonViewModel.RouteComparisonAssistedFactory routeComparisonAssistedFactory = RouteComparisonFragment.this.viewModelFactory;
                if (routeComparisonAssistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // Reading navArgs here forces argument parsing, so a missing Bundle surfaces at
                // the first view model access.
                RouteComparisonInputArg input = getNavArgs(RouteComparisonFragment.this).input;
                return routeComparisonViewModelFactory.create(routeComparisonAssistedFactory, input);
            }
        };
        // The fragment itself is the owner, so the view model is scoped to this fragment's store
        // and not to its activity.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return RouteComparisonFragment.this;
            }
        };
        // Lazily resolves the owner whose store and creation extras back the view model
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteComparisonViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                // Both the store lambda and the extras lambda share ownerLazy, so they always
                // refer to the same owner.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
        }, new Function0<androidx.lifecycle.viewmodel.CreationExtras>() {
            @Override
            public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                androidx.lifecycle.viewmodel.CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factoryOwner;
                // Owners that offer no default creation extras, or that return null, fall back to
                // CreationExtras.Empty so the view model provider always gets a non-null value.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, factoryProducer);
    }

    /**
     * Static accessor used by the factory lambda; it triggers navArgs parsing on its first call.
     */
    public static final RouteComparisonFragmentArgs getNavArgs(RouteComparisonFragment fragment) {
        return (RouteComparisonFragmentArgs) fragment.navArgs.getValue();
    }

    @Override
    public final void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // The cast means a payload that is not a RouteComparisonRouteType fails with
        // ClassCastException before it reaches the helper.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (RouteComparisonRouteType) obj, num, z, str);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Passes this fragment as well as the target, so the helper can use the sending fragment
        // while delivering the keyed result.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (RouteComparisonRouteType) obj, num, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Calls super first so the base class finishes its own view setup before the binding is
        // read.
        super.onViewCreated(view, bundle);
        ((RouteComparisonBinding) this.binding.getValue(this, bindingProperties[0])).setViewModel((RouteComparisonViewModel) this.viewModel.getValue());
        // A fresh adapter per view creation, so a recreated view never reuses items tied to a
        // destroyed RecyclerView.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = ((RouteComparisonBinding) this.binding.getValue(this, bindingProperties[0])).list;
        recyclerView.setAdapter(customerListAdapterCallback);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The divider takes the RecyclerView's own context, which the null check guarantees is
        // present.
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // The UI builder receives the same adapter that was attached above, so each comparison
        // emission updates the list on screen.
        FlowExtKt.observeInViewLifecycle(((RouteComparisonViewModel) this.viewModel.getValue()).comparisonFlow, this, new RouteComparisonUiBuilder(customerListAdapterCallback, this));
    }
}
