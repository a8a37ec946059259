/*
 * Immutable value holding a membership plan, whether to show a premium icon, and a list of saved
 * bus payment methods, with value-based equality, hashing and text form.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import java.util.List;
import app.result.MembershipPlan;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFromHereResultUiModel {
    public final MembershipPlan memberType;
    public final boolean shouldShowPremiumIcon;
    public final List<TransportPaymentMethod> savedBusPaymentMethodList;

    public SearchFromHereResultUiModel(MembershipPlan membershipPlan, boolean z, List<TransportPaymentMethod> list) {
        // The plan and the list must not be null; either one null throws at construction.
        Intrinsics.checkNotNullParameter(membershipPlan, "memberType");
        Intrinsics.checkNotNullParameter(list, "savedBusPaymentMethodList");
        this.memberType = membershipPlan;
        this.shouldShowPremiumIcon = z;
        this.savedBusPaymentMethodList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchFromHereResultUiModel)) {
                return false;
            }
            SearchFromHereResultUiModel searchFromHereResultUiModel = (SearchFromHereResultUiModel) obj;
            // The plan is compared by identity, the flag by value, and the list with areEqual, so
            // two lists with equal elements in the same order match.
            if (this.memberType == searchFromHereResultUiModel.memberType && this.shouldShowPremiumIcon == searchFromHereResultUiModel.shouldShowPremiumIcon && Intrinsics.areEqual(this.savedBusPaymentMethodList, searchFromHereResultUiModel.savedBusPaymentMethodList)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.memberType.hashCode() * 31;
        boolean z = this.shouldShowPremiumIcon;
        // The flag contributes 1 when true and 0 when false.
        int flagHash = z ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        // Example: a plan hash of 5, a true flag and a list hash of 7 give (5 * 31 + 1) * 31 + 7,
        // which is 156 * 31 + 7 = 4843.
        return ((iHashCode + flagHash) * 31) + this.savedBusPaymentMethodList.hashCode();
    }

    @Override
    public final String toString() {
        MembershipPlan membershipPlan = this.memberType;
        boolean z = this.shouldShowPremiumIcon;
        List<TransportPaymentMethod> list = this.savedBusPaymentMethodList;
        return new StringBuilder().append("RouteDetailSearchFromHereResultUiModel(memberType=").append(membershipPlan).append(", shouldShowPremiumIcon=").append(z).append(", savedBusPaymentMethodList=").append(list).append(")").toString();
    }
}
