/*
 * A Kotlin one-argument function object that takes an Integer and returns that value plus one,
 * boxed again.
 */
package route.top;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IncrementIntFunction extends Lambda implements Function1 {

    public static final IncrementIntFunction instance = new IncrementIntFunction();

    public IncrementIntFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // At Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE; a null or non-Integer
        // argument throws.
        return Integer.valueOf(((Integer) obj).intValue() + 1);
    }
}
