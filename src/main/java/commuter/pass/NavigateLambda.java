/*
 * Stateless navigation block passed to the list fragment's navigate call. Given its builder
 * receiver, it returns the direction to the total-navigation top screen, built with a null
 * argument. The receiver is checked for null but is otherwise unused.
 */
package commuter.pass;

import navigation2.NavigationDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class NavigateLambda extends Lambda implements Function1 {
    /**
     * The lambda holds no state, so this one shared instance serves every navigate call.
     */
    public static final NavigateLambda INSTANCE = new NavigateLambda();

    public NavigateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationBuilder.NavigationBuilderCompanion navigationBuilderCompanion = (NavigationBuilder.NavigationBuilderCompanion) obj;
        Intrinsics.checkNotNullParameter(navigationBuilderCompanion, "$this$navigate");
        Objects.requireNonNull(NavigationDirections.Companion);
        return new NavigationDirections.ActionLinkToTotalNaviTop(null);
    }
}
