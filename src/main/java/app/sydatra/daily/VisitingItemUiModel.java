/*
 * Value model for one visiting row: icon, customer and address names, an optional visit date, an
 * optional first-visit label, and the ActionSource used by click handlers and route building.
 * GroupedItemsBuilder reads ActionSource.visiting to decide on the add-all-via row, and
 * VisitRouteAction passes the ActionSources to visitingPois. Equality covers all six fields.
 * hashCode folds the same fields with 31 and uses 0 for the two nullable texts.
 */
package app.sydatra.daily;

import app.text.DrawableValue;
import app.text.UiText;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import kotlin.jvm.internal.Intrinsics;

public final class VisitingItemUiModel {
    public final DrawableValue icon;
    public final UiText customerName;
    public final UiText addressName;
    /**
     * Both this field and firstVisitLabelText may be null; equals and hashCode handle that case.
     */
    public final UiText visitDateText;
    public final UiText firstVisitLabelText;
    public final ActionSource actionSource;
    public static final Companion Companion = new Companion();

    public VisitingItemUiModel(DrawableValue icon, UiText customerName, UiText addressName, UiText visitDateText, UiText firstVisitLabelText, ActionSource actionSource) {


        this.icon = icon;
        this.customerName = customerName;
        this.addressName = addressName;
        this.visitDateText = visitDateText;
        this.firstVisitLabelText = firstVisitLabelText;
        this.actionSource = actionSource;
    }

    /**
     * Each step adds the next hash and multiplies by 31. Example: with icon, customerName,
     * addressName and actionSource each hashing to 1 and both optional texts null, the result goes
     * 31, 992, 30783, 954273, 29582463, and ends at 29582464.
     */
    @Override
    public final int hashCode() {
        int result = this.icon.hashCode() * 31;
        result = (this.customerName.hashCode() + result) * 31;
        result = (this.addressName.hashCode() + result) * 31;
        result = (result + (this.visitDateText == null ? 0 : this.visitDateText.hashCode())) * 31;
        result = (result + (this.firstVisitLabelText != null ? this.firstVisitLabelText.hashCode() : 0)) * 31;
        return this.actionSource.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed name is SydaTraDailyFolderVisitingItemUiModel.
        return "SydaTraDailyFolderVisitingItemUiModel(icon=" + this.icon + ", customerName=" + this.customerName + ", addressName=" + this.addressName + ", visitDateText=" + this.visitDateText + ", firstVisitLabelText=" + this.firstVisitLabelText + ", actionSource=" + this.actionSource + ")";
    }

    /**
     * Identity returns true at once; otherwise all six fields must match. areEqual counts two null
     * texts as equal.
     */
    @Override
    public final boolean equals(Object o) {

        if (this != o) {
            if (o instanceof VisitingItemUiModel) {
                VisitingItemUiModel other = (VisitingItemUiModel)o;
                if (Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.customerName, other.customerName) && Intrinsics.areEqual(this.addressName, other.addressName) && Intrinsics.areEqual(this.visitDateText, other.visitDateText) && Intrinsics.areEqual(this.firstVisitLabelText, other.firstVisitLabelText) && Intrinsics.areEqual(this.actionSource, other.actionSource)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {

    }

    /**
     * Pairs the customer with its optional visiting. This is what row clicks and route building
     * work from.
     */
    public static final class ActionSource {
        public final SydaTraCustomerSummary customerSummary;
        /**
         * A null here means the entry has no visiting. Such entries alone never make the
         * add-all-via row appear.
         */
        public final SydaTraVisitingWithoutMemo visiting;

        public ActionSource(SydaTraCustomerSummary customerSummary, SydaTraVisitingWithoutMemo visiting) {

            super();
            // customerSummary is rejected when null; visiting is not checked.
            Intrinsics.checkNotNullParameter(customerSummary, "customerSummary");
            this.customerSummary = customerSummary;
            this.visiting = visiting;
        }

        @Override
        public final boolean equals(Object o) {

            if (this != o) {
                if (o instanceof ActionSource) {
                    ActionSource other = (ActionSource)o;
                    if (Intrinsics.areEqual(this.customerSummary, other.customerSummary) && Intrinsics.areEqual(this.visiting, other.visiting)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Example: a customerSummary hash of 5 gives 155 with a null visiting, and 157 when
            // the visiting hashes to 2.
            int result = this.customerSummary.hashCode() * 31;
            return result + (this.visiting == null ? 0 : this.visiting.hashCode());
        }

        @Override
        public final String toString() {
            return "ActionSource(customerSummary=" + this.customerSummary + ", visiting=" + this.visiting + ")";
        }
    }
}
