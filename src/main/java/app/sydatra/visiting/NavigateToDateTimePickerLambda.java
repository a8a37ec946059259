/*
 * Supplies the navigation action for a ShowVisitingEdit list action. Invoked with the directions
 * companion as receiver, it returns the action that newEditAction builds from the event's input.
 */
package app.sydatra.visiting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToDateTimePickerLambda extends Lambda implements Function1 {
    public final VisitingListViewModel.VisitingListAction event;

    @Override
    public final Object invoke(Object obj) {
        SydaTraNavDirections.Companion factory = (SydaTraNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        // The cast expects ShowVisitingEdit, the only case for which the list click handler
        // creates this lambda.
        return factory.newEditAction(((VisitingListViewModel.VisitingListAction.ShowVisitingEdit) this.event).getInput());
    }

    public NavigateToDateTimePickerLambda(VisitingListViewModel.VisitingListAction visitingListAction) {
        super(1);
        this.event = visitingListAction;
    }
}
