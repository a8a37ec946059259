/*
 * Value holder for a filter label's string resource id. equals and hashCode use only titleRes, and
 * hashCode returns the id itself, so models built from the same resource id compare equal.
 * DivisionLabelItem relies on this when the adapter diffs its rows.
 */
package app.sydatra;


public final class FilteringLabelItemUiModel {

    public final int titleRes;
    public static final Companion Companion = new Companion();

    public FilteringLabelItemUiModel(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public final String toString() {
        return "SydaTraLorveRexFilteringLabelItemUiModel(titleRes=" + this.titleRes + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilteringLabelItemUiModel)) {
            return false;
        }
        return this.titleRes == ((FilteringLabelItemUiModel) obj).titleRes;
    }

    @Override
    public final int hashCode() {
        return this.titleRes;
    }

    public static final class Companion {}
}
