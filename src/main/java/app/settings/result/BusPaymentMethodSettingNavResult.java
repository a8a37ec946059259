/*
 * Parcelable result carrying a list of TransportPaymentMethod values, with equality and hash code
 * taken from that list. writeToParcel writes a count and then each element as a Parcelable, and
 * the nested creator reads that layout back in the same order into a new ArrayList, so both sides
 * must change together.
 */
package app.settings.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BusPaymentMethodSettingNavResult implements Parcelable {
    public static final Parcelable.Creator<BusPaymentMethodSettingNavResult> CREATOR = new BusPaymentMethodCreator();
    /**
     * Stored as passed, without a copy; writeToParcel, equals and hashCode all read it.
     */
    public final List<TransportPaymentMethod> paymentMethods;

    public BusPaymentMethodSettingNavResult(List<TransportPaymentMethod> list) {
        this.paymentMethods = list;
    }

    @Override
    public final String toString() {
        return "BusPaymentMethodSettingNavResult(paymentMethodList=" + this.paymentMethods + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The count goes first so the creator knows how many entries follow; two methods write 2
        // and then two parcelables.
        out.writeInt(this.paymentMethods.size());
        for (Parcelable parcelable : this.paymentMethods) {
            out.writeParcelable(parcelable, flags);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero: no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusPaymentMethodSettingNavResult)) {
            return false;
        }
        BusPaymentMethodSettingNavResult busPaymentMethodSettingNavResult = (BusPaymentMethodSettingNavResult) obj;
        // List equality is ordered, so the same methods in another order are not equal.
        if (Intrinsics.areEqual(this.paymentMethods, busPaymentMethodSettingNavResult.paymentMethods)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.paymentMethods.hashCode();
    }

    public static final class BusPaymentMethodCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Reads exactly the written count, loading each element with this class's class
            // loader.
            for (int i = 0; i != readInt; i++) {
                arrayList.add((TransportPaymentMethod) parcel.readParcelable(BusPaymentMethodSettingNavResult.class.getClassLoader()));
            }
            return new BusPaymentMethodSettingNavResult(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Creator contract: an array of the requested size, all slots null.
            return new BusPaymentMethodSettingNavResult[size];
        }
    }
}
