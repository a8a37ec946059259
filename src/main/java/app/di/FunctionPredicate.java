package app.di;

import androidx.core.splashscreen.SplashScreen;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a no-argument function that returns a Boolean to the splash screen's KeepOnScreenCondition. Two wrappers are
 * equal when their wrapped functions are equal.
 */
public final class FunctionPredicate implements SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    // Tells apart the lambdas this wrapper is shared by; all of them behave alike
    public final int variant;
    public final Function0 function;

    public FunctionPredicate(Function0 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // The function must return a non-null Boolean; any other result fails on the cast or on
        // unboxing.
        return ((Boolean) function.invoke());
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof SplashScreen.KeepOnScreenCondition && other instanceof FunctionAdapter) {
            // variant is not compared, so wrappers of the same function with different variants
            // are equal.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the wrapped function, which keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
