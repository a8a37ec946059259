/*
 * Models an entry for a node's timetable links that can be sent through an Android Parcel, in two
 * concrete forms behind one set of abstract getters. MultiLink carries a list of TimetableLinks
 * with a Join filter, and SingleLink carries one link's id, line name, color and direction with a
 * Normal filter. Callers read either form through the getters and ask isFiltered, which each form
 * answers from its own filter. Each form writes its fields in a fixed order, and its nested
 * creator reads them back in that same order, so the write method, the creator and the
 * constructor's parameter order must change together. filterData and countryCode are preceded by a
 * 0/1 presence int, while other nullable values rely on writeString or writeParcelable accepting
 * null.
 */
package app.route;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcelable;


import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Exposes the fields both forms share, so callers can read them without knowing which form they
 * hold.
 */
public abstract class TransitLinkItem implements Parcelable {
    public abstract BaseNode getTorveRa();

    public abstract CountryCode getCountryCode();

    public abstract String getNodeId();

    /**
     * key is the first field each form compares in equals, hashes and writes to its parcel.
     */
    public abstract int getKey();

    public abstract TransportLinkType getLinkType();

    /**
     * nodeName is checked non-null in both forms, while nodeNameRuby may be null.
     */
    public abstract String getNodeName();

    public abstract String getNodeNameRuby();

    /**
     * Both forms check registerTime and updateTime for null, so these getters never return null.
     */
    public abstract LocalDateTime getRegisterTime();

    public abstract LocalDateTime getUpdateTime();

    /**
     * Each form derives this from its own filter field; neither stores it.
     */
    public abstract boolean isFiltered();

    public abstract boolean isPinned();

    public TransitLinkItem() {
    }

