/*
 * Holds a name, a vertical padding and a color, and each call to invoke builds a new
 * MessageUiModel from them. ListErrorItem gives it to a lazy holder, so the model is not built
 * when the item is constructed.
 */
package app.ui.listitem;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateItemModelLambda extends Lambda<MessageUiModel> implements Function0<MessageUiModel> {
    public final UiText name;
    public final DimensionValue verticalPadding;
    public final ColorValue color;

    public CreateItemModelLambda(UiText name, DimensionValue verticalPadding, ColorValue color) {
        super(0);
        this.name = name;
        this.verticalPadding = verticalPadding;
        this.color = color;
    }

    @Override
    public MessageUiModel invoke() {
        return new MessageUiModel(this.name, this.verticalPadding, this.color);
    }
}
