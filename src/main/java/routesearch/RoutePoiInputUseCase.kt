package routesearch

import app.repository.route.RoutePoiInputsRepository
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection

class RoutePoiInputUseCase(private val repository: RoutePoiInputsRepository) {

    suspend fun loadInputs(): RoutePoiInputs? = repository.fetchRoutePoiInputs()

    /**
     * Builds fresh inputs from the arguments alone, so the via list of the stored inputs is not
     * carried over.
     */
    suspend fun saveInput(
        departure: RoutePoiInput?,
        arrival: RoutePoiInput?,
        useSection: RouteUseSection?,
    ) = repository.saveRoutePoiInputs(
        RoutePoiInputs(departure, arrival, null, useSection),
        "saveInput",
    )

    /**
     * 経由情報の保存
     */
    suspend fun saveUseSection(useSection: RouteUseSection?) {
        // When nothing is stored yet, nothing is saved. The use section is merged into the
        // existing inputs, keeping departure, arrival and the via list.
        repository.fetchRoutePoiInputs()?.run {
            repository.saveRoutePoiInputs(RoutePoiInputs(departure, arrival, viaList, useSection), "saveUseSection")
        }
    }

    suspend fun clearInputWithZenrinPoi() {
        val current = loadInputs() ?: return
        val departure = (current.departure as? RoutePoiInput.InputPoi)?.poi
        val isDepartureZenrin = departure?.type == BasePoiType.ZENRIN
        val arrival = (current.arrival as? RoutePoiInput.InputPoi)?.poi
        val isArrivedZenrin = arrival?.type == BasePoiType.ZENRIN
        // Skips the write when neither end is a ZENRIN POI. Only a ZENRIN end is cleared, so a
        // ZENRIN departure with an ordinary arrival keeps the arrival.
        if (!isDepartureZenrin && !isArrivedZenrin) return

        val clearData = RoutePoiInputs.copy(
            current,
            if (isDepartureZenrin) null else current.departure,
            if (isArrivedZenrin) null else current.arrival,
            null, 12,
        )
        repository.saveRoutePoiInputs(clearData, "clearInputWithZenrinPoi")
    }

    suspend fun clearUseSection() {
        val current = repository.fetchRoutePoiInputs() ?: return
        // Avoids a write when there is no use section to clear.
        if (current.useSection == null) return

        repository.saveRoutePoiInputs(RoutePoiInputs.copy(current, null, null, null, 7), "clearUseSection")
    }
}
