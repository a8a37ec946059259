/*
 * Navigation arguments for the cut-in dialog, holding one required cutInType. fromBundle reads it
 * back from a Bundle. It throws IllegalArgumentException when the key is absent or its value is
 * null, and UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 * Equality and hashing depend only on cutInType.
 */
package app.route.cutin;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;


public final class NavigationCutInDialogFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final DressNavigationCutInType cutInType;

    public NavigationCutInDialogFragmentArgs(DressNavigationCutInType cutInType) {
        this.cutInType = cutInType;
    }

    public static final NavigationCutInDialogFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the stored value can be rebuilt as this
        // class's type.
        bundle.setClassLoader(NavigationCutInDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("cutInType")) {
            throw new IllegalArgumentException("Required argument \"cutInType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DressNavigationCutInType.class) || Serializable.class.isAssignableFrom(DressNavigationCutInType.class)) {
            DressNavigationCutInType dressNavigationCutInType = (DressNavigationCutInType) bundle.get("cutInType");
            if (dressNavigationCutInType != null) {
                return new NavigationCutInDialogFragmentArgs(dressNavigationCutInType);
            }
            throw new IllegalArgumentException("Argument \"cutInType\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(DressNavigationCutInType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public String toString() {
        return "NavigationCutInDialogFragmentArgs(cutInType=" + this.cutInType + ")";
    }

    public int hashCode() {
        // Dereferences cutInType without a check; fromBundle never builds an instance with a null
        // value.
        return this.cutInType.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationCutInDialogFragmentArgs)) {
            return false;
        }
        // Compares by reference, so two args are equal only when they hold the same cutInType
        // object.
        return this.cutInType == ((NavigationCutInDialogFragmentArgs) other).cutInType;
    }

    public static final class Companion {
    }
}
