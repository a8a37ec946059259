package app.weather;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData;

import app.geometry.Vector2;
import app.map.constant.ForecastItem;
import app.map.sprite.BitmapSprite2;
import app.map3.FloatPair;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import render.gl.GraphicContext;

/**
 * Holds one forecast location for drawing. It fixes a zoom range at construction and draws its
 * icon at a cached or newly projected screen position, rotated with the map when rotatesWithMap is
 * set.
 */
public final class WeatherPoint {

    public NTLocationWeatherForecastData forecast;

    /**
     * Set by WeatherOverlay each frame; draw computes it only when it is still null.
     */
    public Vector2 screenPosition;
    public BitmapSprite2 icon;
    public boolean inverted;

    /**
     * Added to the camera direction, and used only when rotatesWithMap is true.
     */
    public float directionOffset;
    public FloatPair zoomRange;
    public boolean rotatesWithMap;

    public WeatherPoint(NTLocationWeatherForecastData forecast, ForecastItem item) {
        this.forecast = forecast;
        directionOffset = 0.0f;
        icon = null;
        screenPosition = null;
        rotatesWithMap = false;
        inverted = false;
        if (item != ForecastItem.WIND_DIRECTION) {
            // For items other than wind direction, points of at least ORDINARY priority appear
            // from zoom 8, and the others from zoom 5. Wind-direction points always use 5 to 24.
            if (getRank() >= NTLocationWeatherForecastData.NTWeatherObservationPointRank.ORDINARY.getPriority()) {
                zoomRange = new FloatPair(8.0f, 24.0f);
            } else {
                zoomRange = new FloatPair(5.0f, 24.0f);
            }
        } else {
            zoomRange = new FloatPair(5.0f, 24.0f);
        }
    }

    public final void draw(GraphicContext graphicContext, NTNvProjectionCamera camera) {
        if (icon != null && getLocation() != null) {
            // Once set, the position is reused by later draw calls unless the caller replaces it.
            if (screenPosition == null) {
                Vector2 position = new Vector2();
                camera.worldToClient(getLocation(), position);
                screenPosition = position;
            }

            float rotation;
            if (rotatesWithMap) {
                // E.g. a camera direction of 90 and an offset of 15 give a rotation of 105.
                rotation = camera.getDirection() + directionOffset;
            } else {
                rotation = 0.0f;
            }

            // The inverted flag chooses whether the position is treated as a client point or a
            // screen point.
            if (inverted) {
                icon.drawAtClientPoint(graphicContext, camera, screenPosition.x, screenPosition.y, rotation);
            } else {
                icon.drawAtScreenPoint(graphicContext, camera, screenPosition.x, screenPosition.y, rotation);
            }
        }
    }

    /**
     * Requires a non-null forecast; the zoom range in the constructor and the comparator in
     * WeatherOverlay both depend on this value.
     */
    public final int getRank() {
        return forecast.getObservationPointRank().getPriority();
    }

    public final NTGeoLocation getLocation() {
        return forecast.getLocation();
    }
}
