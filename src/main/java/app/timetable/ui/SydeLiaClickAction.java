package app.timetable.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


/**
 * Menu action that calls the owning item's onSydeLiaClick. It returns Unit because Function0
 * needs a value.
 */
public final class SydeLiaClickAction extends Lambda implements Function0 {
    public final PoiBusOperationItem owner;

    public SydeLiaClickAction(PoiBusOperationItem owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.actions.onSydeLiaClick();
        return Unit.INSTANCE;
    }
}
