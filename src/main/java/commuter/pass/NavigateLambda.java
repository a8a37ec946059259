package commuter.pass;

import navigation2.NavigationDirections;

import coroutines.d0_2;

import s20.l_2;

import t20.k_2;

import java.util.Objects;

/**
 * Stateless, so one shared instance is used. It maps the navigate receiver to an
 * ActionLinkToTotalNaviTop direction with no arguments.
 */
public final class NavigateLambda extends k_2 implements l_2 {
    public static final NavigateLambda INSTANCE = new NavigateLambda();

    public NavigateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationBuilder.NavigationBuilderCompanion navigationBuilderCompanion = (NavigationBuilder.NavigationBuilderCompanion) obj;
        d0_2.S(navigationBuilderCompanion, "$this$navigate");
        Objects.requireNonNull(NavigationDirections.Companion);
        return new NavigationDirections.ActionLinkToTotalNaviTop(null);
    }
}
