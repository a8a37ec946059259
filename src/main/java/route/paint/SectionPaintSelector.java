/*
 * Adds to PaintFactory a per-category inline style: either a single solid color or, with
 * NoPaintStyle, a gradient. SectionPaintSelectors reads the style for each category when a painter
 * is requested and throws on any other PaintStyle implementation.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

import app.text.ColorValue;

import java.util.Objects;

public abstract class SectionPaintSelector extends PaintFactory<NTNvRs6RoutePaintSelector> {
    /**
     * 経路区間のスタイルを取得します。
     *
     * @param category 経路種別
     * @return 当該区間の色情報
     */
    public abstract PaintStyle getPaintStyle(NTNvRs6RoutePaintSelector.NTRs6RouteCategory category);

    public interface PaintStyle {
        /**
         * 全ての区間を同じ色で描画します。
         *
         * @param color 区間の色
         */
        final class SolidPaintStyle implements PaintStyle {
            /**
             * equals and hashCode both delegate to color, so equality follows ColorValue's own
             * equals.
             */
            public final ColorValue color;

            public SolidPaintStyle(ColorValue color) {
                this.color = color;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SolidPaintStyle)) {
                    return false;
                }
                SolidPaintStyle other = (SolidPaintStyle) o;
                return Objects.equals(color, other.color);
            }

            @Override
            public final int hashCode() {
                return color.hashCode();
            }

            @Override
            public final String toString() {
                return "Solid(color=" + color + ")";
            }
        }

        /**
         * インラインをグラデーションで描画します。
         */
        final class NoPaintStyle implements PaintStyle {
            /**
             * No equals override, so matching is by identity. Only this instance selects the
             * gradient branch; a freshly created NoPaintStyle would throw there.
             */
            public static final NoPaintStyle INSTANCE = new NoPaintStyle();
        }
    }
}
