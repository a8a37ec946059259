/*
 * Lazy initializer for DetailActionsItem.uiModel. On first access it builds a share button and a
 * call button, each a ButtonStateViewModel with a label, a tinted icon and a text color, and wraps
 * both in a DraveTiaDetailActionsItemUiModel. Each button gets a DraveTiaClickListener that
 * carries its text and the action handler, so a tap reaches onShareClick or onCallClick.
 */
package app.route.contents;

import status.model.ButtonStateViewModel;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;



import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

public final class DetailActionsItem$uiModel$2 extends Lambda implements Function0 {
    public final String shareText;
    public final String phoneNumber;
    public final DetailActionsItem.ActionHandler actionHandler;

    public DetailActionsItem$uiModel$2(String shareText, String phoneNumber,
            DetailActionsItem.ActionHandler actionHandler) {
        super(0);
        this.shareText = shareText;
        this.phoneNumber = phoneNumber;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke() {
        DraveTiaDetailActionsItemUiModel.Companion companion = DraveTiaDetailActionsItemUiModel.Companion;
        String shareText = this.shareText;
        String phoneNumber = this.phoneNumber;
        DetailActionsItem.ActionHandler actionHandler = this.actionHandler;
        Objects.requireNonNull(companion);
        // DetailActionsItem does not check the handler, so a null handler fails here on the first
        // bind rather than when the item is created.
        Intrinsics.checkNotNullParameter(actionHandler, "actionHandler");
        DrawableValue.DrawableValueFactory drawableCompanion;
        // The share button is enabled only for a non-empty shareText; both null and "" disable it.
        // Kind 0 selects the share branch of DraveTiaClickListener.
        ButtonStateViewModel shareButton = new ButtonStateViewModel(
                new UiText.Resource(R.string.share),
                DrawableValueResources.fromTintedResource(drawableCompanion = DrawableValue.Companion, R.attr.colorOnSurfaceSecond,
                        R.drawable.ic_share),
                new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond),
                !(shareText == null || shareText.length() == 0), false,
                new DraveTiaClickListener(shareText, actionHandler, 0), 16);
        // drawableCompanion is assigned inside the share button's arguments, so the share button
        // has to be built first. Like share, the call button is enabled only for a non-empty
        // phoneNumber, and kind 2 routes its clicks to onCallClick.
        ButtonStateViewModel callButton = new ButtonStateViewModel(
                new UiText.Resource(R.string.call),
                DrawableValueResources.fromTintedResource(drawableCompanion, R.attr.colorOnSurfaceSecond, R.drawable.ic_telephone),
                new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond),
                !(phoneNumber == null || phoneNumber.length() == 0), false,
                new DraveTiaClickListener(phoneNumber, actionHandler, 2), 16);
        return new DraveTiaDetailActionsItemUiModel(shareButton, callButton);
    }
}
