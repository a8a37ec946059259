/*
 * Rebuilds the area list for the rail-map fragment from a list of area data. It adds one row per
 * area, then a section title, then a fixed row for choosing another area. It hands the finished
 * list to the Groupie adapter in a single update. Each row's click callback keeps the fragment
 * and, for area rows, its own area, so clicks act on that item later.
 */
package route.top;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import com.xwray.groupie.GroupieAdapter;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopSelvoNexFragment;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelvoNexAreaListAction extends Lambda<Unit> implements Function1<List<? extends SelvoNexAreaData>, Unit> {
    /**
     * The adapter's items are replaced on every invoke, so it always shows the latest list in
     * full.
     */
    public final GroupieAdapter listController;
    public final TotalNaviTopSelvoNexFragment selvoNexFragment;

    public SelvoNexAreaListAction(GroupieAdapter customerListAdapterCallback, TotalNaviTopSelvoNexFragment totalnavi_top_rail_map_fragment) {
        super(1);
        this.listController = customerListAdapterCallback;
        this.selvoNexFragment = totalnavi_top_rail_map_fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends SelvoNexAreaData> list) {
        List<? extends SelvoNexAreaData> areaList = list;
        Intrinsics.checkNotNullParameter(areaList, "list");
        TotalNaviTopSelvoNexFragment totalNaviTopSelvoNexFragment = this.selvoNexFragment;
        // The result always has the number of areas plus 2 items. For example, 3 areas give 5
        // items, and an empty list still gives the title and the other-area row.
        ListBuilder listBuilder = new ListBuilder();
        for (SelvoNexAreaData selvoNexAreaData : areaList) {
            // Each area row shows the map name with a download icon, and its click runs
            // SelvoNexAreaShowAction for that area.
            listBuilder.add(new IconTextListItem(UiText.Companion.raw(selvoNexAreaData.getMapName()), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_download, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new SelvoNexAreaShowAction(totalNaviTopSelvoNexFragment, selvoNexAreaData), 129022));
        }
        // The section title is added after every area row, so it always separates the saved areas
        // from the other-area choice.
        listBuilder.add(new SectionTitleItem(new ListItemConfig(new UiText.Resource(R.string.route_selvonex_select_other_area_section_title), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500)));
        // The trailing row's click runs SelvoNexAreaListActionItem, which opens the other-area
        // selection.
        listBuilder.add(new IconTextListItem(new UiText.Resource(R.string.route_selvonex_select_other_area_item_text), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_map, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new SelvoNexAreaListActionItem(totalNaviTopSelvoNexFragment), 129022));
        // The list is built in full before update is called, so the adapter gets one change and
        // not one per row.
        this.listController.update(CollectionsKt.build(listBuilder));
        return Unit.INSTANCE;
    }
}
