package app.di;

import app.predicate.Predicates;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a no-argument function that returns a Boolean to PredicateInterface. Two wrappers are
 * equal when their wrapped functions are equal.
 */
public final class FunctionPredicate implements Predicates.PredicateInterface, FunctionAdapter {
    // Tells apart the lambdas this wrapper is shared by; all of them behave alike
    public final int variant;
    public final Function0 function;

    public FunctionPredicate(Function0 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public boolean evaluate() {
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
        if (other instanceof Predicates.PredicateInterface && other instanceof FunctionAdapter) {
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
