/*
 * Classifies a customer's visiting state into three cases, named for an empty future schedule, a
 * visit completed today, and a visit still unvisited. Every case carries the customer summary, and
 * the unvisited case also carries the visit itself. Callers read the summary through the shared
 * interface and tell the cases apart by type. Each case is an immutable value object whose equals,
 * hashCode and toString cover all of its fields.
 */
package app.sydatra.util;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import kotlin.jvm.internal.Intrinsics;

public interface VisitingStatus {

    SydaTraCustomerSummary getCustomerSummary();

    /**
     * customerSummary must be non-null. The constructor does not check it, but hashCode calls its
     * hashCode directly.
     */
    public static final class EmptyVisitingInFuture implements VisitingStatus {
        public final SydaTraCustomerSummary customerSummary;

        public EmptyVisitingInFuture(SydaTraCustomerSummary customerSummary) {
            this.customerSummary = customerSummary;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmptyVisitingInFuture)) {
                return false;
            }
            EmptyVisitingInFuture emptyVisitingInFuture = (EmptyVisitingInFuture) obj;
            if (!Intrinsics.areEqual(this.customerSummary, emptyVisitingInFuture.customerSummary)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.customerSummary.hashCode();
        }

        public final String toString() {
            return "EmptyVisitingInFuture(customerSummary=" + this.customerSummary + ")";
        }

        public final SydaTraCustomerSummary getCustomerSummary() {
            return this.customerSummary;
        }
    }

    /**
     * Same shape as EmptyVisitingInFuture. Only the type, and the name in toString, tells the two
     * apart, so equals never matches across them even when they hold the same summary.
     */
    public static final class TodayVisitingCompleted implements VisitingStatus {
        public final SydaTraCustomerSummary customerSummary;

        public TodayVisitingCompleted(SydaTraCustomerSummary customerSummary) {
            this.customerSummary = customerSummary;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TodayVisitingCompleted)) {
                return false;
            }
            TodayVisitingCompleted todayVisitingCompleted = (TodayVisitingCompleted) obj;
            if (!Intrinsics.areEqual(this.customerSummary, todayVisitingCompleted.customerSummary)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.customerSummary.hashCode();
        }

        public final String toString() {
            return "TodayVisitingCompleted(customerSummary=" + this.customerSummary + ")";
        }

        public final SydaTraCustomerSummary getCustomerSummary() {
            return this.customerSummary;
        }
    }

    /**
     * Only visiting is null-checked at construction. customerSummary is not, although hashCode
     * dereferences both.
     */
    public static final class UnvisitedVisiting implements VisitingStatus {
        public final SydaTraCustomerSummary customerSummary;
        public final SydaTraVisitingWithoutMemo visiting;

        public UnvisitedVisiting(SydaTraCustomerSummary sydaTraCustomerSummary, SydaTraVisitingWithoutMemo visiting) {
            Intrinsics.checkNotNullParameter(visiting, "visiting");
            this.customerSummary = sydaTraCustomerSummary;
            this.visiting = visiting;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnvisitedVisiting)) {
                return false;
            }
            UnvisitedVisiting unvisitedVisiting = (UnvisitedVisiting) obj;
            if (!Intrinsics.areEqual(this.customerSummary, unvisitedVisiting.customerSummary)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.visiting, unvisitedVisiting.visiting)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Summary hash times 31 plus the visit hash. For example, hashes of 3 and 5 give
            // 3*31+5 = 98.
            return this.visiting.hashCode() + (this.customerSummary.hashCode() * 31);
        }

        public final String toString() {
            return "UnvisitedVisiting(customerSummary=" + this.customerSummary + ", visiting=" + this.visiting + ")";
        }

        public final SydaTraCustomerSummary getCustomerSummary() {
            return this.customerSummary;
        }
    }
}
