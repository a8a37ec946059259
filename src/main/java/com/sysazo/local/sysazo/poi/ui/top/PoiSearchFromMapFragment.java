/*
 * Runs a search-from-map screen whose view binding, view model and navigation arguments are all
 * set up lazily in the constructor and resolved on first use. The view model is scoped to this
 * fragment: FragmentProducer feeds OwnerProducer, and one shared lazy owner supplies the store,
 * the creation extras and the factory. onViewCreated wires everything once the view exists. It
 * sets the binding's lifecycle owner, collects message and snackbar events, labels the action
 * button from the route poi type in the arguments, and binds both view models. Results sent back
 * are cast to LocationResult.
 */
package com.sysazo.local.sysazo.poi.ui.top;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import androidx.navigation.NavArgsLazy;

import app.binding.PoiSearchFromMapBinding;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.reflect.KProperty;


import java.util.Objects;


import kotlin.jvm.internal.PropertyReference1Impl;


import app.fragment.result.FragmentKeyedSender;

import poi.search.top.PoiAddressSelectedHandler;
import poi.search.top.PoiSearchFromMapFragmentArgs;


import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import app.poi.result.PoiSetLabel;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


public final class PoiSearchFromMapFragment extends poi.search.top.PoiSearchFromMapBaseFragment implements FragmentKeyedSender {

    /**
     * Array with one property reference, at index 0, which getBinding passes to the binding
     * delegate.
     */
    public static final KProperty<Object>[] properties;
    public final ViewModelLazy viewModelLazy;
    public final ViewBindingProperty bindingDelegate;
    public final NavArgsLazy navArgs;

    // Property metadata used by the binding delegate.
    static {
        KProperty[] kProperties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PoiSearchFromMapFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentSearchFromMapBinding;", 0);
        Reflection.property1(bindingProperty);
        kProperties[0] = bindingProperty;
        properties = kProperties;
    }

    /**
     * The layout id goes to the base class, which inflates poi_fragment_search_from_map; the
     * delegates below are only created here, and none resolves its value yet.
     */
    public PoiSearchFromMapFragment() {
        super(com.sysazo.local.sysazo.R.layout.poi_fragment_search_from_map);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // NONE mode resolves the owner without locking, so it must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        // All three producers share ownerLazy, so store, extras and factory always come from the
        // same owner, this fragment.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiSearchFromMapViewModel.class), new ViewModelStoreProducer(ownerLazy),
                new CreationExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
        // CreateMethod.BIND binds the already inflated view rather than inflating a new one, so
        // getBinding only works once the view exists.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiSearchFromMapBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // The arguments bundle is read through ArgumentsProducer on the first getValue, not at
        // construction, when arguments may not be set yet.
        navArgs = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiSearchFromMapFragmentArgs.class), new ArgumentsProducer(this));
    }

    /**
     * Cast to LocationResult before delegating, so any other value type throws ClassCastException.
     */
    @Override
    public final void sendResult(Fragment fragment, Object value, Integer navigationId, boolean flag, String tag) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSelectResult.RoutePoiSelectResult.LocationResult) value, navigationId, flag, tag);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object value, Integer navigationId, String tag) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSelectResult.RoutePoiSelectResult.LocationResult) value, navigationId, tag);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Ties the binding to the view lifecycle, not the fragment lifecycle, so its observers
        // stop when the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Each message event from the view model is handed to a PoiAddressSelectedHandler bound to
        // this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getMessageEventsFlow(), this, new PoiAddressSelectedHandler(this));
        // Likely the first navArgs read; a fragment without arguments throws IllegalStateException
        // here through ArgumentsProducer.
        getBinding().actionButton.setText(PoiSetLabel.getPoiSetLabelRes(((PoiSearchFromMapFragmentArgs) navArgs.getValue()).searchType.getRoutePoiType(), false));
        getBinding().setPoiSearchViewModel(getViewModel());
        getBinding().setMapOperationViewModel(getMapPartsViewModel());
        // Must follow the view model assignments above only by convention; it takes this fragment
        // and the view model, not the binding.
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
    }

    public final PoiSearchFromMapBinding getBinding() {
        return (PoiSearchFromMapBinding) bindingDelegate.getValue(this, properties[0]);
    }

    /**
     * First call creates the view model in this fragment's store, or fetches the existing one, and
     * later calls return that instance.
     */
    public final PoiSearchFromMapViewModel getViewModel() {
        return (PoiSearchFromMapViewModel) viewModelLazy.getValue();
    }

    // Supplies the fragment's arguments bundle to the navigation args.
    private static final class ArgumentsProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        ArgumentsProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            // A missing bundle is treated as a programming error and fails fast instead of
            // yielding empty arguments.
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }

    /**
     * Returns the fragment itself, making it the owner that OwnerProducer hands on.
     */
    private static final class FragmentProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the produced object to ViewModelStoreOwner; an androidx Fragment always is one, so the
     * cast holds for FragmentProducer.
     */
    private static final class OwnerProducer extends Lambda implements Function0 {
        private final Function0 producer;

        OwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    /**
     * Reads the store from the shared owner, so the view model lives as long as this fragment's
     * store.
     */
    private static final class ViewModelStoreProducer extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        ViewModelStoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras when it has any, else CreationExtras.Empty; an
     * androidx Fragment implements HasDefaultViewModelProviderFactory, so the first path applies
     * here.
     */
    private static final class CreationExtrasProducer extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        CreationExtrasProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            androidx.lifecycle.viewmodel.CreationExtras extras = null;
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own when the owner has
     * none or returns null.
     */
    private static final class FactoryProducer extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Lazy ownerLazy;

        FactoryProducer(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws if both sources gave null, so the returned factory is never null.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
