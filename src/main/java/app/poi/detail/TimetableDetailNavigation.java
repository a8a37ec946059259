/*
 * Builds the timetable detail navigation for one bus line at a POI. The stop code, name and ruby
 * come from the POI detail, and the line id and name come from the bus line item. The line color
 * is the local bus move type color rendered as hex using the fragment's context. Named directions
 * are joined into one label, and the result is a TimetableDetailAction wrapping a Normal input
 * argument.
 */
package app.poi.detail;

import android.content.Context;

import app.text.ColorValue;
import app.ui.RouteUiHelpers;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkDirection;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimetableDetailNavigation extends Lambda implements Function1 {
    public final PoiDetail detail;
    public final BusLinkItem item;
    public final BusStopListFragment fragment;

    public TimetableDetailNavigation(PoiDetail poiDetail, BusLinkItem busLinkItem, BusStopListFragment busStopListFragment) {
        super(1);
        this.detail = poiDetail;
        this.item = busLinkItem;
        this.fragment = busStopListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String code = this.detail.getCode();
        String name = this.detail.getName();
        String ruby = this.detail.getRuby();
        BusLinkItem busLinkItem = this.item;
        String lineId = busLinkItem.id;
        String lineName = busLinkItem.name;
        ColorValue moveTypeColor = RouteUiHelpers.getMoveTypeColor(MoveType.LOCAL_BUS, null);
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // lambda runs.
        Context requireContext = this.fragment.requireContext();
        String colorStr = moveTypeColor.formatHex(requireContext);
        TransportLinkType.Transport transport = new TransportLinkType.Transport(TransportType.BUS);
        Iterable<BusLinkDirection> directions = this.item.directions;
        String directionNames;
        if (directions != null) {
            ArrayList<String> list = new ArrayList<>();
            // Directions without a name are dropped. Example: names A, null and B give "A/B". An
            // empty or all-unnamed list gives an empty string, while a null list gives null.
            for (BusLinkDirection busLinkDirection : directions) {
                String directionName = busLinkDirection.name;
                if (directionName != null) {
                    list.add(directionName);
                }
            }
            // A limit of -1 means no truncation, so the ellipsis text is never added.
            directionNames = CollectionsKt.joinToString(list, "/", "", "", -1, "...", null);
        } else {
            directionNames = null;
        }
        TransportDirectionType upDown = this.item.upDown;
        // upDown comes straight from the bus line item, and a fixed string literal follows the
        // true flag.
        TimetableDetailInputArg.Normal normal = new TimetableDetailInputArg.Normal(code, name, ruby, lineId, lineName, colorStr, transport, directionNames,
                upDown, null, false, null, null, null, null, true, "地点詳細", null, null);
        return new PoiDetailFragmentDirections.TimetableDetailAction(normal);
    }
}
