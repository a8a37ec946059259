/*
 * Paint style for interpolation segments, the straight links that join a route's ends to its
 * departure or destination. It yields one unmodifiable creator whose painter is built lazily from
 * the interpolation color and the default outline width.
 */
package route.paint;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;
import com.sysazo.local.sysazo.R;

import app.text.ColorValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 地点補間に使用するペイントスタイル.
 */
public final class InlineRoutePaintStyle extends RoutePaintStyle {

    public static final InlineRoutePaintStyle instance = new InlineRoutePaintStyle();

    private InlineRoutePaintStyle() {
        // インスタンス生成を抑止するためのprivateコンストラクタ.
    }

    @Override
    public List<NTNvRoutePaintCreator> createCreators(Context context) {
        List<NTNvRoutePaintCreator> creators = new ArrayList<>();
        // The factory call runs only when the renderer asks this creator for a painter, not when
        // the list is built.
        creators.add(new LazyPaintCreator(() -> {
            // 第4引数は既定値を使用する.
            return PaintFactory.createGradualPainter(instance, context, R.dimen.map_route_default_outline_width, getColor(), null, 8, null);
        }));
        return Collections.unmodifiableList(creators);
    }

    @Override
    public ColorValue getColor() {
        return new ColorValue.ResourceColor(R.color.map_route_interpolation);
    }
}
