/*
 * Shows a list in a RecyclerView, filled through a Groupie adapter from PoiDetailViewModel's
 * poiDetailLiveData. The view model is not this fragment's own: the producers below resolve the
 * parent fragment once and take its store, extras and factory, so this fragment and its parent
 * share one instance. The fragment also acts as a FragmentValueSender: both send methods go to
 * FragmentValueSendHelper, and it offers the PoiDetailFragmentDirections companion as its
 * directions.
 */
package app.poi.detail;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import java.util.List;

import com.xwray.groupie.GroupieAdapter;
import app.binding.RecyclerViewBinding;
import app.common.AppUtils;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import app.di.GroupieUpdateObserver;
import app.fragment.result.FragmentValueSender;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavOptions;

public final class PoiDetailMountainTrailFragment extends Fragment implements FragmentValueSender {
    /**
     * Property descriptor for binding, handed to the binding delegate each time the binding is
     * read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * The same companion that the navigation lambdas in this package take as their argument;
     * getDirections returns it.
     */
    public final PoiDetailFragmentDirections.Companion navigator = PoiDetailFragmentDirections.Companion;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(PoiDetailMountainTrailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailMountainTrailBinding;", 0));
        $$delegatedProperties = properties;
    }

    /**
     * Calls the wrapped producer and returns its result as the view-model store owner.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public OwnerProducer(Function0 function0) {
            super(0);
            this.$ownerProducer = function0;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    /**
     * Supplies the parent fragment as the owner. requireParentFragment throws
     * IllegalStateException when there is no parent fragment, so this fragment must be hosted
     * inside another fragment.
     */
    public static final class ParentFragmentProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public ParentFragmentProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            Fragment parentFragment = this.$this_viewModels.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment()");
            return parentFragment;
        }
    }

    /**
     * Supplies creation extras: the owner's defaults when it provides them, otherwise
     * CreationExtras.Empty, so the result is never null.
     */
    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public ExtrasProducer(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            CreationExtras creationExtras = null;
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasDefaultViewModelProviderFactory = null;
            }
            if (hasDefaultViewModelProviderFactory != null) {
                creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            }
            return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
        }
    }

    /**
     * Supplies the factory: the owner's default factory when the owner offers a non-null one,
     * otherwise this fragment's own default factory.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment $this_viewModels;
        public final Lazy $owner$delegate;

        public FactoryProducer(Fragment fragment, Lazy lazy) {
            super(0);
            this.$this_viewModels = fragment;
            this.$owner$delegate = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasDefaultViewModelProviderFactory = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    public PoiDetailMountainTrailFragment() {
        super(R.layout.poi_fragment_detail_mountain_trail);
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // One lazy owner is shared by the store, extras and factory producers, so the parent is
        // looked up once and all three agree on it. NONE mode does no locking, so the first read
        // must not race with another thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(parentFragmentProvider));
        // Nothing is resolved here. The view model is fetched or created on the first getValue,
        // and by then the parent must be attached.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class), new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
        // BIND binds the view already inflated from the layout passed to super instead of
        // inflating a new one.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerViewBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    /**
     * Returns the parent's view-model store, which is what makes the view model shared with the
     * parent.
     */
    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public StoreProducer(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is made for each created view. The observer below uses the view's
        // lifecycle owner, so it is removed when the view is destroyed, and a recreated view gets
        // a fresh adapter and observer.
        GroupieAdapter groupAdapter = new GroupieAdapter();
        // The binding is read only here, once the view exists.
        RecyclerView recyclerView = ((RecyclerViewBinding) this.binding.getValue(this, $$delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(groupAdapter);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
        ((PoiDetailViewModel) this.viewModel.getValue()).poiDetailLiveData.observe(getViewLifecycleOwner(), new GroupieUpdateObserver(groupAdapter, this, 3));
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.navigator;
    }

    /**
     * Both send methods pass this fragment as the sender to FragmentValueSendHelper, which does
     * the sending.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean inclusive, Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, inclusive, action);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, action);
    }
}
