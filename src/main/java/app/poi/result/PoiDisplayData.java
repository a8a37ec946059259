/*
 * Immutable pair of a POI's name and address name, used by the row layout's bindings; both must be
 * non-null.
 */
package app.poi.result;

import kotlin.jvm.internal.Intrinsics;

public final class PoiDisplayData {
    public static final Companion Companion = new Companion();
    public final String addressName;
    public final String name;

    public static final class Companion {
    }

    public PoiDisplayData(String name, String addressName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(addressName, "addressName");
        this.name = name;
        this.addressName = addressName;
    }
}
