/*
 * State for a row with an icon, a text, a subtext and a button. Icon, text and subtext sit in
 * MutableLiveData so they can change after construction, while the button state and the click
 * listener stay fixed. IconTextSubtextButtonItem reads these values to detect content changes.
 */
package app.ui.listitem;

import androidx.lifecycle.MutableLiveData;

import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;
import status.model.ButtonStateViewModel;

public final class IconTextSubtextButtonUiModel {
    public final ButtonStateViewModel button;
    public final IconTextSubtextButtonListener listener;
    public final MutableLiveData<DrawableValue> icon;
    public final MutableLiveData<UiText> text;
    public final MutableLiveData<UiText> subtext;

    public IconTextSubtextButtonUiModel(DrawableValue icon, UiText text, UiText subtext, ButtonStateViewModel button, IconTextSubtextButtonListener listener) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(subtext, "subtext");
        this.button = button;
        this.listener = listener;
        this.icon = new MutableLiveData<>(icon);
        this.text = new MutableLiveData<>(text);
        this.subtext = new MutableLiveData<>(subtext);
    }

    /**
     * Callbacks for the row's two click targets. The constructor does not null-check the listener
     * field, so it may be null.
     */
    public interface IconTextSubtextButtonListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }
}
