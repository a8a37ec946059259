/*
 * A native location segment that also carries its GeoJSON source object, its line infos, a
 * condition and a click listener. handleSegmentClick maps a native hit to a figure through
 * matchesNative, ranks it by its highest line-info priority, and calls its listener with the
 * nearest point.
 */
package app.geojson;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import java.util.List;

import com.google.gson.JsonObject;

public final class LineFigure extends NTNvLocationSegment {
    public interface OnSegmentClickListener {
        void onClickGeoJsonFigureSegment(LineFigure lineFigure, NTGeoLocation location);
    }

    public final boolean matchesNative(long nativeRef) {
        // Identity of native handles: true only when this figure wraps the exact native object the
        // hit test returned.
        return getNative() == nativeRef;
    }

    public final JsonObject jsonObject;
    public List<NTGeoJsonFigureLineInfo> lineInfos;
    public NTGeoJsonFigureCondition condition;
    public OnSegmentClickListener listener;

    public LineFigure(NTGeoJsonFigureCondition condition, JsonObject jsonObject, List<NTGeoJsonFigureLineInfo> lineInfos) {
        this.condition = condition;
        this.jsonObject = jsonObject;
        this.lineInfos = lineInfos;

        // Every new figure gets tolerance 1800 and a reduction zoom level of 13.0.
        setTolerance(1800);
        setReductZoomLevel(13.0f);
    }
}
