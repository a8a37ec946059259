package app.solmeza

import app.text.UiText

/**
 * One row of the route check list: the route card values of SolmeZaListItemUiModel plus whether
 * the row is checked. Built by SolmeZaItemFactory; the items compare rows by equality.
 */
data class SolmeZaListCheckItemUiModel(
    @JvmField val isChecked: Boolean,
    @JvmField val freePassName: String?,
    @JvmField val departure: UiText,
    @JvmField val arrival: UiText,
    @JvmField val departureTime: UiText,
    @JvmField val fareSummary: UiText?,
    @JvmField val duration: UiText,
    @JvmField val transitCount: UiText?,
    @JvmField val distance: String,
) {
    companion object
}
