/*
 * A zero-argument function that does nothing and returns Unit. The header factory passes its
 * shared INSTANCE to both the departure and arrival models.
 */
package app.route.screenshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // NOOP
        return Unit.INSTANCE;
    }
}
