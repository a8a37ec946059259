/*
 * Builds a SummaryUiModel from a Summary on demand, for SummaryItem's lazy value.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import marketplace.Summary;
import kotlin.jvm.internal.Lambda;

public final class SummaryUiModelFactory extends Lambda implements Function0 {

    public final Summary summary;

    public SummaryUiModelFactory(Summary summary) {
        super(0);
        this.summary = summary;
    }

    @Override
    public final Object invoke() {
        SummaryUiModel.SummaryUiModelCompanion companion = SummaryUiModel.Companion;
        Summary summary = this.summary;
        Objects.requireNonNull(companion);
        // A null summary throws here on first use, not when SummaryItem is constructed.
        Intrinsics.checkNotNullParameter(summary, "summary");
        String catchCopy = summary.catchCopy;
        boolean introductionEmpty = true;
        // A text is shown only when its length is at least one, so null or zero-length text hides
        // it. Whitespace-only text such as a single space has length 1 and is shown.
        boolean showCatchCopy = !(catchCopy == null || catchCopy.length() == 0);
        String introduction = summary.introduction;
        if (introduction != null && introduction.length() != 0) {
            introductionEmpty = false;
        }
        return new SummaryUiModel(catchCopy, showCatchCopy, introduction, !introductionEmpty);
    }
}
