package app.route.contents;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.text.UiText;

/**
 * Row model of a floor-guide point: the guide point's icon and name, and the floor text below.
 */
public final class DraveTiaFloorGuideItemUiModel {

    public final Integer icon;

    public final UiText mainText;

    public final UiText subText;

    public DraveTiaFloorGuideItemUiModel(
            @DrawableRes Integer icon,
            UiText mainText,
            @NonNull UiText subText
    ) {
        this.icon = icon;
        this.mainText = mainText;
        this.subText = subText;
    }
}
