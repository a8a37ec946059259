/*
 * True only when the bottom button is not hidden and the sheet is not COLLAPSED.
 */
package app.poi.detail

import app.ui.binding.BottomSheetState

internal val CollapsedStateFilter: (PoiDetailResultUiModel, BottomSheetState) -> Boolean =
    { uiModel, bottomSheetState ->
        !uiModel.shouldHideBottomButton && bottomSheetState != BottomSheetState.COLLAPSED
    }
