package app.route.summary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

/**
 * Stateless and shared through INSTANCE, it ignores the factory and always returns the global
 * default action.
 */
public final class NavigateToDefaultLambda extends Lambda<Object> implements Function1<RouteNavDirections.ActionFactory, Object> {

    public static final NavigateToDefaultLambda INSTANCE = new NavigateToDefaultLambda();

    public NavigateToDefaultLambda() {
        super(1);
    }

    @Override
    public final Object invoke(RouteNavDirections.ActionFactory actionFactory) {
        Intrinsics.checkNotNullParameter(actionFactory, "$this$navigate");
        return NavigationDirections.Companion.actionToDefault();
    }
}
