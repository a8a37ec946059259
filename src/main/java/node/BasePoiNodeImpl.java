/*
 * Immutable point-of-interest node with a required id and name plus an optional reading, main
 * type, type list and address name. Equality and hashing cover all six fields, and it is carried
 * across Android Parcels. writeToParcel and Creator.createFromParcel must keep the same sequence:
 * three strings, a flag and then the main type, a flag and then a count and each type, and the
 * address name last.
 */
package node;

import android.os.Parcel;
import android.os.Parcelable;


import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BasePoiNodeImpl implements BasePoiNode {
    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BasePoiNodeImpl> CREATOR = new Creator();

    public final String id;

    public final String name;
    public final NodeType mainNodeType;

    public final String ruby;

    public final String addressName;

    /**
     * May be null; a null list and an empty list are written differently to a parcel and are not
     * equal to each other.
     */
    public final List<NodeType> nodeTypes;

    public BasePoiNodeImpl(String id, String name, String ruby, NodeType mainNodeType, List<? extends NodeType> nodeTypes, String addressName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.ruby = ruby;
        this.mainNodeType = mainNodeType;
        // The caller's list is stored without a copy, so later changes to it show through this
        // node.
        this.nodeTypes = (List<NodeType>) nodeTypes;
        this.addressName = addressName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasePoiNodeImpl)) {
            return false;
        }
        BasePoiNodeImpl basePoiNodeImpl = (BasePoiNodeImpl) other;
        if (!Intrinsics.areEqual(this.id, basePoiNodeImpl.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, basePoiNodeImpl.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruby, basePoiNodeImpl.ruby)) {
            return false;
        }
        // The main type is compared by identity with != rather than by equals.
        if (this.mainNodeType != basePoiNodeImpl.mainNodeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeTypes, basePoiNodeImpl.nodeTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressName, basePoiNodeImpl.addressName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with 31, counting nulls as 0; with every optional
        // field null, id hash 1 and name hash 2 give (1 * 31 + 2) * 31^4 = 30476193.
        int idHash = this.id.hashCode() * 31;
        int nameHash = (idHash + this.name.hashCode()) * 31;
        String ruby = this.ruby;
        int rubyHash = (nameHash + (ruby == null ? 0 : ruby.hashCode())) * 31;
        NodeType mainNodeType = this.mainNodeType;
        int typeHash = (rubyHash + (mainNodeType == null ? 0 : mainNodeType.hashCode())) * 31;
        List<NodeType> nodeTypes = this.nodeTypes;
        int listHash = (typeHash + (nodeTypes == null ? 0 : nodeTypes.hashCode())) * 31;
        String addressName = this.addressName;
        return listHash + (addressName != null ? addressName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String ruby = this.ruby;
        NodeType mainNodeType = this.mainNodeType;
        List<NodeType> nodeTypes = this.nodeTypes;
        String addressName = this.addressName;
        return new StringBuilder("BasePoiNodeImpl(id=").append(id).append(", name=").append(name).append(", ruby=").append(ruby).append(", mainNodeType=").append(mainNodeType)
                .append(", nodeTypes=").append(nodeTypes).append(", addressName=").append(addressName).append(")").toString();
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List<NodeType> getNodeTypes() {
        return this.nodeTypes;
    }

    @Override
    public final String getRuby() {
        return this.ruby;
    }

    @Override
    public final NodeType getMainNodeType() {
        return this.mainNodeType;
    }

    @Override
    public final String getAddressName2() {
        // Returns the addressName field.
        return this.addressName;
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // ruby is written as a nullable string, so a null value survives the round trip.
        parcel.writeString(this.ruby);
        NodeType nodeType = this.mainNodeType;
        // A 0 or 1 marker tells the reader whether a main type follows.
        if (nodeType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            nodeType.writeToParcel(parcel, i);
        }
        List<NodeType> list = this.nodeTypes;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The count comes before the elements and the reader reads exactly that many; for
            // example, two types write 1, then 2, then both types.
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((NodeType) iterator.next()).writeToParcel(parcel, i);
            }
        }
        // Written after the variable-length list, so the reader must consume the whole list before
        // reading it.
        parcel.writeString(this.addressName);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read in write order: id, name, then ruby; id and name then go through the
            // constructor's null checks.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            NodeType nodeType = null;
            if (parcel.readInt() != 0) {
                nodeType = NodeType.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                // A negative count makes the ArrayList constructor throw before the loop starts.
                ArrayList arrayList2 = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList2.add(NodeType.CREATOR.createFromParcel(parcel));
                }
                arrayList = arrayList2;
            }
            // addressName is read last, matching writeToParcel.
            return new BasePoiNodeImpl(readString, readString2, readString3, nodeType, arrayList, parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of i null entries for parceling arrays of nodes.
            return new BasePoiNodeImpl[i];
        }
    }
}
