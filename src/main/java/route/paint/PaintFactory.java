/*
 * Chooses and builds the stroke paint sets for route sections. Callers ask Companion for a factory
 * per section: createTransitCreator for public transport, createSectionPaint for walk, bicycle and
 * car. Each returns a shared unselected factory when the section isn't selected. Subclasses
 * implement createCreators to turn a Context into painter creators. They share outlineColor, the
 * two width resources and createGradualPainter, which converts a dimension resource to pixels and
 * resolves the color against the same Context.
 */
package route.paint;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeGradualPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.components.routesearch.search.NTBicycleSection;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTWalkSection;
import com.sysazo.components.routesearch.search.PublicTransportSection;
import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

public abstract class PaintFactory<Creator> {
    public static final Companion Companion = new Companion();
    /**
     * Outline color that both createCreators implementations pass to their outline painter,
     * whatever the section kind.
     */
    public final ColorValue.ResourceColor outlineColor = new ColorValue.ResourceColor(R.color.map_route_outline);

    /**
     * Width is read with getDimension, so inlineWidth must be a dimension resource id like those
     * the width getters return, not a pixel value.
     */
    public static NTNvGLStrokeGradualPainter createGradualPainter(PaintFactory<?> factory, Context context, int inlineWidth,
            ColorValue lineColor, Integer optionalArgument, int defaultMask, Object marker) {
        return new NTNvGLStrokeGradualPainter(context.getResources().getDimension(inlineWidth),
                lineColor.resolveColor(context));
    }

    public abstract List<Creator> createCreators(Context context);

    /**
     * Both getters return resource ids, not pixels; UnselectedPaint and DefaultTransitCreator
     * override them with the unselected widths.
     */
    public int getInlineWidth() {
        return R.dimen.map_route_default_inline_width;
    }

    public int getOutlineWidth() {
        return R.dimen.map_route_default_outline_width;
    }

    public static final class Companion {
        public final PaintFactory<NTNvRoutePaintCreator> createTransitCreator(PublicTransportSection section, String lineColor,
                boolean isSelected) {
            // An unselected section returns before section.transportKind is read, so any section type is
            // accepted.
            if (!isSelected) {
                return TransitPaintCreators.DefaultTransitCreator.INSTANCE;
            }
            TransitPaintCreators creator;
            // Branches on the enum position: 0 train, 1 bus, 2 airplane, 3 ferry. Any later
            // constant throws NoWhenBranchMatchedException, so a new transport kind needs its own
            // case here. Only train and airplane receive lineColor; bus and ferry use fixed
            // colors.
            switch (section.transportKind.ordinal()) {
                case 0:
                    creator = new TransitPaintCreators.TrainCreator(lineColor);
                    break;
                case 1:
                    creator = TransitPaintCreators.BusCreator.INSTANCE;
                    break;
                case 2:
                    creator = new TransitPaintCreators.AirplaneCreator(lineColor);
                    break;
                case 3:
                    creator = TransitPaintCreators.FerryCreator.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return creator;
        }

        public final PaintFactory<NTNvRs6RoutePaintSelector> createSectionPaint(NTRouteSection routeSection,
                boolean selected, boolean enabledWalkRouteGradient) {
            // An unselected section gets the shared UnselectedPaint whatever its type, so the
            // IllegalArgumentException below is never reached for it.
            if (!selected) {
                return SectionPaintSelectors.UnselectedPaint.INSTANCE;
            }
            SectionPaintSelectors sectionPaint;
            if (routeSection instanceof NTWalkSection) {
                // A new WalkPaint per call; two instances with the same flag compare equal.
                sectionPaint = new SectionPaintSelectors.WalkPaint(enabledWalkRouteGradient);
            } else if (routeSection instanceof NTBicycleSection) {
                sectionPaint = SectionPaintSelectors.BicyclePaint.INSTANCE;
            } else {
                // Anything that is not a walk, bicycle or car section, including null, fails every
                // instanceof test and throws here.
                if (!(routeSection instanceof NTCarSection)) {
                    throw new IllegalArgumentException("the illegal section was specified.");
                }
                sectionPaint = SectionPaintSelectors.CarPaint.INSTANCE;
            }
            return sectionPaint;
        }
    }
}
