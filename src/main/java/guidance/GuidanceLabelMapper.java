/*
 * Extracts the landmark info from a LandmarkInfoHolder, giving null for a null holder; one
 * stateless shared instance serves all callers.
 */
package guidance;

import com.sysazo.components.routesearch.guidance.LandmarkInfoHolder;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuidanceLabelMapper extends Lambda<NTGpInfo.NTLandmarkInfo> implements Function1<LandmarkInfoHolder, NTGpInfo.NTLandmarkInfo> {
    public static final GuidanceLabelMapper INSTANCE = new GuidanceLabelMapper();

    public GuidanceLabelMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final NTGpInfo.NTLandmarkInfo invoke(LandmarkInfoHolder landmarkInfoHolder) {
        if (landmarkInfoHolder != null) {
            // Whatever the field holds, null included, is returned as is.
            return landmarkInfoHolder.landmarkInfo;
        }
        return null;
    }
}
