/*
 * Loads the saved My Station list and applies it to the view model. On success it hides the event
 * channel's message and publishes the stations; on failure it shows an error message with a reload
 * button that calls fetchMyStation again, which retries the load.
 */
package poi.search.top

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel

suspend fun searchMyStationFetchContinuation(model: SearchMyStationViewModel) {
            when (val result = model.repository.loadItems() as CallResult<List<MyStation>>) {
                is CallResult.Success -> {
                    model.eventChannel.hide()
                    model._stations.value = result.data
                }
                is CallResult.Failure -> model.eventChannel.showErrorMessage(result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload) {
                    model.fetchMyStation()
                }
            }
        }
