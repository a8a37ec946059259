/*
 * UI model for the dress edit list. It holds DressManageItem values, each paired with a flag, and
 * derives allChecked from those flags once at construction.
 */
package app.dress4;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import app.uiparam.FlaggedValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DressEditUiModel {
    public final List<FlaggedValue<DressManageItem>> checkableItemList;

    public final boolean allChecked;

    public DressEditUiModel(List<FlaggedValue<DressManageItem>> checkableItemList) {
        Intrinsics.checkNotNullParameter(checkableItemList, "checkableItemList");
        this.checkableItemList = checkableItemList;
        // true when the list is empty or every item is flagged
        boolean allFlagged = true;
        // The loop stops at the first unflagged item. Flags true, false, true give false after two
        // items, and an empty list skips the loop and gives true. Later changes to the list do not
        // update allChecked.
        if (!((checkableItemList instanceof Collection) && checkableItemList.isEmpty())) {
            Iterator<FlaggedValue<DressManageItem>> it = checkableItemList.iterator();
            while (it.hasNext()) {
                if (!it.next().flag) {
                    allFlagged = false;
                    break;
                }
            }
        }
        this.allChecked = allFlagged;
    }

    @Override
    public final String toString() {
        return "DressEditUiModel(checkableItemList=" + this.checkableItemList + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DressEditUiModel)) {
            return false;
        }
        // Equality and hashCode use only checkableItemList. allChecked is derived from that list,
        // and toString omits it too.
        if (!Intrinsics.areEqual(this.checkableItemList, ((DressEditUiModel) other).checkableItemList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.checkableItemList.hashCode();
    }
}
