/*
 * Navigation argument holder for the timetable node-list screen, carrying one required
 * TransportationLink under the bundle key "link". fromBundle checks that the key is present, that
 * the type is supported and that the value is non-null before wrapping it. Value semantics follow
 * that link.
 */
package app.timetable.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;


import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableNodeListFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    /**
     * fromBundle never stores null here. A null passed directly to the constructor would make
     * hashCode throw.
     */
    public final TransportationLink link;

    public TimetableNodeListFragmentArgs(TransportationLink transportationLink) {
        this.link = transportationLink;
    }

    public static final TimetableNodeListFragmentArgs fromBundle(Bundle bundle) {
        // Only the null check of Companion happens here; it does not affect the result.
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the Bundle restore the stored link with this app's class loader.
        bundle.setClassLoader(TimetableNodeListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("link")) {
            // A missing key throws IllegalArgumentException, because no default exists.
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TransportationLink.class) || Serializable.class.isAssignableFrom(TransportationLink.class)) {
            TransportationLink transportationLink = (TransportationLink) bundle.get("link");
            // A present key whose value is null is rejected rather than wrapped.
            if (transportationLink != null) {
                return new TimetableNodeListFragmentArgs(transportationLink);
            }
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(TransportationLink.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableNodeListFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.link, ((TimetableNodeListFragmentArgs) obj).link);
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    public final String toString() {
        return "TimetableNodeListFragmentArgs(link=" + this.link + ")";
    }

    public static final class Companion {
    }
}
