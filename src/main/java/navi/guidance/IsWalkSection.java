/*
 * Predicate object that tells whether a route section is a walk section, shared through the single
 * INSTANCE field.
 */
package navi.guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTWalkSection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsWalkSection extends Lambda<Boolean> implements Function1<NTRouteSection, Boolean> {
    public static final IsWalkSection INSTANCE = new IsWalkSection();

    public IsWalkSection() {
        super(1);
    }

    @Override
    public final Boolean invoke(NTRouteSection it) {
        // Unlike the route predicate, this one rejects a null section with an exception instead of
        // returning false.
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof NTWalkSection;
    }
}
