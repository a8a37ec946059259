package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Single-argument function that ignores its Integer input and always returns 3
public final class ConstantIntFunction extends Lambda implements Function1 {
    public static final ConstantIntFunction INSTANCE = new ConstantIntFunction();

    public ConstantIntFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Integer input = (Integer) o;
        return 3;
    }
}
