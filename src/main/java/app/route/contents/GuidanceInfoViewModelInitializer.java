/*
 * A deferred factory that stores a guide point and highway flag. When invoked, it builds a
 * ResourcePair through the constructor taking those two values, which serves the guide-point
 * constructor of GuidanceInfoSingleLineItem.
 */
package app.route.contents;

import guidance3.GuidePointFromInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuidanceInfoViewModelInitializer extends Lambda<ResourcePair> implements Function0<ResourcePair> {
    private final GuidePointFromInfo guidePoint;
    private final boolean isHighway;

    public GuidanceInfoViewModelInitializer(GuidePointFromInfo guidePointInfo, boolean isHighway) {
        super(0);
        this.guidePoint = guidePointInfo;
        this.isHighway = isHighway;
    }

    public final ResourcePair invoke() {
        return new ResourcePair(this.guidePoint, this.isHighway);
    }
}
