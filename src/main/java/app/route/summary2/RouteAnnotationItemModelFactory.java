/*
 * Zero-argument function that RouteAnnotationItem gives to its lazy holder; each invoke builds a
 * new RouteAnnotationItemUiModel from the captured main and end texts.
 */
package app.route.summary2;

import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteAnnotationItemModelFactory extends Lambda<RouteAnnotationItemUiModel>
        implements Function0<RouteAnnotationItemUiModel> {
    public final UiText $endText;
    public final UiText $mainText;

    public RouteAnnotationItemModelFactory(UiText mainText, UiText endText) {
        super(0);
        this.$mainText = mainText;
        this.$endText = endText;
    }

    @Override
    public final RouteAnnotationItemUiModel invoke() {
        return new RouteAnnotationItemUiModel(this.$mainText, this.$endText);
    }
}
