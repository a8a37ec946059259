/*
 * Maps a guidance result to its unique landmarks via getUniqueLandmarks, using one stateless
 * shared instance. A null guidance result fails the parameter check with an exception instead of
 * giving null, so callers must filter nulls out first.
 */
package guidance;

import com.sysazo.components.routesearch.guidance.LandmarkInfoHolder;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class GuideResultMapper extends Lambda<Collection<LandmarkInfoHolder>> implements Function1<NTNvGuidanceResult, Collection<LandmarkInfoHolder>> {
    public static final GuideResultMapper INSTANCE = new GuideResultMapper();

    public GuideResultMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Collection<LandmarkInfoHolder> invoke(NTNvGuidanceResult nTNvGuidanceResult) {
        Intrinsics.checkNotNullParameter(nTNvGuidanceResult, "guideResult");
        return nTNvGuidanceResult.getUniqueLandmarks();
    }
}
