/*
 * Holds the typed navigation arguments of the category select top screen. receiveNavigationId is
 * required and forRouteSearchInput is optional. fromBundle reads both from a Bundle, and equality
 * covers both fields.
 */
package app.categoryselect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class CategorySelectTopFragmentArgs implements NavArgs {
    public final boolean forRouteSearchInput;
    public final int receiveNavigationId;

    public static final CategorySelectTopFragmentArgsCompanion Companion = new CategorySelectTopFragmentArgsCompanion();

    public CategorySelectTopFragmentArgs(int receiveNavigationId2, boolean forRouteSearchInput2) {
        this.receiveNavigationId = receiveNavigationId2;
        this.forRouteSearchInput = forRouteSearchInput2;
    }

    public static final CategorySelectTopFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle unpacks its values with this app's
        // classes.
        bundle.setClassLoader(CategorySelectTopFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("receiveNavigationId")) {
            int receiveNavigationId = bundle.getInt("receiveNavigationId");
            // forRouteSearchInput defaults to false when its key is absent. receiveNavigationId
            // has already been checked for presence.
            return new CategorySelectTopFragmentArgs(receiveNavigationId, bundle.containsKey("forRouteSearchInput") ? bundle.getBoolean("forRouteSearchInput") : false);
        }
        // Reached only when receiveNavigationId is absent. It has no default, so a Bundle without
        // it cannot produce args.
        throw new IllegalArgumentException("Required argument \"receiveNavigationId\" is missing and does not have an android:defaultValue");
    }

    public static final class CategorySelectTopFragmentArgsCompanion {
    }

    @Override
    public final boolean equals(Object bundle) {
        if (this == bundle) {
            return true;
        }
        if (!(bundle instanceof CategorySelectTopFragmentArgs)) {
            return false;
        }
        CategorySelectTopFragmentArgs that = (CategorySelectTopFragmentArgs) bundle;
        if (this.receiveNavigationId != that.receiveNavigationId) {
            return false;
        }
        if (this.forRouteSearchInput == that.forRouteSearchInput) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id's hash is multiplied by 31 and the flag adds 1 or 0. For example, id 5 with true
        // gives 5*31+1 = 156.
        int result = Integer.hashCode(this.receiveNavigationId) * 31;
        boolean z = this.forRouteSearchInput;
        if (z) {
            z = true;
        }
        return result + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CategorySelectTopFragmentArgs(receiveNavigationId=" + this.receiveNavigationId + ", forRouteSearchInput=" + this.forRouteSearchInput + ")";
    }
}
