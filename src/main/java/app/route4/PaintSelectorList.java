/*
 * A list of two route paint selectors with solid strokes scaled by display density, used as the
 * default pending route selector set of an Rs6 route layer.
 */
package app.route4;

import android.graphics.Color;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

import java.util.ArrayList;

public final class PaintSelectorList extends ArrayList<NTNvRs6RoutePaintSelector> {

    public final int darkColor = Color.argb(0xFF, 0x0A, 0x64, 0x00);

    public final int brightColor = Color.argb(0xFF, 0x00, 0xFF, 0x46);

    /**
     * Both selectors ignore the category and build a new painter on every call. The first stroke
     * is twice as wide as the second, so density 2.0 gives widths 32 and 16.
     */
    public PaintSelectorList(final float density) {
        add(new NTNvRs6RoutePaintSelector() {
            @Override public final INTNvGLStrokePainter onCreatePainter(final NTNvRs6RoutePaintSelector.NTRs6RouteCategory category) {
                return new NTNvGLStrokeSolidPainter(darkColor, 16 * density);
            }
        });
        add(new NTNvRs6RoutePaintSelector() {
            @Override public final INTNvGLStrokePainter onCreatePainter(final NTNvRs6RoutePaintSelector.NTRs6RouteCategory category) {
                return new NTNvGLStrokeSolidPainter(brightColor, 8 * density);
            }
        });
    }

}
