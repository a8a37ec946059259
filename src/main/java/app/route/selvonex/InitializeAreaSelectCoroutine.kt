/*
 * Loads the area list for the area-select screen and turns it into UI rows, or reports an error.
 * It first purges expired rail maps, then loads parameters. A non-empty success replaces the view
 * model's mutable state with one row per entity. An empty list or a failure emits the same error
 * text on mutableEvents. The tracker is hidden at the end.
 */
package app.route.selvonex

import app.result.CallResult
import app.text.DrawableValue
import app.text.UiText
import app.text.fromTintedResource
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectViewModel

class InitializeAreaSelectCoroutine(private val viewModel: SelvoNexAreaSelectViewModel) {
    suspend operator fun invoke() {
        // The purge runs before loading, so the list is only read after it completes.
        viewModel.useCase.repository.deleteExpiredRailMaps()
        val areaResult = viewModel.useCase.repository.loadSelvoNexParameters()
        when (areaResult) {
            is CallResult.Success -> {
                val entityList = areaResult.data
                if (entityList.isNotEmpty()) {
                    viewModel.mutableState.value = entityList.map {
                        AreaSelectUiModel(
                            it.hasUpdate,
                            it.mapName,
                            if (it.hasSelvoNex)
                                null
                            else
                                DrawableValue.Companion.fromTintedResource(R.attr.colorIconSecondary, R.drawable.ic_download),
                            when {
                                // Update takes priority over an existing download: an entity with
                                // both flags gets code 3, not 1.
                                it.hasUpdate -> AreaSelectUiModel.ActionSource(
                                    SelvoNexAreaSelectNavResult(it, 3)
                                )
                                it.hasSelvoNex -> AreaSelectUiModel.ActionSource(
                                    SelvoNexAreaSelectNavResult(it, 1)
                                )
                                else -> AreaSelectUiModel.ActionSource(
                                    SelvoNexAreaSelectNavResult(it, 2)
                                )
                            }
                        )
                    }
                } else {
                    viewModel.mutableEvents.emit(UiText.Resource(R.string.route_selvonex_area_select_error))
                }
            }
            is CallResult.Failure -> {
                viewModel.mutableEvents.emit(UiText.Resource(R.string.route_selvonex_area_select_error))
            }
        }

        // Reached on success, on an empty list and on failure alike, but an exception thrown by
        // the repository calls would skip it.
        viewModel.tracker.hide()
    }
}
