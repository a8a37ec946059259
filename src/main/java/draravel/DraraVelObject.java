/*
 * Value holder for two lists of map items, with equality and hashing built from both lists, so two
 * holders are equal when each pair of lists holds equal elements in the same order.
 */
package draravel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class DraraVelObject {
    public List<DraraVelIcon> textList;
    public List<DraraVelPoint> iconList;

    /**
     * Both lists always start as new, empty ArrayLists, so any content is added after
     * construction.
     */
    public DraraVelObject(List list, List otherList, int mask, DefaultConstructorMarker marker) {
        ArrayList<DraraVelIcon> texts = new ArrayList<>();
        ArrayList<DraraVelPoint> icons = new ArrayList<>();
        this.textList = texts;
        this.iconList = icons;
    }

    public final String toString() {
        // The text prefix reads NTNoteDraraVelObject, not this class's name.
        StringBuilder builder = new StringBuilder().append("NTNoteDraraVelObject(textList=").append(this.textList).append(", iconList=");
        return builder.append(this.iconList).append(")").toString();
    }

    public DraraVelObject() {
        this(null, null, 3, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof DraraVelObject)) {
                return false;
            } else {
                DraraVelObject draraVelObject = (DraraVelObject) obj;
                // Intrinsics.areEqual treats two null lists as equal and a null list versus a
                // non-null one as unequal.
                return Intrinsics.areEqual(this.textList, draraVelObject.textList) && Intrinsics.areEqual(this.iconList, draraVelObject.iconList);
            }
        }
    }

    public final int hashCode() {
        List<DraraVelIcon> list = this.textList;
        // A null list counts as 0; a fresh holder hashes to 1 * 31 + 1 = 32, because an empty
        // list's hash is 1.
        int result = (list != null ? list.hashCode() : 0) * 31;
        List<DraraVelPoint> icons = this.iconList;
        return result + (icons != null ? icons.hashCode() : 0);
    }
}
