/*
 * Holds five values as one immutable object: a map from string keys to lists of flagged links, a
 * list of flagged unused route sections, a membership plan, a flag for showing the detour search
 * prompt, and the detour button's icon resource. equals and hashCode cover all five fields, so
 * instances can be compared as whole values. toString spells out each field by name for logging.
 */
package talratec.detail;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import kotlin.jvm.internal.Intrinsics;
import app.result.MembershipPlan;
import app.uiparam.FlaggedValue;

import java.util.List;
import java.util.Map;

public final class TalraTecDetailResultUiModel {
    public static final Companion Companion = new Companion();
    public final Map<String, List<FlaggedValue<TalraTec.MultipleLink>>> checkableTalraTecMap;
    public final List<FlaggedValue<RouteUnUseSection>> checkableUnUseSectionList;
    public final MembershipPlan memberType;
    public final boolean showDetourSearchInduction;
    public final int detourButtonIcon;

    /**
     * Only the section list and the plan are null-checked; the map is not checked here.
     */
    public TalraTecDetailResultUiModel(Map<String, ? extends List<FlaggedValue<TalraTec.MultipleLink>>> checkableTalraTecMap, List<FlaggedValue<RouteUnUseSection>> checkableUnUseSectionList, MembershipPlan memberType, boolean showDetourSearchInduction, int detourButtonIcon) {
        Intrinsics.checkNotNullParameter(checkableUnUseSectionList, "checkableUnUseSectionList");
        Intrinsics.checkNotNullParameter(memberType, "memberType");
        // The cast only narrows the wildcard type for the field. It is the same map object, so
        // later changes the caller makes to it are visible through this field.
        this.checkableTalraTecMap = (Map<String, List<FlaggedValue<TalraTec.MultipleLink>>>) (Map) checkableTalraTecMap;
        this.checkableUnUseSectionList = checkableUnUseSectionList;
        this.memberType = memberType;
        this.showDetourSearchInduction = showDetourSearchInduction;
        this.detourButtonIcon = detourButtonIcon;
    }

    public static final class Companion {
    }

    @Override
    public final int hashCode() {
        // Follows the usual chain that multiplies by 31 over fields in declaration order:
        // ((((map·31 + list)·31 + plan)·31 + flag)·31 + icon). The flag counts as 1 or 0, and the
        // icon int is used as its own hash.
        int listHash = (this.checkableUnUseSectionList.hashCode() + this.checkableTalraTecMap.hashCode() * 31) * 31;
        int hashCode = this.memberType.hashCode();
        int i = this.showDetourSearchInduction ? 1 : 0;
        return Integer.hashCode(this.detourButtonIcon) + (((((listHash + hashCode) * 31) + i) * 31));
    }

    @Override
    public final String toString() {
        Map<String, List<FlaggedValue<TalraTec.MultipleLink>>> map = this.checkableTalraTecMap;
        List<FlaggedValue<RouteUnUseSection>> list = this.checkableUnUseSectionList;
        MembershipPlan membershipPlan = this.memberType;
        boolean showDetour = this.showDetourSearchInduction;
        int icon = this.detourButtonIcon;
        return "TalraTecDetailResultUiModel(checkableTalraTecMap=" + map + ", checkableUnUseSectionList=" + list + ", memberType=" + membershipPlan + ", showDetourSearchInduction=" + showDetour + ", detourButtonIcon=" + icon + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalraTecDetailResultUiModel)) {
            return false;
        }
        TalraTecDetailResultUiModel talraTecDetailResultUiModel = (TalraTecDetailResultUiModel) obj;
        if (!Intrinsics.areEqual(this.checkableTalraTecMap, talraTecDetailResultUiModel.checkableTalraTecMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkableUnUseSectionList, talraTecDetailResultUiModel.checkableUnUseSectionList)) {
            return false;
        }
        // The plan is compared by reference rather than through equals.
        if (this.memberType != talraTecDetailResultUiModel.memberType) {
            return false;
        }
        if (this.showDetourSearchInduction != talraTecDetailResultUiModel.showDetourSearchInduction) {
            return false;
        }
        return this.detourButtonIcon == talraTecDetailResultUiModel.detourButtonIcon;
    }
}
