/*
 * Builds a row's display model from one MyMoveRecordDetail; the item passes this object to
 * LazyKt.lazy, so invoke runs on first access. It formats start and end times as hour-colon-minute
 * text and picks station or address names. It then chooses a move name, distance text and line
 * color, and returns them in a MoveRecordEditTopRecordDetailUiModel. Non-empty public-transport
 * values take priority over the record's own addresses and type-based defaults.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType;
import com.sysazo.local.sysazo.domainmodel.record.PublicTransportProperty;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.moverecord.MoveTypeNames;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.route.ui.DistanceFormat;
import app.ui.MyMoveRecordKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.ZonedDateTime;

public final class MoveRecordEditTopRecordDetailUiModelFactory extends Lambda implements Function0 {
    public final MyMoveRecordDetail record;
    public MoveRecordEditTopRecordDetailUiModelFactory(MyMoveRecordDetail myMoveRecordDetail) {
        super(0);
        this.record=myMoveRecordDetail;
    }

    @Override
    public final Object invoke() {
        final MoveRecordEditTopRecordDetailUiModel.Companion companion = MoveRecordEditTopRecordDetailUiModel.Companion;
        final MyMoveRecordDetail record = this.record;
        companion.getClass();
        // A null record is rejected here, before any field is read.
        Intrinsics.checkNotNullParameter(record,"record");

        final ZonedDateTime startTime = record.getStartTime();
        final String startTimeText = startTime != null ? CommonUtils.formatZonedDateTime(startTime, DateFormatPattern.HHmm_colon) : null;
        // A missing start time becomes empty text rather than null, keeping departureTime non-null
        // as the model's hashCode requires.
        final UiText departureTime = UiText.Companion.raw(startTimeText == null ? "" : startTimeText);

        final PublicTransportProperty pubtransProperty = record.getPubtransProperty();
        String startName = null;
        if (pubtransProperty != null) {
            String displayName = pubtransProperty.getStartNodeName();
            // An empty start node name counts as absent, so a node name "" with address "Main
            // Street" shows "Main Street".
            if (displayName != null && displayName.length() <= 0) {
                displayName = null;
            }
            startName = displayName;
        }
        if (startName == null) {
            startName = record.getStartAddressName();
            if (startName == null) {
                // With neither station name nor address, the text is empty rather than null.
                startName = "";
            }
        }
        final UiText departureName = UiText.Companion.raw(startName);

        final ZonedDateTime endTime = record.getEndTime();
        final String endTimeText = endTime != null ? CommonUtils.formatZonedDateTime(endTime, DateFormatPattern.HHmm_colon) : null;
        final UiText arrivalTime = UiText.Companion.raw(endTimeText == null ? "" : endTimeText);

        // Arrival names follow the same rule, using the end node name and then the goal address.
        final PublicTransportProperty pubTransProperty = record.getPubtransProperty();
        String goalName = null;
        if (pubTransProperty != null) {
            String displayName = pubTransProperty.getEndNodeName();
            if (displayName != null && displayName.length() <= 0) {
                displayName = null;
            }
            goalName = displayName;
        }
        if (goalName == null) {
            goalName = record.getGoalAddressName();
            if (goalName == null) {
                goalName = "";
            }
        }
        final UiText arrivalName = UiText.Companion.raw(goalName);

        final DrawableValue moveIcon = MyMoveRecordKt.iconForMoveRecord(record);

        UiText moveName = null;
        final PublicTransportProperty publicTransportProperty = record.getPubtransProperty();
        String moveDisplayName;
        // Unlike node names, a public-transport display name is used even when empty. Only null
        // falls back to the move type's name resource, and with no type the move name stays null.
        if (publicTransportProperty != null && (moveDisplayName = publicTransportProperty.getDisplayName()) != null) {
            moveName = UiText.Companion.raw(moveDisplayName);
        } else {
            final MyMoveRecordDetailMoveType type = record.getMoveType();
            if (type != null) {
                moveName = new UiText.Resource(MoveTypeNames.getNameRes(type));
            }
        }

        UiText distance = null;
        final Number distanceValue = record.getDistance();
        if (distanceValue != null) {
            // The number is truncated to an int before formatting, so 1234.9 becomes 1234. A null
            // number or null formatted text leaves distance null.
            String displayName = DistanceFormat.formatDistance(Distance.constructor_impl(distanceValue.intValue()));
            if (displayName != null) {
                distance = UiText.Companion.raw(displayName);
            }
        }

        final ColorValue lineColorValue;
        // Walking segments always use the black10 color resource, ignoring any line color on the
        // record.
        if (record.getMoveType() == MyMoveRecordDetailMoveType.WALK) {
            lineColorValue = new ColorValue.ResourceColor(R.color.black10);
        } else {
            final PublicTransportProperty colorProperty = record.getPubtransProperty();
            String lineColor = null;
            if (colorProperty != null) {
                String displayName = colorProperty.getLineColor();
                if (displayName != null && displayName.length() <= 0) {
                    displayName = null;
                }
                lineColor = displayName;
            }
            // For other modes the color comes, in order, from a non-empty transport line color,
            // then the move type's hex color, then null.
            if (lineColor == null) {
                final MyMoveRecordDetailMoveType type = record.getMoveType();
                if (type != null) {
                    lineColor = type.colorHex();
                } else {
                    lineColor = null;
                }
            }
            final ColorValue.AttributeColor attributeColor = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond);
            // The hex string, which may be null, is passed together with the colorOnSurfaceSecond
            // theme attribute color.
            lineColorValue = new ColorValue.TextColor(lineColor, attributeColor);
        }

        return new MoveRecordEditTopRecordDetailUiModel(
                departureTime,
                departureName,
                arrivalTime,
                arrivalName,
                moveIcon,
                moveName,
                distance,
                lineColorValue
        );
    }
}
