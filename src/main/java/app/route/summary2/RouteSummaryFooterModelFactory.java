package app.route.summary2;

import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a SydeLiaUiModel from the icon resource, which may be null, and the text. Each invoke
 * returns a new model.
 */
public final class RouteSummaryFooterModelFactory extends Lambda<SydeLiaUiModel>
        implements Function0<SydeLiaUiModel> {
    public final Integer $iconRes;
    public final UiText $text;

    public RouteSummaryFooterModelFactory(Integer iconRes, UiText text) {
        super(0);
        this.$iconRes = iconRes;
        this.$text = text;
    }

    @Override
    public final SydeLiaUiModel invoke() {
        return new SydeLiaUiModel(this.$iconRes, this.$text);
    }
}
