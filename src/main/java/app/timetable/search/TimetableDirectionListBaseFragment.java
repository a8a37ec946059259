/*
 * Base screen listing the directions of a station's or bus stop's links and those of nearby
 * stations and bus stops. The constructor sets up lazy navigation args, a fragment-scoped view
 * model built from the injected factory, and a view binding. onViewCreated fills one adapter with
 * a status section and two headed sections, each redrawn by observing a view model flow, and
 * listens for a TorveRaSelection result on the back stack entry. Subclasses decide what each
 * selection does through the abstract hooks, which the rows and handlers call back into.
 */
package app.timetable.search;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;
import app.databinding2.TransportationDirectionListBinding;
import app.fragment.result.FragmentKeyedSender;
import app.poi.item.PoiListItem;
import app.route.RouteItem;
import app.route.LinkSelection;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import app.transportation.support.NodeTypeFilters;
import app.ui.list.ListDividerDecoration;
import app.ui.list.LoadingItem;
import app.ui.list.MarginListItem;
import app.ui.listitem.ListErrorItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.StatusViewModel;
import torvera.TorveRaSelection;
import congestion.ui.ListSectionTitleItem;
import androidx.navigation.NavArgsLazy;
import com.xwray.groupie.Item;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Section;
import kotlin.collections.builders.ListBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

public abstract class TimetableDirectionListBaseFragment extends TimetableHiltFragment {
    /**
     * Single-entry property table passed to the binding delegate as the KProperty for getBinding.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Must be assigned before the view model is first read; ViewModelFactoryProvider throws if it
     * is still null then.
     */
    public TimetableDirectionListViewModel.ViewModelFactory viewModelFactory;
    public final NavArgsLazy argsViewModel;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate;