    /**
     * Both forms call this with null; the marker is ignored, and construction proceeds as with the
     * no-argument constructor.
     */
    public TransitLinkItem(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * The several-link form: the links themselves travel in availableLinks, and filterData is a
     * Join filter that is tested against that whole list.
     */
    public static final class MultiLink extends TransitLinkItem {
        public static final Parcelable.Creator<app.route.TransitLinkItem.MultiLink> CREATOR = new app.route.TransitLinkItem.MultiLink.MultiLinkCreator();

        public final BaseNode torveRa;

        /**
         * May be null; it is the last string in the parcel and is written just before the link
         * count.
         */
        public final String torveRaRuby;

        /**
         * Non-null; it is parceled as a count followed by one TimetableLink record per element.
         */
        public final List<TimetableLink> availableLinks;

        public final CountryCode countryCode;

        /**
         * Null means no filter, which makes isFiltered false and writes a single 0 to the parcel.
         */
        public final TimetableFilter.Join filterData;

        public final TransportLinkType linkType;

        public final String nodeId;

        public final String nodeName;

        public final String nodeNameRuby;
        public final boolean isPinned;

        public final LocalDateTime registerTime;

        public final LocalDateTime updateTime;
        public final int key;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean isFiltered() {
            TimetableFilter.Join join = this.filterData;
            // The null check comes first, so a missing filter gives false without looking at
            // availableLinks; otherwise the Join decides from the link list.
            if (!(join != null && join.isFilteringLinks(this.availableLinks))) {
                return false;
            }
            return true;
        }

        /**
         * Compares all thirteen fields. countryCode, an enum, is compared by identity, and every
         * other reference field goes through areEqual, which treats two nulls as equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof app.route.TransitLinkItem.MultiLink)) {
                return false;
            }
            app.route.TransitLinkItem.MultiLink other = (app.route.TransitLinkItem.MultiLink) o;
            // The int key is compared first, and each later check returns false at the first field
            // that differs.
            if (this.key != other.key) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nodeId, other.nodeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nodeName, other.nodeName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nodeNameRuby, other.nodeNameRuby)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkType, other.linkType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filterData, other.filterData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.torveRa, other.torveRa)) {
                return false;
            }
            if (this.countryCode != other.countryCode) {
                return false;
            }
            if (this.isPinned != other.isPinned) {
                return false;
            }
            if (!Intrinsics.areEqual(this.registerTime, other.registerTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateTime, other.updateTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.torveRaRuby, other.torveRaRuby)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableLinks, other.availableLinks)) {
                return false;
            }
            return true;
        }

        /**
         * This must match equals field for field. Nullable fields hash as 0. torveRa and
         * availableLinks are hashed directly because the constructor checks them. int overflow
         * across thirteen steps simply wraps.
         */
        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.key) * 31;
            result = (result + this.nodeId.hashCode()) * 31;
            result = (result + this.nodeName.hashCode()) * 31;
            result = (result + (this.nodeNameRuby == null ? 0 : this.nodeNameRuby.hashCode())) * 31;
            result = (result + (this.linkType == null ? 0 : this.linkType.hashCode())) * 31;
            result = (result + (this.filterData == null ? 0 : this.filterData.hashCode())) * 31;
            result = (this.torveRa.hashCode() + result) * 31;
            result = (result + (this.countryCode == null ? 0 : this.countryCode.hashCode())) * 31;
            result = (result + (this.isPinned ? 1 : 0)) * 31;
            result = (result + this.registerTime.hashCode()) * 31;
            result = (result + this.updateTime.hashCode()) * 31;
            result = (result + (this.torveRaRuby != null ? this.torveRaRuby.hashCode() : 0)) * 31;
            // The final field is added without multiplying: if the running value is r and
            // availableLinks hashes to 7, the result is r + 7.
            return this.availableLinks.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Lists the fields in the same order as equals and the parcel, using each value's own
            // toString; a null field appears as the text null.
            StringBuilder sb = new StringBuilder();
            sb.append("MultiLink(key=");
            sb.append(this.key);
            sb.append(", nodeId=");
            sb.append(this.nodeId);
            sb.append(", nodeName=");
            sb.append(this.nodeName).append(", nodeNameRuby=").append(this.nodeNameRuby).append(", linkType=");
            sb.append(this.linkType);
            sb.append(", filterData=");
            sb.append(this.filterData);
            sb.append(", torveRa=");
            sb.append(this.torveRa);
            sb.append(", countryCode=");
            sb.append(this.countryCode);
            sb.append(", isPinned=");
            sb.append(this.isPinned);
            sb.append(", registerTime=");
            sb.append(this.registerTime);
            sb.append(", updateTime=");
            sb.append(this.updateTime);
            sb.append(", torveRaRuby=");
            sb.append(this.torveRaRuby);
            sb.append(", availableLinks=");
            return sb.append(this.availableLinks).append(")").toString();
        }

        @Override
        public final String getNodeId() {
            return this.nodeId;
        }

        @Override
        public final int getKey() {
            return this.key;
        }

        @Override
        public final String getNodeName() {
            return this.nodeName;
        }

        @Override
        public final String getNodeNameRuby() {
            return this.nodeNameRuby;
        }

        @Override
        public final TransportLinkType getLinkType() {
            return this.linkType;
        }

        @Override
        public final CountryCode getCountryCode() {
            return this.countryCode;
        }

        @Override
        public final LocalDateTime getRegisterTime() {
            return this.registerTime;
        }

        @Override
        public final LocalDateTime getUpdateTime() {
            return this.updateTime;
        }

        @Override
        public final boolean isPinned() {
            return this.isPinned;
        }

        @Override
        public final BaseNode getTorveRa() {
            return this.torveRa;
        }

