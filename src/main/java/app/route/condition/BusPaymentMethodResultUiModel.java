/*
 * Holds the two result lists of bus payment method choices and gives the pair value semantics.
 * Each entry is a TransportPaymentMethod paired with a flag. Two instances are equal when both
 * lists are equal element by element, and hashCode and toString are derived from the same two
 * lists, so the class can serve as a comparable result value.
 */
package app.route.condition;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BusPaymentMethodResultUiModel {

    public static final Companion Companion = new Companion();

    public final List<FlaggedValue<TransportPaymentMethod>> checkableCommonIcList;

    public final List<FlaggedValue<TransportPaymentMethod>> checkableTouchList;

    /**
     * Stores the given lists as they are, so the caller's list objects are shared with this model
     * rather than copied.
     */
    public BusPaymentMethodResultUiModel(List<FlaggedValue<TransportPaymentMethod>> checkableCommonIcList, List<FlaggedValue<TransportPaymentMethod>> checkableTouchList) {
        this.checkableCommonIcList = checkableCommonIcList;
        this.checkableTouchList = checkableTouchList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusPaymentMethodResultUiModel)) {
            return false;
        }
        BusPaymentMethodResultUiModel busPaymentMethodResultUiModel = (BusPaymentMethodResultUiModel) obj;
        if (!Intrinsics.areEqual(this.checkableCommonIcList, busPaymentMethodResultUiModel.checkableCommonIcList)) {
            return false;
        }
        return Intrinsics.areEqual(this.checkableTouchList, busPaymentMethodResultUiModel.checkableTouchList);
    }

    @Override
    public final int hashCode() {
        // Combines the two list hashes in the same way equals compares them: for example, a
        // common-IC list hash of 2 and a touch list hash of 3 give 2 * 31 + 3 = 65.
        return this.checkableTouchList.hashCode() + (this.checkableCommonIcList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List<FlaggedValue<TransportPaymentMethod>> commonIcList = this.checkableCommonIcList;
        List<FlaggedValue<TransportPaymentMethod>> touchList = this.checkableTouchList;
        StringBuilder sb = new StringBuilder();
        sb.append("BusPaymentMethodResultUiModel(checkableCommonIcList=");
        sb.append(commonIcList);
        sb.append(", checkableTouchList=");
        sb.append(touchList);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
    }
}
