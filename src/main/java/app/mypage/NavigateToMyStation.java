/*
 * Singleton function object used by the MY_STATION menu entry; it returns a fixed action-only
 * direction to the my station screen.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToMyStation extends Lambda implements Function1 {
    public static final NavigateToMyStation INSTANCE = new NavigateToMyStation();

    public NavigateToMyStation() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$showMemberFunctionOrInduction) {
        Intrinsics.checkNotNullParameter((NavigationActions.Companion) $this$showMemberFunctionOrInduction, "$this$showMemberFunctionOrInduction");
        // No argument is carried, so every call yields an equivalent direction.
        return new ActionOnlyNavDirections(R.id.to_myStation);
    }
}
