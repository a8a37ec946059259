/*
 * A shared, stateless zero-argument function returning a new StationExitFragment per invoke, used
 * by PoiDetailTab.StationExitTab.
 */
package app.poi.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StationExitFragmentFactory extends Lambda implements Function0 {
    public static final StationExitFragmentFactory instance = new StationExitFragmentFactory();

    public StationExitFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StationExitFragment();
    }
}
