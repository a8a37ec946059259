package app.ui.listitem;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import functions.NoArgFunction;
import lambdas.ArityLambda;

/**
 * Builds a MessageUiModel from the three captured values. Each invoke creates a new instance, and
 * ListErrorItem wraps it in a lazy value so it runs once.
 */
public final class CreateItemModelLambda extends ArityLambda implements NoArgFunction<MessageUiModel> {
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
