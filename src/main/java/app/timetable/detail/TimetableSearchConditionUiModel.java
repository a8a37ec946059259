/*
 * Immutable holder for three search-condition flags, compared by value. equals checks all three
 * flags, and hashCode treats each flag as 0 or 1, combined with multiplier 31. With every flag
 * true the hash is (1*31+1)*31+1 = 993; with every flag false it is 0.
 */
package app.timetable.detail;


/**
 * 時刻表の検索条件の表示モデル
 */
public final class TimetableSearchConditionUiModel {

    public static final TimetableSearchConditionCompanion Companion = new TimetableSearchConditionCompanion();

    public final boolean isSpecifiedSearch;

    public final boolean isDepartureArrivalCondition;

    public final boolean isOverseasSpot;

    public TimetableSearchConditionUiModel(boolean isSpecifiedSearch, boolean isDepartureArrivalCondition, boolean isOverseasSpot) {
        this.isSpecifiedSearch = isSpecifiedSearch;
        this.isDepartureArrivalCondition = isDepartureArrivalCondition;
        this.isOverseasSpot = isOverseasSpot;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("TimetableSearchConditionUiModel(isSpecifiedSearch=").append(isSpecifiedSearch).append(", isDepartureArrivalCondition=").append(isDepartureArrivalCondition).append(", isOverseasSpot=").append(isOverseasSpot).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimetableSearchConditionUiModel)) {
            return false;
        }
        TimetableSearchConditionUiModel other = (TimetableSearchConditionUiModel) o;
        if (isSpecifiedSearch != other.isSpecifiedSearch) {
            return false;
        }
        if (isDepartureArrivalCondition != other.isDepartureArrivalCondition) {
            return false;
        }
        return isOverseasSpot == other.isOverseasSpot;
    }

    @Override
    public final int hashCode() {
        // The flag order matters for the hash: isSpecifiedSearch alone gives 961, while
        // isOverseasSpot alone gives 1.
        int result = (isSpecifiedSearch ? 1 : 0) * 31;
        result = (result + (isDepartureArrivalCondition ? 1 : 0)) * 31;
        return result + (isOverseasSpot ? 1 : 0);
    }

    /**
     * Has no members, so the shared Companion instance holds no state.
     */
    public static final class TimetableSearchConditionCompanion {
    }
}
