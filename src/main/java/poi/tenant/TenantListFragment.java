/*
 * Tenant list screen hosted inside a parent fragment. It builds two view models: one scoped to
 * itself, and one kept in its parent's store. It binds a RecyclerView through a GroupieAdapter. UI
 * models feed the adapter, UI events go through NavigationEventHandler, and a genre result left in
 * the back-stack saved state is read by GenreFilterObserver and written back into the view model.
 * As a FragmentValueSender, it offers PoiDetailFragmentDirections as its directions.
 */
package poi.tenant;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBaseBinding;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;

import app.common.AppUtils;

import app.di.DispatchingObserver;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import androidx.navigation.fragment.NavHostFragment;

import app.poi.detail.PoiDetailViewModel;
import app.poi.detail.PoiDetailFragmentDirections;

import app.poi.tenantgenre.GenreFilterResult;

import app.ui.list.ListDividerDecoration;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import com.xwray.groupie.GroupieAdapter;
import androidx.navigation.NavOptions;
import androidx.navigation.NavBackStackEntry;

public final class TenantListFragment extends BaseHiltFragment implements FragmentValueSender {
    /**
     * View binding delegate for ListBaseBinding, created in the constructor and read with
     * propertyRefs[0] as its property.
     */
    public final ViewBindingProperty binding;
    /**
     * Delegate for the PoiTenantListInput fragment argument; it is read with propertyRefs[1] when
     * the view model factory runs.
     */
    public final RequiredArgumentDelegate input;
    /**
     * Navigation actions are built from PoiDetailFragmentDirections.Companion.
     */
    public final PoiDetailFragmentDirections.Companion navigator = PoiDetailFragmentDirections.Companion;
    public final ViewModelLazy viewModel;
    public final ViewModelLazy genreViewModel;
    /**
     * Must be set before the tenant list view model is first requested; otherwise
     * ViewModelFactoryProvider throws an uninitialized-property exception.
     */
    public PoiTenantListViewModel.ViewModelFactory viewModelFactory;
    /**
     * Kotlin property references for binding and input, in that order, passed to their delegates
     * as the KProperty argument.
     */
    public static final KProperty<Object>[] propertyRefs;
    public static final Companion Companion;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TenantListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentTenantListBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        properties[1] = new PropertyReference1Impl(TenantListFragment.class, "input", "getInput()Lcom/sysazo/local/sysazo/uicommon/parameter/poi/PoiTenantListInput;", 0);
        propertyRefs = properties;
        Companion = new Companion();
    }

    public static final class Companion {
    }

    public TenantListFragment() {
        PoiTenantListViewModel.Companion viewModelCompanion = PoiTenantListViewModel.Companion;
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(viewModelCompanion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // StoreProvider and ExtrasProvider share this owner lazy. Its mode is NONE, so it has no
        // synchronization and must be read from a single thread.
        Lazy m = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // The factory comes from ViewModelFactoryProvider rather than the Hilt default, so the
        // view model is built with the fragment's input argument.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiTenantListViewModel.class), new StoreProvider(m), new ExtrasProvider(m), factoryProvider);
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ListBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        this.input = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "argument_key_tenant_list_input");
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // The second view model is resolved through the parent fragment. Its store, extras and
        // factory share one lazy, and reading it before the fragment has a parent throws.
        Lazy m2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ParentStoreOwnerProvider(parentFragmentProvider));
        this.genreViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class), new ParentStoreProvider(m2), new ParentExtrasProvider(m2), new ParentFactoryProvider(this, m2));
    }

    public final PoiTenantListViewModel getViewModel() {
        return (PoiTenantListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((ListBaseBinding) this.binding.getValue(this, propertyRefs[0])).setLifecycleOwner(getViewLifecycleOwner());
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = ((ListBaseBinding) this.binding.getValue(this, propertyRefs[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // Each UI model emitted while the view is alive is passed to a DispatchingObserver that
        // holds the adapter and this fragment.
        getViewModel().getUiModel().observe(getViewLifecycleOwner(), new DispatchingObserver(adapter, this, 7));
        // Events are collected only within the view lifecycle.
        FlowExtKt.observeInViewLifecycle(getViewModel().getUiEvents(), this, new NavigationEventHandler(this));
        // The genre result is keyed by the GenreFilterResult class and read from the saved state
        // of the current back-stack entry. With no such entry, nothing is observed.
        String keyOf = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(GenreFilterResult.class));
        // findNavController throws if this fragment is not inside a navigation host.
        NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = previousBackStackEntry != null ? previousBackStackEntry.getSavedStateHandle() : null;
        Flow stateFlow = savedStateHandle != null ? FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(keyOf)) : null;
        Flow flowWrapper = stateFlow != null ? FlowKt.filterNotNull(stateFlow) : null;
        if (flowWrapper != null) {
            FlowExtKt.observeInViewLifecycle(flowWrapper, this, new GenreFilterObserver(savedStateHandle, keyOf, this));
        }
        ((ListBaseBinding) this.binding.getValue(this, propertyRefs[0])).setItem(getViewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 createValue) {
        // Both send methods pass this fragment as the sender to FragmentValueSendHelper.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, createValue);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 createValue) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, createValue);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Returns the PoiDetailFragmentDirections companion, the type that GenreFilterNavigation and
     * DetailNavigation cast their argument to.
     */
    @Override
    public final Object getDirections() {
        return this.navigator;
    }
}
