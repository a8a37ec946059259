/*
 * A value object holding the catch copy and introduction texts, with a visibility flag for each.
 * SummaryUiModelFactory computes the flags, and SummaryItem compares instances with equals to
 * detect changed content.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryUiModel {

    public static final SummaryUiModelCompanion Companion = new SummaryUiModelCompanion();

    public final String catchCopy;
    /**
     * True only when catchCopy is non-null and non-empty, as set by SummaryUiModelFactory.
     */
    public final boolean showCatchCopy;
    public final String introduction;
    public final boolean showIntroduction;

    public SummaryUiModel(
            String catchCopy,
            boolean showCatchCopy,
            String introduction,
            boolean showIntroduction
    ) {
        this.catchCopy = catchCopy;
        this.showCatchCopy = showCatchCopy;
        this.introduction = introduction;
        this.showIntroduction = showIntroduction;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two models are equal when both texts match, nulls included, and both flags match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryUiModel)) {
            return false;
        }
        SummaryUiModel summaryUiModel = (SummaryUiModel) obj;
        if (!Intrinsics.areEqual(this.catchCopy, summaryUiModel.catchCopy)) {
            return false;
        }
        if (this.showCatchCopy != summaryUiModel.showCatchCopy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduction, summaryUiModel.introduction)) {
            return false;
        }
        if (this.showIntroduction != summaryUiModel.showIntroduction) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields as ((catchCopy*31 + showCatchCopy)*31 + introduction)*31 +
        // showIntroduction, where a null text counts as 0 and true counts as 1. For example, null
        // texts with both flags true give ((0+1)*31+0)*31+1 = 962.
        String catchCopy = this.catchCopy;
        int introductionHash = 0;
        int catchCopyHash = (catchCopy == null ? 0 : catchCopy.hashCode()) * 31;
        boolean showCatchCopy = this.showCatchCopy;
        int i = (catchCopyHash + (showCatchCopy ? 1 : 0)) * 31;
        String introduction = this.introduction;
        if (introduction != null) {
            introductionHash = introduction.hashCode();
        }
        int result = (i + introductionHash) * 31;
        boolean showIntroduction = this.showIntroduction;
        return result + (showIntroduction ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PoiDetailSummaryMarketPlaceSummaryItemUiModel(catchCopy=" + this.catchCopy + ", showCatchCopy=" + this.showCatchCopy + ", introduction=" + this.introduction + ", showIntroduction=" + this.showIntroduction + ")";
    }

    /**
     * An empty holder, which SummaryUiModelFactory only null-checks before building a model.
     */
    public static final class SummaryUiModelCompanion {
    }
}
