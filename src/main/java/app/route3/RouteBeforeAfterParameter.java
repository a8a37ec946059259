/*
 * Parcelable value holding the priority list, departure node id, first transport id and departure
 * time for a route query. writeToParcel and the nested creator must use the same field order: list
 * count and elements, then the two strings, then the time as a serializable. Reordering either
 * side corrupts every field read after the change. equals, hashCode and toString cover all four
 * fields.
 */
package app.route3;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterPriorityParameter;

import app.core.EnumHelpers;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class RouteBeforeAfterParameter implements Parcelable {

    /**
     * Android finds this static field by name when unparcelling, so it must stay public and be
     * named CREATOR.
     */
    public static final Parcelable.Creator<RouteBeforeAfterParameter> CREATOR = new RouteBeforeAfterParameterCreator();
    public final List<BeforeAfterPriorityParameter> priorityParameterList;
    public final String departureNodeId;
    public final String firstTransportSelfId;
    public final ZonedDateTime departureTime;

    /**
     * Only the two ids and the time are null-checked; the list is stored as given.
     */
    public RouteBeforeAfterParameter(List<BeforeAfterPriorityParameter> priorityParameterList,
                                     String departureNodeId, String firstTransportSelfId, ZonedDateTime departureTime) {
        super();
        Intrinsics.checkNotNullParameter(departureNodeId, "departureNodeId");
        Intrinsics.checkNotNullParameter(firstTransportSelfId, "firstTransportSelfId");
        Intrinsics.checkNotNullParameter(departureTime, "departureTime");
        this.priorityParameterList = priorityParameterList;
        this.departureNodeId = departureNodeId;
        this.firstTransportSelfId = firstTransportSelfId;
        this.departureTime = departureTime;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31 in declaration order; a null list throws here.
        // For example, if every field hash were 1, the steps give 31, 992, 30783, and the result
        // is 30784.
        int result = priorityParameterList.hashCode() * 31;
        result = (result + departureNodeId.hashCode()) * 31;
        result = (result + firstTransportSelfId.hashCode()) * 31;
        return departureTime.hashCode() + result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator reads an int count before the elements, so this helper must leave the list
        // size in the parcel ahead of them; each element then writes itself with the same flags.
        Iterator iterator2 = EnumHelpers.writeSizeAndIterate(this.priorityParameterList, out);
        while (iterator2.hasNext()) {
            BeforeAfterPriorityParameter beforeAfterPriorityParameter = (BeforeAfterPriorityParameter) iterator2.next();
            beforeAfterPriorityParameter.writeToParcel(out, flags);
        }
        out.writeString(this.departureNodeId);
        out.writeString(this.firstTransportSelfId);
        // The time goes through Java serialization, which the creator reverses with
        // readSerializable.
        out.writeSerializable(this.departureTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteBeforeAfterParameter)) {
            return false;
        }
        RouteBeforeAfterParameter routeBeforeAfterParameter = (RouteBeforeAfterParameter) obj;
        // List equality compares element by element, so the same parameters in a different order
        // make the objects unequal.
        if (!Intrinsics.areEqual(this.priorityParameterList, routeBeforeAfterParameter.priorityParameterList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureNodeId, routeBeforeAfterParameter.departureNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstTransportSelfId, routeBeforeAfterParameter.firstTransportSelfId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureTime, routeBeforeAfterParameter.departureTime)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "RouteBeforeAfterParameter(priorityParameterList=" + this.priorityParameterList + ", departureNodeId=" + this.departureNodeId + ", firstTransportSelfId=" + this.firstTransportSelfId + ", departureTime=" + this.departureTime + ')';
    }

    public static final class RouteBeforeAfterParameterCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // A negative count makes this ArrayList constructor throw IllegalArgumentException; a
            // count of zero gives an empty list and skips the loop.
            ArrayList<BeforeAfterPriorityParameter> arrayList = new ArrayList<>(size);
            // reads the list elements one by one
            for (int i = 0; i != size; i++) {
                arrayList.add(BeforeAfterPriorityParameter.CREATOR.createFromParcel(parcel));
            }
            // A null string read here makes the constructor's null checks throw.
            String departureNodeId = parcel.readString();
            String firstTransportSelfId = parcel.readString();
            ZonedDateTime zonedDateTime = (ZonedDateTime) parcel.readSerializable();
            return new RouteBeforeAfterParameter(arrayList, departureNodeId, firstTransportSelfId, zonedDateTime);
        }

        @Override
        public final Object[] newArray(int size) {
            // Allocates a typed array of the requested size, with every slot null.
            return new RouteBeforeAfterParameter[size];
        }
    }
}
