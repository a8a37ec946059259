package app.route.summary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationAction;

/**
 * Stateless builder shared as INSTANCE. It returns the action to the review-promotion dialog, and
 * the factory is only null-checked.
 */
public final class ReviewPromotionNavigation extends Lambda implements Function1 {
    public static final ReviewPromotionNavigation INSTANCE = new ReviewPromotionNavigation();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.ActionFactory) o, "$this$navigate");
        return new NavigationAction(com.sysazo.local.sysazo.R.id.to_reviewPromotionDialog);
    }

    public ReviewPromotionNavigation() {
        super(1);
    }
}
