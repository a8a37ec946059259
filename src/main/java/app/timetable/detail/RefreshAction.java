package app.timetable.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Invoking this calls the owner listener's onSydeLiaClick and returns Unit. It performs no
 * refresh of its own.
 */
public final class RefreshAction extends Lambda implements Function0 {

    public final TimetableDepartureArrivalOperationItem owner;

    public RefreshAction(
            TimetableDepartureArrivalOperationItem owner
    ) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.listener.onSydeLiaClick();
        return Unit.INSTANCE;
    }
}
