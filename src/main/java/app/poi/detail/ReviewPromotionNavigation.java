/*
 * Stateless navigation factory shared through INSTANCE. It ignores its receiver and returns
 * argument-free directions to the review promotion dialog action, creating a new directions object
 * on each call.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.ActionOnlyNavDirections;

public final class ReviewPromotionNavigation extends Lambda implements Function1 {
    public static final ReviewPromotionNavigation INSTANCE = new ReviewPromotionNavigation();

    public ReviewPromotionNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        return new ActionOnlyNavDirections(R.id.to_reviewPromotionDialog);
    }
}
