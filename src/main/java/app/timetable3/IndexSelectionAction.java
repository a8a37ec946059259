/*
 * Zero-argument callback that reports a fixed list index to a shared listener, so each card holds
 * its own click action while one listener handles them all.
 */
package app.timetable3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexSelectionAction extends Lambda implements Function0 {
    public final Function1<Integer, Unit> onIndexSelected;
    public final int index;

    @Override
    public final Object invoke() {
        // The index is boxed because the listener is a Function1 over Integer.
        this.onIndexSelected.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }

    public IndexSelectionAction(Function1<? super Integer, Unit> function1, int index) {
        super(0);
        this.onIndexSelected = (Function1<Integer, Unit>) function1;
        this.index = index;
    }
}
