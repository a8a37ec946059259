package navigation;

import coroutines.Checks;
import functions.SingleArgFunction;
import internal.LambdaBase;

/**
 * Returns true when the given string equals the captured route.
 */
public final class RouteMatcher extends LambdaBase implements SingleArgFunction {
    public final String route;

    public RouteMatcher(String route) {
        super(1);
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Checks.areEqual((String) obj, this.route));
    }
}
