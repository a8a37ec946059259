/*
 * Predicate object that reports whether a GuidanceRoute carries a walk section; a null route or a
 * null section yields false, because instanceof fails on null.
 */
package navi.guidance;

import com.sysazo.components.routesearch.search.NTWalkSection;

import app.route.search.GuidanceRoute;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsWalkRoute extends Lambda<Boolean> implements Function1<GuidanceRoute, Boolean> {
    public static final IsWalkRoute INSTANCE = new IsWalkRoute();

    public IsWalkRoute() {
        super(1);
    }

    @Override
    public final Boolean invoke(GuidanceRoute it) {
        return Boolean.valueOf((it != null ? it.section : null) instanceof NTWalkSection);
    }
}
