/*
 * Holds the memo text for a customer memo list item. Equality compares only the memo, which lets
 * the item's diffing treat rows with the same memo as the same row.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;


public final class SydaTraCustomerMemoItemUiModel {
    public final String memo;

    public SydaTraCustomerMemoItemUiModel(String memo) {
        this.memo = memo;
    }

    public final String toString() {
        return "PoiDetailSummarySydaTraCustomerMemoItemUiModel(memo=" + this.memo + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraCustomerMemoItemUiModel)) {
            return false;
        }
        // Two models are equal exactly when their memo strings are equal, and areEqual also
        // accepts two nulls.
        return Intrinsics.areEqual(this.memo, ((SydaTraCustomerMemoItemUiModel) obj).memo);
    }

    public final int hashCode() {
        // This dereferences memo, so it must not be null. SydaTraCustomerMemoItem replaces a null
        // memo with "".
        return this.memo.hashCode();
    }
}
