/*
 * Singleton function object that returns a direction to the route search condition settings with a
 * null argument; OpenDefaultAction sends it.
 */
package app.mypage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToDefault extends Lambda implements Function1 {
    public static final NavigateToDefault INSTANCE = new NavigateToDefault();

    public NavigateToDefault() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        // A receiver of another type fails at the cast.
        Intrinsics.checkNotNullParameter((NavigationActions.Companion) $this$navigate, "$this$navigate");
        return new NavigationActions.ToRouteSearchConditionSettings(null);
    }
}
