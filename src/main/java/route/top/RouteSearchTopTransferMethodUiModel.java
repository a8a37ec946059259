/*
 * Immutable UI state for the transfer-method area at the top of route search. It holds the search
 * mode, the use section's transfer method, the set of enabled methods, an expanded flag, the
 * membership plan and two display flags. Equals and hashCode are value-based and cover all seven
 * fields, so two models built from the same inputs compare as equal.
 */
package route.top;

import app.result.MembershipPlan;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import kotlin.jvm.internal.Intrinsics;
import route3.TransferMethod;

import java.util.Set;

public final class RouteSearchTopTransferMethodUiModel {
    public static final Companion Companion = new Companion();
    public final RouteSearchMode routeSearchMode;
    /**
     * This field may be null. Equals compares it by identity, and hashCode counts null as 0.
     */
    public final TransferMethod useSectionTransferMethod;
    /**
     * This field may be null. hashCode counts a null set as 0.
     */
    public final Set<TransferMethod> enabledTransferMethods;
    public final boolean isExpanded;
    public final MembershipPlan memberType;
    public final boolean shouldShowPremiumIcon;
    public final boolean useFreePass18Ticket;

    public RouteSearchTopTransferMethodUiModel(RouteSearchMode routeSearchMode, TransferMethod useSectionTransferMethod, Set<? extends TransferMethod> enabledTransferMethods, boolean isExpanded, MembershipPlan memberType, boolean shouldShowPremiumIcon, boolean useFreePass18Ticket) {
        this.routeSearchMode = routeSearchMode;
        this.useSectionTransferMethod = useSectionTransferMethod;
        // The set is stored as given, not copied. The cast only widens the element type.
        this.enabledTransferMethods = (Set<TransferMethod>) enabledTransferMethods;
        this.isExpanded = isExpanded;
        this.memberType = memberType;
        this.shouldShowPremiumIcon = shouldShowPremiumIcon;
        this.useFreePass18Ticket = useFreePass18Ticket;
    }

    @Override // java.lang.Object
    public final String toString() {
        RouteSearchMode routeSearchMode = this.routeSearchMode;
        TransferMethod transferMethod = this.useSectionTransferMethod;
        Set<TransferMethod> set = this.enabledTransferMethods;
        boolean expanded = this.isExpanded;
        MembershipPlan membershipPlan = this.memberType;
        boolean showPremiumIcon = this.shouldShowPremiumIcon;
        boolean freePass18Ticket = this.useFreePass18Ticket;
        StringBuilder builder = new StringBuilder();
        builder.append("RouteSearchTopTransferMethodUiModel(routeSearchMode=");
        builder.append(routeSearchMode);
        builder.append(", useSectionTransferMethod=");
        builder.append(transferMethod);
        builder.append(", enabledTransferMethods=");
        builder.append(set);
        builder.append(", isExpanded=");
        builder.append(expanded);
        builder.append(", memberType=");
        builder.append(membershipPlan);
        builder.append(", shouldShowPremiumIcon=");
        builder.append(showPremiumIcon);
        builder.append(", useFreePass18Ticket=");
        return builder.append(freePass18Ticket).append(")").toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSearchTopTransferMethodUiModel)) {
            return false;
        }
        RouteSearchTopTransferMethodUiModel routeSearchTopTransferMethodUiModel = (RouteSearchTopTransferMethodUiModel) obj;
        // The mode, the transfer method and the membership plan are compared by identity (!=). The
        // set is compared with the null-safe areEqual.
        if (this.routeSearchMode != routeSearchTopTransferMethodUiModel.routeSearchMode) {
            return false;
        }
        if (this.useSectionTransferMethod != routeSearchTopTransferMethodUiModel.useSectionTransferMethod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabledTransferMethods, routeSearchTopTransferMethodUiModel.enabledTransferMethods) || this.isExpanded != routeSearchTopTransferMethodUiModel.isExpanded || this.memberType != routeSearchTopTransferMethodUiModel.memberType || this.shouldShowPremiumIcon != routeSearchTopTransferMethodUiModel.shouldShowPremiumIcon || this.useFreePass18Ticket != routeSearchTopTransferMethodUiModel.useFreePass18Ticket) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // routeSearchMode and memberType are hashed without a null check, so both must be non-null
        // or hashCode throws. Each step multiplies the running total by 31 before adding the next
        // field. For example, all object hashes 0, isExpanded true, shouldShowPremiumIcon false
        // and useFreePass18Ticket true give memberHash = (0 + 1 * 31) * 31 = 961, then premiumHash
        // = 961 * 31 = 29791, and the result is 29792.
        int modeHash = this.routeSearchMode.hashCode() * 31;
        TransferMethod transferMethod = this.useSectionTransferMethod;
        int setHash = 0;
        int transferHash = (modeHash + (transferMethod == null ? 0 : transferMethod.hashCode())) * 31;
        Set<TransferMethod> set = this.enabledTransferMethods;
        if (set != null) {
            setHash = set.hashCode();
        }
        int enabledHash = (transferHash + setHash) * 31;
        // The isExpanded flag is added before memberType, so the two are mixed in declaration
        // order.
        int memberHash = (this.memberType.hashCode() + ((enabledHash + (this.isExpanded ? 1 : 0)) * 31)) * 31;
        int premiumHash = (memberHash + (this.shouldShowPremiumIcon ? 1 : 0)) * 31;
        return premiumHash + (this.useFreePass18Ticket ? 1 : 0);
    }

    public static final class Companion {
    }
}
