package route.top;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navgraph.NavigationDirections;

/**
 * Stateless singleton that ignores its argument and always returns a back-navigation direction.
 */
public final class NavigateBackAction extends Lambda implements Function1 {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NavigationDirections.Companion.navigateBack();
    }

    public NavigateBackAction() {
        super(1);
    }
}
