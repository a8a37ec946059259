/*
 * Singleton function object that returns a fixed action-only direction using the customer list
 * action id from the app's resources.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToSydaTraCustomerList extends Lambda implements Function1 {
    public static final NavigateToSydaTraCustomerList INSTANCE = new NavigateToSydaTraCustomerList();

    public NavigateToSydaTraCustomerList() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        // The receiver is only checked and never read, so the result does not depend on it.
        Intrinsics.checkNotNullParameter((NavigationActions.Companion) $this$navigate, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_sydaTraCustomerList);
    }
}
