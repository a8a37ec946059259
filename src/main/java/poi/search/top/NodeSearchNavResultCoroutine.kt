/*
 * Waits 100 ms, then passes the node to the fragment's onNodeSelected with false.
 */
package poi.search.top

import com.sysazo.local.sysazo.domainmodel.poi.Poi
import kotlinx.coroutines.delay

suspend fun nodeSearchNavResult(fragment: NodeSearchTopFragment, node: Poi.Node) {
    delay(100L)
    fragment.onNodeSelected(node, false)
}
