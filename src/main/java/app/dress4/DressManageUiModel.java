/*
 * Carries the manage screen's state: whether the user is free, whether dressing is on, and the
 * item list, with equals, hashCode and toString over all three fields.
 */
package app.dress4;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;

import java.util.List;

public final class DressManageUiModel {
    public final boolean isFreeUser;
    public final List<DressManageItem> itemList;
    public final boolean isDressing;

    public DressManageUiModel(boolean isFreeUser, List<DressManageItem> itemList, boolean isDressing) {
        // The list must be non-null; it may be empty.
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.isFreeUser = isFreeUser;
        this.itemList = itemList;
        this.isDressing = isDressing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DressManageUiModel)) {
            return false;
        }
        DressManageUiModel dressManageUiModel = (DressManageUiModel) other;
        // List equality goes element by element, so order matters.
        if (this.isFreeUser != dressManageUiModel.isFreeUser || !Intrinsics.areEqual(this.itemList, dressManageUiModel.itemList) || this.isDressing != dressManageUiModel.isDressing) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int freeUser = this.isFreeUser ? 1 : 0;
        // For a free user with an empty list (list hash 1) who is not dressing, the result is (1 *
        // 31 + 1) * 31 + 0 = 992.
        int iHashList = ((freeUser != 0 ? 1 : freeUser) * 31 + this.itemList.hashCode()) * 31;
        int dressing = this.isDressing ? 1 : 0;
        return iHashList + (dressing == 0 ? dressing : 1);
    }

    @Override
    public final String toString() {
        boolean isFreeUser = this.isFreeUser;
        List<DressManageItem> itemList = this.itemList;
        boolean isDressing = this.isDressing;
        return new StringBuilder("DressManageUiModel(isFreeUser=").append(isFreeUser).append(", itemList=").append(itemList).append(", isDressing=").append(isDressing).append(")").toString();
    }
}
