/*
 * Defines the set of route overlay data kinds, each able to build its own map layer from a route
 * section and an optional search result. Interpolation kinds draw a two-point link between a route
 * end and the departure or destination. Location kinds draw a public-transport section's GeoJSON
 * coordinates through SectionRouteBuilder. Rs6 kinds hand layer building to RoutePaintProvider's
 * factory with section-based paint selectors. Selected and unselected variants differ only in the
 * flags passed to PaintFactory. Every kind except the departure singleton defines value equality
 * over its fields.
 */
package route.paint;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.PublicTransportSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionSpotMultipleEntranceInfo;
import com.sysazo.local.sysazo.domainmodel.route.section.SpotEntrance;

import app.route4.LocationRouteLayer;
import app.route4.RouteLayer;
import app.route4.Rs6RouteLayer;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

/**
 * ルートオーバーレイのデータ.
 */
public abstract class RouteData<T extends RouteLayer> implements OverlayBuilder<T> {

    /**
     * 出発地点補完用データ.
     */
    public static final class DepartureInterpolationRouteData extends RouteData<LocationRouteLayer> {

        /**
         * Singleton: the data carries no fields, so one instance serves all routes and equality is
         * by identity.
         */
        public static final DepartureInterpolationRouteData INSTANCE = new DepartureInterpolationRouteData();

        private DepartureInterpolationRouteData() {
            // インスタンス生成を抑止するためのprivateコンストラクタ.
        }

        @Nullable
        @Override
        public LocationRouteLayer createOverlay(@NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult) {
            // Needs both the result's departure point and its first route coordinate; if the
            // result or either point is missing, no layer is built and null is returned.
            NTGeoLocation departure = routeResult != null ? routeResult.getDeparture() : null;
            if (departure != null) {
                NTGeoLocation firstCoord = routeResult.getFirstCoord();
                if (firstCoord != null) {
                    // listOf builds a fixed two-element list with departure first, so the line
                    // runs from the departure to the route start.
                    List<NTGeoLocation> locations = CollectionsKt.listOf(new NTGeoLocation[]{departure, firstCoord});
                    // Uses the shared interpolation style, the same one the goal link uses.
                    List<NTNvRoutePaintCreator> paintCreators = InlineRoutePaintStyle.instance.createCreators(context);
                    LocationRouteLayer locationRouteLayer = new LocationRouteLayer(context, locations, paintCreators);
                    // Priority 0, whereas section layers built by SectionRouteBuilder use 1.
                    locationRouteLayer.setPriority(0);
                    return locationRouteLayer;
                }
            }
            return null;
        }
    }

    /**
     * 到着地点補完用データ.
     */
    public static final class GoalInterpolationRouteData extends RouteData<LocationRouteLayer> {

        /**
         * Spot entrance info for the arrival point; when null, the result's own destination is
         * used instead.
         */
        public final RouteSectionSpotMultipleEntranceInfo arrivalSpotMultipleEntranceInfo;

        public GoalInterpolationRouteData(RouteSectionSpotMultipleEntranceInfo arrivalSpotMultipleEntranceInfo) {
            this.arrivalSpotMultipleEntranceInfo = arrivalSpotMultipleEntranceInfo;
        }

