package app.route.detail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the detour settings screen once the detour is applied, when no receiving destination was
 * given: the global back action.
 */
public final class DetourBackNavigation extends Lambda<NavDirections> implements Function1<Object, NavDirections> {
    public static final DetourBackNavigation INSTANCE = new DetourBackNavigation();

    public DetourBackNavigation() {
        super(1);
    }

    @Override
    public final NavDirections invoke(Object receiver) {
        return new ActionOnlyNavDirections(R.id.action_global_navigate_back);
    }
}
