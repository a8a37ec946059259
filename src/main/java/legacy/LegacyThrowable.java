/*
 * Wraps a throwable and delegates equality and hashing to it, so two wrappers are equal exactly
 * when their throwables are equal by the throwable's own equals.
 */
package legacy;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyThrowable {
    public final Throwable throwable;

    public LegacyThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LegacyThrowable)) {
            return false;
        }
        LegacyThrowable other = (LegacyThrowable) object;
        return Intrinsics.areEqual(this.throwable, other.throwable);
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        // The printed label says value even though the field is named throwable.
        return "LegacyThrowable(value=" + this.throwable + ")";
    }
}
