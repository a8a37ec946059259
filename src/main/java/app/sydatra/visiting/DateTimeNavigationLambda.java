package app.sydatra.visiting;

import org.threeten.bp.LocalDateTime;

public final class DateTimeNavigationLambda extends t20.k_2 implements s20.l_2 {
    public final SydaTraVisitingEditInfo state;

    @Override
    public final Object invoke(Object obj) {
        d30.d0_2.S((SydaTraVisitingEditFragmentDirections.DirectionsCompanion) obj, "$this$navigate");
        LocalDateTime visitDate = this.state.visitDate;
        // The picker opens with the visit date held in the captured state.
        return new SydaTraVisitingEditFragmentDirections.ToDateTimePickerSheet(visitDate);
    }

    public DateTimeNavigationLambda(SydaTraVisitingEditInfo sydaTraVisitingEditInfo) {
        super(1);
        this.state = sydaTraVisitingEditInfo;
    }
}
