/*
 * Zero-argument function that delivers one captured value to a one-argument callback, binding the
 * value so the call can be scheduled later, as ObserveInternalCoroutine does through runWhenReady.
 */
package app.combine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserveInternalAction extends Lambda implements Function0 {
    public final Function1 onChanged;
    public final Object value;

    public ObserveInternalAction(Function1 onChanged, Object value) {
        super(0);
        this.onChanged = onChanged;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.onChanged.invoke(this.value);
        return Unit.INSTANCE;
    }
}
