/*
 * Shows a POI's station exits as a divided list inside a parent fragment, sharing the parent's
 * PoiDetailViewModel. The constructor sets up a lazy view model bound to the parent fragment's
 * store, extras and factory, and a reflection-based view binding; onViewCreated attaches a
 * GroupieAdapter to the RecyclerView and refreshes it from the view model's poiDetailLiveData. It
 * also implements FragmentValueSender by delegating both send methods to FragmentValueSendHelper.
 */
package app.poi.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.ui.list.ListDividerDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import app.binding.BaseRecyclerOnlyBinding;
import app.di.GroupieUpdateObserver;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import kotlin.reflect.KProperty;
import androidx.navigation.NavOptions;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class StationExitFragment extends Fragment implements FragmentValueSender {
    /**
     * Holds the property reference for binding; it is passed as the property argument whenever
     * bindingProperty.getValue is called.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final PoiDetailFragmentDirections.Companion viewModelCompanion = PoiDetailFragmentDirections.Companion;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingProperty;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(StationExitFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailStationExitBinding;", 0);
        Reflection.property1(reference);
        properties[0] = reference;
        bindingProperties = properties;
    }

    public StationExitFragment() {
        super(R.layout.poi_fragment_detail_station_exit);
        // The view model is shared with the parent fragment.
        ParentFragmentProducer extraProducer = new ParentFragmentProducer(this);
        // LazyThreadSafetyMode.NONE resolves the parent on first use without synchronization;
        // because requireParentFragment runs only then, the fragment can be constructed before it
        // has a parent.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(extraProducer));
        // Store, extras and factory producers all read the same lazy owner, so the view model is
        // looked up in the parent's ViewModelStore rather than this fragment's.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class), new StoreProducer(lazy), new ExtrasProducer(lazy), new FactoryProducer(this, lazy));
        // CreateMethod.BIND binds to the view already inflated from the constructor's layout, so
        // the binding is usable only while that view exists.
        this.bindingProperty = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, BaseRecyclerOnlyBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GroupieAdapter adapter = new GroupieAdapter();
        // Read here, after the view exists; the binding points at the view inflated from
        // poi_fragment_detail_station_exit.
        RecyclerView recyclerView = ((BaseRecyclerOnlyBinding) this.bindingProperty.getValue(this, bindingProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        // Dividers between rows are drawn using the RecyclerView's own context.
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        ((PoiDetailViewModel) this.viewModel.getValue()).poiDetailLiveData.observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter, this, 4));
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int popUpToId, boolean inclusive, Function1 actionProvider) {
        // Both send methods delegate to FragmentValueSendHelper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, popUpToId, inclusive, actionProvider);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransaction, Function1 actionProvider) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransaction, actionProvider);
    }

    /**
     * The value offered to FragmentValueSender is the PoiDetailFragmentDirections companion, not the
     * view model.
     */
    @Override
    public final Object getDirections() {
        return this.viewModelCompanion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public static final class ParentFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ParentFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Throws IllegalStateException when this fragment is not hosted as a child, which
            // surfaces on the first view model access.
            Fragment requireParentFragment = this.fragment.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
            return requireParentFragment;
        }
    }

    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public OwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            // The parent must be a ViewModelStoreOwner; every Fragment is one.
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }

    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy lazy;

        public StoreProducer(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            // Using the parent's store is what makes the view model shared and lets it outlive
            // this child fragment.
            return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
        }
    }

    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy lazy;

        public ExtrasProducer(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
            // An owner that does not provide default extras yields CreationExtras.Empty instead of
            // null.
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }
    }

    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy lazy;

        public FactoryProducer(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // Prefers the parent's default factory; only when the owner offers none does it fall
            // back to this fragment's own default factory.
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
