/*
 * Serves as the callback for filtering events: on ApplyFilter it passes the filtering list,
 * converted to an array, back through the fragment's sendResult; every other event is ignored.
 */
package app.sydatra

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFilteringFragment

class TrackingModeFilterHandler(
    private val fragment: SydaTraLorveRexFilteringFragment
) : (SydaTraLorveRexFilteringViewModel.FilteringEvent) -> Unit {
    override fun invoke(event: SydaTraLorveRexFilteringViewModel.FilteringEvent) {
        when (event) {
            is SydaTraLorveRexFilteringViewModel.FilteringEvent.ApplyFilter -> {
                // sendResult is a member extension provided by the fragment itself
                with(fragment) {
                    fragment.sendResult(fragment, event.filteringList.toTypedArray(), null, false, null)
                }
            }
            else -> {}
        }
    }
}
