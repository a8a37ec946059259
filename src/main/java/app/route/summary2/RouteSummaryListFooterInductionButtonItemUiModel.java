/*
 * Immutable value holder that pairs an optional icon resource with a required text, with equals,
 * hashCode and toString covering both fields.
 */
package app.route.summary2;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSummaryListFooterInductionButtonItemUiModel {

    /**
     * May be null. Equality compares it null-aware, and hashing counts a null icon as 0.
     */
    public final Integer iconRes;
    public final UiText text;

    public RouteSummaryListFooterInductionButtonItemUiModel(Integer num, UiText uiText) {
        Intrinsics.checkNotNullParameter(uiText, "text");
        this.iconRes = num;
        this.text = uiText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSummaryListFooterInductionButtonItemUiModel)) {
            return false;
        }
        RouteSummaryListFooterInductionButtonItemUiModel routeSummaryListFooterInductionButtonItemUiModel = (RouteSummaryListFooterInductionButtonItemUiModel) obj;
        if (!Intrinsics.areEqual(this.iconRes, routeSummaryListFooterInductionButtonItemUiModel.iconRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, routeSummaryListFooterInductionButtonItemUiModel.text);
    }

    @Override
    public final int hashCode() {
        Integer num = this.iconRes;
        // Computed as iconHash * 31 + text hash. For example, with iconRes null and a text hash of
        // 7 the result is 0 * 31 + 7 = 7.
        return this.text.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public final String toString() {
        return "RouteSummaryListFooterInductionButtonItemUiModel(iconRes=" + this.iconRes + ", text=" + this.text + ")";
    }
}
