/*
 * Describes one end of a route on a node graph, either the Departure side or the Arrival side, as
 * a parcelable value. Each value holds a required node, its index, an optional direction and an
 * optional list of passing node ids. Both subclasses share one route key taken from the abstract
 * base's own class, so getKey cannot tell them apart and callers must check the concrete type.
 * Each subclass writes node, index, direction and id list in that order, and its creator reads
 * them back in the same order. Equality is per subclass, so a Departure never equals an Arrival
 * with identical fields.
 */
package app.navigation.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.node.RubyNode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.navigation.model.RouteKeyProvider;

import kotlin.jvm.internal.Reflection;

public abstract class NodeEndpoint implements RouteKeyProvider {

    /**
     * Built from NodeEndpoint.class rather than the runtime class, so every Departure and every
     * Arrival carries the same key string.
     */
    public final String key = Reflection.getOrCreateKotlinClass(NodeEndpoint.class).getSimpleName();

    @Override
    public final String getKey() {
        return key;
    }

    public abstract RubyNode getNode();

    public abstract int getNodeIndex();

    /**
     * The direction may be null, since neither subclass constructor checks it.
     */
    public abstract String getDirection();

    /**
     * The id list may be null; writeStringList and createStringArrayList carry a null list through
     * a parcel as null.
     */
    public abstract List<String> getPassingNodeIds();

    public static final class Departure extends NodeEndpoint {
        public static final Parcelable.Creator<Departure> CREATOR = new DepartureCreator();

        public final RubyNode node;
        public final int nodeIndex;
        public final String direction;
        public final List<String> passingNodeIds;

        /**
         * Only the node is checked for null. The list reference is stored as given, so later
         * changes to it show through this object.
         */
        public Departure(RubyNode node, int nodeIndex, String direction, List<String> passingNodeIds) {
            Intrinsics.checkNotNullParameter(node, "node");
            this.node = node;
            this.nodeIndex = nodeIndex;
            this.direction = direction;
            this.passingNodeIds = passingNodeIds;
        }

        @Override
        public boolean equals(Object another) {
            // An identical reference skips to the final true. Otherwise each field is compared in
            // turn, and the first mismatch returns false.
            if (this != another) {
                if (!(another instanceof Departure)) {
                    return false;
                } else {
                    Departure departure = (Departure)another;
                    if (!Intrinsics.areEqual(this.node, departure.node)) {
                        return false;
                    } else if (this.nodeIndex != departure.nodeIndex) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.direction, departure.direction)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.passingNodeIds, departure.passingNodeIds)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public String getDirection() {
            return this.direction;
        }

        @Override
        public RubyNode getNode() {
            return this.node;
        }

        @Override
        public int getNodeIndex() {
            return this.nodeIndex;
        }

        @Override
        public List<String> getPassingNodeIds() {
            return this.passingNodeIds;
        }

        @Override
        public int hashCode() {
            int nodeHash = this.node.hashCode() * 31;
            // Folds node, index, direction and ids with the 31 multiplier. With node hash h, index
            // 2 and a null direction and list, the result is ((31h + 2) * 31 + 0) * 31 + 0 =
            // 29791h + 1922.
            int indexHash = (nodeHash + Integer.hashCode(this.nodeIndex)) * 31;
            int directionHash = (indexHash + (this.direction == null ? 0 : this.direction.hashCode())) * 31;
            return directionHash + (this.passingNodeIds != null ? this.passingNodeIds.hashCode() : 0);
        }

        @Override
        public String toString() {
            String text = "Departure(node=" + this.node + ", nodeIndex=" + this.nodeIndex + ", direction=" + this.direction + ", passingNodeIds=" + this.passingNodeIds + ")";
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // This write order is part of the format that DepartureCreator depends on.
            out.writeParcelable(this.node, flags);
            out.writeInt(this.nodeIndex);
            out.writeString(this.direction);
            out.writeStringList(this.passingNodeIds);
        }

        public static final class DepartureCreator implements Parcelable.Creator<Departure> {
            @Override
            public Departure createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the four reads happen in the same
                // order writeToParcel wrote them.
                return new Departure((RubyNode)parcel.readParcelable(Departure.class.getClassLoader()), parcel.readInt(), parcel.readString(), parcel.createStringArrayList());
            }

            @Override
            public Departure[] newArray(int size) {
                return new Departure[size];
            }
        }
    }

    /**
     * Arrival carries the same four fields as Departure and uses the same parcel layout, but its
     * own creator and type-checked equality keep the two sides distinct.
     */
    public static final class Arrival extends NodeEndpoint {
        public static final Parcelable.Creator<Arrival> CREATOR = new ArrivalCreator();

        public final RubyNode node;
        public final int nodeIndex;
        public final String direction;
        public final List<String> passingNodeIds;

        public Arrival(RubyNode node, int nodeIndex, String direction, List<String> passingNodeIds) {
            // The node is required. Direction and passingNodeIds may be null, and the list is kept
            // by reference.
            Intrinsics.checkNotNullParameter(node, "node");
            this.node = node;
            this.nodeIndex = nodeIndex;
            this.direction = direction;
            this.passingNodeIds = passingNodeIds;
        }

        @Override
        public boolean equals(Object another) {
            // An identical reference falls through to true. Otherwise fields are compared in
            // declaration order until one differs.
            if (this != another) {
                if (!(another instanceof Arrival)) {
                    return false;
                } else {
                    Arrival arrival = (Arrival)another;
                    if (!Intrinsics.areEqual(this.node, arrival.node)) {
                        return false;
                    } else if (this.nodeIndex != arrival.nodeIndex) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.direction, arrival.direction)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.passingNodeIds, arrival.passingNodeIds)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public String getDirection() {
            return this.direction;
        }

        @Override
        public RubyNode getNode() {
            return this.node;
        }

        @Override
        public int getNodeIndex() {
            return this.nodeIndex;
        }

        @Override
        public List<String> getPassingNodeIds() {
            return this.passingNodeIds;
        }

        @Override
        public int hashCode() {
            int nodeHash = this.node.hashCode() * 31;
            int indexHash = (nodeHash + Integer.hashCode(this.nodeIndex)) * 31;
            // With node hash h, index 0, direction "a" (hash 97) and a null list, the result is
            // ((31h + 0) * 31 + 97) * 31 + 0 = 29791h + 3007.
            int directionHash = (indexHash + (this.direction == null ? 0 : this.direction.hashCode())) * 31;
            return directionHash + (this.passingNodeIds != null ? this.passingNodeIds.hashCode() : 0);
        }

        @Override
        public String toString() {
            String text = "Arrival(node=" + this.node + ", nodeIndex=" + this.nodeIndex + ", direction=" + this.direction + ", passingNodeIds=" + this.passingNodeIds + ")";
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // ArrivalCreator reads these values back in exactly this order.
            out.writeParcelable(this.node, flags);
            out.writeInt(this.nodeIndex);
            out.writeString(this.direction);
            out.writeStringList(this.passingNodeIds);
        }

        public static final class ArrivalCreator implements Parcelable.Creator<Arrival> {
            @Override
            public Arrival createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, which keeps the reads aligned with the
                // write order.
                return new Arrival((RubyNode)parcel.readParcelable(Arrival.class.getClassLoader()), parcel.readInt(), parcel.readString(), parcel.createStringArrayList());
            }

            @Override
            public Arrival[] newArray(int size) {
                return new Arrival[size];
            }
        }
    }
}
