/*
 * Predicate that is true when the given string equals the stored route. The comparison is
 * null-safe, so null matches a null route.
 */
package navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteMatcher extends Lambda implements Function1 {
    public final String route;

    public RouteMatcher(String route) {
        super(1);
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Intrinsics.areEqual((String) obj, this.route));
    }
}
