package app.common;

import android.graphics.PointF;

import app.map3.ColorRgba;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Map;

/**
 * How a 3D model marker is drawn: where, whether at all, its heading, tilt and scale, and its
 * lighting (alpha, ambient level and per-material diffuse and specular colors). offset, when set,
 * places the loading spinner relative to the marker.
 */
public final class RenderStatus {
    public final NTGeoLocation location;
    public final PointF offset;
    public final boolean enabled;
    public final float heading;
    public final float tilt;
    public final float scale;
    public final float alpha;
    public final float ambient;
    public final Map<String, ColorRgba> diffuse;
    public final Map<String, ColorRgba> specular;

    public RenderStatus(NTGeoLocation location, PointF offset, boolean enabled, float heading, float tilt, float scale,
            float alpha, float ambient, Map<String, ColorRgba> diffuse, Map<String, ColorRgba> specular) {
        this.location = location;
        this.offset = offset;
        this.enabled = enabled;
        this.heading = heading;
        this.tilt = tilt;
        this.scale = scale;
        this.alpha = alpha;
        this.ambient = ambient;
        this.diffuse = diffuse;
        this.specular = specular;
    }
}
