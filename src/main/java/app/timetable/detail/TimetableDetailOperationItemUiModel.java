/*
 * Builds the display model for one operation row in the timetable detail list.
 * Companion.fromOperation turns a TimetableOperation, the link type and a highlight flag into
 * colors, formatted times, optional destination, arrival and delay texts, a congestion icon and
 * reserve-button settings. The constructor then derives hasExtraInfo and hasCongestionIcon from
 * those values. Only delayed operations are accepted, and any other kind is rejected with
 * IllegalArgumentException. equals, hashCode and toString cover the fifteen constructor values and
 * leave out the two derived flags.
 */
package app.timetable.detail;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePlatformInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import org.threeten.bp.ZonedDateTime;

import app.timetable.color.RecommendedTextColorMapper;
import congestion.CongestionLevelIcons;
import app.dateformat.DateFormatPattern;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.map.layer.CommonUtils;
import kotlin.jvm.internal.Reflection;

public final class TimetableDetailOperationItemUiModel {
    public static final Companion Companion = new Companion();
    /**
     * The pale primary resource color for a highlighted row, otherwise the theme's colorSurface
     * attribute.
     */
    public final ColorValue backgroundColor;
    /**
     * Formatted arrival text, or null when the operation is not a DepartureArrival or has no
     * arrival time.
     */
    public final UiText arrivalTime;
    /**
     * Pairs the operation's own color with the black90 resource color.
     */
    public final ColorValue color;
    /**
     * Null when the operation reports no congestion level.
     */
    public final DrawableValue congestionLevelIcon;
    /**
     * True exactly when congestionLevelIcon is non-null.
     */
    public final boolean hasCongestionIcon;
    /**
     * True when any of destination, platformNumber or congestionLevelIcon is set; arrival time and
     * delay do not count.
     */
    public final boolean hasExtraInfo;
    public final boolean isFirstDeparture;
    /**
     * Formatted delay in whole minutes, or null when the operation has no delay value.
     */
    public final UiText delayMinute;
    public final UiText destination;
    /**
     * The departure time formatted with the Hmm_colon pattern.
     */
    public final String departureTime;
    public final String longName;
    public final String name;
    public final String platformNumber;
    /**
     * The bus label for bus link types, otherwise the ticket label.
     */
    public final int reserveButtonTextRes;
    public final boolean showLongName;
    /**
     * True whenever the delayed operation has a ticket URL.
     */
    public final boolean showReserveButton;
    /**
     * Resource color mapped from the operation's recommended text color.
     */
    public final ColorValue trainTypeTextColor;

    public static final class Companion {

