/*
 * Immutable search-word history row holding a non-null word and updateTime, with value equality
 * over both. One constructor takes both values. The other stamps updateTime with
 * LocalDateTime.now(), the local clock at construction.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class SearchWordHistoryEntity {
    /**
     * Throws when either argument is null.
     */
    public SearchWordHistoryEntity(String str, LocalDateTime updateTimeArg) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(updateTimeArg, "updateTime");
        word = str;
        updateTime = updateTimeArg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchWordHistoryEntity)) {
            return false;
        }
        SearchWordHistoryEntity trace = (SearchWordHistoryEntity) obj;
        return Intrinsics.areEqual(word, trace.word) && Intrinsics.areEqual(updateTime, trace.updateTime);
    }

    @Override
    public int hashCode() {
        // 31 times the word's hash plus the time's hash; both fields are non-null by construction,
        // so no null branch is needed.
        return (word.hashCode() * 31) + updateTime.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the label RoadSearchWordHistoryEntity with both fields.
        return "RoadSearchWordHistoryEntity(word=" + word + ", updateTime=" + updateTime + ")";
    }

    public final String word;

    public final LocalDateTime updateTime;

    /**
     * Stamps updateTime with the current local date-time, so entities built at different moments
     * for the same word are not equal.
     */
    public SearchWordHistoryEntity(String str) {
        LocalDateTime updateTimeLocal = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(updateTimeLocal, "now()");
        Intrinsics.checkNotNullParameter(str, "word");
        word = str;
        updateTime = updateTimeLocal;
    }
}
