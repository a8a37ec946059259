/*
 * Supplies the target for opening the date-time picker sheet. Invoked with the directions
 * companion as receiver, it returns a ToDateTimePickerSheet built from the captured edit info's
 * visit date.
 */
package app.sydatra.visiting;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimeNavigationLambda extends Lambda implements Function1 {
    public final SydaTraVisitingEditInfo state;

    @Override
    public final Object invoke(Object obj) {
        // A null receiver throws here, before the captured state is read.
        Intrinsics.checkNotNullParameter((SydaTraVisitingEditFragmentDirections.DirectionsCompanion) obj, "$this$navigate");
        LocalDateTime visitDate = this.state.visitDate;
        return new SydaTraVisitingEditFragmentDirections.ToDateTimePickerSheet(visitDate);
    }

    public DateTimeNavigationLambda(SydaTraVisitingEditInfo sydaTraVisitingEditInfo) {
        super(1);
        this.state = sydaTraVisitingEditInfo;
    }
}
