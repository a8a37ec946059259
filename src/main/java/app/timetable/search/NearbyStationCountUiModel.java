/*
 * Immutable holder of one UiText, built by NearbyStationCountFactory and bound by
 * NearbyStationCountItem.
 */
package app.timetable.search;

import app.text.UiText;

/**
 * 近くの駅の件数の表示用モデル
 */
public final class NearbyStationCountUiModel {

    public static final Companion Companion = new Companion();

    public final UiText text;

    public NearbyStationCountUiModel(UiText text) {
        this.text = text;
    }

    public static final class Companion {
    }
}
