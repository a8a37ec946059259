/*
 * Adapts a Unit-returning callback to a raw Function0: invoke runs the callback and then always
 * returns Unit.INSTANCE itself.
 */
package app.route.bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public CallbackInvoker(Function0<Unit> callback) {
        super(0);
        this.action = callback;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
