/*
 * Stateless navigation target for the category selection top. It captures nothing, so the single
 * INSTANCE is reused instead of creating new objects.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoArgNavigation extends Lambda implements Function1 {
    public static final NoArgNavigation INSTANCE = new NoArgNavigation();

    @Override
    public final Object invoke(Object $this$navigate) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) $this$navigate, "$this$navigate");
        // The route detail pager fragment id and false are handed to ToCategorySelectTop
        // unchanged; that class decides what they mean.
        return new NavigationDirections.ToCategorySelectTop(R.id.route_detail_pager_fragment, false);
    }

    public NoArgNavigation() {
        super(1);
    }
}