        /**
         * Reads every display value from the operation and formats it, leaving the optional parts
         * null when their source data is absent.
         */
        public final TimetableDetailOperationItemUiModel fromOperation(TimetableOperation operation, TransportLinkType linkType, boolean highlighted) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            Intrinsics.checkNotNullParameter(linkType, "linkType");
            ColorValue backgroundColor;
            if (highlighted) {
                backgroundColor = new ColorValue.ResourceColor(R.color.pale_primary);
            } else {
                backgroundColor = new ColorValue.AttributeColor(R.attr.colorSurface);
            }
            int reserveButtonTextRes = R.string.transportation_timetable_reserve_button_ticket;
            // transportTypeOrNull may return null, and every non-BUS result, null included, keeps
            // the ticket label.
            if (linkType.transportTypeOrNull() == TransportType.BUS) {
                reserveButtonTextRes = R.string.transportation_timetable_reserve_button_bus;
            }
            // The delayed subtype is required. When the operation is not one, nothing is built and
            // the method throws at the end.
            TimetableOperation.DelayedTimetableOperation delayedOperation = null;
            if (operation instanceof TimetableOperation.DelayedTimetableOperation) {
                delayedOperation = (TimetableOperation.DelayedTimetableOperation) operation;
            }
            if (delayedOperation != null) {
                // Arrival time comes only from operations that also implement DepartureArrival, so
                // other operations get no arrival text.
                TimetableOperation.DepartureArrival departureArrival = operation instanceof TimetableOperation.DepartureArrival ? (TimetableOperation.DepartureArrival) operation : null;
                String name = operation.getName();
                ColorValue.TextColor textColor = new ColorValue.TextColor(operation.getColor(), new ColorValue.ResourceColor(R.color.black90));
                ColorValue.ResourceColor trainTypeTextColor = new ColorValue.ResourceColor(RecommendedTextColorMapper.toColorResId(operation.getRecommendedTextColor()));
                boolean isFirstDeparture = operation.isFirstDeparture();
                String longName = operation.getLongName();
                boolean isShowLongName = operation.isShowLongName();
                TransportCongestionLevel congestionLevel = operation.getCongestionLevel();
                DrawableValue.ResourceDrawable congestionLevelIcon;
                // An absent congestion level gives no icon, which also leaves hasCongestionIcon
                // false.
                if (congestionLevel != null) {
                    congestionLevelIcon = new DrawableValue.ResourceDrawable(CongestionLevelIcons.toDrawableRes(congestionLevel));
                } else {
                    congestionLevelIcon = null;
                }
                String departureTime = CommonUtils.formatZonedDateTime(operation.getDepartureTime(), DateFormatPattern.Hmm_colon);
                TimetablePlatformInfo platformInfo = operation.getPlatformInfo();
                // A missing platform info gives a null platform number rather than an empty one.
                String platformNumber = platformInfo != null ? platformInfo.number : null;
                BaseNodeImpl destinationNode = operation.getDestination();
                String destinationName;
                UiText destination;
                // Destination text needs both a node and a non-null name; if either is missing,
                // destination stays null.
                if (destinationNode != null && (destinationName = destinationNode.getName()) != null) {
                    destination = UiText.Companion.format(R.string.timetable_destination, destinationName);
                } else {
                    destination = null;
                }
                ZonedDateTime arrivalDateTime;
                UiText arrivalTime;
                // Both the DepartureArrival view and its arrival time must be present, and the
                // time uses the same Hmm_colon pattern as the departure time.
                if (departureArrival != null && (arrivalDateTime = departureArrival.arrivalTime) != null) {
                    arrivalTime = UiText.Companion.format(R.string.timetable_arrival_time, CommonUtils.formatZonedDateTime(arrivalDateTime, DateFormatPattern.Hmm_colon));
                } else {
                    arrivalTime = null;
                }
                Number delayMinuteValue = delayedOperation.getDelayMinute();
                UiText delayMinute;
                // intValue truncates a fractional value, so a delay of 2.7 would be shown as 2
                // minutes.
                if (delayMinuteValue != null) {
                    delayMinute = UiText.Companion.format(R.string.timetable_realtime_delay_minute, delayMinuteValue.intValue());
                } else {
                    delayMinute = null;
                }
                // The label resource is passed even when no ticket URL exists, and
                // showReserveButton decides whether it is shown.
                return new TimetableDetailOperationItemUiModel(backgroundColor, name, textColor, trainTypeTextColor, isFirstDeparture, longName, isShowLongName, congestionLevelIcon, departureTime, platformNumber, destination, arrivalTime, delayMinute, delayedOperation.getTicketUrl() != null, reserveButtonTextRes);
            }
            // Builds the failure message from the runtime class's simple name and writes "null"
            // when the class has none, as with an anonymous class.
            String className = Reflection.getOrCreateKotlinClass(operation.getClass()).getSimpleName();
            throw new IllegalArgumentException(("Cast failed " + (className == null ? "null" : className) + " to " + Reflection.getOrCreateKotlinClass(TimetableOperation.DelayedTimetableOperation.class)).toString());
        }
    }

    /**
     * Only name is null-checked here. hashCode also needs backgroundColor, color and
     * trainTypeTextColor to be non-null, and fromOperation always supplies them.
     */
    public TimetableDetailOperationItemUiModel(ColorValue backgroundColor, String name, ColorValue color, ColorValue trainTypeTextColor, boolean isFirstDeparture, String longName, boolean showLongName, DrawableValue congestionLevelIcon, String departureTime, String platformNumber, UiText destination, UiText arrivalTime, UiText delayMinute, boolean showReserveButton, int reserveButtonTextRes) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.backgroundColor = backgroundColor;
        this.name = name;
        this.color = color;
        this.trainTypeTextColor = trainTypeTextColor;
        this.isFirstDeparture = isFirstDeparture;
        this.longName = longName;
        this.showLongName = showLongName;
        this.congestionLevelIcon = congestionLevelIcon;
        this.departureTime = departureTime;
        this.platformNumber = platformNumber;
        this.destination = destination;
        this.arrivalTime = arrivalTime;
        this.delayMinute = delayMinute;
        this.showReserveButton = showReserveButton;
        this.reserveButtonTextRes = reserveButtonTextRes;
        // For example, a row with a platform number but no destination or icon still counts as
        // having extra info.
        if (destination != null || platformNumber != null || congestionLevelIcon != null) {
            this.hasExtraInfo = true;
        } else {
            this.hasExtraInfo = false;
        }
        this.hasCongestionIcon = congestionLevelIcon != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableDetailOperationItemUiModel)) {
            return false;
        }
        TimetableDetailOperationItemUiModel other = (TimetableDetailOperationItemUiModel) obj;
        // Compares all fifteen constructor values. The derived flags follow from those values, so
        // they need no comparison.
        if (!Intrinsics.areEqual(this.backgroundColor, other.backgroundColor) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.color, other.color) || !Intrinsics.areEqual(this.trainTypeTextColor, other.trainTypeTextColor) || this.isFirstDeparture != other.isFirstDeparture || !Intrinsics.areEqual(this.longName, other.longName) || this.showLongName != other.showLongName || !Intrinsics.areEqual(this.congestionLevelIcon, other.congestionLevelIcon) || !Intrinsics.areEqual(this.departureTime, other.departureTime) || !Intrinsics.areEqual(this.platformNumber, other.platformNumber) || !Intrinsics.areEqual(this.destination, other.destination) || !Intrinsics.areEqual(this.arrivalTime, other.arrivalTime) || !Intrinsics.areEqual(this.delayMinute, other.delayMinute) || this.showReserveButton != other.showReserveButton || this.reserveButtonTextRes != other.reserveButtonTextRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines values in constructor order with the multiplier 31. Null optional values add 0,
        // and booleans add 1 or 0.
        int result = (this.backgroundColor.hashCode() * 31 + this.name.hashCode()) * 31;
        result = ((result + this.color.hashCode()) * 31 + this.trainTypeTextColor.hashCode()) * 31;
        result = (result + (this.isFirstDeparture ? 1 : 0)) * 31;
        String longName = this.longName;
        result = (result + (longName == null ? 0 : longName.hashCode())) * 31;
        result = (result + (this.showLongName ? 1 : 0)) * 31;
        DrawableValue congestionLevelIcon = this.congestionLevelIcon;
        result = ((result + (congestionLevelIcon == null ? 0 : congestionLevelIcon.hashCode())) * 31 + (this.departureTime == null ? 0 : this.departureTime.hashCode())) * 31;
        String platformNumber = this.platformNumber;
        result = (result + (platformNumber == null ? 0 : platformNumber.hashCode())) * 31;
        UiText destination = this.destination;
        result = (result + (destination == null ? 0 : destination.hashCode())) * 31;
        UiText arrivalTime = this.arrivalTime;
        result = (result + (arrivalTime == null ? 0 : arrivalTime.hashCode())) * 31;
        UiText delayMinute = this.delayMinute;
        result = (result + (delayMinute == null ? 0 : delayMinute.hashCode())) * 31;
        result = (result + (this.showReserveButton ? 1 : 0)) * 31;
        // The last value is added without a further multiplication, which closes the chain.
        return Integer.hashCode(this.reserveButtonTextRes) + result;
    }

    @Override
    public final String toString() {
        // Lists the fifteen constructor values in order and omits the derived flags.
        StringBuilder builder = new StringBuilder();
        builder.append("TimetableDetailOperationItemUiModel(backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", trainTypeTextColor=");
        builder.append(this.trainTypeTextColor);
        builder.append(", isFirstDeparture=");
        builder.append(this.isFirstDeparture);
        builder.append(", longName=");
        builder.append(this.longName);
        builder.append(", showLongName=");
        builder.append(this.showLongName);
        builder.append(", congestionLevelIcon=");
        builder.append(this.congestionLevelIcon);
        builder.append(", departureTime=");
        builder.append(this.departureTime).append(", platformNumber=").append(this.platformNumber).append(", destination=");
        builder.append(this.destination).append(", arrivalTime=").append(this.arrivalTime).append(", delayMinute=");
        return builder.append(this.delayMinute).append(", showReserveButton=").append(this.showReserveButton).append(", reserveButtonTextRes=").append(this.reserveButtonTextRes).append(")").toString();
    }
}
