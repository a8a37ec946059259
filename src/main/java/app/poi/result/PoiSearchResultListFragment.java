/*
 * Shows one tab of place search results as a paged RecyclerView list. It shares the search-result
 * view model with its parent fragment, and it owns a per-tab list view model built from
 * viewModelFactory and the tab type read from the ARG_TYPE argument. onViewCreated wires the flows
 * of both models to the view lifecycle: map moves and layout-mode changes adjust scrolling, tab
 * items and parent events go to their handlers, and the combined items, membership and status
 * flows rebuild the adapter contents.
 */
package app.poi.result;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.ui.list.ListDividerDecoration;
import app.result.MembershipPlan;
import app.ui.listitem.StatusViewModel;
import app.common.AppUtils;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import app.binding.ListPanelBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import text.search.BindingAdapters;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class PoiSearchResultListFragment extends SearchResultListHiltFragment {
    /**
     * Property references used by the delegate getters: index 0 for the binding and index 1 for
     * the tab type.
     */
    public static final KProperty<Object>[] delegates;
    public static final Companion Companion;
    /**
     * Must be set before parentViewModel is first read, because that model's factory lambda passes
     * this object to create.
     */
    public PoiSearchResultListViewModel.PoiSearchResultListViewModelFactory viewModelFactory;
    /**
     * Resolved from the parent fragment's ViewModelStore, so every tab fragment under the same
     * parent gets one shared instance.
     */
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingProperty;
    public final RequiredArgumentDelegate tabTypeProperty;
    /**
     * Scoped to this fragment's own ViewModelStore, so each tab fragment gets its own instance,
     * created for its tab type.
     */
    public final ViewModelLazy parentViewModel;

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(PoiSearchResultListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentSearchResultListBinding;", 0);
        properties[1] = new PropertyReference1Impl(PoiSearchResultListFragment.class, "tabType", "getTabType()Lcom/sysazo/local/sysazo/domainmodel/poi/parameter/PoiResultType;", 0);
        delegates = properties;
        Companion = new Companion();
    }

    public PoiSearchResultListFragment() {
        // 検索結果の ViewModel は親フラグメントと共有する
        Function0<Fragment> ownerProducer = () -> requireParentFragment();
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiSearchResultViewModel.class), () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            return owner.getViewModelStore();
        }, () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }, () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory;
            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = getDefaultViewModelProviderFactory();
            }
            return factory;
        });
        // The binding is bound by reflection to the fragment's view, so it is only usable between
        // view creation and view destruction.
        bindingProperty = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ListPanelBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // The tab type is read from the ARG_TYPE fragment argument, which must be set when the
        // fragment is created.
        tabTypeProperty = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "ARG_TYPE");
        PoiSearchResultListViewModel.Companion companion = PoiSearchResultListViewModel.Companion;
        Function0<Fragment> ownerProducer2 = () -> this;
        Lazy ownerLazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer2.invoke());
        parentViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiSearchResultListViewModel.class), () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy2.getValue();
            return owner.getViewModelStore();
        }, () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy2.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }, () -> companion.create(viewModelFactory, getTabType()));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Map moves from the shared model scroll the list through ScrollToPositionLambda.
        FlowExtKt.observeInViewLifecycle(getViewModel().mapMoveFlow, this, new ScrollToPositionLambda(this));
        StateFlow layoutMode = getViewModel().layoutModeFlow;
        // Layout-mode changes pass through PoiSearchResultLayoutFilter before updating the scroll
        // position.
        FlowExtKt.observeInViewLifecycle(new PoiSearchResultLayoutFilter(layoutMode, this), this, new UpdateScrollPositionLambda(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getTabItemsFlow(getTabType()), this, new CountItemsHandler(this));
        FlowExtKt.observeInViewLifecycle(getParentViewModel().getEvents(), this, new SearchEventHandler(this));
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        ListDividerDecoration.DividerVisibility visibility = new ListDividerDecoration.DividerVisibility();
        recyclerView.addItemDecoration(new ListDividerDecoration(context, visibility));
        // The paging listener needs a LinearLayoutManager; any other layout manager, or a missing
        // one, throws IllegalArgumentException naming its class or "null".
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (manager == null) {
            String valueOf;
            if (layoutManager == null || (valueOf = Reflection.getOrCreateKotlinClass(layoutManager.getClass()).getSimpleName()) == null) {
                valueOf = "null";
            }
            throw new IllegalArgumentException("Cast failed " + valueOf + " to " +
                    Reflection.getOrCreateKotlinClass(LinearLayoutManager.class));
        }
        recyclerView.addOnScrollListener(new PagingScrollListener(this, manager));
        Flow<CountItems<Poi>> countItems = getViewModel().getTabItemsFlow(getTabType());
        Flow<MembershipPlan> memberFlow = getViewModel().memberFlow;
        // Each tab type must have an entry in statusViewModels; a missing entry throws.
        Object statusViewModel = getViewModel().statusViewModels.get(getTabType());
        if (statusViewModel == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Flow status = FlowLiveDataConversions.asFlow(((StatusViewModel) statusViewModel).status);
        // The list is rebuilt whenever items, membership or status emits. combine waits until each
        // of the three flows has emitted once before the first rebuild.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.combine(countItems, memberFlow, status, new ListDataLambda(null)), this, new ResultListBuilder(this, adapter));
        // Binds the per-tab list model as the layout's item.
        getBinding().setItem(getParentViewModel());
    }

    public final ListPanelBinding getBinding() {
        return (ListPanelBinding) bindingProperty.getValue(this, delegates[0]);
    }

    public final PoiSearchResultViewModel getViewModel() {
        return (PoiSearchResultViewModel) viewModel.getValue();
    }

    public final PoiResultType getTabType() {
        return (PoiResultType) tabTypeProperty.getValue(this, delegates[1]);
    }

    public final PoiSearchResultListViewModel getParentViewModel() {
        return (PoiSearchResultListViewModel) parentViewModel.getValue();
    }

    public static final class Companion {
    }
}
