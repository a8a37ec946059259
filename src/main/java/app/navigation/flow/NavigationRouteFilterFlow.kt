/*
 * Re-exposes the upstream route stream through a filter that passes only routes whose tag equals
 * filterCondition.
 */
package app.navigation.flow

import app.datetime.DateTimeConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import navi.guidance.NavigationRoutes

class NavigationRouteFilterFlow(
    private val upstream: Flow<NavigationRoutes>,
    private val filterCondition: DateTimeConverter,
) : Flow<NavigationRoutes> by upstream.filter({ it.tag == filterCondition })
