/*
 * Parcelable result carrying a list of FlightCompany values, whose equality and hash code come
 * from that list alone. writeToParcel writes the element count followed by each company as a
 * Parcelable, and the nested creator rebuilds a new ArrayList by reading the same layout in the
 * same order, so a change to one side needs the same change to the other.
 */
package app.settings.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FlightCompanyFilterSettingNavResult implements Parcelable {
    public static final Parcelable.Creator<FlightCompanyFilterSettingNavResult> CREATOR = new FlightCompanyCreator();
    /**
     * Kept exactly as passed, with no copy made; writeToParcel, equals and hashCode read it.
     */
    public final List<FlightCompany> flightCompanies;

    public FlightCompanyFilterSettingNavResult(List<FlightCompany> list) {
        this.flightCompanies = list;
    }

    @Override
    public final String toString() {
        return "FlightCompanyFilterSettingNavResult(flightCompanyList=" + this.flightCompanies + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writing the count first tells the creator how many entries follow; three companies write
        // 3, then three parcelables.
        out.writeInt(this.flightCompanies.size());
        for (Parcelable parcelable : this.flightCompanies) {
            out.writeParcelable(parcelable, flags);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero, since no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightCompanyFilterSettingNavResult)) {
            return false;
        }
        FlightCompanyFilterSettingNavResult flightCompanyFilterSettingNavResult = (FlightCompanyFilterSettingNavResult) obj;
        // List equality compares elements in order, so reordered companies are not equal.
        if (Intrinsics.areEqual(this.flightCompanies, flightCompanyFilterSettingNavResult.flightCompanies)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.flightCompanies.hashCode();
    }

    public static final class FlightCompanyCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Loops exactly the written count, resolving each element through this class's class
            // loader.
            for (int i = 0; i != readInt; i++) {
                arrayList.add((FlightCompany) parcel.readParcelable(FlightCompanyFilterSettingNavResult.class.getClassLoader()));
            }
            return new FlightCompanyFilterSettingNavResult(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Per the Creator contract, a new array of the given size with every slot null.
            return new FlightCompanyFilterSettingNavResult[size];
        }
    }
}
