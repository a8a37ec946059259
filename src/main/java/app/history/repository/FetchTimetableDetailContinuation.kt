/*
 * Fetches normal detail; a non-Normal point throws ClassCastException.
 */
package app.history.repository

import app.route.NodePoint

private suspend fun DataSourceHolder.fetchTimetableDetail(detail: NodePoint) = dataSource.fetchNormalDetail(detail as NodePoint.Normal)
