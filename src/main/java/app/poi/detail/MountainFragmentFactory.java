/*
 * A shared, stateless zero-argument function returning a new PoiDetailMountainTrailFragment per
 * invoke, used by PoiDetailTab.MountainTab.
 */
package app.poi.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MountainFragmentFactory extends Lambda implements Function0 {
    public static final MountainFragmentFactory instance = new MountainFragmentFactory();

    public MountainFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PoiDetailMountainTrailFragment();
    }
}
