/*
 * Stateless singleton. Its invoke checks the NavigationDirections.Companion receiver, then returns
 * a new ToDressTop with a null argument on each call.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToEmptyRouteNavAction extends Lambda implements Function1 {

    public static final ToEmptyRouteNavAction INSTANCE = new ToEmptyRouteNavAction();

    public ToEmptyRouteNavAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) o, "$this$navigate");
        return new NavigationDirections.ToDressTop(null);
    }
}
