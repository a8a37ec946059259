package com.sysazo.local.sysazo.transportation.ui.trafficinfo.history;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.d1;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TrafficInformationNordeRixBinding;
import app.di.DispatchingObserver;
import app.fragment.result.FragmentValueSender;
import app.trafficinfo.history.HiltNordeRixFragment;
import app.trafficinfo.history.TrafficInformationNavDirections;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationNordeRix;

import coroutines.d0_2;

import h20.f;

import history.HistoryInfo;

import java.util.List;
import java.util.Objects;

import l00.g_2;

import lazy.LazyFactory;

import navigation.e0_2;

import s20.a_2;
import s20.l_2;

import t20.k_2;
import t20.s_2;
import t20.z_2;

import viewbinding.ViewBindingDelegates;

import z20.j_2;

public final class TrafficInformationNordeRixFragment extends HiltNordeRixFragment implements FragmentValueSender {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, onCreateOptionsMenu is never called and the edit item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        d0_2.S(menu, "menu");
        d0_2.S(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.transportation_menu_traffic_information_road_history, menu);
    }

    public final TrafficInformationNavDirections.Companion traffic = TrafficInformationNavDirections.Companion;

    @Override
    public final Object getNavDirections() {
        return traffic;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        d0_2.S(item, "item");
        // Only the edit item is handled here. Every other item goes to super.
        if (item.getItemId() != R.id.transportation_edit) return super.onOptionsItemSelected(item);
        List<HistoryInfo> item1 = (List<HistoryInfo>) (List) getViewModel().historyLive.d();
        // If no history list is available yet, the tap is not consumed and no navigation happens.
        if (item1 == null) {
            return false;
        }
        // The current history list goes to ToEditDirections, which builds the route to the edit
        // screen carrying that list.
        sendWithOptions(this, null, new ToEditDirections(item1));
        return true;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, e0_2 options, l_2 directions) {
        FragmentValueSender.DefaultImpls.sendIfAllowed(this, fragment, options, directions);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int container, boolean z, l_2 function1) {
        FragmentValueSender.DefaultImpls.sendWithRequestCode(this, fragment, container, z, function1);
    }

    /**
     * Same view model wiring as the edit screen. The owner is this fragment, so the view model is
     * scoped to it.
     */
    public TrafficInformationNordeRixFragment() {
        super(R.layout.transportation_fragment_traffic_information_road_history);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        f ownerLazy = LazyFactory.create(3, new OwnerProducer(fragmentProducer));
        viewModelLazy = (c1_2) o0_2.e(this, z_2.a(TrafficInformationNordeRixViewModel.class),
                new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy),
                new FactoryProducer(this, ownerLazy));
    }

    public final c1_2 viewModelLazy;

    public final TrafficInformationNordeRixViewModel getViewModel() {
        return (TrafficInformationNordeRixViewModel) viewModelLazy.getValue();
    }

    public final ViewBindingDelegates.ViewBindingProperty binding = (ViewBindingDelegates.ViewBindingProperty) ViewBindingDelegates.dataBinding(this);
    public static final j_2<Object>[] properties;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        d0_2.S(view, "view");
        super.onViewCreated(view, bundle);
        g_2 adapter2 = new g_2();
        // properties[0] is the only descriptor for the binding delegate and is passed on every
        // binding lookup.
        RecyclerView recyclerView = ((TrafficInformationNordeRixBinding) binding.getValue(this, properties[0])).recyclerView;
        recyclerView.setAdapter(adapter2);
        recyclerView.g(new androidx.recyclerview.widget.l_2(recyclerView.getContext()));
        // The observer is tied to the view lifecycle. It is dropped with the view and registered
        // again when the view is recreated.
        getViewModel().historyLive.f(getViewLifecycleOwner(), new DispatchingObserver(adapter2, this, 18));
        ((TrafficInformationNordeRixBinding) binding.getValue(this, properties[0])).setViewModel(getViewModel());
    }

    static {
        // There is only one delegated property. A new delegate needs another slot and its own
        // index in the getValue calls.
        j_2[] propertiesArray = new j_2[1];
        s_2 property = new s_2(TrafficInformationNordeRixFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationNordeRixBinding;");
        Objects.requireNonNull(z_2.a);
        propertiesArray[0] = property;
        properties = propertiesArray;
    }

    /** 編集画面への遷移先を作る */
    private static final class ToEditDirections extends k_2 implements l_2 {
        private final List<HistoryInfo> histories;

        public ToEditDirections(List<HistoryInfo> histories) {
            super(1);
            this.histories = histories;
        }

        @Override
        public final Object invoke(Object o) {
            // The receiver must be a TrafficInformationNavDirections.Companion; any other type
            // fails the cast.
            d0_2.S((TrafficInformationNavDirections.Companion) o, "$this$navigate");
            // The history list is wrapped in the parameter type that the edit destination takes.
            TrafficInformationNordeRix history = new TrafficInformationNordeRix(histories);
            return new TrafficInformationNavDirections.ToTrafficInformationNordeRixEdit(history);
        }
    }

    private static final class FragmentProducer extends k_2 implements a_2 {
        private final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    private static final class OwnerProducer extends k_2 implements a_2 {
        private final a_2 producer;

        public OwnerProducer(a_2 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (f1_2) producer.invoke();
        }
    }

    private static final class StoreProducer extends k_2 implements a_2 {
        private final f ownerLazy;

        public StoreProducer(f ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return v0_2.t(ownerLazy, "owner.viewModelStore");
        }
    }

    private static final class ExtrasProducer extends k_2 implements a_2 {
        private final f ownerLazy;

        public ExtrasProducer(f ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            f1_2 owner = o0_2.c(ownerLazy);
            // When the owner offers no default creation extras, i1.a_2.a_3.b is returned, so the
            // result is never null.
            boolean hasDefaults = owner instanceof r_2;
            i1.a_2 extras = null;
            r_2 defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (r_2) owner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? i1.a_2.a_3.b : extras;
        }
    }

    private static final class FactoryProducer extends k_2 implements a_2 {
        private final Fragment fragment;
        private final f ownerLazy;

        public FactoryProducer(Fragment fragment, f ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            f1_2 owner = o0_2.c(ownerLazy);
            r_2 defaultsOwner;
            if (owner instanceof r_2) {
                defaultsOwner = (r_2) owner;
            } else {
                defaultsOwner = null;
            }
            d1.b_2 defaultViewModelProviderFactory;
            // If the owner gives no factory, the fragment's own default factory is used. Here the
            // owner is the fragment, so both branches reach the same method.
            if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            d0_2.R(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