        @Nullable
        @Override
        public LocationRouteLayer createOverlay(@NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult) {
            // A missing result or last coordinate ends the build with null before any destination
            // is looked up, which also keeps the later getDestination call off a null result.
            NTGeoLocation lastCoord = routeResult != null ? routeResult.getLastCoord() : null;
            if (lastCoord == null) {
                return null;
            }
            NTGeoLocation destination;
            // With entrance info, the first entrance flagged as connected to the route is the
            // target; if none is flagged, or it has no location, null is returned instead of using
            // the result's destination. For example, entrances [A unconnected, B connected, C
            // connected] pick B.
            if (arrivalSpotMultipleEntranceInfo != null) {
                // ルートに接続された最初の入口を到着地点とする.
                SpotEntrance connectedEntrance = null;
                for (SpotEntrance spotEntrance : arrivalSpotMultipleEntranceInfo.entrances) {
                    if (spotEntrance.connectedToRoute) {
                        connectedEntrance = spotEntrance;
                        break;
                    }
                }
                if (connectedEntrance == null) {
                    return null;
                }
                destination = connectedEntrance.location;
                if (destination == null) {
                    return null;
                }
            } else {
                destination = routeResult.getDestination();
            }
            // Covers the branch where the result's destination is null.
            if (destination == null) {
                return null;
            }
            // Ordered from the route's last coordinate to the destination, so the link carries the
            // route on to its end point.
            List<NTGeoLocation> locations = CollectionsKt.listOf(new NTGeoLocation[]{lastCoord, destination});
            List<NTNvRoutePaintCreator> paintCreators = InlineRoutePaintStyle.instance.createCreators(context);
            LocationRouteLayer locationRouteLayer = new LocationRouteLayer(context, locations, paintCreators);
            locationRouteLayer.setPriority(0);
            return locationRouteLayer;
        }

        /**
         * Equality and hash depend only on the entrance info, so two instances with equal info, or
         * with both null, compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GoalInterpolationRouteData)) {
                return false;
            }
            GoalInterpolationRouteData other = (GoalInterpolationRouteData) o;
            return Objects.equals(arrivalSpotMultipleEntranceInfo, other.arrivalSpotMultipleEntranceInfo);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(arrivalSpotMultipleEntranceInfo);
        }

        @Override
        public String toString() {
            return "GoalInterpolationRouteData(arrivalSpotMultipleEntranceInfo=" + arrivalSpotMultipleEntranceInfo + ")";
        }
    }

    /**
     * 選択されたルートの経路データ.
     */
    public static final class SelectedLocationsRouteData extends RouteData<LocationRouteLayer> implements SectionRouteBuilder {

        /**
         * Line color as a string, passed to PaintFactory unchanged; may be null.
         */
        public final String lineColor;

        public SelectedLocationsRouteData(@Nullable String lineColor) {
            this.lineColor = lineColor;
        }

        @Nullable
        @Override
        public LocationRouteLayer createOverlay(@NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult) {
            // Returns null unless the section is public transport and the result is GeoJSON; see
            // SectionRouteBuilderHelper.
            return SectionRouteBuilder.SectionRouteBuilderHelper.buildOverlay(this, context, routeSection, routeResult);
        }

        @NonNull
        @Override
        public List<NTNvRoutePaintCreator> buildPaintCreators(@NonNull Context context, @NonNull PublicTransportSection routeSection) {
            // The true flag is the only difference from the unselected variant's paint creators.
            return PaintFactory.Companion.createTransitCreator(routeSection, this.lineColor, true).createCreators(context);
        }

        @Override
        public String toString() {
            return "SelectedLocationsRouteData(lineColor=" + lineColor + ")";
        }

        /**
         * Equal when the lineColor values are equal, nulls included; hashCode uses the same field.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectedLocationsRouteData)) {
                return false;
            }
            SelectedLocationsRouteData other = (SelectedLocationsRouteData) o;
            return Objects.equals(lineColor, other.lineColor);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(lineColor);
        }
    }

    /**
     * 未選択のルートの経路データ.
     */
    public static final class UnselectedLocationsRouteData extends RouteData<LocationRouteLayer> implements SectionRouteBuilder {

        public final String lineColor;

        public UnselectedLocationsRouteData(@Nullable String lineColor) {
            this.lineColor = lineColor;
        }

        @Nullable
        @Override
        public LocationRouteLayer createOverlay(@NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult) {
            return SectionRouteBuilder.SectionRouteBuilderHelper.buildOverlay(this, context, routeSection, routeResult);
        }

