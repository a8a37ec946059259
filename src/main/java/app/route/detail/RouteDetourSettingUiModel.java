/*
 * Immutable model for the detour settings screen: two lists of flagged sections and whether to
 * show the detour-search induction. The constructor also derives two values that are not part of
 * equality or hashing: the premium icon resource, which is set only when the induction is shown,
 * and whether any entry in either list has its flag set. Equality, hashing and string form cover
 * only the three constructor inputs.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import app.route.params.ReverseLinkUnUseSections;
import app.uiparam.FlaggedValue;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetourSettingUiModel {
    public static final Companion Companion = new Companion();
    public final List<FlaggedValue<ReverseLinkUnUseSections>> checkableDetourSettingUsingSectionList;
    public final List<FlaggedValue<RouteUnUseSection>> checkableUnUseSectionList;
    public final boolean showDetourSearchInduction;
    public final int premiumIconResId;
    public final boolean hasCheckedSection;

    public RouteDetourSettingUiModel(List<FlaggedValue<ReverseLinkUnUseSections>> checkableDetourSettingUsingSectionList, List<FlaggedValue<RouteUnUseSection>> checkableUnUseSectionList, boolean showDetourSearchInduction) {
        Intrinsics.checkNotNullParameter(checkableDetourSettingUsingSectionList, "checkableDetourSettingUsingSectionList");
        Intrinsics.checkNotNullParameter(checkableUnUseSectionList, "checkableUnUseSectionList");
        this.checkableDetourSettingUsingSectionList = checkableDetourSettingUsingSectionList;
        this.checkableUnUseSectionList = checkableUnUseSectionList;
        this.showDetourSearchInduction = showDetourSearchInduction;
        boolean usingSectionChecked = false;
        // 0 means no icon, so when the induction is off, consumers get 0 rather than the ribbon
        // drawable id.
        this.premiumIconResId = showDetourSearchInduction ? R.drawable.ic_premium_ribbon : 0;
        // anyChecked starts true and is cleared only if neither list has a set flag, so it ends up
        // as the OR of every flag across both lists.
        boolean anyChecked = true;
        // Scans the first list and stops at the first set flag; an empty list leaves
        // usingSectionChecked false.
        if (!checkableDetourSettingUsingSectionList.isEmpty()) {
            Iterator<FlaggedValue<ReverseLinkUnUseSections>> it = checkableDetourSettingUsingSectionList.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().flag) {
                        usingSectionChecked = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // The second list is scanned only when the first had no set flag; for example, flags
        // [false] and [false, true] give true, while two empty lists give false.
        if (!usingSectionChecked) {
            List<FlaggedValue<RouteUnUseSection>> unUseSections = this.checkableUnUseSectionList;
            boolean unUseSectionChecked = false;
            if (!unUseSections.isEmpty()) {
                Iterator<FlaggedValue<RouteUnUseSection>> it = unUseSections.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().flag) {
                            unUseSectionChecked = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (!unUseSectionChecked) {
                anyChecked = false;
            }
        }
        // Computed once from the lists as they were at construction; later changes to those lists
        // do not update it.
        this.hasCheckedSection = anyChecked;
    }

    @Override
    public final int hashCode() {
        // Only the three constructor inputs are hashed; the derived fields follow from them, so
        // equal inputs still hash the same.
        return ((this.checkableDetourSettingUsingSectionList.hashCode() * 31 + this.checkableUnUseSectionList.hashCode()) * 31) + (this.showDetourSearchInduction ? 1 : 0);
    }

    @Override
    public final String toString() {
        List<FlaggedValue<ReverseLinkUnUseSections>> checkableDetourSettingUsingSectionList = this.checkableDetourSettingUsingSectionList;
        List<FlaggedValue<RouteUnUseSection>> checkableUnUseSectionList = this.checkableUnUseSectionList;
        boolean induction = this.showDetourSearchInduction;
        return new StringBuilder("RouteDetourSettingUiModel(checkableDetourSettingUsingSectionList=").append(checkableDetourSettingUsingSectionList).append(", checkableUnUseSectionList=").append(checkableUnUseSectionList).append(", showDetourSearchInduction=").append(induction).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetourSettingUiModel)) {
            return false;
        }
        RouteDetourSettingUiModel routeDetourSettingUiModel = (RouteDetourSettingUiModel) obj;
        // Matches hashCode: both lists are compared by value along with the induction flag, and
        // premiumIconResId and hasCheckedSection are left out.
        if (!Intrinsics.areEqual(this.checkableDetourSettingUsingSectionList, routeDetourSettingUiModel.checkableDetourSettingUsingSectionList) || !Intrinsics.areEqual(this.checkableUnUseSectionList, routeDetourSettingUiModel.checkableUnUseSectionList) || this.showDetourSearchInduction != routeDetourSettingUiModel.showDetourSearchInduction) {
            return false;
        }
        return true;
    }

    public static final class Companion {}
}
