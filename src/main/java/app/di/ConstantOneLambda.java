/*
 * A one-argument Kotlin function that ignores its argument and always returns the boxed Integer 1;
 * INSTANCE is one shared copy to reuse.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantOneLambda extends Lambda implements Function1 {
    public static final ConstantOneLambda INSTANCE = new ConstantOneLambda();

    public ConstantOneLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object ignored) {
        return 1;
    }
}
