/*
 * Maps a bottom sheet state to true only when it is EXPANDED.
 */
package app.poi.detail

import androidx.arch.core.util.Function
import app.ui.binding.BottomSheetState

internal val ExpandedStateMapper = Function<BottomSheetState, Boolean> { it == BottomSheetState.EXPANDED }