        /**
         * The sequence of writes here is the parcel format. MultiLinkCreator reads the same
         * thirteen values in the same order, so inserting, removing or reordering a write without
         * matching the reader shifts every later read.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.key);
            out.writeString(this.nodeId);
            out.writeString(this.nodeName);
            // writeString accepts null, and readString gives it back as null, so nodeNameRuby
            // needs no presence flag.
            out.writeString(this.nodeNameRuby);
            // writeParcelable also records the value's class, which readParcelable uses with the
            // supplied class loader to rebuild it; a null linkType is written and read back as
            // null.
            out.writeParcelable(this.linkType, i);
            TimetableFilter.Join join = this.filterData;
            // A 0 marks a missing filter; a 1 is followed by the Join's own data, which the reader
            // passes to Join.CREATOR.
            if (join == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                join.writeToParcel(out, i);
            }
            // torveRa is non-null here, so the reader always gets a BaseNode back.
            out.writeParcelable(this.torveRa, i);
            CountryCode countryCode2 = this.countryCode;
            if (countryCode2 == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // The constant is stored by name, so the reader's valueOf must find the same name
                // or it throws IllegalArgumentException.
                out.writeString(countryCode2.name());
            }
            out.writeInt(this.isPinned ? 1 : 0);
            // Both times go through Java serialization, and the reader casts them back to
            // LocalDateTime.
            out.writeSerializable(this.registerTime);
            out.writeSerializable(this.updateTime);
            out.writeString(this.torveRaRuby);
            // The count comes before the links so the reader knows how many records to read; for
            // example, two links produce the int 2 followed by two TimetableLink records.
            out.writeInt(this.availableLinks.size());
            Iterator iterator = this.availableLinks.iterator();
            // Each link writes itself with no per-link flag or class name, which is why the reader
            // uses TimetableLink.CREATOR for every record.
            while (iterator.hasNext()) {
                ((TimetableLink) iterator.next()).writeToParcel(out, i);
            }
        }

        /**
         * nodeNameRuby, linkType, filterData, countryCode and torveRaRuby may be null. Every
         * other reference field is checked.
         */
        public MultiLink(int key, String nodeId, String nodeName, String nodeNameRuby, TransportLinkType linkType, TimetableFilter.Join filterData, BaseNode torveRa, CountryCode countryCode, boolean isPinned, LocalDateTime registerTime, LocalDateTime updateTime, String torveRaRuby, List<TimetableLink> availableLinks) {
            super(null);
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(nodeName, "nodeName");
            Intrinsics.checkNotNullParameter(torveRa, "torveRa");
            Intrinsics.checkNotNullParameter(registerTime, "registerTime");
            Intrinsics.checkNotNullParameter(updateTime, "updateTime");
            Intrinsics.checkNotNullParameter(availableLinks, "availableLinks");
            this.key = key;
            this.nodeId = nodeId;
            this.nodeName = nodeName;
            this.nodeNameRuby = nodeNameRuby;
            this.linkType = linkType;
            this.filterData = filterData;
            this.torveRa = torveRa;
            this.countryCode = countryCode;
            this.isPinned = isPinned;
            this.registerTime = registerTime;
            this.updateTime = updateTime;
            this.torveRaRuby = torveRaRuby;
            this.availableLinks = availableLinks;
        }

