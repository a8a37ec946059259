/*
 * Builds the flat list of rows for the link-select screen from a direction list UI model and
 * pushes it into the captured GroupieAdapter. Each direction link in directionList becomes a
 * header followed by its link rows. Then, if there are nearby stations, a count row is added, and
 * for each station a title row is followed by header-plus-rows groups for that station's links.
 * The fragment's buildLinkItems supplies the link rows each time.
 */
package app.timetable.detail;

import app.text.UiText;
import app.timetable.search.DirectionSectionHeaderItem;
import app.timetable.search.NearbyStationCountItem;
import app.timetable.search.TimetableDirectionListUiModel;
import app.timetable.search.TimetableListTitleItem;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailLinkSelectFragment;

import java.util.List;
import java.util.Map;

import com.xwray.groupie.GroupieAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.builders.ListBuilder;

public final class LinkListBuilderLambda extends Lambda implements Function1 {
    public final GroupieAdapter $linkListProvider;
    public final TimetableDetailLinkSelectFragment this$0;

    public LinkListBuilderLambda(GroupieAdapter customRecyclerViewPresenter, TimetableDetailLinkSelectFragment timetableDetailLinkSelectFragment) {
        super(1);
        this.$linkListProvider = customRecyclerViewPresenter;
        this.this$0 = timetableDetailLinkSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TimetableDirectionListUiModel timetableDirectionListUiModel = (TimetableDirectionListUiModel) o;
        Intrinsics.checkNotNullParameter(timetableDirectionListUiModel, "uiModel");
        TimetableDetailLinkSelectFragment timetableDetailLinkSelectFragment = this.this$0;
        // Order matters: all direction groups come first, then the nearby-station count, then the
        // station groups. The adapter shows the rows in the order they are added here.
        ListBuilder buildList = new ListBuilder<>();
        for (NodeLink nodeLink : timetableDirectionListUiModel.directionList) {
            buildList.add(new DirectionSectionHeaderItem(nodeLink));
            List access$buildLinkItems = TimetableDetailLinkSelectFragment.buildLinkItems(timetableDetailLinkSelectFragment, nodeLink);
            if (!access$buildLinkItems.isEmpty()) {
                buildList.addAll(access$buildLinkItems);
            }
        }
        // The count is the number of stations, meaning map keys, not links. For example, two
        // stations with three links each give a count of 2.
        if (!(timetableDirectionListUiModel.nearByStationMap == null || timetableDirectionListUiModel.nearByStationMap.isEmpty())) {
            buildList.add(new NearbyStationCountItem(timetableDirectionListUiModel.nearByStationMap.size()));
        }

        Map<String, List<NodeLink>> map = timetableDirectionListUiModel.nearByStationMap;
        // A null map adds nothing; an empty map adds neither a count row nor groups. Example: two
        // directions with three rows each plus one station with one link that has no rows gives 4
        // + 4 + 1 + 1 + 1 = 11 items.
        if (map != null) {
            for (Map.Entry<String, List<NodeLink>> entry : map.entrySet()) {
                String key = entry.getKey();
                List<NodeLink> value = entry.getValue();
                buildList.add(new TimetableListTitleItem(UiText.Companion.raw(key)));
                for (NodeLink nodeLink2 : value) {
                    buildList.add(new DirectionSectionHeaderItem(nodeLink2));
                    List access$buildLinkItems2 = TimetableDetailLinkSelectFragment.buildLinkItems(timetableDetailLinkSelectFragment, nodeLink2);
                    if (!access$buildLinkItems2.isEmpty()) {
                        buildList.addAll(access$buildLinkItems2);
                    }
                }
            }
        }
        List build = CollectionsKt.build(buildList);
        GroupieAdapter customRecyclerViewPresenter = this.$linkListProvider;
        // Groupie's update replaces the adapter contents with this list.
        customRecyclerViewPresenter.update(build);
        return Unit.INSTANCE;
    }
}
