/*
 * Singleton function that returns an action-only direction to the global login destination. Its
 * argument must be the non-null HomeAndOfficeEditMapArgs companion and is otherwise unused.
 */
package app.memberType.nav;

import androidx.navigation.ActionOnlyNavDirections;
import navigation2.NavigationDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LoginNavLambda extends Lambda implements Function1 {
    public static final LoginNavLambda INSTANCE = new LoginNavLambda();

    public LoginNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HomeAndOfficeEditMapArgs.Companion) obj, "$this$navigateWithPopUpTo");
        Objects.requireNonNull(NavigationDirections.Companion);
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.action_global_to_login);
    }
}
