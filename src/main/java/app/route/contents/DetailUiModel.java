/*
 * Immutable holder for an optional drawable resource id and two texts, a guide text and a floor
 * text. All three are set once in the constructor and read through public final fields.
 */
package app.route.contents;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.text.UiText;

public final class DetailUiModel {

    public static final Companion Companion = new Companion();

    public final Integer iconResId;

    public final UiText guideText;

    public final UiText floorText;

    public DetailUiModel(
            @DrawableRes Integer iconResId,
            @NonNull UiText guideText,
            @NonNull UiText floorText
    ) {
        this.iconResId = iconResId;
        this.guideText = guideText;
        this.floorText = floorText;
    }

    public static final class Companion {}
}
