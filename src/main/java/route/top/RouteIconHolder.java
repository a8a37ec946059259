/*
 * Both icons are built once, when the class loads, and both use the colorIconSecondary theme
 * attribute as their tint. Every caller gets the same instances.
 */
package route.top;

import app.text.ColorValue;
import app.text.DrawableValue;
import com.sysazo.local.sysazo.R;

/**
 * ルート周りで利用するアイコンを保持しているクラス
 */
public final class RouteIconHolder {
    public static final RouteIconHolder INSTANCE = new RouteIconHolder();
    public static final DrawableValue routeSearchIcon = DrawableValue.Companion.create(R.drawable.ic_route_search, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
    public static final DrawableValue multipleRouteIcon = DrawableValue.Companion.create(R.drawable.ic_route_multiple, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
}
