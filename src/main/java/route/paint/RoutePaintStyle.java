/*
 * Paint factory for route creators that also exposes the color the style draws with.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;

import app.text.ColorValue;

/**
 * ルートのペイントスタイル.
 */
public abstract class RoutePaintStyle extends PaintFactory<NTNvRoutePaintCreator> {

    public abstract ColorValue getColor();
}
