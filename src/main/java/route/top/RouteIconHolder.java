package route.top;

import app.core.CodeMappings;
import app.text.DrawableValue;
import com.sysazo.local.sysazo.R;

/**
 * ルート周りで利用するアイコンを保持しているクラス
 */
public final class RouteIconHolder {
    public static final RouteIconHolder INSTANCE = new RouteIconHolder();
    /**
     * Both icons use the colorIconSecondary tint. They are built once at class initialization and
     * shared by all callers.
     */
    public static final DrawableValue routeSearchIcon = CodeMappings.createCompressor(
        R.attr.colorIconSecondary,
        DrawableValue.Companion,
        R.drawable.ic_route_search
    );
    public static final DrawableValue multipleRouteIcon = CodeMappings.createCompressor(
        R.attr.colorIconSecondary,
        DrawableValue.Companion,
        R.drawable.ic_route_multiple
    );
}
