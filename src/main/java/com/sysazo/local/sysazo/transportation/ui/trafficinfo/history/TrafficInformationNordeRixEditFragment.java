/*
 * Shows the road history as a list of entries that can be checked. The history arrives in the
 * navigation arguments, read through navArgs. It is turned into NordeRixEditInfo items and stored
 * in a TrafficInformationNordeRixEditViewModel held in this fragment's own ViewModelStore. That
 * view model's items LiveData drives a Groupie adapter. The producer classes at the bottom create
 * the view model lazily: they resolve this fragment as the ViewModelStoreOwner, then supply its
 * store, creation extras and factory. The layout binding is read through the binding delegate,
 * with the single entry of properties as its property key.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TrafficInformationNordeRixEditBinding;
import app.di.GroupieUpdateObserver;
import app.trafficinfo.history.HiltNordeRixEditFragment;
import app.trafficinfo.history.TrafficInformationNordeRixEditFragmentArgs;

import com.sysazo.local.sysazo.R;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import app.trafficinfo.HistoryInfo;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.LazyKt;

import androidx.navigation.NavArgsLazy;

import norderix.NordeRixEditInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.collections.CollectionsKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import com.xwray.groupie.GroupieAdapter;
import app.ui.list.ListDividerDecoration;

/** 道路履歴の編集 */
public final class TrafficInformationNordeRixEditFragment extends HiltNordeRixEditFragment {

    /**
     * Reads TrafficInformationNordeRixEditFragmentArgs from the fragment's arguments Bundle on
     * first getValue. ArgumentsProvider throws if that Bundle is missing, so a fragment opened
     * without arguments fails at the first read in onViewCreated.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(TrafficInformationNordeRixEditFragmentArgs.class),
            new ArgumentsProvider(this)
    );

    /**
     * Passes the layout to the superclass and wires the view model lazily; no view model is
     * created here, only when getViewModel is first called. The navArgs and binding field
     * initializers have already run by the time this body starts.
     */
    public TrafficInformationNordeRixEditFragment() {
        super(R.layout.transportation_fragment_traffic_information_road_history_edit);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // LazyThreadSafetyMode.NONE resolves the owner once, without synchronization, and the
        // store, extras and factory producers all share that one owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        // createViewModelLazy calls the three producers only when the value is first read. Because
        // the store comes from this fragment, the view model outlives the fragment's view and
        // keeps its data when the view is recreated.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficInformationNordeRixEditViewModel.class), new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
    }

    /**
     * Holds the lazily created view model; onViewCreated reaches it through getViewModel.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * ViewModelLazy caches the instance after the first call, so the several calls in
     * onViewCreated all return the same view model.
     */
    public final TrafficInformationNordeRixEditViewModel getViewModel() {
        return (TrafficInformationNordeRixEditViewModel) viewModelLazy.getValue();
    }

    /**
     * Binds the fragment's view to TrafficInformationNordeRixEditBinding using CreateMethod.BIND.
     * Each getValue call passes this fragment and properties[0] as the delegate's receiver and
     * property.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TrafficInformationNordeRixEditBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * One-entry array filled by the static initializer before any instance exists; its only
     * element is the key passed to binding.getValue.
     */
    public static final KProperty<Object>[] properties;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws NullPointerException naming view if a null view is passed in.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((TrafficInformationNordeRixEditBinding) binding.getValue(this, properties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // Setting the view lifecycle owner first lets LiveData expressions in the layout follow
        // the view's lifecycle. A new adapter is made for each view, so no adapter from a
        // destroyed view is reused.
        GroupieAdapter adapter2 = new GroupieAdapter();
        RecyclerView recyclerView = ((TrafficInformationNordeRixEditBinding) binding.getValue(this, properties[0])).list;
        recyclerView.setAdapter(adapter2);
        // With no item animator, changed or replaced rows are redrawn without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack observers. The observer is registered before
        // mutableItems is filled, and LiveData delivers the latest list to it once the view
        // lifecycle is started.
        getViewModel().items.observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter2, this, 22));
        TrafficInformationNordeRixEditViewModel model = getViewModel();
        // This runs on every view creation, but mutableItems is filled from the arguments only
        // while it holds no list, so any checked state it already holds is kept.
        Iterable items = ((TrafficInformationNordeRixEditFragmentArgs) navArgs.getValue()).historyList.getItems();
        MutableLiveData mutableItems = model.mutableItems;
        // collectionSizeOrDefault gives the history's size when it is a Collection and 10
        // otherwise; the value is used only as the initial capacity.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // One NordeRixEditInfo per history entry, in the given order. An empty history yields
        // an empty list.
        for (HistoryInfo historyInfo : (Iterable<HistoryInfo>) items) {
            list.add(new NordeRixEditInfo(historyInfo));
        }
        if (mutableItems.getValue() == null) mutableItems.setValue(list);
        ((TrafficInformationNordeRixEditBinding) binding.getValue(this, properties[0])).setViewModel(getViewModel());
    }

    static {
        KProperty[] propertiesArray = new KProperty[1];
        // The property reference names the binding property; it only serves as the key object the
        // delegate receives.
        PropertyReference1Impl property = new PropertyReference1Impl(TrafficInformationNordeRixEditFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationNordeRixEditBinding;", 0);
        // Reflection.property1 registers the reference with Kotlin reflection; the same object is
        // then stored in the array.
        Reflection.property1(property);
        propertiesArray[0] = property;
        properties = propertiesArray;
    }

    /**
     * Supplies the fragment's arguments Bundle to navArgs. A null Bundle becomes an
     * IllegalStateException naming the fragment, rather than a null passed on.
     */
    private static final class ArgumentsProvider extends Lambda implements Function0 {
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

    /**
     * Returns the fragment itself, which OwnerProducer then treats as the ViewModelStoreOwner.
     */
    private static final class FragmentProducer extends Lambda implements Function0 {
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

    /**
     * Casts the wrapped producer's result to ViewModelStoreOwner; for FragmentProducer this is the
     * fragment, and an androidx Fragment is a ViewModelStoreOwner.
     */
    private static final class OwnerProducer extends Lambda implements Function0 {
        private final Function0 producer;

        public OwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    /**
     * Returns the owner's ViewModelStore, where the view model is kept across views and looked up
     * by its class.
     */
    private static final class StoreProducer extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public StoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Provides the creation extras handed to the factory when the view model is first built.
     */
    private static final class ExtrasProducer extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public ExtrasProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            // When the owner offers no default creation extras, CreationExtras.Empty is returned, so the
            // result is never null.
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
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
     * Prefers the owner's default factory and falls back to the fragment's own. Here the owner is
     * this same fragment, so either way the result is the fragment's default factory.
     */
    private static final class FactoryProducer extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Lazy ownerLazy;

        public FactoryProducer(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The assignment inside the condition keeps the owner's factory when it is non-null; a
            // missing owner or a null factory falls through to the fragment's.
            if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws NullPointerException if neither source yields a factory, so a null factory is
            // never returned.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
