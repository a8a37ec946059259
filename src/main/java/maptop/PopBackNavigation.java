package maptop;

import checks.Checks;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;

/**
 * Stateless, so one shared instance is reused. Navigates to the route screen with a null argument.
 */
public final class PopBackNavigation extends LambdaBase implements OneArgFunction {
    public static final PopBackNavigation INSTANCE = new PopBackNavigation();

    public PopBackNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        Checks.checkParameter((MapTopDirections.Companion) t, "$this$navigate");
        return new MapTopDirections.ToDalteFen(null);
    }
}
