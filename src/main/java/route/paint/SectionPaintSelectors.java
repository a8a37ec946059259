/*
 * Builds the Rs6 paint selectors for walk, bicycle, car and unselected sections. createCreators
 * returns an outline selector, then an inline selector, then whatever addExtraSelectors appends.
 * Each selector defers painter construction until the renderer asks for a category. Subclasses
 * vary the width resources and the per-category PaintStyle; walking also adds an arrow dash layer.
 */
package route.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeDashPainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeLinearGradualPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;

import java.util.List;
import java.util.Objects;

public abstract class SectionPaintSelectors extends SectionPaintSelector {
    @Override
    public final List<NTNvRs6RoutePaintSelector> createCreators(Context context) {
        // Mutable builder, so addExtraSelectors can append before CollectionsKt.build freezes the
        // list.
        ListBuilder<NTNvRs6RoutePaintSelector> selectors = new ListBuilder<>();
        // Outline ignores the category and always uses outlineColor at the outline width.
        selectors.add(new PainterSelector(category ->
                PaintFactory.createGradualPainter(this, context, getOutlineWidth(), outlineColor, null, 8, null)));
        // Inline painter follows getPaintStyle for the requested category. A solid style gives a
        // gradual painter in that color; the NoPaintStyle singleton gives a linear gradient.
        selectors.add(new PainterSelector(category -> {
            PaintStyle style = getPaintStyle(category);
            if (style instanceof PaintStyle.SolidPaintStyle) {
                return PaintFactory.createGradualPainter(this, context, getInlineWidth(),
                        ((PaintStyle.SolidPaintStyle) style).color, null, 8, null);
            }
            if (!Objects.equals(style, PaintStyle.NoPaintStyle.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            NTNvGLStrokeLinearGradualPainter painter = new NTNvGLStrokeLinearGradualPainter(
                    context.getResources().getDimension(getInlineWidth()));
            // 色番号は1から順に割り当てます
            MapBuilder<Integer, Integer> colorMap = new MapBuilder<>();
            // Elements are cast to Number and used as color resource ids. With three entries the
            // map becomes {1→first, 2→second, 3→third}, which lines up with the max level set in
            // RoutePaintProvider.
            Iterable colors = WalkInlineColors.walkInlineColors;
            int index = 0;
            for (Object color : colors) {
                int colorIndex = index + 1;
                // Only trips if the counter wraps past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int colorRes = ((Number) color).intValue();
                colorMap.put(colorIndex, ContextCompat.getColor(context, colorRes));
                index = colorIndex;
            }
            painter.setColorMap(MapsKt.build(colorMap));
            return painter;
        }));
        // Extras go after the outline and inline selectors, so they always take the last
        // positions.
        addExtraSelectors(context, selectors);
        return CollectionsKt.build(selectors);
    }

    /**
     * No extras by default; WalkPaint adds its arrow dash selector here.
     */
    public void addExtraSelectors(Context context, List<NTNvRs6RoutePaintSelector> list) {
    }

    /**
     * Shared by every unselected section regardless of type. Every category gets the same
     * unselected inline color at the unselected widths.
     */
    public static final class UnselectedPaint extends SectionPaintSelectors {
        public static final UnselectedPaint INSTANCE = new UnselectedPaint();

        @Override
        public final int getInlineWidth() {
            return R.dimen.map_route_unselected_inline_width;
        }

        @Override
        public final int getOutlineWidth() {
            return R.dimen.map_route_unselected_outline_width;
        }

        @Override
        public final PaintStyle getPaintStyle(NTNvRs6RoutePaintSelector.NTRs6RouteCategory category) {
            return new PaintStyle.SolidPaintStyle(new ColorValue.ResourceColor(R.color.map_route_unselected_inline));
        }
    }

    /**
     * Walking inline is either a gradient or a solid walk color depending on the flag, and an
     * arrow dash selector is always appended.
     */
    public static final class WalkPaint extends SectionPaintSelectors {
        public final boolean enabledWalkRouteGradient;
        public final int dashImageResId;

        public WalkPaint(boolean enabledWalkRouteGradient) {
            this.enabledWalkRouteGradient = enabledWalkRouteGradient;
            dashImageResId = R.drawable.map_route_arrow;
        }

        @Override
        public final PaintStyle getPaintStyle(NTNvRs6RoutePaintSelector.NTRs6RouteCategory category) {
            return enabledWalkRouteGradient ? PaintStyle.NoPaintStyle.INSTANCE
                    : new PaintStyle.SolidPaintStyle(new ColorValue.ResourceColor(R.color.map_route_walk_inline));
        }

        @Override
        public final void addExtraSelectors(Context context, List<NTNvRs6RoutePaintSelector> list) {
            PainterSelector painterSelector = new PainterSelector(category -> {
                // グラデーション有効時は矢印画像を白色で着色します
                Integer colorFilter = enabledWalkRouteGradient ? Color.WHITE : null;
                Bitmap dashedImage;
                // SRC_IN keeps each source pixel's alpha and replaces its color with white, so the
                // arrow's shape stays and only its fill changes. The copy has the source's size
                // and config.
                if (colorFilter != null) {
                    Bitmap source = BitmapFactory.decodeResource(context.getResources(), dashImageResId);
                    dashedImage = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
                    Canvas canvas = new Canvas(dashedImage);
                    Paint paint = new Paint();
                    paint.setColorFilter(new PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(source, 0.0F, 0.0F, paint);
                } else {
                    dashedImage = BitmapFactory.decodeResource(context.getResources(), dashImageResId);
                }
                // The bitmap is decoded again on every painter request. The second argument is
                // twice the image height, for example 32 for a 16-pixel tall arrow.
                return new NTNvGLStrokeDashPainter(dashedImage, dashedImage.getHeight() * 2.0F);
            });
            list.add(painterSelector);
        }

        @Override
        public final String toString() {
            return "Walk(enabledWalkRouteGradient=" + enabledWalkRouteGradient + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WalkPaint)) {
                return false;
            }
            WalkPaint other = (WalkPaint) o;
            // Equality and hash depend only on the flag, which is also all that toString reports.
            return enabledWalkRouteGradient == other.enabledWalkRouteGradient;
        }

        @Override
        public final int hashCode() {
            return enabledWalkRouteGradient ? 1 : 0;
        }
    }

    public static final class BicyclePaint extends SectionPaintSelectors {
        /**
         * Every category gets the bicycle inline color.
         */
        public static final BicyclePaint INSTANCE = new BicyclePaint();

        @Override
        public final PaintStyle getPaintStyle(NTNvRs6RoutePaintSelector.NTRs6RouteCategory category) {
            return new PaintStyle.SolidPaintStyle(new ColorValue.ResourceColor(R.color.map_route_bicycle_inline));
        }
    }

    public static final class CarPaint extends SectionPaintSelectors {
        public static final CarPaint INSTANCE = new CarPaint();

        @Override
        public final PaintStyle getPaintStyle(NTNvRs6RoutePaintSelector.NTRs6RouteCategory category) {
            // The free color is the default for null and for any category not listed below;
            // PainterSelector already rejects null before it gets here.
            int colorRes = R.color.map_route_car_free_inline;
            if (category != null) {
                switch (category) {
                    case TOLL:
                        colorRes = R.color.map_route_car_toll_inline;
                        break;
                    case RESTRICTED:
                        colorRes = R.color.map_route_car_restricted_inline;
                        break;
                    case UNWARRANTED:
                        colorRes = R.color.map_route_car_unwarranted_inline;
                        break;
                    default:
                        break;
                }
            }
            return new PaintStyle.SolidPaintStyle(new ColorValue.ResourceColor(colorRes));
        }
    }
}
