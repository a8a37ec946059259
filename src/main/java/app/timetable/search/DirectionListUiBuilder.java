/*
 * One-argument function that renders a TimetableDirectionListUiModel into a Groupie Section as one
 * flat list built in three blocks. An optional multi-link search block comes first. A single-link
 * block follows, with a header and direction items for each link. An optional nearby-stations
 * block, grouped by station name, comes last. Direction rows come from the fragment's
 * createDirectionItems, and the assembled list replaces the section's contents in one update.
 */
package app.timetable.search;

import app.text.ColorValue;
import app.text.UiText;
import app.ui.listitem.ListItemConfig;
import app.transportation.support.NodeTypeFilters;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import congestion.ui.ListSectionTitleItem;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.xwray.groupie.Group;
import com.xwray.groupie.Section;
import node.BasePoiNode;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class DirectionListUiBuilder extends Lambda implements Function1 {
    public final Section $adapter;
    public final TimetableDirectionListBaseFragment $viewModel;

    public DirectionListUiBuilder(Section section, TimetableDirectionListBaseFragment timetableDirectionListFragment2) {
        super(1);
        $adapter = section;
        $viewModel = timetableDirectionListFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableDirectionListUiModel timetableDirectionListUiModel = (TimetableDirectionListUiModel) obj;
        ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
        TimetableDirectionListBaseFragment timetableDirectionListFragment2 = $viewModel;
        // The outer builder collects the blocks in display order; each block has its own builder
        // and is appended once built.
        ListBuilder builder = new ListBuilder<>();
        // The multi-link block appears only when the input asks for the TorveRa input and the
        // screen was not opened from the SydeLia list.
        if (timetableDirectionListFragment2.getArgsViewModel().input.getShowTorveRaInput() && !timetableDirectionListFragment2.getArgsViewModel().input.getFromSydeLiaList()) {
            // Null unless the model set the premium ribbon, in which case the title row carries
            // that icon.
            Integer valueOf = timetableDirectionListUiModel.multiLinkSearchPremiumIconRes;
            // Only an explicit TRUE counts as a free user; null and FALSE both give false.
            boolean areEqual = Objects.equals(timetableDirectionListUiModel.actionSource.isFreeUser, Boolean.TRUE);
            ListBuilder multiLinkBuilder = new ListBuilder<>();
            // The title text is formatted with a node-type filter derived from the input node.
            UiText ofResource = UiText.Companion.format(R.string.transportation_timetable_direction_list_multi_link_search_title, NodeTypeFilters.toNodeTypeFilter(timetableDirectionListFragment2.getArgsViewModel().input.getNode()));
            ColorValue.AttributeColor attributeColor = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary);
            ListItemConfig listItemConfig = new ListItemConfig(ofResource, attributeColor, 0, backgroundType, valueOf, null, null, null, 484);
            multiLinkBuilder.add(new ListSectionTitleItem(listItemConfig));
            BasePoiNode node = timetableDirectionListFragment2.getArgsViewModel().input.getNode();
            // The action receives the fragment and the free-user flag, and handles taps on the
            // multi-link search item.
            TimetableNodeAction routeOrderSettingItem = new TimetableNodeAction(timetableDirectionListFragment2, areEqual);
            multiLinkBuilder.add(new MultiLinkSearchItem(node, routeOrderSettingItem));
            builder.addAll(CollectionsKt.build(multiLinkBuilder));
        }
        Iterable directionList = timetableDirectionListUiModel.directionList;
        String nodeRuby = timetableDirectionListUiModel.nodeRuby;
        ListBuilder builder3 = new ListBuilder<>();
        // The single-link title is always added, so a model with an empty directionList still
        // shows this heading with nothing under it.
        UiText resource = new UiText.Resource(R.string.transportation_timetable_direction_list_single_link_search_title);
        ColorValue.AttributeColor attributeColor2 = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary);
        ListItemConfig listItemConfig2 = new ListItemConfig(resource, attributeColor2, 0, backgroundType, null, null, null, null, 500);
        builder3.add(new ListSectionTitleItem(listItemConfig2));
        // Each link adds its section header first, then the direction items the fragment builds
        // for it from nodeRuby; an empty result leaves only the header.
        for (NodeLink link : (Iterable<NodeLink>) directionList) {
            builder3.add(new DirectionSectionHeaderItem(link));
            List<? extends Group> createDirectionItems = timetableDirectionListFragment2.createDirectionItems(nodeRuby, link);
            if (!createDirectionItems.isEmpty()) {
                builder3.addAll(createDirectionItems);
            }
        }
        builder.addAll(CollectionsKt.build(builder3));
        Map<String, List<NodeLink>> nearByMap = timetableDirectionListUiModel.nearByStationMap;
        // Nearby stations are added only for a non-null, non-empty map; the model leaves the map
        // null when the node has no connected nodes.
        if (nearByMap != null && !nearByMap.isEmpty()) {
            Map<String, List<NodeLink>> nearByStationMap = timetableDirectionListUiModel.nearByStationMap;
            String nearByNodeRuby = timetableDirectionListUiModel.nodeRuby;
            ListBuilder nearByBuilder = new ListBuilder<>();
            int size = nearByStationMap.size();
            // Counts stations (map keys), not links: keys A and B give 2 even if A holds three
            // links.
            nearByBuilder.add(new NearbyStationCountItem(size));
            // Each station gets a title row with its name, then a header and direction rows for
            // each link, in the map's iteration order, which the factory builds as first-seen
            // order.
            for (Map.Entry<String, List<NodeLink>> entry : nearByStationMap.entrySet()) {
                String subTitle = entry.getKey();
                Iterable keys = entry.getValue();
                UiText linkName = UiText.Companion.raw(subTitle);
                nearByBuilder.add(new TimetableListTitleItem(linkName));
                for (NodeLink link : (Iterable<NodeLink>) keys) {
                    nearByBuilder.add(new DirectionSectionHeaderItem(link));
                    // Nearby rows are built with the main node's nodeRuby, the same value the
                    // single-link block uses.
                    List<? extends Group> directionList2 = timetableDirectionListFragment2.createDirectionItems(nearByNodeRuby, link);
                    if (!directionList2.isEmpty()) {
                        nearByBuilder.addAll(directionList2);
                    }
                }
            }
            builder.addAll(CollectionsKt.build(nearByBuilder));
        }
        List items = CollectionsKt.build(builder);
        // One update with the whole list lets the Section diff old rows against new ones in a
        // single pass.
        $adapter.update(items);
        return Unit.INSTANCE;
    }
}
