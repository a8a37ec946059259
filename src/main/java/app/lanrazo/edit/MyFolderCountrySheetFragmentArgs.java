/*
 * Navigation arguments for the country sheet. They carry one required LanraZoCountryType that must
 * not be null. fromBundle reads it from a Bundle under the key countryType and throws for a
 * missing key or a null value. Equality and hashing depend only on that type.
 */
package app.lanrazo.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MyFolderCountrySheetFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final LanraZoCountryType countryType;

    public MyFolderCountrySheetFragmentArgs(LanraZoCountryType lanraZoCountryType) {
        this.countryType = lanraZoCountryType;
    }

    public static final MyFolderCountrySheetFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle needs this class's loader before the stored value is read, so that a
        // Parcelable or Serializable type can be restored.
        bundle.setClassLoader(MyFolderCountrySheetFragmentArgs.class.getClassLoader());
        // With no default value declared, a bundle without the key is an error rather than a
        // fallback.
        if (!bundle.containsKey("countryType")) {
            throw new IllegalArgumentException("Required argument \"countryType\" is missing and does not have an android:defaultValue");
        }
        // LanraZoCountryType is an enum, because values() is called on it elsewhere, and enums are
        // Serializable. So this branch does not throw for it.
        if (!Parcelable.class.isAssignableFrom(LanraZoCountryType.class) && !Serializable.class.isAssignableFrom(LanraZoCountryType.class)) {
            throw new UnsupportedOperationException(LanraZoCountryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        LanraZoCountryType lanraZoCountryType = (LanraZoCountryType) bundle.get("countryType");
        // Covers a bundle where the key exists but maps to null, so countryType from fromBundle is
        // always non-null.
        if (lanraZoCountryType == null) {
            throw new IllegalArgumentException("Argument \"countryType\" is marked as non-null but was passed a null value.");
        }
        return new MyFolderCountrySheetFragmentArgs(lanraZoCountryType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyFolderCountrySheetFragmentArgs)) {
            return false;
        }
        // Enum constants are unique instances, so comparing references matches value equality.
        return this.countryType == ((MyFolderCountrySheetFragmentArgs) obj).countryType;
    }

    @Override
    public final int hashCode() {
        // Delegates to the enum constant's hash, which matches equals because equal args share the
        // constant.
        return this.countryType.hashCode();
    }

    @Override
    public final String toString() {
        return "MyFolderCountrySheetFragmentArgs(countryType=" + this.countryType + ")";
    }

    public static final class Companion {
    }
}
