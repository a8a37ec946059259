/*
 * A shared, stateless one-argument function: given the RouteNavDirections companion as receiver,
 * it returns a ToNavTotalnavi direction built with a null argument, and INSTANCE is reused by
 * callers such as OnSolmeZaEventHandler.
 */
package app.route.clip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 引数なしで画面遷移する
 */
public final class NavigateWithoutArgAction extends Lambda implements Function1 {

    public static final NavigateWithoutArgAction INSTANCE = new NavigateWithoutArgAction();

    public NavigateWithoutArgAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.Companion) o, "$this$navigate");
        return new RouteNavDirections.ToNavTotalnavi(null);
    }
}
