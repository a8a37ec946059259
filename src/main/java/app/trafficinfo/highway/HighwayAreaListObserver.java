/*
 * Flattens grouped highway areas into one list for a GroupieAdapter. Each HighwayAreas group
 * contributes a SectionTitleItem, followed by one IconTextListItem with a right disclosure icon
 * for each area. The finished list replaces the adapter's contents in a single update call. The
 * fragment is kept only so it can be handed to each row's click action.
 */
package app.trafficinfo.highway;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayArea;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayAreas;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopFragment;
import com.xwray.groupie.GroupieAdapter;

import java.util.List;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rebuilds the highway top list on every emission: a section title per region, then one row per
 * highway area, whose click opens that area's summary (HighwayAreaClickAction). The same rows as
 * the local top list.
 */
public final class HighwayAreaListObserver extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final TrafficInformationHighwayTopFragment fragment;

    public HighwayAreaListObserver(GroupieAdapter adapter, TrafficInformationHighwayTopFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null list fails the check below, and the elements are cast to HighwayAreas without
        // checking. Two groups with three and two areas give seven items: title, three rows,
        // title, two rows.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        ListBuilder builder = new ListBuilder<>();
        for (HighwayAreas highwayAreas : (List<HighwayAreas>) list) {
            ListItemConfig config = new ListItemConfig(UiText.Companion.raw(highwayAreas.name), null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502);
            builder.add(new SectionTitleItem(config));
            // A group with no areas still adds its title.
            for (HighwayArea area : highwayAreas.areas) {
                DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
                builder.add(new IconTextListItem(UiText.Companion.raw(area.name), null, 0, null, null, null, null, null, null, null, icon, null, null, null, null,
                        new HighwayAreaClickAction(this.fragment, area), 129022));
            }
        }
        // build turns the collected items into a read-only list, and the adapter receives the
        // whole list at once rather than item by item.
        this.adapter.update(CollectionsKt.build(builder));
        return Unit.INSTANCE;
    }
}
