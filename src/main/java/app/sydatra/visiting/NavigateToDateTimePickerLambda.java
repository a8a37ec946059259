package app.sydatra.visiting;

/**
 * Zero-argument-free callback that builds the edit navigation action from the ShowVisitingEdit
 * event it was given.
 */
public final class NavigateToDateTimePickerLambda extends t20.k_2 implements s20.l_2 {
    public final VisitingListViewModel.VisitingListAction event;

    @Override
    public final Object invoke(Object obj) {
        SydaTraNavDirections.Factory factory = (SydaTraNavDirections.Factory) obj;
        d30.d0_2.S(factory, "$this$navigate");
        // The cast assumes the event is ShowVisitingEdit; any other action type throws
        // ClassCastException here.
        return factory.newEditAction(((VisitingListViewModel.VisitingListAction.ShowVisitingEdit) this.event).input);
    }

    public NavigateToDateTimePickerLambda(VisitingListViewModel.VisitingListAction visitingListAction) {
        super(1);
        this.event = visitingListAction;
    }
}
