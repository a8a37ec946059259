/*
 * Pairs a location provider with a flag saying whether it is currently available. Equality and
 * hashing use both fields, so two reports for the same provider differ when the flag differs. The
 * provider is required non-null at construction.
 */
package navi.guidance;

import app.guidance.LocationProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LocationProviderAvailability {
    public final boolean isAvailable;
    public final LocationProvider locationType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationProviderAvailability)) {
            return false;
        }
        LocationProviderAvailability locationAvailability = (LocationProviderAvailability) obj;
        // Providers are compared by reference, not with equals.
        if (this.locationType != locationAvailability.locationType) {
            return false;
        }
        return this.isAvailable == locationAvailability.isAvailable;
    }

    @Override
    public final int hashCode() {
        // The flag contributes 1 or 0. Example: an available provider hashes to 1 + 31 times the
        // provider's hash.
        return (this.isAvailable ? 1 : 0) + (this.locationType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text names the class LocationAvailability.
        StringBuilder sb = new StringBuilder("LocationAvailability(locationType=");
        sb.append(this.locationType);
        sb.append(", isAvailable=");
        sb.append(this.isAvailable);
        sb.append(')');
        return sb.toString();
    }

    public LocationProviderAvailability(LocationProvider locationProvider, boolean z) {
        // The failure message names the parameter "locationType", matching the field rather than
        // the constructor argument.
        Intrinsics.checkNotNullParameter(locationProvider, "locationType");
        this.locationType = locationProvider;
        this.isAvailable = z;
    }
}
