/*
 * A zero-argument function that does nothing and returns Unit. The header factory uses its shared
 * INSTANCE for the via model when the search has no via list.
 */
package app.route.screenshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyViaListDefaultAction extends Lambda implements Function0 {
    public static final EmptyViaListDefaultAction INSTANCE = new EmptyViaListDefaultAction();

    public EmptyViaListDefaultAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // NOOP
        return Unit.INSTANCE;
    }
}
