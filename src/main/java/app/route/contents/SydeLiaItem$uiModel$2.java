/*
 * Builds the display model of one stop row on first access. Line colors, times formatted with
 * HHmm_colon, a congestion label and icon, and a door-side label all come from a
 * StopLocationResult.Station and the row's position flags. The clickable flag is read from the
 * owning SydeLiaItem, and everything is passed to the SydeLiaItemUiModel constructor, which
 * derives the visibility flags.
 */
package app.route.contents;

import com.sysazo.local.sysazo.R;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.DoorSide;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;

import app.map.layer.CommonUtils;

import app.dateformat.DateFormatPattern;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import app.common.AppUtils;

import org.threeten.bp.ZonedDateTime;

import app.ui.RouteUiHelpers;


import app.text.ColorValue;
import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy initializer for SydeLiaItem.uiModel. It runs on first access and returns a
 * SydeLiaItemUiModel.
 */
public final class SydeLiaItem$uiModel$2 extends Lambda implements Function0 {
    public final StopLocationResult.Station station;
    public final boolean isFirstItem;
    public final boolean isLastItem;
    public final boolean isOutsideSection;
    public final SydeLiaItem item;
    public final MoveType move;

    public SydeLiaItem$uiModel$2(StopLocationResult.Station station, boolean isFirstItem, boolean isLastItem,
            boolean isOutsideSection, SydeLiaItem item, MoveType move) {
        super(0);
        this.station = station;
        this.isFirstItem = isFirstItem;
        this.isLastItem = isLastItem;
        this.isOutsideSection = isOutsideSection;
        this.item = item;
        this.move = move;
    }

    @Override
    public final Object invoke() {
        SydeLiaItemUiModel.Companion companion = SydeLiaItemUiModel.Companion;
        StopLocationResult.Station station = this.station;
        boolean isFirstItem = this.isFirstItem;
        boolean isLastItem = this.isLastItem;
        boolean isOutsideSection = this.isOutsideSection;
        // Reading clickable through the item is reliable because SydeLiaItem assigns its final
        // clickable field before it creates this initializer.
        boolean clickable = this.item.clickable;
        MoveType type = this.move;
        Objects.requireNonNull(companion);
        DateFormatPattern pattern = DateFormatPattern.HHmm_colon;
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(type, "move");
        // Normally arrivalLineColor comes from the station's arrival line and departureLineColor
        // from its departure line. The first row takes its arrival color from the departure line,
        // and the last row takes its departure color from the arrival line. A row that is both
        // first and last therefore gets the two colors crossed.
        ColorValue arrivalLineColor = isFirstItem
                ? RouteUiHelpers.getMoveTypeColor(type, station.departureLineColor)
                : RouteUiHelpers.getMoveTypeColor(type, station.arrivalLineColor);
        ColorValue departureLineColor = isLastItem
                ? RouteUiHelpers.getMoveTypeColor(type, station.arrivalLineColor)
                : RouteUiHelpers.getMoveTypeColor(type, station.departureLineColor);
        String nodeName = station.name;
        ZonedDateTime arrivalTime = station.arrivalTime;
        // A missing time becomes a null text. SydeLiaItemUiModel uses that null to hide the
        // time views.
        String arrivalTimeText = arrivalTime != null ? CommonUtils.formatZonedDateTime(arrivalTime, pattern) : null;
        ZonedDateTime departureTime = station.departureTime;
        String departureTimeText = departureTime != null ? CommonUtils.formatZonedDateTime(departureTime, pattern)
                : null;
        TransportCongestionLevel congestionLevel = station.congestionLevel;
        UiText.Resource congestionText;
        // A null congestion level yields a null text here and a null icon below. The model keys
        // congestion visibility on the icon, so such a row shows no congestion.
        if (congestionLevel != null) {
            int congestionTextRes = toCongestionTextRes(congestionLevel);
            congestionText = new UiText.Resource(congestionTextRes);
        } else {
            congestionText = null;
        }
        TransportCongestionLevel iconCongestionLevel = station.congestionLevel;
        Integer congestionIconRes = iconCongestionLevel != null
                ? Integer.valueOf(congestion.CongestionLevelIcons.toDrawableRes(iconCongestionLevel))
                : null;
        DoorSide doorSide = station.doorSide;
        UiText.Resource doorSideText;
        // A null door side leaves doorSideText null, which hides the door-side part of the row.
        if (doorSide != null) {
            int doorSideTextRes = AppUtils.doorSideToLabelRes(doorSide);
            doorSideText = new UiText.Resource(doorSideTextRes);
        } else {
            doorSideText = null;
        }
        return new SydeLiaItemUiModel(nodeName, arrivalTimeText, departureTimeText, arrivalLineColor,
                departureLineColor, congestionText, congestionIconRes, doorSideText, isFirstItem, isLastItem,
                isOutsideSection, clickable);
    }

    // Label of a congestion level, from tb_congestion_level1 (LEVEL_1) to tb_congestion_level6 (LEVEL_6).
    private static int toCongestionTextRes(TransportCongestionLevel level) {
        // LEVEL_1 through LEVEL_5 map one to one. Everything else falls to default, so LEVEL_6 and
        // any constant added later get tb_congestion_level6. Callers pass only a non-null level.
        switch (level) {
            case LEVEL_1:
                return R.string.tb_congestion_level1;
            case LEVEL_2:
                return R.string.tb_congestion_level2;
            case LEVEL_3:
                return R.string.tb_congestion_level3;
            case LEVEL_4:
                return R.string.tb_congestion_level4;
            case LEVEL_5:
                return R.string.tb_congestion_level5;
            default:
                return R.string.tb_congestion_level6;
        }
    }
}
