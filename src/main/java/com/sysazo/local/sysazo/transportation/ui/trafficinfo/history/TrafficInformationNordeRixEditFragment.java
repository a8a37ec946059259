package com.sysazo.local.sysazo.transportation.ui.trafficinfo.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.d1;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.r_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TrafficInformationNordeRixEditBinding;
import app.di.GroupieUpdateObserver;
import app.trafficinfo.history.HiltNordeRixEditFragment;
import app.trafficinfo.history.TrafficInformationNordeRixEditFragmentArgs;

import com.sysazo.local.sysazo.R;

import coroutines.d0_2;

import h20.f;

import history.HistoryInfo;

import java.util.ArrayList;
import java.util.Objects;

import lazy.LazyFactory;

import navigation.g_2;

import norderix.NordeRixEditInfo;

import s20.a_2;

import t20.k_2;
import t20.s_2;
import t20.z_2;

import viewbinding.ViewBindingDelegates;

import z20.j_2;

/** 道路履歴の編集 */
public final class TrafficInformationNordeRixEditFragment extends HiltNordeRixEditFragment {

    /**
     * Reading navArgs throws IllegalStateException if the fragment was opened without arguments.
     * The road history list comes only from those arguments.
     */
    public final g_2 navArgs = new g_2<>(
            z_2.a(TrafficInformationNordeRixEditFragmentArgs.class),
            new ArgumentsProvider(this)
    );

    /**
     * The view model is scoped to this fragment itself, because OwnerProducer returns what
     * FragmentProducer returns, which is this instance.
     */
    public TrafficInformationNordeRixEditFragment() {
        super(R.layout.transportation_fragment_traffic_information_road_history_edit);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        f ownerLazy = LazyFactory.create(3, new OwnerProducer(fragmentProducer));
        viewModelLazy = (c1_2) o0_2.e(this, z_2.a(TrafficInformationNordeRixEditViewModel.class),
                new StoreProducer(ownerLazy),
                new ExtrasProducer(ownerLazy),
                new FactoryProducer(this, ownerLazy));
    }

    public final c1_2 viewModelLazy;

    public final TrafficInformationNordeRixEditViewModel getViewModel() {
        return (TrafficInformationNordeRixEditViewModel) viewModelLazy.getValue();
    }

    public final ViewBindingDelegates.ViewBindingProperty binding = (ViewBindingDelegates.ViewBindingProperty) ViewBindingDelegates.dataBinding(this);
    public static final j_2<Object>[] properties;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        d0_2.S(view, "view");
        super.onViewCreated(view, bundle);
        l00.g_2 adapter2 = new l00.g_2();
        // properties[0] is the only descriptor for the binding delegate and is passed on every
        // binding lookup.
        RecyclerView recyclerView = ((TrafficInformationNordeRixEditBinding) binding.getValue(this, properties[0])).list;
        recyclerView.setAdapter(adapter2);
        // Item animations are off, so rows redraw in place when a new list arrives.
        recyclerView.setItemAnimator(null);
        recyclerView.g(new androidx.recyclerview.widget.l_2(recyclerView.getContext()));

        // The observer is tied to the view lifecycle. It is dropped with the view and registered
        // again for the next one.
        getViewModel().items.f(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter2, this, 22));
        TrafficInformationNordeRixEditViewModel model = getViewModel();
        // This runs on every view creation, so mutableItems is overwritten each time with a fresh
        // list built from the arguments, and any checked state it held is replaced.
        Iterable items = ((TrafficInformationNordeRixEditFragmentArgs) navArgs.getValue()).historyList.getItems();
        j0_2 mutableItems = model.mutableItems;
        ArrayList list = new ArrayList<>(i20.m_2.R0(items, 10));
        // One NordeRixEditInfo per history entry, in the given order. An empty history yields
        // an empty list.
        for (HistoryInfo historyInfo : (Iterable<HistoryInfo>) items) {
            list.add(new NordeRixEditInfo(historyInfo));
        }
        mutableItems.l(list);
        ((TrafficInformationNordeRixEditBinding) binding.getValue(this, properties[0])).setViewModel(getViewModel());
    }

    static {
        // There is only one delegated property. A new delegate needs another slot and its own
        // index in the getValue calls.
        j_2[] propertiesArray = new j_2[1];
        s_2 property = new s_2(TrafficInformationNordeRixEditFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationNordeRixEditBinding;");
        Objects.requireNonNull(z_2.a);
        propertiesArray[0] = property;
        properties = propertiesArray;
    }

    /**
     * Supplies the arguments bundle to navArgs and fails immediately instead of returning null.
     */
    private static final class ArgumentsProvider extends k_2 implements a_2 {
        @Override
        public final Object invoke() {
            Bundle it = this.fragment.getArguments();
            if (it != null) return it;
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }

        private final Fragment fragment;

        public ArgumentsProvider(Fragment fragment2) {
            super(0);
            this.fragment = fragment2;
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
            // owner is the fragment, so both branches call the same method on the same object.
            if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            d0_2.R(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
