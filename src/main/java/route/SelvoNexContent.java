/*
 * Builds the header texts for a route summary: an optional date, a time followed by its basis
 * label, and an optional prefix for a before/after shifted route. Factory.create picks one of
 * three paths. When a before/after parameter is given, its original route time and basis are used.
 * Otherwise, for a DEPARTURE or ARRIVAL basis, the given time is used, or a current-time resource
 * if it is null. For any other basis, only the basis label is used. The constructor just stores
 * the three texts.
 */
package route;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.RouteSummaryOneBeforeAfterParameter;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;
import app.combine.RouteTimeBasisResources;

public final class SelvoNexContent {
    public static final Factory Companion = new Factory();
    public final UiText dateText;
    public final UiText oneBeforeAfterPrefix;
    public final UiText timeAndBasisText;

    public static final class Factory {

        /**
         * basis and datePattern are required and are null-checked by Intrinsics. time and
         * oneBeforeAfter may be null.
         */
        public final SelvoNexContent create(LocalDateTime time, RouteTimeBasis basis, DateFormatPattern datePattern, RouteSummaryOneBeforeAfterParameter oneBeforeAfter) {
            // The time part is always shown as hours and minutes
            DateFormatPattern timePattern = DateFormatPattern.Hmm_colon;
            Intrinsics.checkNotNullParameter(basis, "basis");
            Intrinsics.checkNotNullParameter(datePattern, "datePattern");
            UiText timeAndBasisText;
            // The time text has three cases. With a before/after parameter, it is the original
            // route time formatted with timePattern, and the time argument is ignored. With a
            // DEPARTURE or ARRIVAL basis, it is the formatted time, or the route_current_time
            // resource when time is null. For any other basis, it is null.
            UiText timeText = oneBeforeAfter != null ? UiText.Companion.raw(CommonUtils.formatDateTime(oneBeforeAfter.getOriginalRouteTime(), timePattern)) : (basis == RouteTimeBasis.DEPARTURE || basis == RouteTimeBasis.ARRIVAL) ? time != null ? UiText.Companion.raw(CommonUtils.formatDateTime(time, timePattern)) : new UiText.Resource(R.string.route_current_time) : null;
            if (timeText != null) {
                UiText.Companion companion = UiText.Companion;
                UiText timeWithSpace = timeText.combineWith(companion.raw(" "));
                RouteTimeBasis originalRouteBasis;
                int basisLabel;
                // When the before/after parameter carries an original basis, that basis is
                // labelled instead of the basis argument. So an ARRIVAL call on a route whose
                // original basis was DEPARTURE shows the departure label.
                if (oneBeforeAfter != null && (originalRouteBasis = oneBeforeAfter.getOriginalRouteBasis()) != null) {
                    basisLabel = RouteTimeBasisResources.getTimeBasisLabel(originalRouteBasis);
                } else {
                    basisLabel = RouteTimeBasisResources.getTimeBasisLabel(basis);
                }
                timeAndBasisText = timeWithSpace.combineWith(new UiText.Resource(basisLabel));
            } else {
                // With no time part, the text is just the label for the basis argument, with no
                // leading space.
                timeAndBasisText = new UiText.Resource(RouteTimeBasisResources.getTimeBasisLabel(basis));
            }
            // The date is shown only for a plain route with a known time. It is null for
            // before/after routes and when time is null.
            UiText dateText = (oneBeforeAfter != null || time == null) ? null : UiText.Companion.raw(CommonUtils.formatDateTime(time, datePattern));
            UiText oneBeforeAfterPrefix = null;
            if (oneBeforeAfter != null) {
                UiText.Companion companion = UiText.Companion;
                int prefixRes;
                // After and Before pick different prefix resources, and both are formatted with
                // getAmount. Any other subtype throws NoWhenBranchMatchedException.
                if (oneBeforeAfter instanceof RouteSummaryOneBeforeAfterParameter.After) {
                    prefixRes = R.string.route_summary_after_route_prefix;
                } else {
                    if (!(oneBeforeAfter instanceof RouteSummaryOneBeforeAfterParameter.Before)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    prefixRes = R.string.route_summary_before_route_prefix;
                }
                oneBeforeAfterPrefix = companion.format(prefixRes, oneBeforeAfter.getAmount());
            }
            return new SelvoNexContent(dateText, timeAndBasisText, oneBeforeAfterPrefix);
        }
    }

    /**
     * Values are stored without checks. hashCode dereferences timeAndBasisText directly, so only
     * dateText and oneBeforeAfterPrefix may be null.
     */
    public SelvoNexContent(UiText dateText, UiText timeAndBasisText, UiText oneBeforeAfterPrefix) {
        this.dateText = dateText;
        this.timeAndBasisText = timeAndBasisText;
        this.oneBeforeAfterPrefix = oneBeforeAfterPrefix;
    }

    @Override
    public final int hashCode() {
        UiText uiText = this.dateText;
        // Same 31-multiplier fold as the other models. Nulls contribute 0.
        int j = (((uiText == null ? 0 : uiText.hashCode()) * 31) + this.timeAndBasisText.hashCode()) * 31;
        UiText prefix = this.oneBeforeAfterPrefix;
        return j + (prefix != null ? prefix.hashCode() : 0);
    }

    @Override
    public final String toString() {
        UiText dateText = this.dateText;
        UiText timeAndBasisText = this.timeAndBasisText;
        UiText oneBeforeAfterPrefix = this.oneBeforeAfterPrefix;
        StringBuilder builder = new StringBuilder();
        builder.append("RouteDateTimeAndBasisUiModel(dateText=");
        builder.append(dateText);
        builder.append(", timeAndBasisText=");
        builder.append(timeAndBasisText);
        builder.append(", oneBeforeAfterPrefix=");
        builder.append(oneBeforeAfterPrefix);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelvoNexContent)) {
            return false;
        }
        SelvoNexContent selvoNexContent = (SelvoNexContent) obj;
        // All three texts must match, with null equal to null.
        return Intrinsics.areEqual(this.dateText, selvoNexContent.dateText) && Intrinsics.areEqual(this.timeAndBasisText, selvoNexContent.timeAndBasisText) && Intrinsics.areEqual(this.oneBeforeAfterPrefix, selvoNexContent.oneBeforeAfterPrefix);
    }
}
