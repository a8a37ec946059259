/*
 * A zero-argument function that does nothing and returns Unit. Its shared INSTANCE is the via
 * model's action whenever the via list is non-null, even if it is empty.
 */
package app.route.screenshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViaPoiListDefaultAction extends Lambda implements Function0 {
    public static final ViaPoiListDefaultAction INSTANCE = new ViaPoiListDefaultAction();

    public ViaPoiListDefaultAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // NOOP
        return Unit.INSTANCE;
    }
}
