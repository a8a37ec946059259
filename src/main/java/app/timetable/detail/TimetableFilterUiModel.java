/*
 * Immutable value holding the filter button's image resource and the flags that control which
 * filter labels the timetable shows. Its equality, hash and string form are all built from the
 * same five fields.
 */
package app.timetable.detail;

public final class TimetableFilterUiModel {
    /**
     * Shared companion instance that has no members.
     */
    public static final Companion Companion = new Companion();
    public final int filterImageRes;
    public final boolean isFiltering;
    public final boolean showDestinationsLabel;
    public final boolean showOnlyFirstDepartureLabel;
    public final boolean showTrainTypesLabel;

    public static final class Companion {
    }

    /**
     * The parameter order differs from the field declaration order: the first-departure flag comes
     * before train types and destinations.
     */
    public TimetableFilterUiModel(int filterImageRes, boolean isFiltering, boolean showOnlyFirstDepartureLabel, boolean showTrainTypesLabel, boolean showDestinationsLabel) {
        this.filterImageRes = filterImageRes;
        this.isFiltering = isFiltering;
        this.showOnlyFirstDepartureLabel = showOnlyFirstDepartureLabel;
        this.showTrainTypesLabel = showTrainTypesLabel;
        this.showDestinationsLabel = showDestinationsLabel;
    }

    public String toString() {
        return "TimetableFilterUiModel(filterImageRes=" + this.filterImageRes + ", isFiltering=" + this.isFiltering + ", showOnlyFirstDepartureLabel=" + this.showOnlyFirstDepartureLabel + ", showTrainTypesLabel=" + this.showTrainTypesLabel + ", showDestinationsLabel=" + this.showDestinationsLabel + ")";
    }

    /**
     * Two models are equal only when all five fields match. For example, two models that differ
     * only in showDestinationsLabel are not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableFilterUiModel)) {
            return false;
        }
        TimetableFilterUiModel timetableFilterUiModel = (TimetableFilterUiModel) obj;
        return this.filterImageRes == timetableFilterUiModel.filterImageRes && this.isFiltering == timetableFilterUiModel.isFiltering && this.showOnlyFirstDepartureLabel == timetableFilterUiModel.showOnlyFirstDepartureLabel && this.showTrainTypesLabel == timetableFilterUiModel.showTrainTypesLabel && this.showDestinationsLabel == timetableFilterUiModel.showDestinationsLabel;
    }

    /**
     * Reads only the fields that equals compares, so equal models always produce equal hashes.
     */
    public int hashCode() {
        int hashCode = Integer.hashCode(this.filterImageRes);
        int filteringHash = (hashCode * 31) + (this.isFiltering ? 1 : 0);
        int firstDepartureHash = (filteringHash * 31) + (this.showOnlyFirstDepartureLabel ? 1 : 0);
        int trainTypesHash = (firstDepartureHash * 31) + (this.showTrainTypesLabel ? 1 : 0);
        return trainTypesHash + (this.showDestinationsLabel ? 1 : 0);
    }
}
