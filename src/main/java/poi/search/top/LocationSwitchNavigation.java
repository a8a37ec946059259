/*
 * Navigation lambda that turns a stored boolean into the direction to the category selection top
 * screen; the receiver passed to invoke is only null-checked.
 */
package poi.search.top;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSwitchNavigation extends Lambda implements Function1 {
    /**
     * Fixed at construction and passed unchanged into the direction.
     */
    public final boolean enabled;

    public LocationSwitchNavigation(boolean z) {
        super(1);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object directionsCompanion) {
        Intrinsics.checkNotNullParameter((PoiSearchTopFragmentDirections.Companion) directionsCompanion, "$this$navigate");
        return new PoiSearchTopFragmentDirections.ToCategorySelectTopDirection(this.enabled);
    }
}
