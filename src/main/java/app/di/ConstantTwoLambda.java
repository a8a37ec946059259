/*
 * A one-argument Kotlin function that ignores its argument and always returns the boxed Integer 2;
 * INSTANCE is one shared copy to reuse.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantTwoLambda extends Lambda implements Function1 {
    public static final ConstantTwoLambda INSTANCE = new ConstantTwoLambda();

    public ConstantTwoLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object ignored) {
        return 2;
    }
}
