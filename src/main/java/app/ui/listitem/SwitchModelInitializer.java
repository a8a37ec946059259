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
        super(0);
        this.parent = switchItem;
        this.premiumIconRes = premiumIconRes;
        this.rightButtonText = rightButtonText;
    }

    /**
     * Reads the parent's fields on the first call. showRightButton follows whether onClick is set,
     * not whether rightButtonText is; a null premiumIconRes becomes 0.
     */
    @Override
    public SwitchItemUiModel invoke() {
        SwitchItem switchItem = this.parent;
        UiText uiText = switchItem.title;
        boolean z = switchItem.isChecked;
        UiText uiText2 = switchItem.subtext;
        boolean z2 = switchItem.isEnabled;
        Integer num = this.premiumIconRes;
        UiText uiText3 = this.rightButtonText;
        boolean z3 = switchItem.onClick != null;
        return new SwitchItemUiModel(uiText, z, uiText2, z2,
                num != null ? num.intValue() : 0,
                uiText3, z3);
    }

}
