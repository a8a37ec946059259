/*
 * UI state for the genre filter list: the genres with their checked flags, plus allChecked, worked
 * out once in the constructor. Equality and hashing use only the list, which is enough because
 * allChecked follows from it.
 */
package app.poi.tenantgenre;

import app.uiparam.FlaggedValue;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;


public final class GenreFilterUiModel {
    public final boolean allChecked;
    public final List<FlaggedValue<String>> checkableItemList;

    public GenreFilterUiModel(List<FlaggedValue<String>> checkableItemList) {
        Intrinsics.checkNotNullParameter(checkableItemList, "checkableItemList");
        this.checkableItemList = checkableItemList;
        boolean result = true;
        // allChecked is true for an empty list or when every flag is true; the scan stops at the
        // first false flag. Example: [Cafe:true, Books:false] reaches Books, leaves the do-while
        // and sets false, while [Cafe:true] runs out of items and keeps true.
        if (!(checkableItemList instanceof Collection) || !checkableItemList.isEmpty()) {
            Iterator it = checkableItemList.iterator();
            do {
                if (!it.hasNext()) {
                    this.allChecked = result;
                    return;
                }
            } while (((FlaggedValue) it.next()).flag);
            result = false;
        }
        this.allChecked = result;
    }

    @Override
    public final String toString() {
        return "PoiTenantGenreFilterUiModel(checkableItemList=" + this.checkableItemList + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenreFilterUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkableItemList, ((GenreFilterUiModel) other).checkableItemList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.checkableItemList.hashCode();
    }
}
