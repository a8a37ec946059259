/*
 * Immutable pair of the specified-search flag and the sort button's label resource, with equality,
 * hashing and toString over both fields.
 */
package app.timetable.multilink;

public final class SearchConditionUiModel {
    public static final Companion Companion = new Companion();
    public final boolean isSpecifiedSearch;
    public final int sortTypeButtonTextRes;

    public SearchConditionUiModel(boolean isSpecifiedSearch, int sortTypeButtonTextRes) {
        this.isSpecifiedSearch = isSpecifiedSearch;
        this.sortTypeButtonTextRes = sortTypeButtonTextRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchConditionUiModel)) {
            return false;
        }
        SearchConditionUiModel searchConditionUiModel = (SearchConditionUiModel) obj;
        return this.isSpecifiedSearch == searchConditionUiModel.isSpecifiedSearch && this.sortTypeButtonTextRes == searchConditionUiModel.sortTypeButtonTextRes;
    }

    @Override
    public final int hashCode() {
        int i = this.isSpecifiedSearch ? 1 : 0;
        // The flag counts as 1 or 0, is multiplied by 31 and added to the id's hash. For example,
        // true with id 5 gives 31 + 5 = 36.
        return Integer.hashCode(this.sortTypeButtonTextRes) + (i * 31);
    }

    @Override
    public final String toString() {
        // The printed label is MultiLinkTimetableSearchConditionUiModel, not this class's own
        // name.
        return "MultiLinkTimetableSearchConditionUiModel(isSpecifiedSearch=" + this.isSpecifiedSearch + ", sortTypeButtonTextRes=" + this.sortTypeButtonTextRes + ")";
    }

    public static final class Companion {
    }
}
