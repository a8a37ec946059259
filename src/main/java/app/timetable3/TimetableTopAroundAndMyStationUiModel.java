/*
 * Holds the state of a station list section that can collapse to three items: the items to show,
 * whether to offer the expand row, that row's text and icon, the expanded flag and the loading
 * status. The nested factory derives all of these from the full list. The class compares, hashes
 * and prints by value over all six fields.
 */
package app.timetable3;

import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TimetableTopAroundAndMyStationUiModel {
    public static final UiModelFactory Companion = new UiModelFactory();
    /**
     * Holds the list actually shown. The factory cuts it to the first three items when collapsed
     * and never stores null here.
     */
    public final List<Poi.Node> fixedSizeResult;
    public final int expandIconRes;
    public final boolean isExpanded;
    public final StatusViewModel loadingUiModel;
    /**
     * True only when the full list has more than three items, so there is something to expand.
     */
    public final boolean showExpandItem;
    public final int expandTextRes;

    public TimetableTopAroundAndMyStationUiModel(List<Poi.Node> fixedSizeResult, boolean showExpandItem, int expandTextRes, int expandIconRes, boolean isExpanded, StatusViewModel loadingUiModel) {
        this.fixedSizeResult = fixedSizeResult;
        this.showExpandItem = showExpandItem;
        this.expandTextRes = expandTextRes;
        this.expandIconRes = expandIconRes;
        this.isExpanded = isExpanded;
        this.loadingUiModel = loadingUiModel;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with multiplier 31, and booleans count as 1 or 0. The
        // loading model's hash is added last, with no multiply after it.
        int hashCode = this.fixedSizeResult.hashCode() * 31;
        int showExpand = this.showExpandItem ? 1 : 0;
        int combined = (((((hashCode + showExpand) * 31) + this.expandTextRes) * 31) + this.expandIconRes) * 31;
        int expanded = this.isExpanded ? 1 : 0;
        return this.loadingUiModel.hashCode() + ((combined + expanded) * 31);
    }

    @Override
    public String toString() {
        List<Poi.Node> list = this.fixedSizeResult;
        boolean showExpand = this.showExpandItem;
        int textRes = this.expandTextRes;
        int iconRes = this.expandIconRes;
        boolean expanded = this.isExpanded;
        StatusViewModel statusViewModel = this.loadingUiModel;
        StringBuilder sb = new StringBuilder();
        sb.append("TimetableTopAroundAndMyStationUiModel(fixedSizeResult=");
        sb.append(list);
        sb.append(", showExpandItem=");
        sb.append(showExpand);
        sb.append(", expandTextRes=");
        sb.append(textRes).append(", expandIconRes=").append(iconRes).append(", isExpanded=");
        sb.append(expanded);
        sb.append(", loadingUiModel=");
        sb.append(statusViewModel);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableTopAroundAndMyStationUiModel)) {
            return false;
        }
        TimetableTopAroundAndMyStationUiModel other = (TimetableTopAroundAndMyStationUiModel) obj;
        // Two models are equal only when all six fields match, and the lists compare by content.
        if (!Intrinsics.areEqual(this.fixedSizeResult, other.fixedSizeResult)) {
            return false;
        }
        if (this.showExpandItem != other.showExpandItem) {
            return false;
        }
        if (this.expandTextRes != other.expandTextRes) {
            return false;
        }
        if (this.expandIconRes != other.expandIconRes) {
            return false;
        }
        if (this.isExpanded != other.isExpanded) {
            return false;
        }
        return Intrinsics.areEqual(this.loadingUiModel, other.loadingUiModel);
    }

    public static final class UiModelFactory {
        /**
         * Takes the full list, which may be null, the expanded flag, the loading status and the
         * text resource to show when the section is empty.
         */
        public final TimetableTopAroundAndMyStationUiModel create(List<Poi.Node> list, boolean expanded, StatusViewModel.Status status, int emptyTextRes) {
            Intrinsics.checkNotNullParameter(status, "loadingStatus");
            Triple comfirmButton1;

            // The triple picks the shown items, the row text and the row icon together. When
            // expanded it holds the full list with close and the up icon; otherwise it holds a
            // three-item prefix with see more and the down icon.
            if (expanded) {
                comfirmButton1 = new Triple(list, R.string.close, R.drawable.ic_disclosure_up);
            } else {
                // Collapsed: only the first three items are shown
                List displayItems = list != null ? CollectionsKt.take(list, 3) : null;
                comfirmButton1 = new Triple(displayItems, R.string.see_more, R.drawable.ic_disclosure_down);
            }
            List nodes = (List) comfirmButton1.getFirst();
            int intValue1 = ((Number) comfirmButton1.getSecond()).intValue();
            int intValue2 = ((Number) comfirmButton1.getThird()).intValue();
            // A hidden status with a null or empty list becomes an empty status with the given
            // text. Any other status passes through unchanged, even for an empty list.
            if (status instanceof StatusViewModel.Status.Hidden && (list == null || list.isEmpty())) {
                status = new StatusViewModel.Status.Empty(new UiText.Resource(emptyTextRes));
            }

            // For example, five nodes collapsed give three shown items and an expand row, three
            // nodes give all three and no row, and a null list gives an empty shown list with no
            // row.
            return new TimetableTopAroundAndMyStationUiModel(nodes == null ? EmptyList.INSTANCE : nodes,
                    (list == null ? EmptyList.INSTANCE : list).size() > 3, intValue1, intValue2, expanded, new StatusViewModel(status));
        }
    }
}
