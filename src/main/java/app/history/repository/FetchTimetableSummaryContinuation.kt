/*
 * Fetches departure-arrival detail; any other NodePoint subtype throws ClassCastException.
 */
package app.history.repository

import app.route.NodePoint

private suspend fun DataSourceHolder.fetchTimetableDetail(request: NodePoint) = dataSource.fetchDepartureArrivalDetail(request as NodePoint.DepartureArrival)
