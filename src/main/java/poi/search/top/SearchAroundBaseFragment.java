/*
 * Base fragment for the search-around list: it builds POI sections, binds the list to a view model
 * and feeds location setting results back to the screen. The constructor sets up a fragment-scoped
 * search-around view model, an activity-scoped location setting view model and a view binding.
 * onViewCreated then wires the RecyclerView, the observers and the first fetch. Subclasses decide
 * whether the full list is shown, the route search mode and what a POI click does.
 */
package poi.search.top;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import app.binding.SearchAroundBinding;
import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.common.AppUtils;
import app.di.GroupieUpdateObserver;
import app.poi.item.PoiListItem;
import app.text.ColorValue;
import app.text.UiText;
import app.ui.listitem.ActionUiModel;
import app.ui.listitem.ListErrorItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.MoreListItem;
import congestion.ui.ListSectionTitleItem;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public abstract class SearchAroundBaseFragment extends Hilt_SearchAroundBaseFragment {

    /**
     * Holds one entry, the binding property, which is used as the key whenever the binding
     * delegate is read; the static block fills it in.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public static final Companion Companion;

    /**
     * Binds to the fragment's existing view through reflection on SearchAroundBinding, so it can
     * only be read while that view exists.
     */
    public final ViewBindingProperty binding;

    /**
     * Scoped to this fragment's own view model store, so each fragment instance gets its own
     * SearchAroundViewModel.
     */
    public final ViewModelLazy searchAroundViewModel;

    /**
     * Scoped to the hosting activity, so other fragments of that activity share the instance;
     * reading it before the fragment is attached throws from requireActivity.
     */
    public final ViewModelLazy locationSettingViewModel;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SearchAroundBaseFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentSearchAroundBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * When true, buildPoiItems lists every node instead of only the first three.
     */
    public abstract boolean isSearchAroundEnabled();

    public abstract RouteSearchMode getRouteSearchMode();

    public abstract void onPoiClicked(Poi.Node node);

    public SearchAroundBaseFragment() {
        final Function0 callback = new Function0() {
            @Override
            public final Object invoke() {
                return SearchAroundBaseFragment.this;
            }
        };
        // The owner is resolved lazily and without synchronization, so the fragment is not touched
        // until the view model is first read.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) callback.invoke();
            }
        });
        this.searchAroundViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchAroundViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory rVar = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = rVar != null ? rVar.getDefaultViewModelCreationExtras() : null;
                // Owners without default creation extras fall back to CreationExtras.Empty.
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory rVar = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2;
                if (rVar == null || (defaultViewModelProviderFactory2 = rVar.getDefaultViewModelProviderFactory()) == null) {
                    // An owner without its own factory falls back to this fragment's default
                    // factory.
                    defaultViewModelProviderFactory2 = SearchAroundBaseFragment.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
        });
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SearchAroundBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        final Fragment owner = this;
        this.locationSettingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return owner.requireActivity().getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            }
        });
    }

    public final SearchAroundViewModel getViewModel() {
        return (SearchAroundViewModel) searchAroundViewModel.getValue();
    }

    /**
     * Builds a titled section for the given nodes. An empty list yields only the emptyResId error
     * item under the header, and with search-around enabled every node gets its own row.
     */
    public final Section buildPoiItems(int titleResId, int emptyResId, List<Poi.Node> nodes) {
        Section section = new Section();
        section.setHeader(new ListSectionTitleItem(new ListItemConfig(new UiText.Resource(titleResId), null, 0,
                ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502)));
        if (!nodes.isEmpty()) {
            if (this.isSearchAroundEnabled()) {
                for (Poi.Node node : nodes) {
                    // Each row carries its own PoiClickAction, so a tap reports that row's node.
                    section.add(new PoiListItem(node, 2, null, null, false, null, null, new PoiClickAction(this, node), 124));
                }
                return section;
            }
            // Only the first three nodes are listed; the rest are reached through the "see more" footer.
            for (Poi.Node node : CollectionsKt.take(nodes, 3)) {
                section.add(new PoiListItem(node, 2, null, null, false, null, null, new PoiClickAction(this, node), 124));
            }
            // The footer needs strictly more than three nodes: exactly 3 nodes give 3 rows and no
            // footer, while 5 give 3 rows and a footer whose action receives all 5 nodes and this
            // section.
            if (nodes.size() > 3) {
                ShowMoreNodesAction showMoreAction = new ShowMoreNodesAction(nodes, section, this);
                section.setFooter(new MoreListItem(new ActionUiModel(new UiText.Resource(R.string.see_more),
                        R.drawable.ic_arrow_down, new ColorValue.AttributeColor(R.attr.colorIconSecondary), null,
                        new ColorValue.ResourceColor(R.color.color_surface), showMoreAction, 8)));
            }
            return section;
        }
        section.add(new ListErrorItem(new UiText.Resource(emptyResId), null, null, 6));
        return section;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((SearchAroundBinding) this.binding.getValue(this, delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        GroupieAdapter generatedAdapter = new GroupieAdapter();
        ViewBindingProperty binding = this.binding;
        KProperty<Object>[] properties = delegatedProperties;
        final RecyclerView recyclerView = ((SearchAroundBinding) binding.getValue(this, properties[0])).recyclerView;
        recyclerView.setAdapter(generatedAdapter);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
        final ParentFragmentNotifier parentFragmentNotifier = new ParentFragmentNotifier(this);
        // Scroll state changes are forwarded through a ParentFragmentNotifier built around this
        // fragment.
        recyclerView.addOnScrollListener(new ScrollStateListener(parentFragmentNotifier));
        // Around-node updates are pushed into the adapter, and observation stops with the view
        // lifecycle.
        getViewModel().getAroundNodesLiveData().observe(getViewLifecycleOwner(), new GroupieUpdateObserver(generatedAdapter, this, 8));
        // Each view-model event runs LocationSettingDismissAction, which notifies the parent and
        // then requests the location.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new LocationSettingDismissAction(this));
        FlowExtKt.observeInViewLifecycle(((LocationSettingViewModel) locationSettingViewModel.getValue()).getSettingResults(), this, new SearchResultHandler(this));
        // The fetch starts only after the observers above are attached, so its results reach the
        // adapter and the handlers.
        getViewModel().fetchAroundNode();
        ((SearchAroundBinding) this.binding.getValue(this, properties[0])).setViewModel(getViewModel());
    }

    public static final class Companion {
    }
}
