/*
 * Rebuilds the whole area list on each emission of the area flow. It makes one download-icon row
 * for each area, then a section title and a final map-icon row for picking another area, and
 * pushes the finished list to the Groupie adapter in one update call. Each area row fires
 * SelvoNexAreaSelectAction for its own area, and the last row fires TrainRouteMapAction.
 */
package app.beldevan;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;


import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.builders.ListBuilder;

import com.xwray.groupie.GroupieAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class SelvoNexListBuilder extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final SelvoNexFragment fragment;

    public SelvoNexListBuilder(GroupieAdapter customerListAdapterCallback, SelvoNexFragment selvoNexFragment) {
        super(1);
        this.adapter = customerListAdapterCallback;
        this.fragment = selvoNexFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<SelvoNexAreaData> list = (List) obj;
        // An empty list still yields two rows, the title and the other-area row; for three areas
        // the adapter gets five items: three area rows, then the title, then the map row.
        Intrinsics.checkNotNullParameter(list, "list");
        SelvoNexFragment fragment = this.fragment;
        ListBuilder arrayListBuilder = new ListBuilder();
        for (SelvoNexAreaData selvoNexAreaData : list) {
            // Area names are shown as raw text, not resources, and the rows keep the order of the
            // input list.
            arrayListBuilder.add(new IconTextListItem(UiText.Companion.raw(selvoNexAreaData.getMapName()), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_download, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new SelvoNexAreaSelectAction(fragment, selvoNexAreaData), 129022));
        }
        // The title and the closing row are always added after the area rows, so they stay at the
        // bottom.
        arrayListBuilder.add(new SectionTitleItem(new ListItemConfig(new UiText.Resource(R.string.route_selvonex_select_other_area_section_title), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500)));
        arrayListBuilder.add(new IconTextListItem(new UiText.Resource(R.string.route_selvonex_select_other_area_item_text), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_map, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new TrainRouteMapAction(fragment), 129022));
        // Groupie's update diffs the new list against the current items and replaces them, so rows
        // from earlier emissions are not kept.
        this.adapter.update(CollectionsKt.build(arrayListBuilder));
        return Unit.INSTANCE;
    }
}
