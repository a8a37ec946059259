/*
 * A Kotlin one-argument function that takes the NavigationDirections companion as receiver and
 * returns directions for the to_dressManageFragment navigation action.
 */
package route.top;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDressManageAction extends Lambda implements Function1 {

    public static final NavigateToDressManageAction instance = new NavigateToDressManageAction();

    public NavigateToDressManageAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null receiver throws here before any directions are built; apart from this check the
        // receiver is unused.
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) obj, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_dressManageFragment);
    }
}
