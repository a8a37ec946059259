/*
 * Parcelable result that carries the ordered list of RouteOrder values back from the settings
 * screen. The creator reads an int count followed by that many parcelables, using this class's
 * class loader. writeToParcel calls EnumHelpers.writeSizeAndIterate and then writes each element
 * with writeParcelable, so the two sides must agree on that layout. Equality and hash code go to
 * the list.
 */
package app.route.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;


import app.core.EnumHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RouteOrderSettingsNavResult implements Parcelable {
    public static final Parcelable.Creator<RouteOrderSettingsNavResult> CREATOR = new RouteOrderSettingsNavResultCreator();
    public final List<RouteOrder> routeOrderList;

    public static final class RouteOrderSettingsNavResultCreator implements Parcelable.Creator {
        @Override
        public RouteOrderSettingsNavResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Example: a parcel holding 2 followed by two orders yields a two-element list in the
            // same order.
            int readInt = parcel.readInt();
            // A count of zero yields an empty list. The loop stops when the index equals
            // the count.
            ArrayList arrayList = new ArrayList(readInt);
            // each step reads one parcelable into the list
            for (int i = 0; i != readInt; i++) {
                arrayList.add(parcel.readParcelable(RouteOrderSettingsNavResult.class.getClassLoader()));
            }
            return new RouteOrderSettingsNavResult(arrayList);
        }

        @Override
        public Object[] newArray(int i) {
            // Array factory that Parcelable.Creator requires.
            return new RouteOrderSettingsNavResult[i];
        }
    }

    public RouteOrderSettingsNavResult(List<? extends RouteOrder> list) {
        // Rejects a null list; the given reference is stored as it is, not copied.
        Intrinsics.checkNotNullParameter(list, "routeOrderList");
        this.routeOrderList = (List<RouteOrder>) list;
    }

    public final String toString() {
        return "RouteOrderSettingsNavResult(routeOrderList=" + this.routeOrderList + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.routeOrderList, parcel);
        while (iterator.hasNext()) {
            // Each element is cast to Parcelable, so a RouteOrder value that is not Parcelable
            // makes writing throw ClassCastException.
            parcel.writeParcelable((Parcelable) iterator.next(), i);
        }
    }

    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteOrderSettingsNavResult)) {
            return false;
        }
        RouteOrderSettingsNavResult routeOrderSettingsNavResult = (RouteOrderSettingsNavResult) obj;
        return Intrinsics.areEqual(this.routeOrderList, routeOrderSettingsNavResult.routeOrderList);
    }

    public final int hashCode() {
        return this.routeOrderList.hashCode();
    }
}
