/*
 * Immutable display data for a section title row: the title text plus attribute-based text and
 * background colours, built by SectionTitleUiProvider and bound by SectionTitleItem.
 */
package app.galdebex.nav;

import app.text.ColorValue;
import app.text.UiText;

/**
 * 定期券セクション区切り用のタイトル View を表示する UI モデル.
 */
public final class SectionTitleUiModel {
    public static final Companion Companion = new Companion();
    public final UiText text;
    public final ColorValue textColor;
    public final ColorValue backgroundColor;

    public SectionTitleUiModel(UiText text, ColorValue textColor, ColorValue backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public static final class Companion {}
}
