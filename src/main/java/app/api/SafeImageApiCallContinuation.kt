/*
 * Runs a suspending call that yields a raw body and decodes all its bytes into a Bitmap wrapped in
 * a CallResult, catching errors as the JSON helpers do.
 */
package app.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.logging.Logger
import app.result.CallResult
import okhttp3.ResponseBody

suspend fun safeImageApiCallContinuation(
    block: suspend () -> ResponseBody
): CallResult<Bitmap> {
    return try {
        val responseBody = block()
        val body = responseBody.bytes()
        // An empty byte array is treated as an error response.
        if (body.isNotEmpty()) {
            val image = BitmapFactory.decodeByteArray(body, 0, body.size)
            CallResult.Success(image)
        } else {
            CallResult.Failure(parseErrorBody(responseBody))
        }
    } catch (e: IllegalArgumentException) {
        Logger.logError(e)
        CallResult.Failure(e)
    } catch (e: Exception) {
        CallResult.Failure(e)
    }
}
