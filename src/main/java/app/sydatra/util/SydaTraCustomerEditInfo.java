/*
 * Wraps a list of memo-less visit records as a value object. Its equals and hashCode delegate
 * entirely to the list, so two instances are equal exactly when their lists hold equal elements in
 * the same order.
 */
package app.sydatra.util;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;


public final class SydaTraCustomerEditInfo {
    public final List<SydaTraVisitingWithoutMemo> visitingList;

    public SydaTraCustomerEditInfo(List<SydaTraVisitingWithoutMemo> visitingList) {
        Intrinsics.checkNotNullParameter(visitingList, "visitingList");
        this.visitingList = visitingList;
    }

    public final String toString() {
        return "SydaTraCustomerEditInfo(visitingList=" + this.visitingList + ")";
    }

    /**
     * The no-argument form starts with an empty list, so visitingList is never null.
     */
    public SydaTraCustomerEditInfo() {
        this(kotlin.collections.CollectionsKt.emptyList());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraCustomerEditInfo)) {
            return false;
        }
        SydaTraCustomerEditInfo sydaTraCustomerEditInfo = (SydaTraCustomerEditInfo) obj;
        List<SydaTraVisitingWithoutMemo> list = sydaTraCustomerEditInfo.visitingList;
        if (!Intrinsics.areEqual(this.visitingList, list)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.visitingList.hashCode();
    }
}
