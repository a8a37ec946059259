package app.poi.address;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.f1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseRecyclerBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.combine.FlowExtKt;

import app.common.AppUtils;

import coroutines.d0_2;

import app.di.GroupieUpdateObserver;

import java.util.Objects;

import viewbinding.ViewBindingDelegates;

/**
 * Base class for address list screens. Subclasses supply the input, the search type, and how the
 * empty state, address lists and POIs are shown.
 */
public abstract class BaseAddressListFragment extends Fragment {

    public static final z20.j_2<Object>[] delegatedProperties;

    static {
        // Property reference for the binding delegate; every binding.getValue call passes
        // delegatedProperties[0].
        t20.s_2 bindingProperty = new t20.s_2(BaseAddressListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentAddressListBinding;");
        Objects.requireNonNull(t20.z_2.a);
        delegatedProperties = new z20.j_2[]{bindingProperty};
    }

    public final ViewBindingDelegates.ViewBindingProperty binding = (ViewBindingDelegates.ViewBindingProperty) ViewBindingDelegates.dataBinding(this);
    public final h20.k_2 input;
    public final c1_2 viewModel;
    public AddressListViewModel.Factory viewModelFactory;

    public BaseAddressListFragment() {
        super(R.layout.poi_fragment_address_list);
        final class InputProvider extends t20.k_2 implements s20.a_2 {
            public InputProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BaseAddressListFragment.this.getInput();
            }
        }
        // Input is resolved lazily on first use, so the abstract getInput is never called from
        // this constructor, before subclass fields are initialised.
        input = (h20.k_2) AppUtils.unsynchronizedLazy(new InputProvider());

        final s20.a_2 viewModelCreator = new s20.a_2() {
            @Override
            public final Object invoke() {
                AddressListViewModel.Companion companion = AddressListViewModel.Companion;
                AddressListViewModel.Factory assistedFactory = BaseAddressListFragment.this.viewModelFactory;
                // viewModelFactory must be set before the view model is first requested.
                if (assistedFactory == null)
                    d0_2.G0("viewModelFactory");
                AddressListInput input = (AddressListInput) BaseAddressListFragment.this.input.getValue();
                return companion.create(assistedFactory, input);
            }
        };

        // The fragment itself serves as the view model store owner.
        final h20.f ownerLazy = AppUtils.lazyByMode(3, new s20.a_2() {
            @Override
            public final Object invoke() {
                return (f1_2) BaseAddressListFragment.this;
            }
        });
        viewModel = (c1_2) androidx.fragment.app.o0_2.e(this, t20.z_2.a(AddressListViewModel.class), new s20.a_2() {
            @Override
            public final Object invoke() {
                return androidx.fragment.app.v0_2.t(ownerLazy, "owner.viewModelStore");
            }
        }, new s20.a_2() {
            @Override
            public final Object invoke() {
                f1_2 owner = androidx.fragment.app.o0_2.c(ownerLazy);
                // Uses the owner's default creation extras when it provides them, otherwise a
                // fallback value.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                i1.a_2 extras = null;
                if (factoryOwner != null)
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                return extras == null ? i1.a_2.a_3.b : extras;
            }
        }, viewModelCreator);
    }

    public abstract void showEmpty();

    public abstract void showAddressList(AddressListResponse response, boolean isProMap);

    public abstract void showPoi(BasePoi poi, boolean cantDrillDown);

    public abstract AddressListInput getInput();

    public abstract PoiSearchType getSearchType();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        d0_2.S(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A fresh adapter is created each time the view is created, so it never outlives the view.
        l00.g_2 groupieAdapter = new l00.g_2();

        RecyclerView recyclerView = ((BaseRecyclerBinding) binding.getValue(this, delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(groupieAdapter);
        recyclerView.g(new androidx.recyclerview.widget.l_2(recyclerView.getContext()));

        // Observing with the view lifecycle owner stops delivery once the view is destroyed and
        // avoids duplicate observers when the view is recreated.
        getViewModel().addressListLiveData.f(getViewLifecycleOwner(), new GroupieUpdateObserver(this, groupieAdapter, 2));

        // Events are collected only while the view lifecycle is active.
        FlowExtKt.observeInViewLifecycle(getViewModel().eventFlow, this, new AddressListEventHandler(this));

        ((BaseRecyclerBinding) binding.getValue(this, delegatedProperties[0])).setData(getViewModel());
    }

    public final AddressListViewModel getViewModel() {
        return (AddressListViewModel) viewModel.getValue();
    }
}
