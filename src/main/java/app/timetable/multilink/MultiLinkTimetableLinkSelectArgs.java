/*
 * Holds the navigation argument for the multi-link timetable link select screen, which is one
 * input object under the Bundle key "input". fromBundle points the bundle's class loader at this
 * class's loader so the stored value can be rebuilt, then throws on a missing key, on a null
 * value, or when the input type implements neither Parcelable nor Serializable. equals, hashCode
 * and toString look only at that input.
 */
package app.timetable.multilink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableLinkSelectInputArg;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLinkTimetableLinkSelectArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final MultiLinkTimetableLinkSelectInputArg input;

    public MultiLinkTimetableLinkSelectArgs(MultiLinkTimetableLinkSelectInputArg multiLinkTimetableLinkSelectInputArg) {
        this.input = multiLinkTimetableLinkSelectInputArg;
    }

    public static final MultiLinkTimetableLinkSelectArgs fromBundle(Bundle bundle) {
        // The companion holder has no members; this call merely confirms its static instance
        // exists.
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The loader must be set before any read, or a value of an app class inside the bundle may
        // not load.
        bundle.setClassLoader(MultiLinkTimetableLinkSelectArgs.class.getClassLoader());
        // A missing key fails here before any read; a key present with a null value fails further
        // down with its own message.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MultiLinkTimetableLinkSelectInputArg.class) || Serializable.class.isAssignableFrom(MultiLinkTimetableLinkSelectInputArg.class)) {
            // This branch depends only on the input class implementing Parcelable or Serializable,
            // so for a given class it is always or never taken.
            MultiLinkTimetableLinkSelectInputArg multiLinkTimetableLinkSelectInputArg = (MultiLinkTimetableLinkSelectInputArg) bundle.get("input");
            if (multiLinkTimetableLinkSelectInputArg != null) {
                return new MultiLinkTimetableLinkSelectArgs(multiLinkTimetableLinkSelectInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(MultiLinkTimetableLinkSelectInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public static final class Companion {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiLinkTimetableLinkSelectArgs)) {
            return false;
        }
        // Equality delegates entirely to the input; Intrinsics.areEqual handles a null on either
        // side.
        return Intrinsics.areEqual(this.input, ((MultiLinkTimetableLinkSelectArgs) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "MultiLinkTimetableLinkSelectFragmentArgs(input=" + this.input + ")";
    }
}
