/*
 * Carries the two required navigation arguments, a prefecture and a transportation company, for
 * the company link list screen. fromBundle validates and reads prefecture completely before
 * looking at company, so a bundle missing both reports prefecture. A missing key or a null value
 * for either raises IllegalArgumentException. equals, hashCode and toString use both fields in the
 * same order.
 */
package app.timetable.search;

import android.os.Bundle;
import android.os.Parcelable;


import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableCompanyLinkListFragmentArgs implements NavArgs {
    public static final TimetableCompanyLinkListFragmentArgsCompanion Companion = new TimetableCompanyLinkListFragmentArgsCompanion();
    public final BasePoi prefecture;
    public final TransportationCompany company;

    public TimetableCompanyLinkListFragmentArgs(BasePoi prefecture, TransportationCompany company) {
        this.prefecture = prefecture;
        this.company = company;
    }

    public static final TimetableCompanyLinkListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Must come before the get calls, so custom Parcelable values are unmarshalled with this
        // app's class loader.
        bundle.setClassLoader(TimetableCompanyLinkListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("prefecture")) {
            throw new IllegalArgumentException("Required argument \"prefecture\" is missing and does not have an android:defaultValue");
        }
        // Depends only on the declared types, so it either always passes or always throws. Enums
        // pass since every Java enum is Serializable.
        if (!Parcelable.class.isAssignableFrom(BasePoi.class) && !Serializable.class.isAssignableFrom(BasePoi.class)) {
            throw new UnsupportedOperationException(BasePoi.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        BasePoi poi = (BasePoi) bundle.get("prefecture");
        if (poi == null) {
            throw new IllegalArgumentException("Argument \"prefecture\" is marked as non-null but was passed a null value.");
        }
        // Only reached once a usable prefecture has been read.
        if (!bundle.containsKey("company")) {
            throw new IllegalArgumentException("Required argument \"company\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(TransportationCompany.class)
                && !Serializable.class.isAssignableFrom(TransportationCompany.class)) {
            throw new UnsupportedOperationException(TransportationCompany.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Same steps as for prefecture, but checked against TransportationCompany's declared type.
        TransportationCompany company = (TransportationCompany) bundle.get("company");
        if (company == null) {
            throw new IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.");
        }
        return new TimetableCompanyLinkListFragmentArgs(poi, company);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimetableCompanyLinkListFragmentArgs)) {
            return false;
        }
        TimetableCompanyLinkListFragmentArgs timetableCompanyLinkListFragmentArgs = (TimetableCompanyLinkListFragmentArgs) other;
        // Both fields are compared null-safely with Intrinsics.areEqual, and both must match.
        return Intrinsics.areEqual(this.prefecture, timetableCompanyLinkListFragmentArgs.prefecture) && Intrinsics.areEqual(this.company, timetableCompanyLinkListFragmentArgs.company);
    }

    @Override
    public final int hashCode() {
        // Requires both fields to be non-null, which fromBundle guarantees but the constructor
        // does not. Example: field hashes 7 and 2 give 7 * 31 + 2 = 219.
        return (this.prefecture.hashCode() * 31) + this.company.hashCode();
    }

    @Override
    public final String toString() {
        BasePoi basePoi = this.prefecture;
        TransportationCompany transportationCompany = this.company;
        return "TimetableCompanyLinkListFragmentArgs(prefecture=" + basePoi + ", company=" + transportationCompany + ")";
    }

    public static final class TimetableCompanyLinkListFragmentArgsCompanion {
    }
}
