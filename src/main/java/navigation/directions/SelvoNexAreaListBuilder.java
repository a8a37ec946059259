/*
 * Fills the area list adapter from a list of SelvoNexAreaData. It adds one row per area, then a
 * section title, then a final row for choosing another area on the map layer screen. Area rows
 * call SelvoNexAreaSelectAction, and the last row calls ShowMapLayerDialog.
 */
package navigation.directions;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.poi.PoiSelvoNexFragment;



import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.builders.ListBuilder;


import com.xwray.groupie.GroupieAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelvoNexAreaListBuilder extends Lambda implements Function1 {
    public final GroupieAdapter listState;
    public final PoiSelvoNexFragment fragment;

    public SelvoNexAreaListBuilder(GroupieAdapter customerListAdapterCallback, PoiSelvoNexFragment poiSelvoNexFragment) {
        super(1);
        this.listState = customerListAdapterCallback;
        this.fragment = poiSelvoNexFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Null is rejected. Every element must be a SelvoNexAreaData, or the cast in the loop
        // fails.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        PoiSelvoNexFragment poiSelvoNexFragment = fragment;
        ListBuilder listBuilder = new ListBuilder();
        Iterator it = list.iterator();
        // Rows keep the input order. Example: three areas give five items, and an empty list still
        // gives the title and the other-area row.
        while (it.hasNext()) {
            SelvoNexAreaData selvoNexAreaData = (SelvoNexAreaData) it.next();

            // The map name is shown as raw text, not looked up as a resource.
            listBuilder.add(new IconTextListItem(UiText.Companion.raw(selvoNexAreaData.getMapName()), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_download, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new SelvoNexAreaSelectAction(poiSelvoNexFragment, selvoNexAreaData), 129022));
        }

        listBuilder.add(new SectionTitleItem(new ListItemConfig(new UiText.Resource(R.string.route_selvonex_select_other_area_section_title), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500)));
        listBuilder.add(new IconTextListItem(new UiText.Resource(R.string.route_selvonex_select_other_area_item_text), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_map, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new ShowMapLayerDialog(poiSelvoNexFragment), 129022));
        List items = CollectionsKt.build(listBuilder);
        // Replaces the adapter's items with this list, so each call rebuilds every row, including
        // the fixed last two.
        listState.update(items);
        return Unit.INSTANCE;
    }
}