        @NonNull
        @Override
        public List<NTNvRoutePaintCreator> buildPaintCreators(@NonNull Context context, @NonNull PublicTransportSection routeSection) {
            // Same as the selected variant but with the flag set to false.
            return PaintFactory.Companion.createTransitCreator(routeSection, this.lineColor, false).createCreators(context);
        }

        @Override
        public String toString() {
            return "UnselectedLocationsRouteData(lineColor=" + lineColor + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnselectedLocationsRouteData)) {
                return false;
            }
            UnselectedLocationsRouteData other = (UnselectedLocationsRouteData) o;
            return Objects.equals(lineColor, other.lineColor);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(lineColor);
        }
    }

    /**
     * 選択済のルートのルート拡張結果データ.
     */
    public static final class SelectedRs6RouteData extends RouteData<Rs6RouteLayer> implements RoutePaintProvider {

        /**
         * Takes part only in equality, hash and toString within this class.
         */
        public final long pointer;
        /**
         * Passed as the third argument to PaintFactory.createSectionPaint when selectors are
         * built.
         */
        public final boolean enabledWalkRouteGradient;

        public SelectedRs6RouteData(long pointer, boolean enabledWalkRouteGradient) {
            this.pointer = pointer;
            this.enabledWalkRouteGradient = enabledWalkRouteGradient;
        }

        @NonNull
        @Override
        public List<NTNvRs6RoutePaintSelector> getPaintSelectors(@NonNull Context context, @NonNull NTRouteSection routeSection) {
            // Paint selectors for the section, with the selected flag set to true and the walk
            // gradient setting forwarded.
            return PaintFactory.Companion.createSectionPaint(routeSection, true, this.enabledWalkRouteGradient).createCreators(context);
        }

        @Nullable
        @Override
        public Rs6RouteLayer createOverlay(@NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult) {
            // Layer construction, including any null result, is left to
            // RoutePaintProvider.RouteLayerFactory.
            return RoutePaintProvider.RouteLayerFactory.createRouteLayer(this, context, routeSection, routeResult);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectedRs6RouteData)) {
                return false;
            }
            SelectedRs6RouteData other = (SelectedRs6RouteData) o;
            // Pointers are compared first; the gradient flag is checked only when they match.
            if (pointer != other.pointer) {
                return false;
            }
            return enabledWalkRouteGradient == other.enabledWalkRouteGradient;
        }

        @Override
        public int hashCode() {
            // Combines both fields: for example, pointer 5 with the gradient enabled gives 5 * 31
            // + 1 = 156.
            return Long.hashCode(pointer) * 31 + (enabledWalkRouteGradient ? 1 : 0);
        }

        @Override
        public String toString() {
            return "SelectedRs6RouteData(pointer=" + pointer + ", enabledWalkRouteGradient=" + enabledWalkRouteGradient + ")";
        }
    }

    /**
     * 未選択のルートのルート拡張結果データ.
     */
    public static final class UnselectedRs6RouteData extends RouteData<Rs6RouteLayer> implements RoutePaintProvider {

        public final long pointer;

        public UnselectedRs6RouteData(long pointer) {
            this.pointer = pointer;
        }

        @NonNull
        @Override
        public List<NTNvRs6RoutePaintSelector> getPaintSelectors(@NonNull Context context, @NonNull NTRouteSection routeSection) {
            // Unselected sections pass false for both the selected flag and the walk gradient, so
            // they never get the gradient.
            return PaintFactory.Companion.createSectionPaint(routeSection, false, false).createCreators(context);
        }

        @Nullable
        @Override
        public Rs6RouteLayer createOverlay(@NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult) {
            return RoutePaintProvider.RouteLayerFactory.createRouteLayer(this, context, routeSection, routeResult);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnselectedRs6RouteData)) {
                return false;
            }
            UnselectedRs6RouteData other = (UnselectedRs6RouteData) o;
            // The pointer alone decides equality.
            return pointer == other.pointer;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(pointer);
        }

        @Override
        public String toString() {
            return "UnselectedRs6RouteData(pointer=" + pointer + ")";
        }
    }
}
