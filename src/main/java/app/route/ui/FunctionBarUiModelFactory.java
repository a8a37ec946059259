/*
 * Zero-argument function that a lazy holder runs to build the function bar model.
 */
package app.route.ui;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FunctionBarUiModelFactory extends Lambda implements Function0 {

    public final boolean hideRouteCapture;

    @Override
    public final Object invoke() {
        RouteDetailFunctionBarUiModel.Companion companion = RouteDetailFunctionBarUiModel.Companion;
        Objects.requireNonNull(companion);
        // Arguments follow the model constructor's order: only route capture varies, shown when
        // hideRouteCapture is false, and the alarm button is always on.
        return new RouteDetailFunctionBarUiModel(false, false, false, !hideRouteCapture, true, false, false);
    }

    public FunctionBarUiModelFactory(boolean hideRouteCapture) {
        super(0);
        this.hideRouteCapture = hideRouteCapture;
    }
}
