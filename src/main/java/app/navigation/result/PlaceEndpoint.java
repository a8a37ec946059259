/*
 * Describes one end of a route as a place, either the Departure side or the Arrival side, holding
 * a geographic location, a node id, a node name and an address name as a parcelable value. All
 * four fields are required and are checked for null on construction. The location is written as a
 * parcelable and followed by the three strings, and each subclass's creator reads them back in
 * that order. Both subclasses report the same route key from the abstract base. Equality is
 * checked per concrete class, so a Departure and an Arrival with the same fields never compare
 * equal.
 */
package app.navigation.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.internal.Intrinsics;


import app.navigation.model.RouteKeyProvider;

import kotlin.jvm.internal.Reflection;


public abstract class PlaceEndpoint implements RouteKeyProvider {

    /**
     * Derived from PlaceEndpoint.class, so the key does not differ between Departure and Arrival.
     */
    public final String key = Reflection.getOrCreateKotlinClass(PlaceEndpoint.class).getSimpleName();

    @Override
    public final String getKey() {
        return key;
    }

    public abstract NTGeoLocation getLocation();

    /**
     * The concrete subclasses never return null here, because their constructors reject null.
     */
    public abstract String getNodeId();

    public abstract String getNodeName();

    public abstract String getAddressName();

    public static final class Departure extends PlaceEndpoint {
        public static final Parcelable.Creator<Departure> CREATOR = new DepartureCreator();

        public final NTGeoLocation location;
        public final String nodeId;
        public final String nodeName;
        public final String addressName;

        /**
         * All four arguments are checked for null, so a parcel holding a null string fails when it
         * is rebuilt.
         */
        public Departure(NTGeoLocation location, String nodeId, String nodeName, String addressName) {
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(nodeName, "nodeName");
            Intrinsics.checkNotNullParameter(addressName, "addressName");
            this.location = location;
            this.nodeId = nodeId;
            this.nodeName = nodeName;
            this.addressName = addressName;
        }

        @Override
        public NTGeoLocation getLocation() {
            return this.location;
        }

        @Override
        public String getNodeId() {
            return this.nodeId;
        }

        @Override
        public String getNodeName() {
            return this.nodeName;
        }

        @Override
        public String getAddressName() {
            return this.addressName;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The location goes first and the strings follow. DepartureCreator relies on this
            // exact order.
            out.writeParcelable(this.location, flags);
            out.writeString(this.nodeId);
            out.writeString(this.nodeName);
            out.writeString(this.addressName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // An identical reference returns at once. Otherwise location, nodeId, nodeName and
            // addressName are compared in that order.
            if (this == other) {
                return true;
            } else if (!(other instanceof Departure)) {
                return false;
            } else {
                Departure departure = (Departure) other;
                if (!Intrinsics.areEqual(this.location, departure.location)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nodeId, departure.nodeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nodeName, departure.nodeName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.addressName, departure.addressName)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int locationHash = this.location.hashCode() * 31;
            // Adding the field hash before or after the running total gives the same value. With
            // location hash L and ids "a", "b", "c" (hashes 97, 98, 99), the result is ((31L + 97)
            // * 31 + 98) * 31 + 99 = 29791L + 96354.
            int nodeIdHash = (this.nodeId.hashCode() + locationHash) * 31;
            int nodeNameHash = (this.nodeName.hashCode() + nodeIdHash) * 31;
            return this.addressName.hashCode() + nodeNameHash;
        }

        @Override
        public String toString() {
            String text = new StringBuilder().append("Departure(location=").append(this.location).append(", nodeId=").append(this.nodeId)
                    .append(", nodeName=").append(this.nodeName).append(", addressName=").append(this.addressName).append(")").toString();
            return text;
        }

        public static final class DepartureCreator implements Parcelable.Creator<Departure> {
            @Override
            public Departure createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, matching the write order. A null string
                // read here is rejected by the constructor's checks.
                return new Departure((NTGeoLocation) parcel.readParcelable(Departure.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Departure[] newArray(int size) {
                return new Departure[size];
            }
        }
    }

    /**
     * Arrival mirrors Departure in fields, layout and hashing, and differs only in its type, its
     * creator and its toString label.
     */
    public static final class Arrival extends PlaceEndpoint {
        public static final Parcelable.Creator<Arrival> CREATOR = new ArrivalCreator();

        public final NTGeoLocation location;
        public final String nodeId;
        public final String nodeName;
        public final String addressName;

        /**
         * Every field is required, so an Arrival always has a location, node id, node name and
         * address name.
         */
        public Arrival(NTGeoLocation location, String nodeId, String nodeName, String addressName) {
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(nodeName, "nodeName");
            Intrinsics.checkNotNullParameter(addressName, "addressName");
            this.location = location;
            this.nodeId = nodeId;
            this.nodeName = nodeName;
            this.addressName = addressName;
        }

        @Override
        public NTGeoLocation getLocation() {
            return this.location;
        }

        @Override
        public String getNodeId() {
            return this.nodeId;
        }

        @Override
        public String getNodeName() {
            return this.nodeName;
        }

        @Override
        public String getAddressName() {
            return this.addressName;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // ArrivalCreator depends on this write order.
            out.writeParcelable(this.location, flags);
            out.writeString(this.nodeId);
            out.writeString(this.nodeName);
            out.writeString(this.addressName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Compares the same four fields in order after ruling out identity and other types.
            if (this == other) {
                return true;
            } else if (!(other instanceof Arrival)) {
                return false;
            } else {
                Arrival arrival = (Arrival) other;
                if (!Intrinsics.areEqual(this.location, arrival.location)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nodeId, arrival.nodeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nodeName, arrival.nodeName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.addressName, arrival.addressName)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fold as Departure, so two Arrivals with equal fields hash alike. For
            // example, location hash 1 with "a", "b", "c" gives 29791 + 96354 = 126145.
            int locationHash = this.location.hashCode() * 31;
            int nodeIdHash = (this.nodeId.hashCode() + locationHash) * 31;
            int nodeNameHash = (this.nodeName.hashCode() + nodeIdHash) * 31;
            return this.addressName.hashCode() + nodeNameHash;
        }

        @Override
        public String toString() {
            String text = new StringBuilder().append("Arrival(location=").append(this.location).append(", nodeId=").append(this.nodeId)
                    .append(", nodeName=").append(this.nodeName).append(", addressName=").append(this.addressName).append(")").toString();
            return text;
        }

        public static final class ArrivalCreator implements Parcelable.Creator<Arrival> {
            @Override
            public Arrival createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The reads follow the write order, and nulls are rejected in the constructor.
                return new Arrival((NTGeoLocation) parcel.readParcelable(Arrival.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Arrival[] newArray(int size) {
                return new Arrival[size];
            }
        }
    }
}
