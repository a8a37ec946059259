/*
 * Immutable display state for one POI row: its name, its address name, and whether a route POI
 * type applies. Name and address are null-checked at construction, so null throws but an empty
 * string is accepted.
 */
package app.poi.result;

import kotlin.jvm.internal.Intrinsics;

public final class PoiDisplayState {
    public static final Companion Companion = new Companion();
    public final String name, addressName;
    public final boolean hasRoutePoi;
    public PoiDisplayState(String name, String addressName, boolean hasRoutePoi) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(addressName, "addressName");
        this.name = name;
        this.addressName = addressName;
        this.hasRoutePoi = hasRoutePoi;
    }

    public static final class Companion {
    }
}
