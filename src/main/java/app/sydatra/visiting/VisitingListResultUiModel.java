/*
 * Value holder for a visiting list split into visits not yet made and visits already made, each a
 * list of SydaTraVisitingWithoutMemo. equals and hashCode go through the lists' own equals and
 * hashCode. Two models are therefore equal when both lists hold equal elements in the same order.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VisitingListResultUiModel {
    public static final Companion Companion = new Companion();
    public final List<SydaTraVisitingWithoutMemo> notVisitedList;
    public final List<SydaTraVisitingWithoutMemo> visitedList;

    public static final class Companion {
    }

    public VisitingListResultUiModel(List<SydaTraVisitingWithoutMemo> notVisitedList, List<SydaTraVisitingWithoutMemo> visitedList) {
        this.notVisitedList = notVisitedList;
        this.visitedList = visitedList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitingListResultUiModel)) {
            return false;
        }
        VisitingListResultUiModel sydaTraVisitingListResultUiModel = (VisitingListResultUiModel) obj;
        if (!Intrinsics.areEqual(this.notVisitedList, sydaTraVisitingListResultUiModel.notVisitedList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitedList, sydaTraVisitingListResultUiModel.visitedList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both lists directly, so both must be non-null. The not-visited hash is
        // weighted by 31 before the visited hash is added.
        return this.visitedList.hashCode() + (this.notVisitedList.hashCode() * 31);
    }

    public final String toString() {
        return "SydaTraVisitingListResultUiModel(notVisitedList=" + this.notVisitedList + ", visitedList=" + this.visitedList + ")";
    }
}
