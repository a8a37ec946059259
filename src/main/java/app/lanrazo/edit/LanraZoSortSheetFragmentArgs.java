/*
 * Navigation arguments for the sort sheet, made of one required, non-null LanraZoSortType.
 * fromBundle reads the type from a Bundle under the key sortType and rejects a missing key or a
 * null value. Instances are compared by that type.
 */
package app.lanrazo.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LanraZoSortSheetFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final LanraZoSortType sortType;

    public LanraZoSortSheetFragmentArgs(LanraZoSortType lanraZoSortType) {
        this.sortType = lanraZoSortType;
    }

    public static final LanraZoSortSheetFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader first, so that a Parcelable or Serializable custom type in the
        // bundle can be read back.
        bundle.setClassLoader(LanraZoSortSheetFragmentArgs.class.getClassLoader());
        // A missing key fails at once, because there is no default value to fall back on.
        if (!bundle.containsKey("sortType")) {
            throw new IllegalArgumentException("Required argument \"sortType\" is missing and does not have an android:defaultValue");
        }
        // Enums always implement Serializable, and LanraZoSortType is an enum, because values() is
        // called on it elsewhere. So this check passes for it.
        if (!Parcelable.class.isAssignableFrom(LanraZoSortType.class) && !Serializable.class.isAssignableFrom(LanraZoSortType.class)) {
            throw new UnsupportedOperationException(LanraZoSortType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        LanraZoSortType lanraZoSortType = (LanraZoSortType) bundle.get("sortType");
        // A key that is present but holds null is rejected as well, so sortType is never null when
        // built through fromBundle.
        if (lanraZoSortType == null) {
            throw new IllegalArgumentException("Argument \"sortType\" is marked as non-null but was passed a null value.");
        }
        return new LanraZoSortSheetFragmentArgs(lanraZoSortType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoSortSheetFragmentArgs)) {
            return false;
        }
        // Identity comparison is enough for enum constants.
        return this.sortType == ((LanraZoSortSheetFragmentArgs) obj).sortType;
    }

    @Override
    public final int hashCode() {
        // Uses the enum's hash, which is consistent with equals, because equal args hold the same
        // constant.
        return this.sortType.hashCode();
    }

    @Override
    public final String toString() {
        return "LanraZoSortSheetFragmentArgs(sortType=" + this.sortType + ")";
    }

    public static final class Companion {
    }
}
