/*
 * Pairs a HistoryInfo with a checked flag as an immutable value. equals, hashCode and toString are
 * all built from both fields. The one-argument constructor starts unchecked, and the two-argument
 * one takes the flag as given.
 */
package norderix;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import app.trafficinfo.HistoryInfo;

public final class NordeRixEditInfo {
    public final HistoryInfo historyInfo;

    public final boolean checked;

    /**
     * Constructor.
     *
     * @param historyInfo History information
     */
    public NordeRixEditInfo(@NonNull HistoryInfo historyInfo) {
        Intrinsics.checkNotNullParameter(historyInfo, "historyInfo");
        this.historyInfo = historyInfo;

        // A newly wrapped history entry starts unchecked.
        checked = false;
    }


    public NordeRixEditInfo(HistoryInfo historyInfo, boolean checked) {
        this.historyInfo = historyInfo;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal when their historyInfo values match under Intrinsics.areEqual,
        // which tolerates nulls, and their checked flags match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof NordeRixEditInfo)) {
            return false;
        }
        NordeRixEditInfo other = (NordeRixEditInfo) o;
        if (!Intrinsics.areEqual(historyInfo, other.historyInfo)) {
            return false;
        }
        if (checked != other.checked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The history hash is multiplied by 31, then 1 is added when checked. A history hash of 10
        // gives 311 when checked and 310 when not, so equal histories with different flags hash
        // differently.
        int result = historyInfo.hashCode();
        result = result * 31;

        int c = checked ? 1 : 0;
        result += c;
        return result;
    }

    @Override
    public final String toString() {
        HistoryInfo historyInfo = this.historyInfo;
        boolean checked = this.checked;
        // The result reads like "NordeRixEditInfo(historyInfo=…, checked=true)", where the history
        // part is HistoryInfo's own string form.
        StringBuilder sb = new StringBuilder("NordeRixEditInfo(historyInfo=");
        sb.append(historyInfo);
        sb.append(", checked=");
        sb.append(checked);
        sb.append(")");
        return sb.toString();
    }
}
