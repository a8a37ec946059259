/*
 * Loads the highway area list for the traffic information screen. It shows a loading state and
 * calls the view model's loader. On success it hides the status and publishes the list. On failure
 * it shows the error message, with a reload button that goes back through the view model's
 * loadHighwayAreaList.
 */
package app.trafficinfo.highway

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayAreas
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopViewModel

class LoadHighwayAreaListCoroutine(
    private val viewModel: TrafficInformationHighwayTopViewModel,
) {

    suspend fun run() {
        val status = viewModel.status

        status.showLoading(null)

        @Suppress("UNCHECKED_CAST")
        when (val call = viewModel.highwayAreaLoader() as CallResult<List<HighwayAreas>>) {
            is CallResult.Success -> {
                status.hide()
                viewModel.highwayAreaList.value = call.data
            }
            is CallResult.Failure -> {
                val message = call.toErrorMessage(R.string.unknown_error)

                status.showErrorMessage(
                    message, R.string.error_button_reload,
                    {
                        viewModel.loadHighwayAreaList()
                    }
                )
            }
        }
    }
}
