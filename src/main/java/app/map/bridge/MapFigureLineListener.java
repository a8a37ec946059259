/*
 * Handles GeoJSON figure callbacks from the map facade. It frames the map on a loaded bounding box
 * and builds the stroke styles for each line. Line infos are cached on the shared map view core,
 * one per colour string in figureMap and a single walk-line info in figureLineInfo, so later lines
 * reuse the same object. createLineInfoList picks the cached entry or calls createLineInfo, which
 * reads the context, display density and geoJsonLineWidth from the core. The created, error,
 * multi-line and polygon callbacks only check that condition is non-null.
 */
package app.map.bridge;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureErrorType;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;

import androidx.core.content.ContextCompat;

import geo.GeoPosition;

import app.result.DimensionRect;

import map.stroke.SolidStrokeStyle;
import map.stroke.TextureStrokeStyle;

import app.text.DimensionValue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;

public final class MapFigureLineListener implements MapViewFacade.GeoJsonFigureListener {

    public final MapViewCore mapViewCore;
    public final MapViewFacade map;

    public MapFigureLineListener(MapViewCore mapViewCore, MapViewFacade map) {
        this.mapViewCore = mapViewCore;
        this.map = map;
    }

    @Override
    public final void onFigureCreated(NTGeoJsonFigureCondition condition) {
        Intrinsics.checkNotNullParameter(condition, "condition");
    }

