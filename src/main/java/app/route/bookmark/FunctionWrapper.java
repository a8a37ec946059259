/*
 * Bridges a Function0 to ButtonStateViewModel.ButtonStateCallback so that a click runs the
 * function; equality and hash come from the wrapped function, so two wrappers around equal
 * functions compare equal.
 */
package app.route.bookmark;

import status.model.ButtonStateViewModel;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionWrapper implements ButtonStateViewModel.ButtonStateCallback, FunctionAdapter {

    public final Function0 function;

    public FunctionWrapper(Function0 function) {
        this.function = function;
    }

    @Override
    public void onClick() {
        function.invoke();
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to an object that is both a ButtonStateCallback and a FunctionAdapter whose
        // delegate equals this function.
        return other instanceof ButtonStateViewModel.ButtonStateCallback
                && other instanceof FunctionAdapter
                && function.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
