package app.sydatra.visiting;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

public final class EditNavigationLambda extends t20.k_2 implements s20.l_2 {
    public final VisitingListEditViewModel.Event navigationEvent;

    @Override
    public final Object invoke(Object obj) {
        SydaTraVisitingEditNavDirections.Companion companion = (SydaTraVisitingEditNavDirections.Companion) obj;
        d30.d0_2.S(companion, "$this$navigate");
        // The cast assumes ShowVisitingEdit. ListEditEventLambda creates this callback only for
        // that event, and any other type would throw ClassCastException.
        SydaTraVisitingEditInputArg input = ((VisitingListEditViewModel.Event.ShowVisitingEdit) this.navigationEvent).input;
        d30.d0_2.S(input, "input");
        return new SydaTraVisitingEditNavDirections.ToSydaTraVisitingEdit(input);
    }

    public EditNavigationLambda(VisitingListEditViewModel.Event event) {
        super(1);
        this.navigationEvent = event;
    }
}