    public TimetableDirectionListBaseFragment() {
        super(R.layout.transportation_fragment_direction_list);
        // Arguments are read on the first getArgsViewModel call; a fragment without arguments
        // fails there with ArgumentsProvider's exception.
        this.argsViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TimetableDirectionListFragmentArgs.class), new ArgumentsProvider(this));
        TimetableDirectionListViewModel.Companion assistedViewModelFactory = TimetableDirectionListViewModel.Companion;
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(assistedViewModelFactory, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store and extras producers share this lazy, so both resolve the fragment itself as
        // the owner; NONE skips locking.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));

        // The view model lives in this fragment's ViewModelStore, so it survives view recreation
        // and is created only on the first getViewModel call.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableDirectionListViewModel.class),
                        new ViewModelStoreProvider(lazyOwner),
                        new CreationExtrasProvider(lazyOwner),
                        viewModelFactoryProvider);
        // BIND binds the view already inflated from the layout id passed to super, rather than
        // inflating a new one.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TransportationDirectionListBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(TimetableDirectionListBaseFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentDirectionListBinding;", 0);
        Reflection.property1((PropertyReference1Impl) properties[0]);
        bindingProperties = properties;
    }

    /**
     * Called when a direction row is clicked, with the key the row was built with, its link,
     * direction type and displayed name.
     */
    public abstract void onDirectionSelected(String key, NodeLink nodeLink, TransportDirectionType transportDirectionType, String directionName);

    public abstract void onRouteSectionSelected(LinkSelection.MultiLinkSelection multiLinkSelection);

    public abstract void onDirectTorveRaSelected(DirectTorveRaInputType inputType);

    public abstract void onWebViewSelected(WebViewInputArg webViewInputArg);

    public abstract void onMultiLinkDetailSelected(MultiLinkTimetableDetailInput timetableDetailInput);

    /**
     * Runs the subclass hook first, then logs an analytics event in viewModelScope carrying the
     * node type filter of this screen's input node.
     */
    public static final void onMultiLinkSearch(TimetableDirectionListBaseFragment fragment, DirectTorveRaInputType inputType) {
        fragment.onDirectTorveRaSelected(inputType);
        TimetableDirectionListViewModel viewModel = fragment.getViewModel();
        FirebaseEvent.Event.TimetableDirectionListTapMultiLinkSearchInput event = new FirebaseEvent.Event.TimetableDirectionListTapMultiLinkSearchInput(NodeTypeFilters.toNodeTypeFilter(fragment.getArgsViewModel().input.getNode()));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackFirebaseEventCoroutine(viewModel, event, null));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Lets data-binding expressions observe view model state only while the view lifecycle is
        // active.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        GroupAdapter<GroupieViewHolder> itemAdapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(itemAdapter);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // With no item animator, section updates redraw in place without change animations.
        recyclerView.setItemAnimator(null);
        Section statusBinder = new Section();
        // Sections are added in the order status, stations, bus stops, which fixes their order on
        // screen.
        itemAdapter.add(statusBinder);
        FlowExtKt.observeInViewLifecycle(getViewModel().getResultUiModel(), this, new DirectionListUiBuilder(statusBinder, this));

        ListSectionTitleItem listSectionTitleItem = createSectionHeader(R.string.around_station);
        Section binder = new Section(listSectionTitleItem);
        // Groupie hides the header while the section has no items, so an empty section shows
        // nothing at all.
        binder.setHideWhenEmpty(true);
        itemAdapter.add(binder);
        FlowExtKt.observeInViewLifecycle(getViewModel().getAroundStationUiModelFlow(), this, new AroundStationStateHandler(binder, this));

        ListSectionTitleItem listSectionTitleItem2 = createSectionHeader(R.string.around_bus_stop);
        Section binder2 = new Section(listSectionTitleItem2);
        binder2.setHideWhenEmpty(true);
        itemAdapter.add(binder2);
        FlowExtKt.observeInViewLifecycle(getViewModel().getAroundBusStopUiModelFlow(), this, new AroundBusStopStateHandler(binder2, this));

        getBinding().setViewModel(getViewModel());

        // 路線で絞り込まれている場合は路線名を、それ以外は駅名をタイトルにする
        RouteItem linkFilterType = getArgsViewModel().input.getLinkFilterType();
        String linkName = linkFilterType instanceof RouteItem.LinkItem ? ((RouteItem.LinkItem) linkFilterType).link.getName() : null;
        FragmentDialogs.setActionBarSubtitle(this, linkName == null ? getArgsViewModel().input.getNode().getName() : linkName);

        String arrivalNodesFlowKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(TorveRaSelection.class));
        // The arrival node screen returns its result through this back stack entry's saved state,
        // under a key derived from TorveRaSelection.
        NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle2 = backStackEntry != null ? backStackEntry.getSavedStateHandle() : null;
        Flow savedStateHandlerKey = null;
        if (savedStateHandle2 != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(savedStateHandle2.getLiveData(arrivalNodesFlowKey));
            // filterNotNull drops nulls, including the null MultiLinkResultHandler writes back
            // after consuming a result, so each stored result is handled once.
            savedStateHandlerKey = FlowKt.filterNotNull(liveDataFlow);
        }
        if (savedStateHandlerKey != null) {
            // Without a back stack entry, no result listener is registered.
            FlowExtKt.observeInViewLifecycle(savedStateHandlerKey, this, new MultiLinkResultHandler(savedStateHandle2, arrivalNodesFlowKey, this));
        }

        SnackbarHelper.observeSnackbarEvents(this, getViewModel());

        OriginalRouteSectionsLayout originalRouteSectionsLayout = getBinding().footerArea.sectionsLayout;
        Intrinsics.checkNotNullExpressionValue(originalRouteSectionsLayout, "binding.timetableDirecti\u2026OriginalRouteCardSections");
        // Deferred to the first pre-draw so that the sections layout already has its width when
        // the footer is scrolled by it.
        androidx.core.view.OneShotPreDrawListener.add(originalRouteSectionsLayout, new ScrollToEndRunnable(originalRouteSectionsLayout, this));
    }

    /**
     * Builds a section header row that shows the given string resource on the list background.
     */
    private final ListSectionTitleItem createSectionHeader(int title) {
        return new ListSectionTitleItem(new ListItemConfig(new UiText.Resource(title), null, 0,
                ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502));
    }

    public final List<Item> createDirectionItems(final String key, final NodeLink link) {
        // Disclosure arrows are shown only when the input carries no navigation id.
        boolean showDisclosure = getArgsViewModel().input.getNavigationId() == null;
        final TimetableDirectionListBaseFragment fragment = this;

        ArrayList<Item> items = new ArrayList<>();
        // Adds one row per direction type that the link names, in enum declaration order; a link
        // with no names gives an empty list.
        for (TransportDirectionType transportDirectionType : TransportDirectionType.values()) {
            String directionName = link.getNameFor(transportDirectionType);
            DirectionListItem item;
            if (directionName != null) {
                // Captures key, link, type and name, so a click reports exactly this row to
                // onDirectionSelected.
                final class OnDirectionClick extends Lambda implements Function0 {

                    OnDirectionClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        fragment.onDirectionSelected(key, link, transportDirectionType, directionName);
                        return Unit.INSTANCE;
                    }
                }
                // Mask 4 keeps isSelected at false, while showDisclosure is used as computed
                // above.
                item = new DirectionListItem(directionName, showDisclosure, false, new OnDirectionClick(), 4);
            } else {
                item = null;
            }
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Produces three rows for the status section: a margin, a loading row for the given status,
     * and another margin.
     */
    public static final List buildListItems(TimetableDirectionListBaseFragment fragment, StatusViewModel.Status status) {
        ListBuilder items = new ListBuilder<>();
        items.add(new MarginListItem());
        items.add(new LoadingItem(new StatusViewModel(status)));
        items.add(new MarginListItem());
        return CollectionsKt.build(items);
    }

    /**
     * Replaces the whole content of a nearby-node section. An empty list shows one error row with
     * message resource i. Otherwise each node gets a row with an up or down arrow for its
     * accordion state. An expanded node is then followed, for each link that has direction names,
     * by a link header and its direction rows. For example, two nodes where the first is expanded,
     * with one link naming two directions and one naming none, give: node, header, direction,
     * direction, node.
     */
    public static final void renderBusStops(TimetableDirectionListBaseFragment fragment, Section binder, List list, int i) {
        ListBuilder items = new ListBuilder<>();
        if (list.isEmpty()) {
            items.add(new ListErrorItem(new UiText.Resource(i), null, null, 6));
        } else {
            for (TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState infoWithAccordionState : (List<TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState>) list) {
                Poi.Node nodeX = infoWithAccordionState.node;
                boolean expanded = infoWithAccordionState.isExpanded;
                PoiListItem poiListItem = new PoiListItem(nodeX, 2, null, null, false,
                        DrawableValueResources.fromTintedResource(DrawableValue.Companion, R.attr.colorIconSecondary,
                                expanded ? R.drawable.ic_disclosure_up : R.drawable.ic_disclosure_down),
                        null, new NodeClickHandler(fragment, nodeX), 92);

                items.add(poiListItem);
                if (infoWithAccordionState.isExpanded) {
                    Iterable<NodeLink> links = infoWithAccordionState.links;
                    if (links != null) {
                        for (NodeLink nodeLink : links) {
                            // The node's ruby, or "" when it has none, becomes the key that each
                            // direction row reports on click.
                            String ruby = infoWithAccordionState.node.ruby;
                            if (ruby == null) {
                                ruby = "";
                            }
                            List<Item> directionItems = fragment.createDirectionItems(ruby, nodeLink);
                            // A link without any direction names adds nothing, not even its
                            // header.
                            if (!directionItems.isEmpty()) {
                                items.add(new AroundNodeLinkHeaderItem(nodeLink));
                                items.addAll(directionItems);
                            }
                        }
                    }
                }
            }
        }
        // Section.update diffs the new rows against the old ones using each item's isSameAs and
        // hasSameContentAs.
        binder.update(CollectionsKt.build(items));
    }

    public final TimetableDirectionListViewModel getViewModel() {
        // The first call creates the view model through the factory, store and extras producers
        // set up in the constructor.
        return (TimetableDirectionListViewModel) viewModel.getValue();
    }

    public final TimetableDirectionListFragmentArgs getArgsViewModel() {
        return (TimetableDirectionListFragmentArgs) this.argsViewModel.getValue();
    }

    public final TransportationDirectionListBinding getBinding() {
        return (TransportationDirectionListBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }
}
