/*
 * Orders line infos by ascending priority for drawLines; priorities 7 and 2 compare positive, so
 * the 2 sorts first.
 */
package app.geojson;

import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo;

import java.util.Comparator;

public final class LineComparator implements Comparator {
    public int compare(Object line1, Object line2) {
        NTGeoJsonFigureLineInfo info1 = (NTGeoJsonFigureLineInfo) line1;
        NTGeoJsonFigureLineInfo info2 = (NTGeoJsonFigureLineInfo) line2;

        return info1.getPriority() - info2.getPriority();
    }
}
