/*
 * Maps each map base layer type to the drawable and the string resource shown for it in the layer
 * settings, one switch per resource kind.
 */
package app.combine;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MapBaseLayerResources {
    public static final int getBaseLayerIcon(MapBaseLayerType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Only NORMAL and SATELLITE have cases; any other constant throws
        // NoWhenBranchMatchedException, so a new base layer type needs a branch here and in the
        // label switch below.
        switch (type) {
            case NORMAL:
                return R.drawable.map_base_layer_setting_normal;

            case SATELLITE:
                return R.drawable.map_base_layer_setting_satellite;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getBaseLayerLabel(MapBaseLayerType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case NORMAL:
                return R.string.map_base_layer_normal;

            case SATELLITE:
                return R.string.map_base_layer_satellite;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
