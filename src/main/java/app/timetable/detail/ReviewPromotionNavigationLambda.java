/*
 * Navigation function that always leads to the review promotion dialog with no arguments; one
 * shared INSTANCE suffices because it holds no state.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import app.timetable.detail.TimetableNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewPromotionNavigationLambda extends Lambda implements Function1 {
    public static final ReviewPromotionNavigationLambda INSTANCE = new ReviewPromotionNavigationLambda();

    public ReviewPromotionNavigationLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Object navigate = obj;
        // The receiver is only null-checked; its value does not affect the destination.
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_reviewPromotionDialog);
    }
}
