/*
 * Supplies a shared Function0 that takes no arguments, does nothing and returns Unit, for use as
 * an empty callback.
 */
package app.usersummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionOne extends Lambda implements Function0 {
    /**
     * The lambda holds no state, so this one instance can serve every caller.
     */
    public static final NoOpActionOne instance = new NoOpActionOne();

    public NoOpActionOne() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
