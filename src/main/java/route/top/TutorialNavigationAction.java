/*
 * A shared navigation lambda that always returns an action-only direction to the tutorial dialog.
 */
package route.top;

import com.sysazo.local.sysazo.R;
import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialNavigationAction extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final TutorialNavigationAction INSTANCE = new TutorialNavigationAction();

    public TutorialNavigationAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only cast and null-checked; it plays no part in the result.
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) obj, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_tutorialDialog);
    }
}
