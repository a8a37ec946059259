/*
 * Navigation argument holder for one required, non-null ValdeVanAndHistoryTabType, read from a
 * Bundle under the key tabType. fromBundle validates the bundle and throws on a missing key or a
 * null value; equals, hashCode and toString work on that one field.
 */
package route.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType;

import java.io.Serializable;

public final class ValdeVanAndHistoryEditFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final ValdeVanAndHistoryTabType tabType;

    public ValdeVanAndHistoryEditFragmentArgs(ValdeVanAndHistoryTabType tabType) {
        this.tabType = tabType;
    }

    public static final ValdeVanAndHistoryEditFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that a Parcelable value can be rebuilt from
        // the bundle.
        bundle.setClassLoader(ValdeVanAndHistoryEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("tabType")) {
            throw new IllegalArgumentException("Required argument \"tabType\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ValdeVanAndHistoryTabType.class) && !Serializable.class.isAssignableFrom(ValdeVanAndHistoryTabType.class)) {
            throw new UnsupportedOperationException(ValdeVanAndHistoryTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            ValdeVanAndHistoryTabType valdeVanAndHistoryTabType = (ValdeVanAndHistoryTabType) bundle.get("tabType");
            if (valdeVanAndHistoryTabType != null) {
                return new ValdeVanAndHistoryEditFragmentArgs(valdeVanAndHistoryTabType);
            }
            throw new IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // tabType is compared by reference, so two distinct objects with equal contents count as
        // different.
        return (obj instanceof ValdeVanAndHistoryEditFragmentArgs) && this.tabType == ((ValdeVanAndHistoryEditFragmentArgs) obj).tabType;
    }

    @Override
    public final int hashCode() {
        // Dereferences tabType, so it relies on the non-null value that fromBundle enforces.
        return this.tabType.hashCode();
    }

    @Override
    public final String toString() {
        return "ValdeVanAndHistoryEditFragmentArgs(tabType=" + this.tabType + ")";
    }

    public static final class Companion {
    }
}
