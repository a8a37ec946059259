/*
 * Holds the navigation argument for a sheet that receives a string array under the key
 * "dressCategoryList". fromBundle reads it back from a Bundle. The argument is required and must
 * be non-null: a missing key and a null array each throw IllegalArgumentException, so the caller
 * must put the array into the bundle before the destination reads it. toString and hashCode work
 * on the array's contents through Arrays.
 */
package app.dress5;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DressTopCategorySheetFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final String[] dressCategoryList;

    public DressTopCategorySheetFragmentArgs(final String[] dressCategoryList) {
        this.dressCategoryList = dressCategoryList;
    }

    public static final DressTopCategorySheetFragmentArgs fromBundle(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unmarshal its values with this
        // class's loader.
        bundle.setClassLoader(DressTopCategorySheetFragmentArgs.class.getClassLoader());
        // containsKey separates a missing key from a key stored with a null value, and each case
        // gets its own error message.
        if (bundle.containsKey("dressCategoryList")) {
            final String[] stringArray = bundle.getStringArray("dressCategoryList");
            if (stringArray != null) {
                return new DressTopCategorySheetFragmentArgs(stringArray);
            }
            throw new IllegalArgumentException("Argument \"dressCategoryList\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"dressCategoryList\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DressTopCategorySheetFragmentArgs(dressCategoryList=");
        // Arrays.toString prints the elements instead of the array's identity, e.g. {"a", "b"}
        // prints as [a, b].
        sb.append(Arrays.toString(this.dressCategoryList));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.dressCategoryList);
    }

    @Override
    public final boolean equals(final Object other) {
        boolean b = true;
        if (this == other) {
            return b;
        }
        if (!(other instanceof DressTopCategorySheetFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dressCategoryList, ((DressTopCategorySheetFragmentArgs) other).dressCategoryList)) {
            b = false;
        }
        return b;
    }

    public static final class Companion {
    }
}