    @Override
    public final void onFigureError(NTGeoJsonFigureCondition condition, NTGeoJsonFigureErrorType errorType) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
    }

    @Override
    public final void onLoadBoundingBox(NTGeoJsonFigureCondition condition, NTGeoRect rect) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        // A null rect leaves the camera where it is.
        if (rect != null) {
            double minLatitude = rect.getMinLocation().getLatitude();
            double maxLatitude = rect.getMaxLocation().getLatitude();
            double minLongitude = rect.getMinLocation().getLongitude();
            double maxLongitude = rect.getMaxLocation().getLongitude();
            // The position is built from the box midpoint followed by the latitude and longitude
            // spans. For example, latitude 35.0 to 35.2 and longitude 139.0 to 139.4 give a centre
            // of about 35.1, 139.2 and spans of about 0.2 and 0.4.
            GeoPosition position = new GeoPosition((maxLatitude + minLatitude) / 2, (maxLongitude + minLongitude) / 2, maxLatitude - minLatitude, maxLongitude - minLongitude);

            DimensionValue.ResourceDimension padding;
            // One resource dimension object serves as the padding on all four sides, and a
            // MapZoomAction bound to this facade is handed to moveToArea together with the map
            // content.
            MapViewCore.moveToArea(mapViewCore, position, mapViewCore.mapOutput.getMapContent(), new DimensionRect(padding = new DimensionValue.ResourceDimension(R.dimen.map_administrative_polygon_padding), padding, padding, padding), true, null, new MapZoomAction(map), 16);
        }
    }

    @Override
    public final void onCreateMultiLine(NTGeoJsonFigureCondition condition, List list, JsonObject properties) {
        Intrinsics.checkNotNullParameter(condition, "condition");
    }

    /**
     * Returns a list with exactly one line info. properties is read without a null check, so it
     * must be non-null.
     */
    @Override
    public final List<NTGeoJsonFigureLineInfo> createLineInfoList(NTGeoJsonFigureCondition condition, List<? extends NTGeoLocation> list, JsonObject properties) {
        Intrinsics.checkNotNullParameter(condition, "condition");

        List<NTGeoJsonFigureLineInfo> lineInfos = new ArrayList<>();

        // Falls back to grey when link_color is absent, is JSON null, or is an empty string.
        JsonElement value = properties.get("link_color");
        String colorString;
        if (value != null && !(value instanceof JsonNull) ? true : false) {
            // A JSON object value makes getAsString throw, so link_color is expected to be a
            // primitive.
            String linkColor = value.getAsString();
            if (linkColor == null || linkColor.length() == 0 ? true : false) {
                colorString = "#929292";
            } else {
                colorString = value.getAsString();
            }
        } else {
            colorString = "#929292";
        }

        JsonElement isWalkLine = properties.get("is_walk_line");
        // A walk line needs is_walk_line to be present, not JSON null, and true. For a string
        // primitive, getAsBoolean is true only for "true" in any letter case.
        if ((isWalkLine != null && !(isWalkLine instanceof JsonNull) ? true : false) && isWalkLine.getAsBoolean()) {
            // Every walk line shares one cached info that is created on first use, whatever its
            // link_color. createLineInfo with true uses only the dot texture, so the colour has no
            // effect here.
            NTGeoJsonFigureLineInfo figureLineInfo = mapViewCore.figureLineInfo;
            if (figureLineInfo != null) {
                lineInfos.add(figureLineInfo);
            } else {
                Intrinsics.checkNotNullExpressionValue(colorString, "colorString");
                NTGeoJsonFigureLineInfo lineInfo = createLineInfo(colorString, true);
                lineInfos.add(lineInfo);
                mapViewCore.figureLineInfo = lineInfo;
            }
        } else {
            // Other lines are cached by the exact colour string, so "#FF0000" and "#ff0000" get
            // separate entries.
            if (mapViewCore.figureMap.containsKey(colorString)) {
                NTGeoJsonFigureLineInfo figureLineInfo = mapViewCore.figureMap.get(colorString);
                // A key that maps to null counts as present, but it fails here instead of being
                // rebuilt.
                if (figureLineInfo == null)
                    throw new IllegalArgumentException("Required value was null.");

                lineInfos.add(figureLineInfo);
            } else {
                Intrinsics.checkNotNullExpressionValue(colorString, "colorString");
                NTGeoJsonFigureLineInfo ntGeoJsonFigureLineInfo = createLineInfo(colorString, false);
                lineInfos.add(ntGeoJsonFigureLineInfo);
                mapViewCore.figureMap.put(colorString, ntGeoJsonFigureLineInfo);
            }
        }

        return lineInfos;
    }

    @Override
    public final void onCreatePolygon(NTGeoJsonFigureCondition condition, List list, JsonObject properties) {
        Intrinsics.checkNotNullParameter(condition, "condition");
    }

    /**
     * Builds a line info with priority 0. A walk line gets a single texture stroke decoded from a
     * drawable; other lines get an outline stroke in the route-outline colour followed by a stroke
     * in the given colour.
     */
    public final NTGeoJsonFigureLineInfo createLineInfo(String colorString, boolean isWalkLine) {
        float density = mapViewCore.context.getResources().getDisplayMetrics().density;
        // Widths use the GeoJSON line width when the info is first built, and cached infos keep
        // them. Width 12 at density 2 gives an outline of 32 px and a line of 24 px.
        float outlineWidth = (mapViewCore.geoJsonLineWidth + 4f) * density;
        float lineWidth = mapViewCore.geoJsonLineWidth * density;

        List strokeStyles = new LinkedList();
        if (isWalkLine) {
            // If the resource fails to decode to a bitmap, the check below throws instead of
            // adding a null texture.
            Bitmap bitmap = BitmapFactory.decodeResource(mapViewCore.context.getResources(), R.drawable.map_move_record_line_walk_dot);
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(context.r…ove_record_line_walk_dot)");
            strokeStyles.add(new TextureStrokeStyle(bitmap));
        } else {
            strokeStyles.add(new SolidStrokeStyle(outlineWidth, ContextCompat.getColor(mapViewCore.context, R.color.map_route_outline), true));
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed link_color fails here on first use and is never cached.
            strokeStyles.add(new SolidStrokeStyle(lineWidth, Color.parseColor(colorString), true));
        }

        // toList copies the mutable list before it is handed to the line info.
        NTGeoJsonFigureLineInfo ntGeoJsonFigureLineInfo = new NTGeoJsonFigureLineInfo(CollectionsKt.toList(strokeStyles));
        ntGeoJsonFigureLineInfo.setPriority(0);
        return ntGeoJsonFigureLineInfo;
    }
}
