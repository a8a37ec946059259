/*
 * Shows the coin locker section of a point-of-interest detail as a RecyclerView list. The
 * PoiDetailViewModel is taken from the parent fragment's store, so this fragment shares the
 * instance its parent uses. The view binding attaches to the already inflated layout. Once the
 * view exists, a fresh adapter is set on the list, and poiDetailLiveData updates reach it through
 * an ObserverDispatcher tied to the view's lifecycle.
 */
package velvivex;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.RecyclerBinding;

import app.di.ObserverDispatcher;

import app.poi.detail.PoiDetailViewModel;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.sysazo.local.sysazo.R;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.xwray.groupie.GroupieAdapter;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class VelviVexFragment extends Fragment {
    /**
     * Property metadata passed to the binding delegate; index 0 is the binding property.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final ViewBindingProperty binding;
    public final ViewModelLazy viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(VelviVexFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailVelviVexBinding;", 0);
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    public VelviVexFragment() {
        super(R.layout.poi_fragment_detail_coin_locker);
        final Function0 function0 = new Function0() {
            @Override
            public final Fragment invoke() {
                // Runs only when the ViewModel is first requested; requireParentFragment throws
                // IllegalStateException if this fragment has no parent at that point.
                Fragment requireParentFragment = VelviVexFragment.this.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
                return requireParentFragment;
            }
        };
        // Resolves the owner once and caches it for the three producers below; NONE skips
        // synchronization, so it must only be read from one thread.
        final Lazy lazyByMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) function0.invoke();
            }
        });
        // Store, extras and factory all come from the parent, so the ViewModel lives as long as
        // the parent's store rather than this fragment's.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) lazyByMode.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyByMode.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                // Falls back to CreationExtras.Empty when the owner gives no default extras.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyByMode.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // If the parent offers no default factory, this fragment's own default factory is
                // used instead.
                if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = VelviVexFragment.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
        // CreateMethod.BIND binds to the view inflated from the constructor's layout; the callback
        // does nothing.
        this.binding = ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerBinding.class, CreateMethod.BIND, binding -> Unit.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is made for each view creation. Observing with getViewLifecycleOwner stops
        // updates when the view is destroyed, so an old adapter is not fed after that.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        ((RecyclerBinding) this.binding.getValue(this, bindingProperties[0])).recyclerView.setAdapter(customerListAdapterCallback);
        ((PoiDetailViewModel) this.viewModel.getValue()).poiDetailLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(customerListAdapterCallback, 4));
    }
}
