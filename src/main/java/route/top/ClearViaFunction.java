/*
 * Maps any value to null. The shared INSTANCE is applied to via slots to empty them.
 */
package route.top;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearViaFunction extends Lambda implements Function1 {
    public static final ClearViaFunction INSTANCE = new ClearViaFunction();

    public ClearViaFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
