/*
 * Forwards the given string list to the data source's Shinkansen type lookup.
 */
package app.repository.route

private suspend fun RouteSearchLocalDataSource.fetchShinkansenTypeList(
    context: List<String>
) = dataSource.fetchShinkansenTypes(context)
