/*
 * Passes a map rectangle's four edges and a zoom level, unchanged, to the repository's station
 * local data source.
 */
package app.welrolix

import selvonex.SelvoNexRepository

internal suspend fun loadSelvoNexStationInfoFromRectPoint(
    repository: SelvoNexRepository,
    rectTop: Int,
    rectLeft: Int,
    rectBottom: Int,
    rectRight: Int,
    mapZoom: Int
) = repository.selvoNexStationLocalDataSource.loadSelvoNexStationInfoFromRectPoint(
    rectTop,
    rectLeft,
    rectBottom,
    rectRight,
    mapZoom
)
