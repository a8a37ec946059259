/*
 * Shows a customer list screen whose view model is scoped to this fragment. The sorted customer
 * flow fills a Groupie adapter, and UI events from the view model go to a sort observer. A sort
 * type chosen elsewhere comes back through the current back stack entry's SavedStateHandle.
 * onViewCreated wires every observer before asking the view model to fetch the list, and the
 * options menu shows the edit entry only when the fetched list is non-empty. Choosing that entry
 * navigates through the FragmentValueSender helpers, and getDirections supplies the directions
 * companion that the edit action maps to a fixed navigation action.
 */
package com.sysazo.local.sysazo.poi.ui.sydatra.customer;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import app.binding.SydaTraCustomerListBinding;
import app.common.AppUtils;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.sydatra.coroutines.CustomerListLoadedHandler;
import app.sydatra.coroutines.CustomerListSortObserver;
import app.sydatra.coroutines.SydaTraCustomerListFragmentBase;
import app.sydatra.coroutines.SydaTraCustomerSortNavDirections;
import app.sydatra.coroutines.SaveSortTypeObserver;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.list.ListDividerDecoration;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


/**
 * Implements FragmentValueSender by passing both send methods straight to FragmentValueSendHelper,
 * with this fragment as the sender.
 */
public final class SydaTraCustomerListFragment extends SydaTraCustomerListFragmentBase implements FragmentValueSender {

