/*
 * Immutable value holder for the inputs that decide how a route detail page item is shown: a
 * detail-visibility flag, a default train charge type, saved bus payment methods, a membership
 * plan, a premium-icon flag and an optional bookmark state. It provides value-based equality,
 * hashing and a string form over all six fields, and the constructor rejects null for the three
 * non-null reference inputs.
 */
package app.route.detail;

import app.result.MembershipPlan;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import route2.ReservationStatus;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailPageItemInductionUiModel {
    public static final Companion Companion = new Companion();

    public final boolean canShowDetail;
    public final ReservationStatus defaultTrainChargeType;
    public final List<TransportPaymentMethod> savedBusPaymentMethodList;
    public final MembershipPlan memberType;
    public final boolean shouldShowPremiumIcon;
    /**
     * This is the only nullable field: hashCode maps null to 0, and equals compares it
     * null-safely.
     */
    public final Boolean isBookmark;

    /**
     * The list is stored as given rather than copied, so later changes the caller makes to it show
     * up in this model's equality and hash.
     */
    public RouteDetailPageItemInductionUiModel(boolean canShowDetail, ReservationStatus reservationStatus, List<TransportPaymentMethod> list, MembershipPlan membershipPlan, boolean shouldShowPremiumIcon, Boolean bool) {
        Intrinsics.checkNotNullParameter(reservationStatus, "defaultTrainChargeType");
        Intrinsics.checkNotNullParameter(list, "savedBusPaymentMethodList");
        Intrinsics.checkNotNullParameter(membershipPlan, "memberType");
        this.canShowDetail = canShowDetail;
        this.defaultTrainChargeType = reservationStatus;
        this.savedBusPaymentMethodList = list;
        this.memberType = membershipPlan;
        this.shouldShowPremiumIcon = shouldShowPremiumIcon;
        this.isBookmark = bool;
    }

    @Override
    public final int hashCode() {
        int canShow = this.canShowDetail ? 1 : 0;
        // Starts from canShowDetail as 1 or 0 and folds in the charge type, then the list, then
        // the plan, multiplying by 31 at each step; for example, with canShowDetail true the first
        // term is 31 plus the charge type's hash.
        int hashCode = (this.memberType.hashCode() + (((this.defaultTrainChargeType.hashCode() + (canShow * 31)) * 31 + this.savedBusPaymentMethodList.hashCode()) * 31)) * 31;
        int premiumIcon = this.shouldShowPremiumIcon ? 1 : 0;
        // The premium flag adds 1 or 0 before a final multiply by 31 and the bookmark hash, so a
        // null and a false bookmark can still hash differently.
        int combined = (hashCode + premiumIcon) * 31;
        Boolean bool = this.isBookmark;
        return combined + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetailPageItemInductionUiModel)) {
            return false;
        }
        RouteDetailPageItemInductionUiModel routeDetailPageItemInductionUiModel = (RouteDetailPageItemInductionUiModel) obj;
        // The charge type and the plan are compared by reference identity, while the list and the
        // bookmark use null-safe value equality.
        if (this.canShowDetail != routeDetailPageItemInductionUiModel.canShowDetail || this.defaultTrainChargeType != routeDetailPageItemInductionUiModel.defaultTrainChargeType || !Intrinsics.areEqual(this.savedBusPaymentMethodList, routeDetailPageItemInductionUiModel.savedBusPaymentMethodList) || this.memberType != routeDetailPageItemInductionUiModel.memberType || this.shouldShowPremiumIcon != routeDetailPageItemInductionUiModel.shouldShowPremiumIcon || !Intrinsics.areEqual(this.isBookmark, routeDetailPageItemInductionUiModel.isBookmark)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        boolean canShow = this.canShowDetail;
        ReservationStatus reservationStatus = this.defaultTrainChargeType;
        List<TransportPaymentMethod> list = this.savedBusPaymentMethodList;
        MembershipPlan membershipPlan = this.memberType;
        boolean premiumIcon = this.shouldShowPremiumIcon;
        Boolean bool = this.isBookmark;
        return "RouteDetailPageItemInductionUiModel(canShowDetail=" + canShow + ", defaultTrainChargeType=" + reservationStatus + ", savedBusPaymentMethodList=" + list + ", memberType=" + membershipPlan + ", shouldShowPremiumIcon=" + premiumIcon + ", isBookmark=" + bool + ")";
    }

    public static final class Companion {}
}
