/*
 * Groups three bitmaps, front, back and disabled, into one immutable value that is compared field
 * by field. Equality checks the three bitmaps in that order through Intrinsics.areEqual, which
 * accepts nulls. hashCode and toString combine the same three fields, so two sets with equal
 * bitmaps act as the same key.
 */
package app.dress6;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class DressNavigationIconSet {
    public final Bitmap back;
    public final Bitmap disabled;
    public final Bitmap front;

    public DressNavigationIconSet(
        Bitmap front2,
        Bitmap back2,
        Bitmap disabled2
    ) {
        this.front = front2;
        this.back = back2;
        this.disabled = disabled2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DressNavigationIconSet)) {
            return false;
        }
        DressNavigationIconSet dressNavigationIconSet = (DressNavigationIconSet) o;
        if (!Intrinsics.areEqual((Object) this.front, (Object) dressNavigationIconSet.front)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.back, (Object) dressNavigationIconSet.back)) {
            return false;
        }
        if (!Intrinsics.areEqual(
            (Object) this.disabled, (Object) dressNavigationIconSet.disabled
        )) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (front*31 + back)*31 + disabled from the bitmaps' hash codes. Each field is
        // dereferenced, so all three must be non-null when this is called.
        return this.disabled.hashCode() + (this.back.hashCode() + (this.front.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        Bitmap bitmap = this.front;
        Bitmap bitmap2 = this.back;
        Bitmap bitmap3 = this.disabled;
        return "DressNavigationIconSet(front=" + bitmap + ", back=" + bitmap2 + ", disabled=" + bitmap3 + ")";
    }
}
