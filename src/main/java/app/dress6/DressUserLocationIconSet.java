/*
 * Pairs a normal and a disabled bitmap as one immutable value. Equality compares normal first,
 * then disabled, through Intrinsics.areEqual, and hashCode and toString use the same two fields.
 */
package app.dress6;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class DressUserLocationIconSet {
    public final Bitmap disabled;
    public final Bitmap normal;

    public DressUserLocationIconSet(
        Bitmap normal2,
        Bitmap disabled2
    ) {
        this.normal = normal2;
        this.disabled = disabled2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DressUserLocationIconSet)) {
            return false;
        }
        DressUserLocationIconSet dressUserLocationIconSet = (DressUserLocationIconSet) o;
        if (!Intrinsics.areEqual((Object) this.normal, (Object) dressUserLocationIconSet.normal)) {
            return false;
        }
        if (!Intrinsics.areEqual(
            (Object) this.disabled, (Object) dressUserLocationIconSet.disabled
        )) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes normal*31 + disabled from the hash codes. Both bitmaps are dereferenced, so
        // neither may be null here, even though the constructor accepts null.
        return this.disabled.hashCode() + (this.normal.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Bitmap bitmap = this.normal;
        Bitmap bitmap2 = this.disabled;
        return "DressUserLocationIconSet(normal=" + bitmap + ", disabled=" + bitmap2 + ")";
    }
}
