package navi.guidance;

import com.sysazo.components.routesearch.search.NTWalkSection;

import app.route.search.GuidanceRoute;

import s20.l_2;
import t20.k_2;

/**
 * Predicate used with GuidanceRoute lists, for example through mapIfMatching.
 */
public final class IsWalkRoute extends k_2 implements l_2<GuidanceRoute, Boolean> {
    public static final IsWalkRoute INSTANCE = new IsWalkRoute();

    public IsWalkRoute() {
        super(1);
    }

    @Override
    public final Boolean invoke(GuidanceRoute it) {
        // A null route yields false, since instanceof is false for null.
        return Boolean.valueOf((it != null ? it.section : null) instanceof NTWalkSection);
    }
}
