package velvivex;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.v0_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.RecyclerBinding;

import app.di.ObserverDispatcher;

import app.poi.detail.PoiDetailViewModel;

import bindingdelegate.ViewBindingDelegates;

import com.sysazo.local.sysazo.R;

import coroutines.d0_2;

import listadapter.CustomerListAdapterCallback;

import java.util.Objects;

/**
 * Coin locker tab inside the POI detail screen. It lists data from the parent fragment's
 * PoiDetailViewModel.
 */
public final class VelviVexFragment extends Fragment {
    /**
     * Index 0 is the binding property read in onViewCreated.
     */
    public static final z20.j_2<Object>[] bindingProperties;
    public final ViewBindingDelegates.ViewBindingProperty binding;
    public final ViewModelLazy viewModel;

    static {
        z20.j_2[] properties = new z20.j_2[1];
        t20.s_2 bindingReference = new t20.s_2(VelviVexFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailVelviVexBinding;");
        Objects.requireNonNull(t20.z_2.a);
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    public VelviVexFragment() {
        super(R.layout.poi_fragment_detail_coin_locker);
        final s20.a_2 function0 = new s20.a_2() {
            @Override
            public final Fragment invoke() {
                // Scopes the ViewModel to the parent fragment, so this view shares the parent's
                // PoiDetailViewModel. requireParentFragment throws IllegalStateException when this
                // fragment is not nested.
                Fragment requireParentFragment = VelviVexFragment.this.requireParentFragment();
                d0_2.R(requireParentFragment, "requireParentFragment()");
                return requireParentFragment;
            }
        };
        final h20.f lazyByMode = bf.c_2.j(3, new s20.a_2() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) function0.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) o0_2.e(this, t20.z_2.a(PoiDetailViewModel.class), new s20.a_2() {
            @Override
            public final Object invoke() {
                return v0_2.t(lazyByMode, "owner.viewModelStore");
            }
        }, new s20.a_2() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = o0_2.c(lazyByMode);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // If the owner supplies no default creation extras, an empty extras object is
                // used.
                i1.a_2 extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? i1.a_2.a_3.b : extras;
            }
        }, new s20.a_2() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = o0_2.c(lazyByMode);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // If the owner has no default factory, this fragment's own default factory is
                // used.
                if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = VelviVexFragment.this.getDefaultViewModelProviderFactory();
                }
                d0_2.R(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
        this.binding = (ViewBindingDelegates.ViewBindingProperty) ViewBindingDelegates.viewBinding(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        d0_2.S(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter is attached before observing, so the first emission already has a target.
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        CustomerListAdapterCallback customerListAdapterCallback = new CustomerListAdapterCallback();
        ((RecyclerBinding) this.binding.getValue(this, bindingProperties[0])).recyclerView.setAdapter(customerListAdapterCallback);
        ((PoiDetailViewModel) this.viewModel.getValue()).poiDetailLiveData.f(getViewLifecycleOwner(), new ObserverDispatcher(customerListAdapterCallback, 4));
    }
}
