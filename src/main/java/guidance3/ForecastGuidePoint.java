/*
 * Holds a guide point together with its forecast distance from the current location, its forecast
 * pass time and a passed flag, and renders them as ordered key–value text for logging.
 */
package guidance3;

import java.util.Date;
import java.util.LinkedHashMap;

public final class ForecastGuidePoint {
    public GuidePointFromInfo guidePoint;
    public int distanceFromCurrentLocation;
    public long forecastPassTime;
    public boolean passed;
    public String spotName;

    public ForecastGuidePoint(final GuidePointFromInfo guidePoint) {
        this.guidePoint = guidePoint;
    }

    @Override
    public final String toString() {
        return new LinkedHashMap<String, Object>() {{
            put("GuidePoint", guidePoint);
            put("DistanceFromCurrentLocation(m)", distanceFromCurrentLocation);
            put("ForecastPassTime(s)", forecastPassTime);
            put(
                    "ForecastPassDateTime",
                    (forecastPassTime > 0L) ? (new Date(System.currentTimeMillis() + 1000L * forecastPassTime)) : null
            );
            put("isPassed", passed);
            put("SpotName", spotName);
        }}.toString();
    }
}
