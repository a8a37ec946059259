/*
 * A stateless lambda, shared through INSTANCE, that checks its directions receiver for null and
 * returns the global actionLinkToTotalNaviTop direction with a null argument.
 */
package maptop;

import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToTopNavigation extends Lambda implements Function1 {
    public static final ToTopNavigation INSTANCE = new ToTopNavigation();

    public ToTopNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion) t, "$this$navigate");
        return NavigationDirections.Companion.actionLinkToTotalNaviTop(null);
    }
}
