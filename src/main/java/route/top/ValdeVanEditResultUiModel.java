/*
 * Immutable UI state for the bookmark edit list: each bookmark paired with a checked flag, the
 * select-all flags, the membership plan and an optional expiry date. Its equals and hashCode are
 * value-based so that two states built from the same data compare as equal.
 */
package route.top;

import app.result.MembershipPlan;
import app.uiparam.FlaggedValue;
import valdevan.ValdeVan;

import java.util.List;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class ValdeVanEditResultUiModel {
    public static final Companion Companion = new Companion();
    public final List<FlaggedValue<ValdeVan>> checkableBookmarkList;
    public final LocalDate lastProMapExpiredDate;
    public final MembershipPlan memberType;
    public final boolean showCheckAllItem;
    public final boolean isCheckAll;

    /**
     * Unlike the history model, nothing is null-checked here. hashCode later needs a non-null list
     * and a non-null membership plan.
     */
    public ValdeVanEditResultUiModel(boolean showCheckAllItem, boolean isCheckAll, List<FlaggedValue<ValdeVan>> list, MembershipPlan membershipPlan, LocalDate localDate) {
        this.showCheckAllItem = showCheckAllItem;
        this.isCheckAll = isCheckAll;
        this.checkableBookmarkList = list;
        this.memberType = membershipPlan;
        this.lastProMapExpiredDate = localDate;
    }

    public static final class Companion {
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field. For example,
        // both flags true, a list hash and plan hash of 0, and no date give ((31 + 1) * 31) * 31 =
        // 30752, then 30752 * 31 = 953312.
        int showCheckAllHash = (this.showCheckAllItem ? 1 : 0) * 31;
        int checkAllHash = this.isCheckAll ? 1 : 0;
        int listHash = ((showCheckAllHash + checkAllHash) * 31 + this.checkableBookmarkList.hashCode()) * 31;
        int memberHash = (this.memberType.hashCode() + listHash) * 31;
        LocalDate localDate = this.lastProMapExpiredDate;
        // A missing expiry date counts as 0, so it is the only field that may be null without
        // breaking hashCode.
        return memberHash + (localDate == null ? 0 : localDate.hashCode());
    }

    @Override
    public final String toString() {
        // The fields are printed in declaration order as name=value pairs.
        boolean showCheckAll = this.showCheckAllItem;
        boolean checkAll = this.isCheckAll;
        List<FlaggedValue<ValdeVan>> list = this.checkableBookmarkList;
        MembershipPlan membershipPlan = this.memberType;
        LocalDate localDate = this.lastProMapExpiredDate;
        StringBuilder builder = new StringBuilder().append("ValdeVanEditResultUiModel(showCheckAllItem=").append(showCheckAll).append(", isCheckAll=").append(checkAll).append(", checkableBookmarkList=");
        builder.append(list);
        builder.append(", memberType=");
        builder.append(membershipPlan);
        builder.append(", lastProMapExpiredDate=");
        builder.append(localDate);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValdeVanEditResultUiModel)) {
            return false;
        }
        ValdeVanEditResultUiModel valdeVanEditResultUiModel = (ValdeVanEditResultUiModel) obj;
        // The two flags are compared first. The list comparison comes after them.
        if (this.showCheckAllItem != valdeVanEditResultUiModel.showCheckAllItem) {
            return false;
        }
        if (this.isCheckAll != valdeVanEditResultUiModel.isCheckAll) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkableBookmarkList, valdeVanEditResultUiModel.checkableBookmarkList)) {
            return false;
        }
        // The membership plan is compared by identity. The date is compared with the null-safe
        // areEqual, so two null dates count as equal.
        if (this.memberType != valdeVanEditResultUiModel.memberType) {
            return false;
        }
        return Intrinsics.areEqual(this.lastProMapExpiredDate, valdeVanEditResultUiModel.lastProMapExpiredDate);
    }
}
