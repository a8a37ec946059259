/*
 * Holds the single navigation argument of the drive app-link sheet: a non-null Uri stored under
 * the bundle key driveRouteSearchUri. fromBundle reads and checks that argument. equals, hashCode
 * and toString depend only on the URI, so two instances with equal URIs behave the same.
 */
package app.route.navigation;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class DriveNavigationAppLinkSheetFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    /**
     * Non-null for every instance that fromBundle creates.
     */
    public final Uri uri;

    public DriveNavigationAppLinkSheetFragmentArgs(Uri uri) {
        this.uri = uri;
    }

    public static final class Companion {
    }

    public static final DriveNavigationAppLinkSheetFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before get, so the parcelled Uri can be unmarshalled.
        bundle.setClassLoader(DriveNavigationAppLinkSheetFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both end in IllegalArgumentException, each with
        // its own message.
        if (bundle.containsKey("driveRouteSearchUri")) {
            Uri uri;
            // Uri implements Parcelable, so for this type this branch is always taken and the
            // UnsupportedOperationException below is never reached.
            if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
                uri = (Uri) bundle.get("driveRouteSearchUri");
                if (uri == null) {
                    throw new IllegalArgumentException("Argument \"driveRouteSearchUri\" is marked as non-null but was passed a null value.");
                }
                return new DriveNavigationAppLinkSheetFragmentArgs(uri);
            }
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"driveRouteSearchUri\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveNavigationAppLinkSheetFragmentArgs)) {
            return false;
        }
        DriveNavigationAppLinkSheetFragmentArgs other = (DriveNavigationAppLinkSheetFragmentArgs) obj;
        // Intrinsics.areEqual treats two null URIs as equal and otherwise uses Uri.equals.
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals because both use only uri. For example, two args built from equal
        // URIs are equal and produce the same hash.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "DriveNavigationAppLinkSheetFragmentArgs(driveRouteSearchUri=" + this.uri + ")";
    }
}
