/*
 * Stateless navigation callback, shared through INSTANCE, that returns an action-only direction to
 * the review promotion dialog destination. The direction carries no arguments, and the factory is
 * only null-checked.
 */
package app.route.summary;

import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewPromotionNavigation extends Lambda implements Function1 {
    public static final ReviewPromotionNavigation INSTANCE = new ReviewPromotionNavigation();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.ActionFactory) o, "$this$navigate");
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_reviewPromotionDialog);
    }

    public ReviewPromotionNavigation() {
        super(1);
    }
}
