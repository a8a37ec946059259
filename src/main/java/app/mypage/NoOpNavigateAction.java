/*
 * A shared stateless instance whose invoke ignores its argument and returns the
 * ActionLinkToDressTop direction with a null argument; TopEventObserverAction sends it for the
 * help event.
 */
package app.mypage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class NoOpNavigateAction extends Lambda implements Function1 {
    public static final NoOpNavigateAction INSTANCE = new NoOpNavigateAction();

    public NoOpNavigateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        return new NavigationDirections.ActionLinkToDressTop(null);
    }
}
