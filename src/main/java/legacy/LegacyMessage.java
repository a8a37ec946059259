/*
 * Immutable wrapper around a non-null string that compares, hashes and prints by that string.
 */
package legacy;

import app.core.ConstantMappers;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyMessage {
    public final String value;

    public LegacyMessage(String value) {
        // Rejects null with NullPointerException, which lets hashCode call value.hashCode without
        // a null check.
        Intrinsics.checkNotNull(value, "value");
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LegacyMessage)) {
            return false;
        } else {
            LegacyMessage other = (LegacyMessage)obj;
            return Intrinsics.areEqual(this.value, other.value);
        }
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return ConstantMappers.concatThree("LegacyMessage(value=", this.value, ")");
    }
}
