/*
 * Immutable pair of optional texts, one for available payment methods and one for unavailable
 * ones, each null when that group is empty. equals and hashCode cover both fields and tolerate
 * nulls. This lets PaymentMethodDetailAvailableListItem treat two models as equal exactly when
 * both texts match.
 */
package app.route.payment;

import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailBusPaymentMethodDetailAvailableListItemUiModel {

    public static final UiModelCompanion Companion;
    public final UiText availableMethodsText;
    public final UiText unavailableMethodsText;

    static {
        Companion = new UiModelCompanion();
    }

    public RouteDetailBusPaymentMethodDetailAvailableListItemUiModel(UiText uiText, UiText uiText2) {
        this.availableMethodsText = uiText;
        this.unavailableMethodsText = uiText2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetailBusPaymentMethodDetailAvailableListItemUiModel)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two models that both lack a group
        // still compare equal.
        return Intrinsics.areEqual(this.availableMethodsText, ((RouteDetailBusPaymentMethodDetailAvailableListItemUiModel) obj).availableMethodsText) && Intrinsics.areEqual(this.unavailableMethodsText, ((RouteDetailBusPaymentMethodDetailAvailableListItemUiModel) obj).unavailableMethodsText);
    }

    public final int hashCode() {
        int hashCode;
        UiText uiText = this.availableMethodsText;
        if (uiText == null) {
            hashCode = 0;
        } else {
            hashCode = uiText.hashCode();
        }
        UiText unavailableText = this.unavailableMethodsText;
        // Null fields contribute 0. For example, with availableMethodsText null and an unavailable
        // text whose hash is h, the result is 0 * 31 + h = h.
        return hashCode * 31 + (unavailableText != null ? unavailableText.hashCode() : 0);
    }

    public final String toString() {
        return "RouteDetailBusPaymentMethodDetailAvailableListItemUiModel(availableMethodsText=" + this.availableMethodsText + ", unavailableMethodsText=" + this.unavailableMethodsText + ")";
    }

    public static final class UiModelCompanion {
    }
}
