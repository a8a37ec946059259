/*
 * Adapts a Unit-returning action to the raw Function0 interface: invoking the wrapper runs the
 * action and then returns Unit.
 */
package app.dravetia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeActionWrapper extends Lambda implements Function0 {

    public final Function0<Unit> action;

    public InvokeActionWrapper(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
