/*
 * Implements ticket identification by running the recognizer on the given URI on the injected
 * dispatcher and returning its CallResult unchanged.
 */
package app.ocr.repository

import android.net.Uri
import app.result.CallResult
import app.ticket.TrainTicketRecognizer
import com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TrainTicketIdentifyRepositoryImpl(
    private val dataSource: TrainTicketRecognizer,
    private val dispatcher: CoroutineDispatcher,
) : TrainTicketIdentifier {
    /**
     * withContext runs recognition on that dispatcher, not the caller's.
     */
    override suspend fun identifyTicket(uri: Uri): CallResult<TrainTicketIdentifyResponse> = withContext(dispatcher) {
        dataSource.recognize(uri)
    }
}
