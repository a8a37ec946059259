/*
 * Maps a floor info to itself when it is flagged as an end-link platform and to null otherwise, so
 * a non-platform floor and a null input give the same result.
 */
package guidance;

import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EndPlatformFilter extends Lambda<NTRouteFloorInfo> implements Function1<NTRouteFloorInfo, NTRouteFloorInfo> {
    /**
     * Holds no state, so this one instance serves every caller.
     */
    public static final EndPlatformFilter INSTANCE = new EndPlatformFilter();

    public EndPlatformFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final NTRouteFloorInfo invoke(NTRouteFloorInfo nTRouteFloorInfo) {
        boolean z;
        // A null input gives null rather than throwing.
        if (nTRouteFloorInfo != null) {
            z = nTRouteFloorInfo.isEndLinkPlatform();
        } else {
            z = false;
        }
        if (z) {
            return nTRouteFloorInfo;
        }
        return null;
    }
}
