/*
 * Models a timetable link entry at a node in two Parcelable variants. Both expose the node id,
 * node name, optional node name ruby, register time and optional link type through abstract
 * getters. MultiLinkEntry adds torveRa id, name and ruby plus an optional list of reachable link
 * ids, and SingleLinkEntry adds one link id with its direction, line name, line color and
 * direction name. In each variant, writeToParcel and the nested Creator define a positional format
 * with no field names, so a change on one side must be made on the other. equals, hashCode and
 * toString cover every field of a variant.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;


import app.core.ConstantMappers;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDateTime;


public abstract class TimetableLinkEntry implements Parcelable {
    public TimetableLinkEntry() {
    }

    /**
     * Delegates to the no-argument constructor and ignores the marker argument.
     */
    public TimetableLinkEntry(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * May return null in both variants, since neither constructor checks linkType.
     */
    public abstract TransportLinkType getLinkType();

    public abstract String getNodeId();

    public abstract String getNodeName();

    /**
     * May return null, since neither constructor checks nodeNameRuby.
     */
    public abstract String getNodeNameRuby();

    /**
     * Never null once constructed, since both constructors check registerTime.
     */
    public abstract LocalDateTime getRegisterTime();

    /**
     * Entry for several reachable links. nodeNameRuby, linkType, torveRaRuby and
     * reachableLinkIdList may be null; the constructor checks the other fields.
     */
    public static final class MultiLinkEntry extends TimetableLinkEntry {
        public static final Parcelable.Creator<MultiLinkEntry> CREATOR = new MultiLinkEntryCreator();
        public final String nodeId;
        public final String nodeName;
        public final String nodeNameRuby;
        public final LocalDateTime registerTime;
        public final TransportLinkType linkType;
        public final String torveRaId;
        public final String torveRaName;
        public final String torveRaRuby;
        public final List<String> reachableLinkIdList;

        public static final class MultiLinkEntryCreator implements Parcelable.Creator<MultiLinkEntry> {
            @Override // android.os.Parcelable.Creator
            public MultiLinkEntry createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads nine values in constructor order: three node strings, the serialized
                // LocalDateTime, the Parcelable link type, three torveRa strings and the id list.
                // Where null was written, readParcelable and createStringArrayList return null,
                // which matches the nullable fields, while a null for any checked field fails in
                // the constructor.
                return new MultiLinkEntry(parcel.readString(), parcel.readString(), parcel.readString(), (LocalDateTime) parcel.readSerializable(), (TransportLinkType) parcel.readParcelable(MultiLinkEntry.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            }

            @Override // android.os.Parcelable.Creator
            public MultiLinkEntry[] newArray(int i) {
                return new MultiLinkEntry[i];
            }
        }

        public MultiLinkEntry(String nodeId, String nodeName, String nodeNameRuby, LocalDateTime registerTime, TransportLinkType linkType, String torveRaId, String torveRaName, String torveRaRuby, List<String> reachableLinkIdList) {
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(nodeName, "nodeName");
            Intrinsics.checkNotNullParameter(registerTime, "registerTime");
            Intrinsics.checkNotNullParameter(torveRaId, "torveRaId");
            Intrinsics.checkNotNullParameter(torveRaName, "torveRaName");
            this.nodeId = nodeId;
            this.nodeName = nodeName;
            this.nodeNameRuby = nodeNameRuby;
            this.registerTime = registerTime;
            this.linkType = linkType;
            this.torveRaId = torveRaId;
            this.torveRaName = torveRaName;
            this.torveRaRuby = torveRaRuby;
            this.reachableLinkIdList = reachableLinkIdList;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MultiLinkEntry)) {
                return false;
            }
            MultiLinkEntry multiLinkEntry = (MultiLinkEntry) obj;
            // Nullable fields go through Intrinsics.areEqual, so two nulls match, and the id list
            // is compared element by element in order.
            return Intrinsics.areEqual(this.nodeId, multiLinkEntry.nodeId) && Intrinsics.areEqual(this.nodeName, multiLinkEntry.nodeName) && Intrinsics.areEqual(this.nodeNameRuby, multiLinkEntry.nodeNameRuby) && Intrinsics.areEqual(this.registerTime, multiLinkEntry.registerTime) && Intrinsics.areEqual(this.linkType, multiLinkEntry.linkType) && Intrinsics.areEqual(this.torveRaId, multiLinkEntry.torveRaId) && Intrinsics.areEqual(this.torveRaName, multiLinkEntry.torveRaName) && Intrinsics.areEqual(this.torveRaRuby, multiLinkEntry.torveRaRuby) && Intrinsics.areEqual(this.reachableLinkIdList, multiLinkEntry.reachableLinkIdList);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Applies a 31-fold hash over all nine fields in the order equals compares them, with
            // each null field adding 0. For example, if nodeId hashes to 2 and nodeName to 3, this
            // line gives 62 and the next gives (62+3)*31 = 2015.
            int hashCode = this.nodeId.hashCode() * 31;
            int nameHash = (hashCode + this.nodeName.hashCode()) * 31;
            String nodeNameRuby = this.nodeNameRuby;
            int timeHash = ((nameHash + (nodeNameRuby == null ? 0 : nodeNameRuby.hashCode())) * 31 + this.registerTime.hashCode()) * 31;
            TransportLinkType linkType = this.linkType;
            int typeHash = (timeHash + (linkType == null ? 0 : linkType.hashCode())) * 31;
            // torveRaId and torveRaName are checked non-null by the constructor, so they are
            // hashed without null checks.
            int arrivalHash = ((typeHash + this.torveRaId.hashCode()) * 31 + this.torveRaName.hashCode()) * 31;
            String torveRaRuby = this.torveRaRuby;
            int rubyHash = (arrivalHash + (torveRaRuby == null ? 0 : torveRaRuby.hashCode())) * 31;
            List<String> reachableLinkIdList = this.reachableLinkIdList;
            // A null list adds 0 while an empty list adds 1, so the two hash differently, just as
            // equals tells them apart.
            return rubyHash + (reachableLinkIdList != null ? reachableLinkIdList.hashCode() : 0);
        }

        @Override // java.lang.Object
        public String toString() {
            String nodeId = this.nodeId;
            String nodeName = this.nodeName;
            String nodeNameRuby = this.nodeNameRuby;
            LocalDateTime registerTime = this.registerTime;
            TransportLinkType linkType = this.linkType;
            String torveRaId = this.torveRaId;
            String torveRaName = this.torveRaName;
            String torveRaRuby = this.torveRaRuby;
            List<String> reachableLinkIdList = this.reachableLinkIdList;
            // The StringBuilder returned by ConstantMappers.concatFive is extended with the
            // remaining fields in declaration order.
            StringBuilder sb = ConstantMappers.concatFive("MultiLink(nodeId=", nodeId, ", nodeName=", nodeName, ", nodeNameRuby=");
            sb.append(nodeNameRuby);
            sb.append(", registerTime=");
            sb.append(registerTime);
            sb.append(", linkType=");
            sb.append(linkType);
            sb.append(", torveRaId=");
            sb.append(torveRaId);
            sb.append(", torveRaName=");
            sb.append(torveRaName).append(", torveRaRuby=").append(torveRaRuby).append(", reachableLinkIdList=");
            return sb.append(reachableLinkIdList).append(")").toString();
        }

        @Override // app.route.TimetableLinkEntry
        public TransportLinkType getLinkType() {
            return this.linkType;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // app.route.TimetableLinkEntry
        public String getNodeId() {
            return this.nodeId;
        }

        @Override // app.route.TimetableLinkEntry
        public String getNodeName() {
            return this.nodeName;
        }

        @Override // app.route.TimetableLinkEntry
        public String getNodeNameRuby() {
            return this.nodeNameRuby;
        }

        @Override // app.route.TimetableLinkEntry
        public LocalDateTime getRegisterTime() {
            return this.registerTime;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Wire order is nodeId, nodeName, nodeNameRuby, registerTime, linkType, torveRaId,
            // torveRaName, torveRaRuby, then reachableLinkIdList; MultiLinkEntryCreator reads them
            // in exactly this order.
            parcel.writeString(this.nodeId);
            parcel.writeString(this.nodeName);
            parcel.writeString(this.nodeNameRuby);
            // Written with Java serialization, which the threetenbp LocalDateTime supports, and
            // the reader casts readSerializable back to LocalDateTime.
            parcel.writeSerializable(this.registerTime);
            // writeParcelable stores the class name along with the value, or a null marker when
            // linkType is null, and readParcelable turns that marker back into null.
            parcel.writeParcelable(this.linkType, i);
            parcel.writeString(this.torveRaId);
            parcel.writeString(this.torveRaName);
            parcel.writeString(this.torveRaRuby);
            // A null list is written as a null marker, which createStringArrayList reads back as
            // null.
            parcel.writeStringList(this.reachableLinkIdList);
        }
    }

    /**
     * Entry for one link: nodeNameRuby and linkType may be null, and the constructor checks every
     * other field for null.
     */
    public static final class SingleLinkEntry extends TimetableLinkEntry {
        public static final Parcelable.Creator<SingleLinkEntry> CREATOR = new SingleLinkEntryCreator();
        public final String nodeId;
        public final String nodeName;
        public final String nodeNameRuby;
        public final LocalDateTime registerTime;
        public final TransportLinkType linkType;
        public final String linkId;
        public final TransportDirectionType direction;
        public final String lineName;
        public final String lineColor;
        public final String directionName;

        public static final class SingleLinkEntryCreator implements Parcelable.Creator<SingleLinkEntry> {
            @Override // android.os.Parcelable.Creator
            public SingleLinkEntry createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads ten values in constructor order and restores direction with valueOf from
                // its constant name. valueOf throws IllegalArgumentException for a name with no
                // matching constant and NullPointerException for a null string.
                return new SingleLinkEntry(parcel.readString(), parcel.readString(), parcel.readString(), (LocalDateTime) parcel.readSerializable(), (TransportLinkType) parcel.readParcelable(SingleLinkEntry.class.getClassLoader()), parcel.readString(), TransportDirectionType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public SingleLinkEntry[] newArray(int i) {
                return new SingleLinkEntry[i];
            }
        }

        public SingleLinkEntry(String nodeId, String nodeName, String nodeNameRuby, LocalDateTime registerTime, TransportLinkType linkType, String linkId, TransportDirectionType direction, String lineName, String lineColor, String directionName) {
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(nodeName, "nodeName");
            Intrinsics.checkNotNullParameter(registerTime, "registerTime");
            Intrinsics.checkNotNullParameter(linkId, "linkId");
            Intrinsics.checkNotNullParameter(direction, "direction");
            Intrinsics.checkNotNullParameter(lineName, "lineName");
            Intrinsics.checkNotNullParameter(lineColor, "lineColor");
            Intrinsics.checkNotNullParameter(directionName, "directionName");
            this.nodeId = nodeId;
            this.nodeName = nodeName;
            this.nodeNameRuby = nodeNameRuby;
            this.registerTime = registerTime;
            this.linkType = linkType;
            this.linkId = linkId;
            this.direction = direction;
            this.lineName = lineName;
            this.lineColor = lineColor;
            this.directionName = directionName;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SingleLinkEntry)) {
                return false;
            }
            SingleLinkEntry singleLinkEntry = (SingleLinkEntry) obj;
            // direction is compared by reference because it is an enum constant, and every other
            // field goes through the null-safe Intrinsics.areEqual.
            return Intrinsics.areEqual(this.nodeId, singleLinkEntry.nodeId) && Intrinsics.areEqual(this.nodeName, singleLinkEntry.nodeName) && Intrinsics.areEqual(this.nodeNameRuby, singleLinkEntry.nodeNameRuby) && Intrinsics.areEqual(this.registerTime, singleLinkEntry.registerTime) && Intrinsics.areEqual(this.linkType, singleLinkEntry.linkType) && Intrinsics.areEqual(this.linkId, singleLinkEntry.linkId) && this.direction == singleLinkEntry.direction && Intrinsics.areEqual(this.lineName, singleLinkEntry.lineName) && Intrinsics.areEqual(this.lineColor, singleLinkEntry.lineColor) && Intrinsics.areEqual(this.directionName, singleLinkEntry.directionName);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hashes the five shared fields the same way MultiLinkEntry does, then adds linkId,
            // direction, lineName, lineColor and directionName in the order equals compares them.
            // A null nodeNameRuby or linkType adds 0, and because enum hashCode is identity-based,
            // the result is stable only within one process.
            int hashCode = this.nodeId.hashCode() * 31;
            int nameHash = (hashCode + this.nodeName.hashCode()) * 31;
            String nodeNameRuby = this.nodeNameRuby;
            int timeHash = ((nameHash + (nodeNameRuby == null ? 0 : nodeNameRuby.hashCode())) * 31 + this.registerTime.hashCode()) * 31;
            TransportLinkType linkType = this.linkType;
            int typeHash = (timeHash + (linkType != null ? linkType.hashCode() : 0)) * 31;
            // Expanded, this is ((((typeHash + linkId)*31 + direction)*31 + lineName)*31 +
            // lineColor)*31 + directionName. With typeHash 0 and each of these hashes equal to 1,
            // the result is ((((0+1)*31+1)*31+1)*31+1)*31+1 = 954305.
            return this.directionName.hashCode() + (((this.direction.hashCode() + (typeHash + this.linkId.hashCode()) * 31) * 31 + this.lineName.hashCode()) * 31 + this.lineColor.hashCode()) * 31;
        }

        @Override // java.lang.Object
        public String toString() {
            String nodeId = this.nodeId;
            String nodeName = this.nodeName;
            String nodeNameRuby = this.nodeNameRuby;
            LocalDateTime registerTime = this.registerTime;
            TransportLinkType linkType = this.linkType;
            String linkId = this.linkId;
            TransportDirectionType direction = this.direction;
            String lineName = this.lineName;
            String lineColor = this.lineColor;
            String directionName = this.directionName;
            StringBuilder sb = ConstantMappers.concatFive("SingleLink(nodeId=", nodeId, ", nodeName=", nodeName, ", nodeNameRuby=");
            sb.append(nodeNameRuby);
            sb.append(", registerTime=");
            sb.append(registerTime);
            sb.append(", linkType=");
            sb.append(linkType);
            sb.append(", linkId=");
            sb.append(linkId);
            sb.append(", direction=");
            sb.append(direction);
            sb.append(", lineName=");
            sb.append(lineName);
            sb.append(", lineColor=");
            return sb.append(lineColor).append(", directionName=").append(directionName).append(")").toString();
        }

        @Override // app.route.TimetableLinkEntry
        public TransportLinkType getLinkType() {
            return this.linkType;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // app.route.TimetableLinkEntry
        public String getNodeId() {
            return this.nodeId;
        }

        @Override // app.route.TimetableLinkEntry
        public String getNodeName() {
            return this.nodeName;
        }

        @Override // app.route.TimetableLinkEntry
        public String getNodeNameRuby() {
            return this.nodeNameRuby;
        }

        @Override // app.route.TimetableLinkEntry
        public LocalDateTime getRegisterTime() {
            return this.registerTime;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Wire order is nodeId, nodeName, nodeNameRuby, registerTime, linkType, linkId, the
            // direction name, lineName, lineColor, then directionName. The first five match
            // MultiLinkEntry but the two formats differ after that, so a parcel must be read by
            // the Creator of the variant that wrote it.
            parcel.writeString(this.nodeId);
            parcel.writeString(this.nodeName);
            parcel.writeString(this.nodeNameRuby);
            parcel.writeSerializable(this.registerTime);
            parcel.writeParcelable(this.linkType, i);
            parcel.writeString(this.linkId);
            // Stored as the constant name rather than the ordinal, so reading back depends on the
            // constant names staying the same.
            parcel.writeString(this.direction.name());
            parcel.writeString(this.lineName);
            parcel.writeString(this.lineColor);
            parcel.writeString(this.directionName);
        }
    }
}
