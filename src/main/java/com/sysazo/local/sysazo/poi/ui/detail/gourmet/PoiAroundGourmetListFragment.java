/*
 * Shows a list of gourmet places around a POI and can send results back to other fragments through
 * FragmentValueSender. Its view model is built lazily from three parts: a store provider, a
 * creation-extras provider and a creator that uses the injected factory and the navigation
 * arguments. The store and extras providers share one owner lazy that resolves to this fragment.
 * In onViewCreated the fragment binds the view model to the layout, configures the RecyclerView,
 * and starts observing the view model's items flow. That happens only after the layout manager is
 * confirmed to be a LinearLayoutManager.
 */
package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import common.FlowObservers;

import kotlin.jvm.functions.Function1;

import gourmet.GourmetListBaseFragment;
import gourmet.GourmetListObserver;
import gourmet.GourmetListPageEntry;
import gourmet.GourmetListScrollListener;
import gourmet.PoiAroundGourmetListFragmentArgs;
import gourmet.PoiAroundGourmetListViewModel;

import gourmetlist.GourmetListAdapter;

import java.util.List;
import java.util.Objects;

import jvmsupport.PropertyRef;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import androidx.navigation.NavOptions;

import app.fragment.result.FragmentValueSender;

import poibinding.PoiFragmentAroundGourmetListBinding;

import properties.PropertyHandle;


import viewbinding.BindingDelegates;
import viewbinding.BindingDelegates$Delegate;

import viewmodels.ViewModelLazies;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class PoiAroundGourmetListFragment extends GourmetListBaseFragment implements FragmentValueSender {

    /**
     * getDirections hands out this companion object as the fragment's directions.
     */
    public final GourmetListPageEntry.Companion pageEntry = GourmetListPageEntry.Companion;
    /**
     * Builds PoiAroundGourmetListFragmentArgs from the fragment's arguments on first access;
     * ViewModelCreator reads its inputArg.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PoiAroundGourmetListFragmentArgs.class), new PoiAroundGourmetListFragment$ArgumentsProvider(this));
    public final Lazy viewModelLazy;
    /**
     * Must be assigned before getViewModel is first called, because ViewModelCreator reads it at
     * that point and throws if it is still unset.
     */
    public PoiAroundGourmetListViewModel.Factory viewModelFactory;
    public final BindingDelegates$Delegate bindingDelegate;
    /**
     * Holds the binding property reference at index 0, which bindingDelegate.getValue takes when
     * resolving the binding.
     */
    public static final PropertyHandle<Object>[] delegatedProperties;

    public PoiAroundGourmetListFragment() {
        super(R.layout.poi_fragment_around_gourmet_list);
        PoiAroundGourmetListViewModel.Companion serializableVmCreator = PoiAroundGourmetListViewModel.Companion;
        PoiAroundGourmetListFragment$ViewModelCreator viewModelCreator = new PoiAroundGourmetListFragment$ViewModelCreator(serializableVmCreator, this);
        PoiAroundGourmetListFragment$FragmentProvider fragmentProvider = new PoiAroundGourmetListFragment$FragmentProvider(this);
        // A single owner lazy feeds both the store provider and the extras provider, so both work
        // against the same owner. NONE does no locking, so it should only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PoiAroundGourmetListFragment$ViewModelOwnerProvider(fragmentProvider));
        // Nothing here creates the view model yet; ViewModelCreator runs only when viewModelLazy
        // is first read.
        this.viewModelLazy = (Lazy) ViewModelLazies.create(this, Reflection.getOrCreateKotlinClass(PoiAroundGourmetListViewModel.class), new PoiAroundGourmetListFragment$ViewModelStoreProvider(ownerLazy), new PoiAroundGourmetListFragment$CreationExtrasProvider(ownerLazy), viewModelCreator);
        this.bindingDelegate = (BindingDelegates$Delegate) BindingDelegates.of(this);
    }

    /**
     * The first call resolves viewModelLazy, which needs viewModelFactory and the navigation
     * arguments to be in place.
     */
    public final PoiAroundGourmetListViewModel getViewModel() {
        return (PoiAroundGourmetListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final java.lang.Object getDirections() {
        return pageEntry;
    }

    @Override
    public final List<java.lang.Integer> getAllowedIds() {
        // Returns null rather than a list of ids.
        return null;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions target, Function1 callback) {
        // Both FragmentValueSender methods delegate straight to FragmentValueSendHelper, passing
        // this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, target, callback);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int destinationId, boolean flag, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, destinationId, flag, callback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((PoiFragmentAroundGourmetListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).setViewModel(getViewModel());
        GourmetListAdapter adapter = new GourmetListAdapter();
        RecyclerView recyclerView = ((PoiFragmentAroundGourmetListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any layout manager that is not linear, including none at all, becomes null here and
        // leads to the exception below.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
        if (linearLayoutManager != null) {
            recyclerView.h(new GourmetListScrollListener(this, linearLayoutManager));
            // Items are observed only after the adapter and scroll listener are in place, so
            // updates always reach a configured list.
            FlowObservers.observe(getViewModel().items, this, new GourmetListObserver(this, adapter));
            return;
        }
        String className;
        // Uses the layout manager's simple class name in the message, or "null" when there is no
        // layout manager or the name is unavailable.
        if (layoutManager == null || (className = Reflection.getOrCreateKotlinClass(layoutManager.getClass()).getSimpleName()) == null) {
            className = "null";
        }
        String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(LinearLayoutManager.class);
        throw new IllegalArgumentException(message.toString());
    }

    static {
        // Creates the single property reference for "binding" that bindingDelegate receives as
        // delegatedProperties[0].
        PropertyHandle[] handles = new PropertyHandle[1];
        PropertyRef bindingProperty = new PropertyRef(PoiAroundGourmetListFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentAroundGourmetListBinding;");
        Reflection.property1(bindingProperty);
        handles[0] = bindingProperty;
        delegatedProperties = handles;
    }
}
