package app.common;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.HashMap;
import java.util.Map;

import app.map3.ColorRgba;

/**
 * Per-frame drawing state of a GLB model: where it stands, how it is turned and scaled, and the
 * colour filters applied to its nodes. The filter maps are keyed by node name.
 */
public final class RenderStatus {

    public final NTGeoLocation location = new NTGeoLocation();

    /**
     * Screen offset of the loading spinner from the model's client position; null draws none.
     */
    public PointF offset;

    public float direction;

    public float tilt;

    public float scale = 1.0f;

    public float alpha = 1.0f;

    public float ambient;

    public boolean visible = true;

    public final Map<String, ColorRgba> diffuseFilter = new HashMap<>();

    public final Map<String, ColorRgba> specularFilter = new HashMap<>();
}
