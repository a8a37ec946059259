/*
 * Derives the map's background colour and sky image from a day/night pair of settings and the
 * current display mode. applyColors does nothing until both themeColors and timeMode are set; it
 * then fills rgb, which MapRenderer reads for its clear and fog colours. It also updates the
 * renderer's SkyLayer resource and resets the map control. host must be a LoaderStatusAdapter,
 * because applyColors casts it to reach the owning renderer.
 */
package app.map5;

import android.graphics.Color;

import app.map.constant.DisplayMode;
import app.map.sky.SkyLayer;
import app.map.sky.SkySizePair;

public final class ThemeColorController {

    public ColorHost host;
    public DisplayMode timeMode = null;
    public SkySizePair themeColors;
    /**
     * Red, green and blue in 0 to 1, taken from the chosen size's height field.
     */
    public float[] rgb = new float[3];

    public ThemeColorController(ColorHost host) {
        this.host = host;
    }

    public final void applyColors() {
        SkySizePair sizePair = themeColors;
        if (sizePair == null) {
            return;
        }
        DisplayMode mode = timeMode;
        if (mode == null) {
            return;
        }
        // Default for modes other than DAY and NIGHT, and for missing entries: both fields -1. A
        // colour of -1 gives rgb 1, 1, 1, since each channel of 0xFFFFFFFF is 255.
        SkySizePair.Size size = new SkySizePair.Size(-1, -1);
        if (mode == DisplayMode.DAY) {
            SkySizePair.Size daySize = sizePair.first;
            if (daySize == null) {
                daySize = size;
            }
            size = daySize;
        } else if (mode == DisplayMode.NIGHT) {
            // Night falls back to the day entry, then to the default, when no night entry is set.
            SkySizePair.Size nightSize = sizePair.second;
            if (nightSize == null) {
                nightSize = sizePair.first;
                if (nightSize == null) {
                    nightSize = size;
                }
            }
            size = nightSize;
        }
        int color = size.height;
        rgb[0] = ((float) Color.red(color)) / 255.0f;
        rgb[1] = ((float) Color.green(color)) / 255.0f;
        rgb[2] = ((float) Color.blue(color)) / 255.0f;

        LoaderStatusAdapter adapter = (LoaderStatusAdapter) host;
        SkyLayer layer = adapter.owner.trailLayer;
        int resId = size.width;
        // The sky reload is forced and a redraw requested only when the resource id actually
        // changes.
        if (layer.skyResId != resId) {
            layer.skyResId = resId;
            layer.forceReload = true;
            layer.requestRedraw();
        }
        MapRenderer renderer = adapter.owner;
        renderer.resetControl();
    }

    public interface ColorHost {
    }
}
