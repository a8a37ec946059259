package route.top;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.ActionOnlyNavDirections;
import com.sysazo.local.sysazo.R;

/**
 * Stateless singleton that ignores its argument and always returns a back-navigation direction.
 */
public final class NavigateBackAction extends Lambda implements Function1 {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A global action with no destination that pops this screen off the back stack.
        return new ActionOnlyNavDirections(R.id.action_global_navigate_back);
    }

    public NavigateBackAction() {
        super(1);
    }
}
