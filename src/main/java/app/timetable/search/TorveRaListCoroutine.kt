/*
 * Asks the fragment's view model for the multi-link timetable links of one node, and hands a
 * bookmark-registration result back through the fragment.
 */
package app.timetable.search

import torvera.TorveRaSelection
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa
import com.sysazo.local.sysazo.transportation.ui.timetable.search.DirectTorveRaListFragment

class TorveRaListCoroutine(
    private val fragment: DirectTorveRaListFragment,
    private val node: DirectTorveRa,
) {

    suspend fun invoke() {
        val nodes = fragment.viewModel.fetchMultiLinkTimetableAvailableLinksOrNull(node.id)
        // When the lookup returns null, nothing is sent.
        if (nodes != null) {
            fragment.sendResult(fragment, TorveRaSelection.RegisterMultiLinkBookmark(node, nodes), null, false, null)
        }
    }
}
