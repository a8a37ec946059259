/*
 * Loads the background bitmap for a traffic map area and scales it by a density factor. The
 * constructor maps the area tag to a drawable, decodes it and stores a scaled copy, which
 * getBgBitmap returns.
 */
package trafficmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapMoveArea;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficMapBackground {
    public Bitmap bgBitmap;
    /**
     * A multiplier over 50 applied to both dimensions; a value of 50 keeps the decoded size.
     */
    public final int scale;

    public TrafficMapBackground(Resources res, int targetDpiDensity, TrafficMapMoveArea area) {
        this.scale = targetDpiDensity;
        String str = area.areaTag;
        int i;
        switch (str) {
            case "nagoya":
                i = R.drawable.transportation_traffic_map_bg_nagoya;
                break;
            case "kitakyushu":
                i = R.drawable.transportation_traffic_map_bg_kitakyushu;
                break;
            case "fukuoka":
                i = R.drawable.transportation_traffic_map_bg_fukuoka;
                break;
            case "hanshin":
                i = R.drawable.transportation_traffic_map_bg_hanshin;
                break;
            case "hiroshima":
                i = R.drawable.transportation_traffic_map_bg_hiroshima;
                break;
            case "shutoko":
                i = R.drawable.transportation_traffic_map_bg_shutoko;
                break;
            default:
                i = -1;
                break;
        }
        // Unknown areas leave the background unset
        if (i != -1) {
            Bitmap base = BitmapFactory.decodeResource(res, i, null);
            // A resource that fails to decode throws NullPointerException here.
            Intrinsics.checkNotNullExpressionValue(base, "decodeResource(resource, areaRes, null)");
            // Integer math truncates: a 333-pixel width at scale 75 gives 24975 / 50 = 499.
            // Filtering is enabled.
            Bitmap bitmap = Bitmap.createScaledBitmap(base, (base.getWidth() * this.scale) / 50, (base.getHeight() * this.scale) / 50, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(base, width, height, true)");
            this.bgBitmap = bitmap;
        }
    }

    public final Bitmap getBgBitmap() {
        Bitmap bitmap = this.bgBitmap;
        if (bitmap == null) {
            // Reached for an unknown area tag; this call throws
            // UninitializedPropertyAccessException, so the next line never runs.
            Intrinsics.throwUninitializedPropertyAccessException("bgBitmap");
            throw null;
        }
        return bitmap;
    }
}
