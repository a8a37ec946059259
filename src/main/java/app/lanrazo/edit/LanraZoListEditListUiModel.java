/*
 * Value object for the list-edit screen: the entries, each with a checked flag, plus whether all
 * of them are checked. Companion.create derives isCheckedAll from the list, while the constructor
 * takes it as given. Equality and hash use both fields.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;

import app.uiparam.FlaggedValue;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoListEditListUiModel {
    public static final Companion Companion = new Companion();
    /**
     * Not rechecked against the list when the model is built through the constructor.
     */
    public final boolean isCheckedAll;
    public final List<FlaggedValue<LanraZo>> lanraZoList;

    public static final class Companion {
        public final LanraZoListEditListUiModel create(List<FlaggedValue<LanraZo>> list) {
            // checked-all holds when every entry is checked, and for an empty list
            boolean z = true;
            // Example: flags [true, false, true] stop at the second entry and give false; [true,
            // true] give true.
            for (FlaggedValue<LanraZo> item : list) {
                if (!item.flag) {
                    z = false;
                    break;
                }
            }
            return new LanraZoListEditListUiModel(z, list);
        }
    }

    public LanraZoListEditListUiModel(boolean z, List<FlaggedValue<LanraZo>> list) {
        this.isCheckedAll = z;
        this.lanraZoList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoListEditListUiModel)) {
            return false;
        }
        LanraZoListEditListUiModel lanraZoListEditListUiModel = (LanraZoListEditListUiModel) obj;
        if (this.isCheckedAll != lanraZoListEditListUiModel.isCheckedAll) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lanraZoList, lanraZoListEditListUiModel.lanraZoList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean z = this.isCheckedAll;
        // The flag contributes 1 or 0, which is multiplied by 31 and added to the list hash. For a
        // checked-all model whose list hashes to 5, the result is 36.
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        return this.lanraZoList.hashCode() + (i * 31);
    }

    public final String toString() {
        return "LanraZoListEditListUiModel(isCheckedAll=" + this.isCheckedAll + ", lanraZoList=" + this.lanraZoList + ')';
    }
}
