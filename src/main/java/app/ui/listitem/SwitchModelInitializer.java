/*
 * When a SwitchItem's lazy model is first read, copies the item's title, flags and subtext into a
 * SwitchItemUiModel, adding the premium icon and right-button text it was handed. It reads the
 * parent item at that moment rather than at construction. This works because those fields are
 * final and are assigned in the item's constructor before the lazy value can be read.
 */
package app.ui.listitem;

import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the UI model of a SwitchItem on first use.
public final class SwitchModelInitializer extends Lambda<SwitchItemUiModel> implements Function0<SwitchItemUiModel> {

    public final SwitchItem parent;
    public final Integer premiumIconRes;
    public final UiText rightButtonText;

    public SwitchModelInitializer(SwitchItem switchItem,
                                  Integer premiumIconRes,
                                  UiText rightButtonText) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.parent = switchItem;
        this.premiumIconRes = premiumIconRes;
        this.rightButtonText = rightButtonText;
    }

    @Override
    public SwitchItemUiModel invoke() {
        SwitchItem switchItem = this.parent;
        UiText title = switchItem.title;
        boolean isChecked = switchItem.isChecked;
        UiText subtext = switchItem.subtext;
        boolean isEnabled = switchItem.isEnabled;
        Integer num = this.premiumIconRes;
        UiText rightButtonText = this.rightButtonText;
        // The right button shows only when the item has an onClick, and a null premiumIconRes
        // becomes 0.
        boolean showRightButton = switchItem.onClick != null;
        return new SwitchItemUiModel(title, isChecked, subtext, isEnabled,
                num != null ? num.intValue() : 0,
                rightButtonText, showRightButton);
    }

}
