/*
 * Acts as the zero-argument function behind PoiDetailListItem's lazy model. It captures the title,
 * text and resolved background, and each call to invoke builds a new PoiDetailListItemUiModel from
 * them. It validates title and text only at that moment.
 */
package route.poidetail;

import app.text.ColorValue;
import app.text.UiText;

import kotlin.jvm.functions.Function0;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailUiModelFactory extends Lambda implements Function0 {
    public final /* synthetic */ ColorValue backgroundColor;
    public final /* synthetic */ String text;
    public final /* synthetic */ UiText title;

    public PoiDetailUiModelFactory(UiText uiText, String str, ColorValue colorValue) {
        super(0);
        this.title = uiText;
        this.text = str;
        this.backgroundColor = colorValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PoiDetailListItemUiModel.Companion companion = PoiDetailListItemUiModel.Companion;
        UiText uiText = this.title;
        String str = this.text;
        // The background may be null; it is passed through without a check.
        ColorValue colorValue = this.backgroundColor;
        Objects.requireNonNull(companion);
        // This is where a null title finally fails, on first model access rather than when the row
        // was constructed.
        Intrinsics.checkNotNullParameter(uiText, "title");
        Intrinsics.checkNotNullParameter(str, "text");
        return new PoiDetailListItemUiModel(uiText, str, colorValue);
    }
}
