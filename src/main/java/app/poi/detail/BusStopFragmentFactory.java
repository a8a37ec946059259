/*
 * A shared, stateless zero-argument function returning a new BusStopListFragment per invoke,
 * handed out by PoiDetailTab.BusStopTab as its fragment factory.
 */
package app.poi.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BusStopFragmentFactory extends Lambda implements Function0 {
    public static final BusStopFragmentFactory instance = new BusStopFragmentFactory();

    public BusStopFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BusStopListFragment();
    }
}
