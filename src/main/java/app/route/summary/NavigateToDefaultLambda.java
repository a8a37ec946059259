/*
 * Singleton navigation callback that only checks the action factory is non-null and returns a
 * plain action, with no arguments, to the global default destination.
 */
package app.route.summary;

import androidx.navigation.ActionOnlyNavDirections;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToDefaultLambda extends Lambda<Object> implements Function1<RouteNavDirections.ActionFactory, Object> {

    /**
     * It holds no state, so one shared instance serves every navigation.
     */
    public static final NavigateToDefaultLambda INSTANCE = new NavigateToDefaultLambda();

    public NavigateToDefaultLambda() {
        super(1);
    }

    @Override
    public final Object invoke(RouteNavDirections.ActionFactory actionFactory) {
        Intrinsics.checkNotNullParameter(actionFactory, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.action_global_to_default);
    }
}
