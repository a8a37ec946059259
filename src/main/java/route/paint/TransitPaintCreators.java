/*
 * Builds the painter creators for public transport sections. createCreators returns an outline
 * creator followed by an inline creator, each wrapping a supplier so the gradual painter is made
 * later. The outline uses outlineColor at getOutlineWidth; the inline uses getColor at
 * getInlineWidth. Subclasses supply getColor per transport kind, and DefaultTransitCreator also
 * swaps in the unselected widths.
 */
package route.paint;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;
import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import java.util.List;
import java.util.Objects;

public abstract class TransitPaintCreators extends RoutePaintStyle {
    @Override
    public final List<NTNvRoutePaintCreator> createCreators(Context context) {
        ListBuilder<NTNvRoutePaintCreator> creators = new ListBuilder<>();
        creators.add(new LazyPaintCreator(() ->
                PaintFactory.createGradualPainter(this, context, getOutlineWidth(), outlineColor, null, 8, null)));
        // getColor is called inside the supplier, so Train and Airplane build a fresh TextColor
        // each time a painter is made.
        creators.add(new LazyPaintCreator(() ->
                PaintFactory.createGradualPainter(this, context, getInlineWidth(), getColor(), null, 8, null)));
        return CollectionsKt.build(creators);
    }

    /**
     * Returned for every unselected transit section; uses the same unselected color and width
     * resources as SectionPaintSelectors.UnselectedPaint.
     */
    public static final class DefaultTransitCreator extends TransitPaintCreators {
        public static final DefaultTransitCreator INSTANCE = new DefaultTransitCreator();
        public static final ColorValue.ResourceColor color = new ColorValue.ResourceColor(R.color.map_route_unselected_inline);

        @Override
        public final int getInlineWidth() {
            return R.dimen.map_route_unselected_inline_width;
        }

        @Override
        public final int getOutlineWidth() {
            return R.dimen.map_route_unselected_outline_width;
        }

        @Override
        public final ColorValue getColor() {
            return color;
        }
    }

    /**
     * Colored from the route's own lineColor and created per call, so each line keeps its own
     * color.
     */
    public static final class TrainCreator extends TransitPaintCreators {
        public final String lineColor;

        @Override
        public final String toString() {
            return "Train(lineColor=" + lineColor + ")";
        }

        public TrainCreator(String lineColor) {
            this.lineColor = lineColor;
        }

        @Override
        public final ColorValue getColor() {
            // Built from lineColor together with the train inline resource color.
            return new ColorValue.TextColor(lineColor, new ColorValue.ResourceColor(R.color.map_route_train_inline));
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TrainCreator)) {
                return false;
            }
            TrainCreator other = (TrainCreator) o;
            // Null-aware: two trains with a null lineColor are equal, and both hash to 0.
            return Objects.equals(lineColor, other.lineColor);
        }

        @Override
        public final int hashCode() {
            return lineColor == null ? 0 : lineColor.hashCode();
        }
    }

    /**
     * Single instance; every bus section shares one fixed color, since createTransitCreator passes
     * it no lineColor.
     */
    public static final class BusCreator extends TransitPaintCreators {
        public static final BusCreator INSTANCE = new BusCreator();
        public static final ColorValue.ResourceColor color = new ColorValue.ResourceColor(R.color.map_route_bus_inline);

        @Override
        public final ColorValue getColor() {
            return color;
        }
    }

    /**
     * Same pattern as TrainCreator, using the airplane resource color; equality and hash come from
     * lineColor alone.
     */
    public static final class AirplaneCreator extends TransitPaintCreators {
        public final String lineColor;

        @Override
        public final String toString() {
            return "Airplane(lineColor=" + lineColor + ")";
        }

        public AirplaneCreator(String lineColor) {
            this.lineColor = lineColor;
        }

        @Override
        public final ColorValue getColor() {
            return new ColorValue.TextColor(lineColor, new ColorValue.ResourceColor(R.color.map_route_airplane_inline));
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AirplaneCreator)) {
                return false;
            }
            AirplaneCreator other = (AirplaneCreator) o;
            return Objects.equals(lineColor, other.lineColor);
        }

        @Override
        public final int hashCode() {
            return lineColor == null ? 0 : lineColor.hashCode();
        }
    }

    /**
     * Single instance with a fixed ferry color; it takes no lineColor.
     */
    public static final class FerryCreator extends TransitPaintCreators {
        public static final FerryCreator INSTANCE = new FerryCreator();
        public static final ColorValue.ResourceColor color = new ColorValue.ResourceColor(R.color.map_route_ferry_inline);

        @Override
        public final ColorValue getColor() {
            return color;
        }
    }
}
