/*
 * Holds a message row's text in a MutableLiveData so that observers see later updates, together
 * with a fixed vertical padding and an optional title color. The one-argument constructor uses
 * margin_xlarge padding and a null title color.
 */
package app.ui.listitem;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import androidx.lifecycle.MutableLiveData;

public final class MessageUiModel {

    public final MutableLiveData<UiText> messageData;
    public final DimensionValue verticalPadding;
    public final ColorValue titleColor;

    public MessageUiModel(UiText message, DimensionValue verticalPadding, ColorValue titleColor) {
        this.verticalPadding = verticalPadding;
        this.titleColor = titleColor;
        this.messageData = new MutableLiveData<>(message);
    }

    public MessageUiModel(UiText message) {
        this(message, new DimensionValue.ResourceDimension(R.dimen.margin_xlarge), null);
    }

}
