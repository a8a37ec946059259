/*
 * Reads the content behind a URI and uploads it to the train ticket OCR API as multipart form
 * data, returning the response wrapped by safeApiCallBody.
 */
package datasource

import android.content.Context
import android.net.Uri
import app.api.safeApiCallBody
import app.result.CallResult
import app.ticket.TrainTicketRecognizer
import com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class TrainTicketIdentifyRemoteDataSource(
    private val context: Context,
    private val api: TrainTicketOcrApi
) : TrainTicketRecognizer {

    override suspend fun recognize(uri: Uri): CallResult<TrainTicketIdentifyResponse> {
        // requireNotNull throws when the resolver gives no stream. This happens outside
        // safeApiCallBody, so it is not turned into a CallResult.
        val stream = requireNotNull(context.contentResolver.openInputStream(uri))
        // The whole content is read into memory, and the stream is closed before the upload is
        // built.
        val body = stream.use { it.readBytes() }.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Both the form field name and the file name are "file".
        val multipart = MultipartBody.Part.createFormData("file", "file", body)
        return safeApiCallBody { api.identifyTrainTicket(multipart) }
    }
}
