/*
 * A POI search child fragment used while choosing a point for a route search. It shares a
 * PoiSearchTopViewModel with its parent fragment rather than owning one. The nested producers pass
 * the parent lazily into createViewModelLazy, which takes the parent's store, creation extras and
 * factory. POI clicks are forwarded to that shared model. The route search mode comes from a
 * delegate keyed by "key_route_search_mode", and search around is turned off.
 */
package poi.search.top;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.combine.FragmentArgumentDelegate;
import app.combine.FragmentDialogs;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import app.common.AppUtils;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PoiSearchRouteFragment extends PoiSearchBaseFragmentWithContext {

    /**
     * Holds property references handed to delegates. Index 0 is routeSearchMode, which
     * getRouteSearchMode passes to routeSearchModeDelegate.
     */
    public static final KProperty<Object>[] delegateProperties;

    public static final Companion Companion;

    /**
     * Resolved on the first getValue from the parent fragment's view model store, so the model
     * belongs to the parent, not to this fragment.
     */
    public final ViewModelLazy poiSearchViewModel;

    public final FragmentArgumentDelegate routeSearchModeDelegate;

    public PoiSearchRouteFragment() {
        super();
        ParentFragmentProducer parentProducer = new ParentFragmentProducer(this);
        // LazyThreadSafetyMode.NONE defers requireParentFragment to the first use. This matters
        // because the fragment has no parent yet when its constructor runs. NONE also skips
        // locking, so the first access is expected on a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(parentProducer));
        poiSearchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PoiSearchTopViewModel.class),
                new StoreProducer(ownerLazy),
                new ExtrasProducer(ownerLazy),
                new FactoryProducer(this, ownerLazy));
        // Supplies the route search mode stored under "key_route_search_mode".
        routeSearchModeDelegate = (FragmentArgumentDelegate) FragmentDialogs.fragmentViewModelDelegate(this, "key_route_search_mode");
    }

    @Override
    public final void onPoiClicked(Poi.Node node) {
        // A null node throws before reaching the view model. A valid node is passed to selectPoi
        // on the parent-scoped model.
        Intrinsics.checkNotNullParameter(node, "node");
        ((PoiSearchTopViewModel) this.poiSearchViewModel.getValue()).selectPoi(node);
    }

    @Override
    public final RouteSearchMode getRouteSearchMode() {
        return (RouteSearchMode) this.routeSearchModeDelegate.getValue(this, delegateProperties[0]);
    }

    @Override
    public final boolean isSearchAroundEnabled() {
        // Search around is always off for this fragment.
        return false;
    }

    public static final class Companion {
    }

    static {
        KProperty[] kProperty = new KProperty[1];
        // A reference to the routeSearchMode property with its getter signature, which the
        // delegate's getValue receives as its property argument.
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(PoiSearchRouteFragment.class, "routeSearchMode", "getRouteSearchMode()Lcom/sysazo/local/sysazo/domainmodel/route/constant/RouteSearchMode;", 0);
        kProperty[0] = propertyRef;
        delegateProperties = kProperty;
        Companion = new Companion();
    }

    public static final class ParentFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ParentFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // requireParentFragment throws IllegalStateException when this fragment is not a child
            // of another fragment. That happens on the first view model access.
            Fragment parent = fragment.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
            return parent;
        }
    }

    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public StoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            // The store is the parent's, which is what makes the view model shared rather than
            // local to this fragment.
            return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }

    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 parentProducer;

        public OwnerProducer(Function0 parentProducer) {
            super(0);
            this.parentProducer = parentProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.parentProducer.invoke();
        }
    }

    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ExtrasProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            // Uses the owner's default creation extras when it provides them. Otherwise it falls
            // back to CreationExtras.Empty, including when the owner returns null.
            boolean isFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (isFactoryOwner) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public FactoryProducer(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // Prefers the owner's default factory. When the owner is not a
            // HasDefaultViewModelProviderFactory, or returns null, this fragment's own default
            // factory is used.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
