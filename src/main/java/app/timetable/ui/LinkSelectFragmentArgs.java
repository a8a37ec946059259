/*
 * Navigation arguments for the link-select screen, carrying one required input value. fromBundle
 * reads that value from a Bundle under the key "input", and equals, hashCode and toString depend
 * on it alone.
 */
package app.timetable.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableLinkSelectInputArg;


import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LinkSelectFragmentArgs implements NavArgs {

    public final PoiDetailTimetableLinkSelectInputArg input;
    public static final LinkSelectFragmentArgs.LinkSelectFragmentArgsCompanion Companion = new LinkSelectFragmentArgs.LinkSelectFragmentArgsCompanion();

    /**
     * The constructor accepts input unchecked; only fromBundle rejects a null.
     */
    public LinkSelectFragmentArgs(PoiDetailTimetableLinkSelectInputArg input) {
        this.input = input;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkSelectFragmentArgs)) {
            return false;
        } else {
            LinkSelectFragmentArgs args = (LinkSelectFragmentArgs)other;
            return Intrinsics.areEqual(this.input, args.input);
        }
    }

    @Override
    public final int hashCode() {
        // input is hashed directly, so a null value passed to the constructor throws here.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "PoiDetailTimetableLinkSelectFragmentArgs(input=" + this.input + ")";
    }

    public static final LinkSelectFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle rebuild the stored object with this app's
        // classes instead of a loader that may not know them.
        bundle.setClassLoader(LinkSelectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // This check depends only on the declared class, so it gives the same answer on every
            // call. When the class fails it, every bundle that contains the key throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(PoiDetailTimetableLinkSelectInputArg.class) && !Serializable.class.isAssignableFrom(PoiDetailTimetableLinkSelectInputArg.class)) {
                throw new UnsupportedOperationException(PoiDetailTimetableLinkSelectInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // Bundle.get returns Object, so a value of another type under "input" fails this
                // cast with ClassCastException.
                PoiDetailTimetableLinkSelectInputArg arg = (PoiDetailTimetableLinkSelectInputArg)bundle.get("input");
                // A key present with a null value and a missing key both throw
                // IllegalArgumentException, because there is no default.
                if (arg == null) {
                    throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                } else {
                    return new LinkSelectFragmentArgs(arg);
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
    }

    public static final class LinkSelectFragmentArgsCompanion {
    }
}
