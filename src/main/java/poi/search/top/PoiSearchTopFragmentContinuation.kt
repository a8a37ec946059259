/*
 * Waits 100 milliseconds, then selects the given POI node on the fragment, marked as not coming
 * from a map click.
 */
package poi.search.top

import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment
import kotlinx.coroutines.delay

suspend fun poiSearchTopFragmentContinuation(fragment: PoiSearchTopFragment, node: Poi.Node) {
    delay(100)
    fragment.selectPoi(node, /* fromMapClick = */ false)
}
