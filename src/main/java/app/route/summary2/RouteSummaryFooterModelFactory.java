package app.route.summary2;

import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a RouteSummaryListFooterInductionButtonItemUiModel from the icon resource, which may be null, and the text. Each invoke
 * returns a new model.
 */
public final class RouteSummaryFooterModelFactory extends Lambda<RouteSummaryListFooterInductionButtonItemUiModel>
        implements Function0<RouteSummaryListFooterInductionButtonItemUiModel> {
    public final Integer $iconRes;
    public final UiText $text;

    public RouteSummaryFooterModelFactory(Integer iconRes, UiText text) {
        super(0);
        this.$iconRes = iconRes;
        this.$text = text;
    }

    @Override
    public final RouteSummaryListFooterInductionButtonItemUiModel invoke() {
        return new RouteSummaryListFooterInductionButtonItemUiModel(this.$iconRes, this.$text);
    }
}
