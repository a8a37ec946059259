/*
 * Bottom-sheet layer screen on the map top that binds a layout to two lazily created view models.
 * MapTopBottomSheetLayerViewModel lives in this fragment's own store, while
 * MapPartsOperationViewModel lives in the host activity's store and is therefore shared with other
 * fragments of that activity. The constructor only wires delegates, so nothing is created until a
 * getter or the binding is first read. onViewCreated sets the binding's lifecycle owner, starts
 * collecting layer events and hands the layer view model to the binding, and every onResume asks
 * that view model to fetch weather. Navigation sends are delegated to FragmentValueSender's
 * helper.
 */
package app.route.mapsheet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.combine.FlowExtKt;
import app.databinding.RouteMoveRecordBinding2;
import app.fragment.result.FragmentValueSender;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import maptop.MapTopFragmentDirections;
import androidx.navigation.NavOptions;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class MapTopBottomSheetLayerFragment extends BaseMapTopLayerFragment implements FragmentValueSender {
    /**
     * Holds the property reference that binding$delegate.getValue takes as its key; index 0 is the
     * binding.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Returned as-is by getDirections for FragmentValueSender.
     */
    public final MapTopFragmentDirections.Companion screenTracker = MapTopFragmentDirections.Companion;
    /**
     * Creates the layer view model on the first getValue call, using the fragment-scoped producers
     * built in the constructor.
     */
    public final ViewModelLazy layerViewModel$delegate;
    public final ViewBindingProperty binding$delegate;
    /**
     * Activity-scoped; its producers call requireActivity, so the first read needs the fragment
     * attached.
     */
    public final ViewModelLazy partsViewModel$delegate;

    static {
        // Property reference used to resolve the view binding delegate.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MapTopBottomSheetLayerFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentMapTopLayerBinding;", 0);
        // Registers the reference as a Kotlin property through Reflection before it is stored in
        // the array.
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    /**
     * The constructor touches neither the activity nor the view; each producer runs later, when
     * its view model is first read.
     */
    public MapTopBottomSheetLayerFragment() {
        // The layer view model is scoped to this fragment, the parts view model to the activity.
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // LazyThreadSafetyMode.NONE skips locking, so this owner lazy is meant to be read from a
        // single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        layerViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapTopBottomSheetLayerViewModel.class),
                new OwnerViewModelStoreProducer(owner), new OwnerCreationExtrasProducer(owner),
                new OwnerFactoryProducer(this, owner));
        // CreateMethod.BIND binds to the fragment's existing view instead of inflating one, so a
        // view must exist when the binding is first read; the empty callback does nothing when the
        // binding is released.
        binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteMoveRecordBinding2.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        partsViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapPartsOperationViewModel.class),
                new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this),
                new ActivityFactoryProducer(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so weather is fetched again whenever the
        // screen returns to the foreground.
        getLayerViewModel().fetchWeather();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // view is checked because the signature declares it non-null; bundle may be null.
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is read only after super.onViewCreated, and its lifecycle owner is the
        // view's, so bound observable data stops updating when the view is destroyed, even if the
        // fragment lives on.
        super.onViewCreated(view, bundle);
        ((RouteMoveRecordBinding2) binding$delegate.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // Events are collected against the view lifecycle. The view model is handed to the
        // binding only after the view exists.
        FlowExtKt.observeInViewLifecycle(getLayerViewModel().getLayerEvents(), this, new LayerEventHandler(this));
        ((RouteMoveRecordBinding2) binding$delegate.getValue(this, $$delegatedProperties[0])).setViewModel(getLayerViewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean useActivity, Function1 args) {
        // Delegates to the shared helper with this fragment as the sender; requestCode,
        // useActivity and the argument builder are passed through unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, useActivity, args);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 args) {
        // Delegates to the helper's sendIfAllowed with this fragment as the sender, passing the
        // options and argument builder unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, args);
    }

    @Override
    public final Object getDirections() {
        return screenTracker;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null rather than an empty list, so any caller of this sender has to handle null.
        return null;
    }

    public final MapPartsOperationViewModel getPartsViewModel() {
        // The first call creates or fetches the view model from the activity store; later calls
        // return the same instance from the lazy.
        return (MapPartsOperationViewModel) partsViewModel$delegate.getValue();
    }

    public final MapTopBottomSheetLayerViewModel getLayerViewModel() {
        // The first call creates the view model in this fragment's store; later calls return the
        // cached instance.
        return (MapTopBottomSheetLayerViewModel) layerViewModel$delegate.getValue();
    }

    /** Supplies the activity's view model store. */
    public static final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            return fragment.requireActivity().getViewModelStore();
        }

        public ActivityViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /** Supplies the activity's default creation extras. */
    public static final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public ActivityCreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /** Supplies the activity's default view model factory. */
    public static final class ActivityFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public ActivityFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /** Supplies the fragment itself as the view model owner. */
    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Returning the fragment makes it the ViewModelStoreOwner for the layer view model.
            return fragment;
        }
    }

    /** Resolves the wrapped producer as a view model store owner. */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public OwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            // Fragment implements ViewModelStoreOwner, so this cast succeeds for the
            // FragmentProducer used in the constructor.
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    /** Supplies the owner's view model store. */
    public static final class OwnerViewModelStoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        @Override
        public final Object invoke() {
            // Reading the owner lazy resolves the fragment first; getViewModelStore then needs the
            // fragment to be attached.
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }

        public OwnerViewModelStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }
    }

    /** Supplies the owner's creation extras, or empty extras when it has none. */
    public static final class OwnerCreationExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            // Fragment implements HasDefaultViewModelProviderFactory, so for this owner the
            // fragment's own default extras are used.
            boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasDefaults) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            // Empty extras are used when the owner offers none, so the view model lazy never
            // receives null.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }

        public OwnerCreationExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }
    }

    /** Supplies the owner's factory, falling back to the fragment's default factory. */
    public static final class OwnerFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The assignment inside the condition tries the owner's default factory first; the
            // fragment's default factory is used when the owner has none or returns null.
            if (factoryOwner == null
                    || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws with this text if both sources gave null, so invoke never returns null.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                    "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }

        public OwnerFactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }
    }
}