    /**
     * Holds the single property descriptor that is passed to bindingDelegate.getValue each time
     * the binding is read; index 0 is its only entry.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SydaTraCustomerListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentSydaTraCustomerListBinding;", 0))};
    public final SydaTraCustomerSortNavDirections.Companion navigator = SydaTraCustomerSortNavDirections.Companion;
    /**
     * CreateMethod.BIND makes the delegate bind to the view the fragment already inflated from the
     * layout given to the super constructor, rather than inflating a view of its own.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SydaTraCustomerListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Assigned in the constructor; the view model itself is built only when getViewModel is first
     * called.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.poi_menu_my_visit_customer_list, menu);
        MenuItem menuItemFindItem = menu.findItem(R.id.poi_menu_my_visit_customer_list_edit);
        // Reads only the current snapshot, and a null value is treated as an empty list, so the
        // edit item stays hidden unless a non-empty list is present when the menu is built.
        List list = (List) getViewModel().fetchedCustomers.getValue();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        menuItemFindItem.setVisible(!list.isEmpty());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any item other than the edit entry goes to the superclass, which decides whether it is
        // handled.
        if (item.getItemId() != R.id.poi_menu_my_visit_customer_list_edit) {
            return super.onOptionsItemSelected(item);
        }
        // No NavOptions are passed. EditNavigationAction turns the directions companion into the
        // to_sydaTraCustomerListEdit action, and sendIfAllowed in the helper decides whether the
        // navigation runs. Returning true marks the click as consumed.
        this.sendWithOptions(this, null, EditNavigationAction.INSTANCE);
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((SydaTraCustomerListBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // A new adapter is created for each view. CustomerListLoadedHandler below is the only code
        // here that receives it.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = ((SydaTraCustomerListBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).customerRecycler;
        recyclerView.setAdapter(customerListAdapterCallback);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // These observers are registered before fetchCustomerList is called further down, so the
        // results of that fetch reach them. Each one is tied to the view lifecycle through
        // observeInViewLifecycle.
        FlowExtKt.observeInViewLifecycle(getViewModel().getSortedCustomerListFlow(), this, new CustomerListLoadedHandler(this, customerListAdapterCallback));
        FlowExtKt.observeInViewLifecycle(getViewModel().getUiEventFlow(), this, new CustomerListSortObserver(this));
        // Sort results are read under a key derived from the SydaTraCustomerSortType class, which
        // is the value type the sort sheet sends back.
        String strKeyFor = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(SydaTraCustomerSortType.class));
        // When there is no current back stack entry there is no SavedStateHandle, so sort results
        // are not observed for this view.
        NavBackStackEntry navBackStackEntryCurrentBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = navBackStackEntryCurrentBackStackEntry == null ? null : navBackStackEntryCurrentBackStackEntry.getSavedStateHandle();
        Flow flowWrapper;
        if (savedStateHandle == null) {
            flowWrapper = null;
        } else {
            // getLiveData creates the entry under the key if it is missing. filterNotNull drops
            // null values, so the observer only sees actual sort types.
            flowWrapper = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(strKeyFor)));
        }
        if (flowWrapper != null) {
            // The observer receives the same handle and key the flow was built from, together with
            // this fragment.
            FlowExtKt.observeInViewLifecycle(flowWrapper, this, new SaveSortTypeObserver(savedStateHandle, strKeyFor, this));
        }
        // Runs after every observer is attached. The same view model instance is then set on the
        // binding, so layout expressions read it too.
        getViewModel().fetchCustomerList();
        ((SydaTraCustomerListBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
    }

    /**
     * Passes the layout to the base class, which inflates it. The view model is built lazily with
     * this fragment as its ViewModelStoreOwner, so it lives in this fragment's store and not in
     * the activity's.
     */
    public SydaTraCustomerListFragment() {
        super(R.layout.poi_fragment_my_visit_customer_list);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // one owner lazy shared by the store, extras and factory providers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The three providers take the store, the creation extras and the factory from the same
        // owner. None of them runs until the view model is first read.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydaTraCustomerListViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * The first call creates the view model, or fetches it from this fragment's ViewModelStore if
     * one exists; later calls return the cached instance.
     */
    public final SydaTraCustomerListViewModel getViewModel() {
        return (SydaTraCustomerListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int n, boolean z, Function1 function1) {
        // Passes every argument unchanged to the helper, with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, n, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, function1);
    }

    @Override
    public final Object getDirections() {
        // Returns the directions companion; EditNavigationAction takes a value of this same type.
        return this.navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null rather than a list of ids; how null is treated is decided by
        // FragmentValueSendHelper.
        return null;
    }

    /**
     * Returns the fragment it was built with, which in this class is the list fragment itself, so
     * that fragment becomes the view model owner.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment $this_activityViewModels;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.$this_activityViewModels;
        }
    }

    /**
     * Casts the producer's result to ViewModelStoreOwner. It runs once, through the lazy built in
     * the constructor.
     */
    public static final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0 $ownerProducer;

        public OwnerProvider(Function0 function0) {
            super(0);
            this.$ownerProducer = function0;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    /**
     * Takes the store from the shared owner, which ties the view model's lifetime to that owner.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras when the owner implements
     * HasDefaultViewModelProviderFactory and returns non-null extras; otherwise it falls back to
     * CreationExtras.Empty.
     */
    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final CreationExtras invoke() {
            ViewModelStoreOwner viewModelStoreOwnerFindOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwnerFindOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwnerFindOwner : null;
            CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            if (defaultViewModelCreationExtras == null) {
                defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
            }
            return defaultViewModelCreationExtras;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own. Here the owner is
     * the same fragment, so both sources are that fragment.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment $this_activityViewModels;
        public final Lazy $owner$delegate;

        public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.$this_activityViewModels = fragment;
            this.$owner$delegate = lazy;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner viewModelStoreOwnerFindOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwnerFindOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwnerFindOwner : null;
            if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
            }
            // Fails at this point if neither source yields a factory.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * A stateless single instance that maps the directions companion to an action-only direction
     * for the edit destination. It uses the companion only for a null check.
     */
    public static final class EditNavigationAction extends Lambda<ActionOnlyNavDirections> implements Function1<SydaTraCustomerSortNavDirections.Companion, ActionOnlyNavDirections> {
        public static final EditNavigationAction INSTANCE = new EditNavigationAction();

        public EditNavigationAction() {
            super(1);
        }

        @Override
        public final ActionOnlyNavDirections invoke(SydaTraCustomerSortNavDirections.Companion sydaTraCustomerSortNavDirectionsCompanion) {
            SydaTraCustomerSortNavDirections.Companion $this$navigate = sydaTraCustomerSortNavDirectionsCompanion;
            Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
            return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_sydaTraCustomerListEdit);
        }
    }
}
