/*
 * Holds a link selection at a node in one of two immutable variants that can be passed through an
 * Android Parcel. One variant holds one fixed NodeLink with its direction; the other holds a
 * torveRa node, a list of link ids and the TimetableLink objects that go with them. Both variants
 * expose their node and ruby through the shared getters, and both return the same route key. Each
 * variant writes its fields to a Parcel in a fixed order, and its nested Creator reads them back
 * in exactly that order, so the two methods must change together. equals, hashCode and toString
 * cover every field.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;



import app.core.EnumHelpers;
import app.navigation.model.RouteKeyProvider;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;


import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface LinkSelection extends RouteKeyProvider {

    /**
     * Both variants return their node field here, which is never null because both constructors
     * reject a null node.
     */
    BaseNode getNode();

    /**
     * May return null, since neither constructor checks ruby and both hashCode methods treat a
     * null ruby as 0.
     */
    String getRuby();

    /**
     * Variant for one link: node, link, directionName and direction are required, and only ruby
     * may be null.
     */
    public static final class SingleLinkSelection implements LinkSelection {
        /**
         * The Android framework uses this to rebuild instances from a Parcel, so it must read
         * fields in the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<SingleLinkSelection> CREATOR = new SingleLinkSelectionCreator();
        public final BaseNode node;
        public final String ruby;
        public final NodeLink link;
        public final String directionName;
        public final TransportDirectionType direction;

        public SingleLinkSelection(BaseNode node, String ruby, NodeLink link, String directionName, TransportDirectionType direction) {
            Intrinsics.checkNotNullParameter(node, "node");
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(directionName, "directionName");
            Intrinsics.checkNotNullParameter(direction, "direction");
            this.node = node;
            this.ruby = ruby;
            this.link = link;
            this.directionName = directionName;
            this.direction = direction;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SingleLinkSelection)) {
                return false;
            }
            SingleLinkSelection singleLinkSelection = (SingleLinkSelection) obj;
            // The nullable ruby is compared with Intrinsics.areEqual, which treats two nulls as
            // equal; direction is an enum constant, so reference comparison is enough.
            return Intrinsics.areEqual(this.node, singleLinkSelection.node) && Intrinsics.areEqual(this.ruby, singleLinkSelection.ruby) && Intrinsics.areEqual(this.link, singleLinkSelection.link) && Intrinsics.areEqual(this.directionName, singleLinkSelection.directionName) && this.direction == singleLinkSelection.direction;
        }

        @Override // app.navigation.model.RouteKeyProvider
        public String getKey() {
            // Resolves the Kotlin class of the LinkSelection interface rather than of this class,
            // so both variants return the same key, the simple name LinkSelection, and a key alone
            // cannot tell them apart.
            return ((ClassReference) Reflection.getOrCreateKotlinClass(LinkSelection.class)).getSimpleName();
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Folds node, ruby, link, directionName and direction with factor 31 in the order
            // equals compares them, and a null ruby adds 0. With every field hash equal to 1, the
            // result is ((((1*31+1)*31+1)*31+1)*31+1) = 954305. Enum hashCode is identity-based,
            // so the value is stable only within one process.
            int hashCode = this.node.hashCode() * 31;
            String ruby = this.ruby;
            return this.direction.hashCode() + ((this.link.hashCode() + ((hashCode + (ruby == null ? 0 : ruby.hashCode())) * 31)) * 31 + this.directionName.hashCode()) * 31;
        }

        @Override // java.lang.Object
        public String toString() {
            BaseNode node = this.node;
            String ruby = this.ruby;
            NodeLink link = this.link;
            String directionName = this.directionName;
            TransportDirectionType direction = this.direction;
            StringBuilder sb = new StringBuilder();
            sb.append("SingleLink(node=");
            sb.append(node);
            sb.append(", ruby=");
            sb.append(ruby);
            sb.append(", link=");
            sb.append(link);
            sb.append(", directionName=");
            sb.append(directionName);
            sb.append(", direction=");
            sb.append(direction);
            sb.append(")");
            return sb.toString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // app.route.LinkSelection
        public BaseNode getNode() {
            return this.node;
        }

        @Override // app.route.LinkSelection
        public String getRuby() {
            return this.ruby;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Parcel out = parcel;
            Intrinsics.checkNotNullParameter(out, "out");
            // This order is the wire format: node with its class name, then ruby, the link's own
            // fields, directionName, and the direction constant's name.
            parcel.writeParcelable(this.node, i);
            out.writeString(this.ruby);
            // Writes the link's fields inline with no class name or null marker, so the reader
            // must rebuild it with NodeLink.CREATOR at exactly this position.
            this.link.writeToParcel(out, i);
            out.writeString(this.directionName);
            // Stored as the enum constant name, which the reader turns back with valueOf; valueOf
            // throws IllegalArgumentException if no constant has that name.
            out.writeString(this.direction.name());
        }

        public static final class SingleLinkSelectionCreator implements Parcelable.Creator<SingleLinkSelection> {
            @Override
            public SingleLinkSelection createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the arguments left to right, which keeps the reads in the written
                // order. The node is read with this class's loader so that its concrete BaseNode
                // class resolves, and a null node would fail the constructor's check.
                return new SingleLinkSelection((BaseNode) parcel.readParcelable(SingleLinkSelection.class.getClassLoader()), parcel.readString(), NodeLink.CREATOR.createFromParcel(parcel), parcel.readString(), TransportDirectionType.valueOf(parcel.readString()));
            }

            @Override
            public SingleLinkSelection[] newArray(int i) {
                return new SingleLinkSelection[i];
            }
        }
    }

    /**
     * Variant for several links: node, torveRa, the id list and the TimetableLink list are
     * required, while ruby and torveRaRuby may be null.
     */
    public static final class MultiLinkSelection implements LinkSelection {
        public static final Parcelable.Creator<MultiLinkSelection> CREATOR = new MultiLinkSelectionCreator();
        public final BaseNode node;
        public final String ruby;
        public final BaseNode torveRa;
        public final String torveRaRuby;
        public final List<String> linkIdList;
        public final List<TimetableLink> availableLinks;

        public MultiLinkSelection(BaseNode node, String ruby, BaseNode torveRa, String torveRaRuby, List<String> linkIdList, List<TimetableLink> availableLinks) {
            Intrinsics.checkNotNullParameter(node, "node");
            Intrinsics.checkNotNullParameter(torveRa, "torveRa");
            Intrinsics.checkNotNullParameter(linkIdList, "linkIdList");
            Intrinsics.checkNotNullParameter(availableLinks, "availableLinks");
            this.node = node;
            this.ruby = ruby;
            this.torveRa = torveRa;
            this.torveRaRuby = torveRaRuby;
            this.linkIdList = linkIdList;
            this.availableLinks = availableLinks;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MultiLinkSelection)) {
                return false;
            }
            MultiLinkSelection multiLinkSelection = (MultiLinkSelection) obj;
            // Both lists are compared element by element through List.equals, so the same ids in
            // another order do not make two selections equal.
            return Intrinsics.areEqual(this.node, multiLinkSelection.node) && Intrinsics.areEqual(this.ruby, multiLinkSelection.ruby) && Intrinsics.areEqual(this.torveRa, multiLinkSelection.torveRa) && Intrinsics.areEqual(this.torveRaRuby, multiLinkSelection.torveRaRuby) && Intrinsics.areEqual(this.linkIdList, multiLinkSelection.linkIdList) && Intrinsics.areEqual(this.availableLinks, multiLinkSelection.availableLinks);
        }

        @Override // app.navigation.model.RouteKeyProvider
        public String getKey() {
            // Returns the same key as SingleLinkSelection, because both resolve the LinkSelection
            // interface class.
            return ((ClassReference) Reflection.getOrCreateKotlinClass(LinkSelection.class)).getSimpleName();
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Folds node, ruby, torveRa, torveRaRuby, linkIdList and availableLinks with factor 31
            // in the order equals compares them. Each null text adds 0, and an empty list adds 1
            // under the List contract.
            int hashCode = this.node.hashCode() * 31;
            String ruby = this.ruby;
            int i = 0;
            int arrivalHash = (this.torveRa.hashCode() + ((hashCode + (ruby == null ? 0 : ruby.hashCode())) * 31)) * 31;
            String torveRaRuby = this.torveRaRuby;
            if (torveRaRuby != null) {
                i = torveRaRuby.hashCode();
            }
            return this.availableLinks.hashCode() + (((arrivalHash + i) * 31 + this.linkIdList.hashCode()) * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            BaseNode node = this.node;
            String ruby = this.ruby;
            BaseNode torveRa = this.torveRa;
            String torveRaRuby = this.torveRaRuby;
            List<String> linkIdList = this.linkIdList;
            List<TimetableLink> availableLinks = this.availableLinks;
            StringBuilder sb = new StringBuilder();
            sb.append("MultiLink(node=");
            sb.append(node);
            sb.append(", ruby=");
            sb.append(ruby);
            sb.append(", torveRa=");
            sb.append(torveRa);
            sb.append(", torveRaRuby=");
            sb.append(torveRaRuby);
            sb.append(", linkIdList=");
            sb.append(linkIdList);
            sb.append(", availableLinks=");
            sb.append(availableLinks);
            sb.append(")");
            return sb.toString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // app.route.LinkSelection
        public BaseNode getNode() {
            return this.node;
        }

        @Override // app.route.LinkSelection
        public String getRuby() {
            return this.ruby;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes node, ruby, torveRa, torveRaRuby and the id list, then a count followed by
            // each TimetableLink; createFromParcel reads them in this same order.
            parcel.writeParcelable(this.node, i);
            parcel.writeString(this.ruby);
            parcel.writeParcelable(this.torveRa, i);
            parcel.writeString(this.torveRaRuby);
            parcel.writeStringList(this.linkIdList);
            // createFromParcel reads an int count and then that many TimetableLink records, so the
            // list size must be written first, followed by each item inline in list order.
            Iterator writeSizeAndIterate = EnumHelpers.writeSizeAndIterate(this.availableLinks, parcel);
            while (writeSizeAndIterate.hasNext()) {
                ((TimetableLink) writeSizeAndIterate.next()).writeToParcel(parcel, i);
            }
        }

        public static final class MultiLinkSelectionCreator implements Parcelable.Creator<MultiLinkSelection> {
            @Override
            public MultiLinkSelection createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                BaseNode node = (BaseNode) parcel.readParcelable(MultiLinkSelection.class.getClassLoader());
                String ruby = parcel.readString();
                BaseNode torveRa = (BaseNode) parcel.readParcelable(MultiLinkSelection.class.getClassLoader());
                String torveRaRuby = parcel.readString();
                ArrayList<String> linkIdList = parcel.createStringArrayList();
                // The count was written before the items. A count of zero gives an empty list, and
                // a negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any item is read.
                int readInt = parcel.readInt();
                ArrayList<TimetableLink> availableLinks = new ArrayList<>(readInt);
                for (int i = 0; i != readInt; i++) {
                    // Each item is read inline with TimetableLink.CREATOR, matching the inline
                    // writeToParcel calls on the writing side.
                    availableLinks.add(TimetableLink.CREATOR.createFromParcel(parcel));
                }
                return new MultiLinkSelection(node, ruby, torveRa, torveRaRuby, linkIdList, availableLinks);
            }

            @Override
            public MultiLinkSelection[] newArray(int i) {
                return new MultiLinkSelection[i];
            }
        }
    }
}
