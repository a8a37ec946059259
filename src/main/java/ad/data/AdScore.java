/*
 * Pairs a campaign identity with an integer score; toString prints both values.
 */
package ad.data;

import android.support.annotation.NonNull;

public final class AdScore {
    @NonNull
    public final CcId ccId;
    public final int score;

    public AdScore(@NonNull CcId ccId, int score) {
        this.ccId = ccId;
        this.score = score;
    }

    @Override
    public final String toString() {
        return "AdScore{ccId=" + this.ccId + ", score=" + this.score + '}';
    }
}
