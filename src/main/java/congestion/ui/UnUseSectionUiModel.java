/*
 * Holds the display title, subtitle and checked state of one route-section row, as built by
 * UnUseSectionItem for its binding.
 */
package congestion.ui;

import app.text.UiText;

public final class UnUseSectionUiModel {
    public static final UiModelCompanion Companion = new UiModelCompanion();
    public final boolean selected;
    public final UiText subtitle;
    public final UiText title;

    public UnUseSectionUiModel(UiText uiText, UiText uiText2, boolean selected) {
        this.title = uiText;
        this.subtitle = uiText2;
        this.selected = selected;
    }

    public static final class UiModelCompanion {
    }
}
