/*
 * Orders polygon infos by ascending priority, so drawPolygons renders lower priorities first. It
 * is a raw Comparator, so other argument types fail the cast.
 */
package app.geojson;

import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigurePolygonInfo;

import java.util.Comparator;

public final class PolygonComparator implements Comparator {
    public int compare(Object poly1, Object poly2) {
        NTGeoJsonFigurePolygonInfo info1 = (NTGeoJsonFigurePolygonInfo) poly1;
        NTGeoJsonFigurePolygonInfo info2 = (NTGeoJsonFigurePolygonInfo) poly2;

        return info1.getPriority() - info2.getPriority();
    }
}
