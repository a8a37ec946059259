/*
 * Stateless navigation lambda held as a single shared instance; each call returns new directions
 * for the help action, with no arguments.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToHelpAction extends Lambda<Object> implements Function1<NavigationActions.Companion, Object> {
    public static final NavigateToHelpAction INSTANCE = new NavigateToHelpAction();

    public NavigateToHelpAction() {
        super(1);
    }

    @Override
    public final Object invoke(NavigationActions.Companion companion) {
        // The receiver is only checked for null and does not affect the result.
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_help);
    }
}
