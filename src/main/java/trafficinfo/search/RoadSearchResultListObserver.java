package trafficinfo.search;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadInfo;
import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListErrorItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Rebuilds the road search result list of one road type: one row per road of the page's type, as
 * the parent counts them on its tabs, whose click opens that road's traffic detail
 * (OpenTrafficDetailAction). The rows look like the local top's area rows.
 * No result shows the road-type empty message, as the around search does.
 */
public final class RoadSearchResultListObserver implements Observer<List<TrafficRoadInfo>> {
    public final GroupieAdapter adapter;
    public final TrafficInformationRoadSearchResultListFragment fragment;

    public RoadSearchResultListObserver(GroupieAdapter adapter, TrafficInformationRoadSearchResultListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<TrafficRoadInfo> roads) {
        ArrayList<TrafficRoadInfo> typeRoads = new ArrayList<>();
        for (TrafficRoadInfo road : roads) {
            if (road.types.contains(this.fragment.getRoadType())) typeRoads.add(road);
        }
        roads = typeRoads;
        if (roads.isEmpty()) {
            int messageId = this.fragment.getRoadType().ordinal() == 0 ? R.string.transportation_road_search_result_empty_highway : R.string.transportation_road_search_result_empty_local;
            this.adapter.update(CollectionsKt.listOf(new ListErrorItem(new UiText.Resource(messageId), null, null, 6)));
            return;
        }
        ListBuilder builder = new ListBuilder<>();
        for (TrafficRoadInfo road : roads) {
            DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
            builder.add(new IconTextListItem(UiText.Companion.raw(road.name), null, 0, null, null, null, null, null, null, null, icon, null, null, null, null,
                    new OpenTrafficDetailAction(road, this.fragment), 129022));
        }
        this.adapter.update(CollectionsKt.build(builder));
    }
}
