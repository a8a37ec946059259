/*
 * Derives the display values for one transport leg from its departure point and Transport move
 * section. Everything is computed eagerly in the constructor; there is no lazy step and no equals
 * or hashCode. It mirrors the via-row derivation but narrows several fields to UiText.Resource or
 * UiText.Raw by casting. It also shows only the get-off position, never the platform.
 */
package app.route.contents;

import androidx.annotation.NonNull;
import app.route.ui.DistanceFormat;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.UiText;
import app.ui.RouteUiHelpers;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import org.threeten.bp.ZonedDateTime;
import text.search.BindingAdapters;

public final class DraveTiaTransportItemUiModel {

    public final int moveTypeIcon;
    public final ColorValue moveIconStandColor;
    public final UiText departureTimeText;
    public final UiText.Resource duration;
    public final UiText.Resource nodeStepCount;
    public final String distance;

    public final String departurePointName;
    public final String lineName;
    public final UiText.Resource lineDestination;
    public final UiText.Raw platformAndGetOff;

    public DraveTiaTransportItemUiModel(
            @NonNull RouteSection.PointSection departurePoint,
            @NonNull RouteSection.MoveSection.Transport moveSection
    ) {
        moveTypeIcon = CommonUtils.getMoveTypeIcon(moveSection.move);
        // The transport colour is passed only when transport details exist; otherwise the helper
        // receives null.
        moveIconStandColor = RouteUiHelpers.getMoveTypeContentsColor(moveSection.move, moveSection.transport != null ? moveSection.transport.color : null);

        ZonedDateTime departureTime = departurePoint.departureTime;
        departureTimeText = departureTime != null
                ? UiText.Companion.raw(CommonUtils.formatZonedDateTime(departureTime, DateFormatPattern.HHmm_colon))
                : new UiText.Resource(R.string.route_contents_invalid_time);
        // The cast requires Minutes.formatDuration to return a UiText.Resource; any other UiText
        // subtype would throw ClassCastException at construction.
        duration = (UiText.Resource) Minutes.formatDuration(moveSection.timeMinute, false);
        // The count shown is sydeLiaCount + 1, so a sydeLiaCount of 3 displays 4. It is
        // null when the section has no transport details.
        nodeStepCount = moveSection.transport != null
                ? (UiText.Resource) UiText.Companion.format(R.string.stations, moveSection.transport.sydeLiaCount + 1)
                : null;
        // A missing distance leaves the text null. Otherwise the raw value inside Distance is
        // formatted.
        distance = moveSection.distanceMeter != null ? DistanceFormat.formatDistance(moveSection.distanceMeter.unbox_impl()) : null;

        departurePointName = departurePoint.name;
        // Keeps the raw, possibly null line name. The destination text below rebuilds it with an
        // empty-string fallback.
        lineName = moveSection.lineName;
        // A bus shows the train name alone. Other modes prefix the line name with no separator, so
        // line name Line and train name Express give LineExpress. Without a train name, the line
        // name (or an empty string) is used. The whole field is null when transport details are
        // absent.
        lineDestination = moveSection.transport != null
                ? (UiText.Resource) UiText.Companion.format(R.string.route_contents_line_destination_name, moveSection.trainName != null
                        ? moveSection.move.isBus()
                            ? moveSection.trainName
                            : "" + (moveSection.lineName != null ? moveSection.lineName : "") + moveSection.trainName
                        : (moveSection.lineName != null ? moveSection.lineName : ""), moveSection.transport.destinationText)
                : null;

        // Only railway sections show the recommended get-off position.
        String getOffPosition = moveSection.move.isRailway() && moveSection.transport != null
                ? moveSection.transport.recommendedGetOffPosition
                : null;
        // Empty get-off strings also become null, so the field is either a non-empty raw text or
        // null.
        platformAndGetOff = getOffPosition != null && getOffPosition.length() > 0
                ? (UiText.Raw) UiText.Companion.raw(getOffPosition)
                : null;
    }
}
