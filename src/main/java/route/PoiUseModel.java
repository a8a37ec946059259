/*
 * Builds the display data for one used section of a route: a line-and-destination label, a
 * departure-time label, a departure-to-arrival label, a flag for drawing the line, and a delete
 * callback. Factory.create reads these from a RouteUseSection, and the constructor only stores
 * them. equals and hashCode compare all five fields, including the callback through its own
 * equals. A model built from the same section with a different callback object may therefore count
 * as unequal.
 */
package route;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;

/**
 * The UiText fields may be null except departureArrivalText, which hashCode dereferences directly.
 */
public final class PoiUseModel {
    public static final Factory Companion = new Factory();
    public final UiText departureArrivalText;
    public final UiText departureTimeText;
    public final Function0<Unit> deleteAction;
    public final boolean showLine;
    public final UiText operationAndDestination;

    public static final class Factory {

        /**
         * The label is built from up to two parts. If both a name and a destination exist, the
         * result is name, two spaces, then the formatted destination. If only one exists, that one
         * is used alone. If neither exists, the label is null. The departure time label is null
         * when the section has no departure time.
         */
        public final PoiUseModel create(RouteUseSection useSection, boolean showLine, Function0<Unit> deleteAction) {
            UiText operationAndDestination;
            Intrinsics.checkNotNullParameter(useSection, "useSection");
            Intrinsics.checkNotNullParameter(deleteAction, "deleteAction");
            // The operation long name is preferred, and the line name is used only when the long
            // name is null. If both are null, the label has no name part.
            String operationLongName = useSection.getOperationLongName();
            if (operationLongName == null) {
                operationLongName = useSection.getLineName();
            }
            UiText destinationText = null;
            if (operationLongName != null) {
                operationAndDestination = UiText.Companion.raw(operationLongName);
            } else {
                operationAndDestination = null;
            }
            String destinationName = useSection.getDestinationName();
            if (destinationName != null) {
                destinationText = UiText.Companion.format(R.string.destination_text, destinationName);
            }
            // With a name "Express A" and destination "Central", this gives "Express A", then "
            // ", then the destination_text format applied to "Central".
            if (operationAndDestination != null && destinationText != null) {
                operationAndDestination = operationAndDestination.combineWith(UiText.Companion.raw("  ")).combineWith(destinationText);
            } else if (operationAndDestination == null) {
                operationAndDestination = destinationText;
            }
            ZonedDateTime departureTime = useSection.getDepartureTime();
            UiText departureTimeText = null;
            if (departureTime != null) {
                // The time is first formatted with the Md_E_HHmm_colon pattern. The result is then
                // inserted into the route_departure_time_with_suffix resource.
                departureTimeText = UiText.Companion.format(R.string.route_departure_time_with_suffix, CommonUtils.formatZonedDateTime(departureTime, DateFormatPattern.Md_E_HHmm_colon));
            }
            // The departure-to-arrival label is always created, from getDepartureNodeName and
            // getTorveRaName, and neither value is null-checked here. Note the constructor
            // argument order: the time label comes first and the departure-to-arrival label
            // second.
            return new PoiUseModel(departureTimeText, UiText.Companion.format(R.string.route_departure_arrival_with_arrow, useSection.getDepartureNodeName(), useSection.getTorveRaName()), operationAndDestination, showLine, deleteAction);
        }
    }

    /**
     * Only deleteAction is checked for null, and Intrinsics throws NullPointerException if it is
     * null. The other arguments are stored exactly as given.
     */
    public PoiUseModel(UiText departureTimeText, UiText departureArrivalText, UiText operationAndDestination, boolean showLine, Function0<Unit> deleteAction) {
        Intrinsics.checkNotNullParameter(deleteAction, "deleteAction");
        this.departureTimeText = departureTimeText;
        this.departureArrivalText = departureArrivalText;
        this.operationAndDestination = operationAndDestination;
        this.showLine = showLine;
        this.deleteAction = deleteAction;
    }

    @Override
    public final int hashCode() {
        UiText timeText = this.departureTimeText;
        // Fields are folded in declaration order, each step multiplying by 31. A null UiText adds
        // 0, and showLine adds 1 or 0.
        int hashCode = (timeText == null ? 0 : timeText.hashCode()) * 31;
        int j = (hashCode + this.departureArrivalText.hashCode()) * 31;
        UiText operationText = this.operationAndDestination;
        int hashCode2 = (((j + (operationText == null ? 0 : operationText.hashCode())) * 31) + (this.showLine ? 1 : 0)) * 31;
        return this.deleteAction.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        UiText departureTimeText = this.departureTimeText;
        UiText departureArrivalText = this.departureArrivalText;
        UiText operationAndDestination = this.operationAndDestination;
        boolean showLine = this.showLine;
        Function0<Unit> deleteAction = this.deleteAction;
        StringBuilder builder = new StringBuilder();
        builder.append("RoutePoiInputUseSectionUiModel(departureTimeText=");
        builder.append(departureTimeText);
        builder.append(", departureArrivalText=");
        builder.append(departureArrivalText);
        builder.append(", operationAndDestination=");
        builder.append(operationAndDestination);
        builder.append(", showLine=");
        builder.append(showLine);
        builder.append(", deleteAction=");
        builder.append(deleteAction);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiUseModel)) {
            return false;
        }
        PoiUseModel poiUseModel = (PoiUseModel) obj;
        // Nullable fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
        // showLine is compared directly.
        return Intrinsics.areEqual(this.departureTimeText, poiUseModel.departureTimeText) && Intrinsics.areEqual(this.departureArrivalText, poiUseModel.departureArrivalText) && Intrinsics.areEqual(this.operationAndDestination, poiUseModel.operationAndDestination) && this.showLine == poiUseModel.showLine && Intrinsics.areEqual(this.deleteAction, poiUseModel.deleteAction);
    }
}
