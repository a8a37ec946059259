/*
 * Adapts a function from route category to stroke painter into the selector the map renderer
 * calls. Each onCreatePainter call invokes the function again, so painters are built on demand,
 * once per request.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

import kotlin.jvm.functions.Function1;

public final class PainterSelector extends NTNvRs6RoutePaintSelector {
    public final Function1<NTNvRs6RoutePaintSelector.NTRs6RouteCategory, INTNvGLStrokePainter> painterFactory;

    public PainterSelector(
            Function1<? super NTNvRs6RoutePaintSelector.NTRs6RouteCategory, ? extends INTNvGLStrokePainter> painterFactory) {
        this.painterFactory = (Function1<NTNvRs6RoutePaintSelector.NTRs6RouteCategory, INTNvGLStrokePainter>) painterFactory;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTNvRs6RoutePaintSelector.NTRs6RouteCategory requestedCategory) {
        // A null category is rejected here, so painter functions never receive null.
        if (requestedCategory == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return painterFactory.invoke(requestedCategory);
    }
}
