package navi.guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTWalkSection;

import coroutines.d0_2;

import s20.l_2;
import t20.k_2;

/**
 * Predicate that keeps only walk sections.
 */
public final class IsWalkSection extends k_2 implements l_2<NTRouteSection, Boolean> {
    public static final IsWalkSection INSTANCE = new IsWalkSection();

    public IsWalkSection() {
        super(1);
    }

    @Override
    public final Boolean invoke(NTRouteSection it) {
        // The argument is checked before the type test runs.
        d0_2.S(it, "it");
        return it instanceof NTWalkSection;
    }
}
