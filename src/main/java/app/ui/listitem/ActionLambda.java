package app.ui.listitem;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps an action as a zero-argument lambda; the action's result is dropped and Unit.INSTANCE
 * returned.
 */
public final class ActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public ActionLambda(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
