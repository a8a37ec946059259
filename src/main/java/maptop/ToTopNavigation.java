package maptop;

import navigation2.NavigationDirections;
import checks.Checks;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;

/**
 * Stateless shared instance. It ignores the map top directions and returns the global top
 * direction.
 */
public final class ToTopNavigation extends LambdaBase implements OneArgFunction {
    public static final ToTopNavigation INSTANCE = new ToTopNavigation();

    public ToTopNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        Checks.checkParameter((MapTopDirections.Companion) t, "$this$navigate");
        return NavigationDirections.Companion.toTop();
    }
}