        public static final class MultiLinkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A parcel that yields null for nodeId, nodeName, torveRa, registerTime or
                // updateTime fails the constructor's checks at the end, after all values have been
                // read.
                int key = parcel.readInt();
                String nodeId = parcel.readString();
                String nodeName = parcel.readString();
                String nodeNameRuby = parcel.readString();
                // The class loader of MultiLink resolves the class name that writeParcelable
                // recorded.
                TransportLinkType linkType = (TransportLinkType) parcel.readParcelable(app.route.TransitLinkItem.MultiLink.class.getClassLoader());
                TimetableFilter.Join filterData = parcel.readInt() == 0 ? null : TimetableFilter.Join.CREATOR.createFromParcel(parcel);
                BaseNode torveRa = (BaseNode) parcel.readParcelable(app.route.TransitLinkItem.MultiLink.class.getClassLoader());
                // The presence int is read first, and the name string is read only when that int
                // is non-zero.
                CountryCode countryCode = parcel.readInt() == 0 ? null : CountryCode.valueOf(parcel.readString());
                // Any non-zero int counts as true, which covers the 1 that writeToParcel stores.
                boolean isPinned = parcel.readInt() != 0;
                // readSerializable returns Object, so a value of another type would fail this cast
                // with ClassCastException.
                LocalDateTime registerTime = (LocalDateTime) parcel.readSerializable();
                LocalDateTime updateTime = (LocalDateTime) parcel.readSerializable();
                String torveRaRuby = parcel.readString();
                int size = parcel.readInt();
                // The list is presized to the count, and a negative count makes this constructor
                // throw IllegalArgumentException before any link is read.
                ArrayList<TimetableLink> availableLinks = new ArrayList<>(size);
                // Each step reads one link into the list.
                for (int i = 0; i != size; i++) {
                    availableLinks.add(TimetableLink.CREATOR.createFromParcel(parcel));
                }
                // The rebuilt list is always an ArrayList whatever List type was written, and
                // equals still matches because lists compare by content.
                return new app.route.TransitLinkItem.MultiLink(key, nodeId, nodeName, nodeNameRuby, linkType, filterData, torveRa, countryCode, isPinned, registerTime, updateTime, torveRaRuby, availableLinks);
            }

            @Override
            public final Object[] newArray(int i) {
                return new app.route.TransitLinkItem.MultiLink[i];
            }
        }
    }

    /**
     * This is the one-link entry, adding line, color and direction data. Unlike in MultiLink,
     * torveRa may be null here.
     */
    public static final class SingleLink extends TransitLinkItem {
        public static final Parcelable.Creator<app.route.TransitLinkItem.SingleLink> CREATOR = new app.route.TransitLinkItem.SingleLink.SingleLinkCreator();

        public final BaseNode torveRa;

        public final CountryCode countryCode;

        /**
         * Required and written by its constant name, so unlike countryCode it has no presence
         * flag, and the reader calls valueOf directly.
         */
        public final TransportDirectionType direction;

        public final String directionName;

        /**
         * A null filter makes isFiltered false and is written to the parcel as a single 0.
         */
        public final TimetableFilter.Normal filterData;

        public final LocalDateTime updateTime;

        public final String linkId;

        public final String lineName;

        public final String lineColor;

        public final TransportLinkType linkType;

        public final String nodeId;

        public final String nodeName;

        public final String nodeNameRuby;
        public final boolean isPinned;
        /**
         * The defaults constructor always sets this to 0.
         */
        public final int key;

        public final LocalDateTime registerTime;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean isFiltered() {
            // True only when a filter is present and reports isFiltering; unlike MultiLink, the
            // decision takes no link list.
            TimetableFilter.Normal normal = this.filterData;
            if (normal != null && normal.isFiltering()) {
                return true;
            }
            return false;
        }

        /**
         * Compares all sixteen fields. countryCode and direction, both enums, are compared by
         * identity, and the rest go through areEqual.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A MultiLink whose shared fields match is still unequal to a SingleLink, because each
            // form accepts only its own class here.
            if (!(o instanceof app.route.TransitLinkItem.SingleLink)) {
                return false;
            }
            app.route.TransitLinkItem.SingleLink other = (app.route.TransitLinkItem.SingleLink) o;
            // key first, then the shared fields, then the five fields only this form has.
            if (this.key != other.key) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nodeId, other.nodeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nodeName, other.nodeName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nodeNameRuby, other.nodeNameRuby)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkType, other.linkType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filterData, other.filterData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.torveRa, other.torveRa)) {
                return false;
            }
            if (this.countryCode != other.countryCode) {
                return false;
            }
            if (this.isPinned != other.isPinned) {
                return false;
            }
            if (!Intrinsics.areEqual(this.registerTime, other.registerTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateTime, other.updateTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkId, other.linkId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lineName, other.lineName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lineColor, other.lineColor)) {
                return false;
            }
            if (this.direction != other.direction) {
                return false;
            }
            if (!Intrinsics.areEqual(this.directionName, other.directionName)) {
                return false;
            }
            return true;
        }

        /**
         * This must match equals field for field. torveRa is null-guarded because this class
         * allows it to be null. direction and directionName are hashed directly because the
         * constructor checks them.
         */
        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.key) * 31;
            result = (result + this.nodeId.hashCode()) * 31;
            result = (result + this.nodeName.hashCode()) * 31;
            result = (result + (this.nodeNameRuby == null ? 0 : this.nodeNameRuby.hashCode())) * 31;
            result = (result + (this.linkType == null ? 0 : this.linkType.hashCode())) * 31;
            result = (result + (this.filterData == null ? 0 : this.filterData.hashCode())) * 31;
            result = (result + (this.torveRa == null ? 0 : this.torveRa.hashCode())) * 31;
            result = (result + (this.countryCode != null ? this.countryCode.hashCode() : 0)) * 31;
            result = (result + (this.isPinned ? 1 : 0)) * 31;
            result = (result + this.registerTime.hashCode()) * 31;
            result = (result + this.updateTime.hashCode()) * 31;
            result = (result + this.linkId.hashCode()) * 31;
            result = (result + this.lineName.hashCode()) * 31;
            result = (result + this.lineColor.hashCode()) * 31;
            result = (this.direction.hashCode() + result) * 31;
            return this.directionName.hashCode() + result;
        }

        @Override
        public final String toString() {
            // The field order here follows equals and the parcel layout.
            StringBuilder sb = new StringBuilder();
            sb.append("SingleLink(key=");
            sb.append(this.key);
            sb.append(", nodeId=");
            sb.append(this.nodeId);
            sb.append(", nodeName=");
            sb.append(this.nodeName).append(", nodeNameRuby=").append(this.nodeNameRuby).append(", linkType=");
            sb.append(this.linkType);
            sb.append(", filterData=");
            sb.append(this.filterData);
            sb.append(", torveRa=");
            sb.append(this.torveRa);
            sb.append(", countryCode=");
            sb.append(this.countryCode);
            sb.append(", isPinned=");
            sb.append(this.isPinned);
            sb.append(", registerTime=");
            sb.append(this.registerTime);
            sb.append(", updateTime=");
            sb.append(this.updateTime);
            sb.append(", linkId=");
            sb.append(this.linkId);
            sb.append(", lineName=");
            sb.append(this.lineName).append(", lineColor=").append(this.lineColor).append(", direction=");
            sb.append(this.direction);
            sb.append(", directionName=");
            sb.append(this.directionName);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final String getNodeId() {
            return this.nodeId;
        }

        @Override
        public final int getKey() {
            return this.key;
        }

        @Override
        public final String getNodeName() {
            return this.nodeName;
        }

        @Override
        public final String getNodeNameRuby() {
            return this.nodeNameRuby;
        }

        @Override
        public final TransportLinkType getLinkType() {
            return this.linkType;
        }

        @Override
        public final CountryCode getCountryCode() {
            return this.countryCode;
        }

        @Override
        public final LocalDateTime getRegisterTime() {
            return this.registerTime;
        }

        @Override
        public final LocalDateTime getUpdateTime() {
            return this.updateTime;
        }

        @Override
        public final boolean isPinned() {
            return this.isPinned;
        }

        @Override
        public final BaseNode getTorveRa() {
            return this.torveRa;
        }

        /**
         * The first eleven values use MultiLink's layout up to updateTime, except that the filter
         * is a Normal. The five fields only this form has follow, and SingleLinkCreator must read
         * all sixteen in this order.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.key);
            out.writeString(this.nodeId);
            out.writeString(this.nodeName);
            out.writeString(this.nodeNameRuby);
            out.writeParcelable(this.linkType, i);
            TimetableFilter.Normal normal = this.filterData;
            if (normal == null) {
                out.writeInt(0);
            } else {
                // The 1 announces that the Normal's own data follows, which the reader hands to
                // Normal.CREATOR.
                out.writeInt(1);
                normal.writeToParcel(out, i);
            }
            // Unlike the flagged fields, a null torveRa goes straight to writeParcelable, and
            // readParcelable returns it as null.
            out.writeParcelable(this.torveRa, i);
            // Uses the same 0/1 flag and name encoding as MultiLink.
            CountryCode countryCode2 = this.countryCode;
            if (countryCode2 == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(countryCode2.name());
            }
            out.writeInt(this.isPinned ? 1 : 0);
            out.writeSerializable(this.registerTime);
            out.writeSerializable(this.updateTime);
            // linkId, lineName and lineColor are required, so plain writeString calls hold them,
            // in this order, right after updateTime.
            out.writeString(this.linkId);
            out.writeString(this.lineName);
            out.writeString(this.lineColor);
            // On the reading side, valueOf throws IllegalArgumentException if the name is unknown
            // there.
            out.writeString(this.direction.name());
            out.writeString(this.directionName);
        }

        /**
         * Defaults constructor: key is 0 and isPinned is false. Bit 0x20 drops filterData, 0x40
         * drops torveRa and 0x80 drops countryCode; for example, i = 0xE0 nulls all three.
         */
        public SingleLink(String nodeId, String nodeName, String nodeNameRuby, TransportLinkType linkType, TimetableFilter.Normal filterData, BaseNode torveRa, CountryCode countryCode, LocalDateTime registerTime, LocalDateTime updateTime, String linkId, String lineName, String lineColor, TransportDirectionType direction, String directionName, int i) {
            // Bits other than 0x20, 0x40 and 0x80 have no effect here.
            this(0, nodeId, nodeName, nodeNameRuby, linkType, (i & 0x20) != 0 ? null : filterData, (i & 0x40) != 0 ? null : torveRa, (i & 0x80) != 0 ? null : countryCode, false, registerTime, updateTime, linkId, lineName, lineColor, direction, directionName);
        }

        /**
         * nodeNameRuby, linkType, filterData, torveRa and countryCode may be null. Every other
         * reference field is checked.
         */
        public SingleLink(int key, String nodeId, String nodeName, String nodeNameRuby, TransportLinkType linkType, TimetableFilter.Normal filterData, BaseNode torveRa, CountryCode countryCode, boolean isPinned, LocalDateTime registerTime, LocalDateTime updateTime, String linkId, String lineName, String lineColor, TransportDirectionType direction, String directionName) {
            super(null);
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(nodeName, "nodeName");
            Intrinsics.checkNotNullParameter(registerTime, "registerTime");
            Intrinsics.checkNotNullParameter(updateTime, "updateTime");
            Intrinsics.checkNotNullParameter(linkId, "linkId");
            Intrinsics.checkNotNullParameter(lineName, "lineName");
            Intrinsics.checkNotNullParameter(lineColor, "lineColor");
            Intrinsics.checkNotNullParameter(direction, "direction");
            Intrinsics.checkNotNullParameter(directionName, "directionName");
            this.key = key;
            this.nodeId = nodeId;
            this.nodeName = nodeName;
            this.nodeNameRuby = nodeNameRuby;
            this.linkType = linkType;
            this.filterData = filterData;
            this.torveRa = torveRa;
            this.countryCode = countryCode;
            this.isPinned = isPinned;
            this.registerTime = registerTime;
            this.updateTime = updateTime;
            this.linkId = linkId;
            this.lineName = lineName;
            this.lineColor = lineColor;
            this.direction = direction;
            this.directionName = directionName;
        }

        public static final class SingleLinkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // All reads happen as constructor arguments, which Java evaluates left to right,
                // so the argument order is the read order and must stay aligned with both the
                // constructor's parameters and writeToParcel. Each presence int is read just
                // before the value it guards, and a missing required string fails the
                // constructor's checks.
                return new app.route.TransitLinkItem.SingleLink(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), (TransportLinkType) parcel.readParcelable(app.route.TransitLinkItem.SingleLink.class.getClassLoader()), parcel.readInt() == 0 ? null : TimetableFilter.Normal.CREATOR.createFromParcel(parcel), (BaseNode) parcel.readParcelable(app.route.TransitLinkItem.SingleLink.class.getClassLoader()), parcel.readInt() == 0 ? null : CountryCode.valueOf(parcel.readString()), parcel.readInt() != 0, (LocalDateTime) parcel.readSerializable(), (LocalDateTime) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), TransportDirectionType.valueOf(parcel.readString()), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new app.route.TransitLinkItem.SingleLink[i];
            }
        }
    }
}
