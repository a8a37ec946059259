/*
 * Turns suspending Retrofit calls into CallResult values instead of thrown exceptions. Three
 * helpers choose the payload (the whole body, its item or its items) and pass that extractor to
 * one shared runner. A failed status or a missing payload becomes a Failure built from the error
 * body's JSON.
 */
package app.api

import app.logging.Logger
import app.result.CallResult
import app.result.ErrorCode
import app.result.ResultError
import com.sysazo.local.sysazo.infra.net.response.Item
import com.sysazo.local.sysazo.infra.net.response.Items
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.ResponseBody
import retrofit2.Response

// Builds an exception from an API error body: either an "appError" object or a plain "message".
internal fun parseErrorBody(
    errorBody: ResponseBody?
): Exception {
    // The body can be read only once. A null body returns an exception here rather than throwing
    // one.
    val response = errorBody?.string()
        ?: return IllegalArgumentException("response error body is empty")
    val json = runCatching { Json.decodeFromString(JsonElement.serializer(), response) }.getOrNull()
        ?: return IllegalArgumentException("response error body parse failed")
    // jsonObject throws IllegalArgumentException when the root is not an object, and the callers
    // catch and log that.
    val appError = json.jsonObject["appError"]?.jsonObject
    return when {
        // The code becomes its ordinal plus one, so the first ErrorCode entry gives 1. A missing
        // or unmatched code gives 0.
        appError != null -> ResultError.ServerError(
            appError.getValue("message").jsonPrimitive.content,
            appError["title"]?.jsonPrimitive?.content,
            // An unrecognised error code is left as null
            appError["errorCode"]?.jsonPrimitive?.content?.let { code ->
                ErrorCode.values().find { entry ->
                    entry.name == code
                }
            }?.let { it.ordinal + 1 } ?: 0
        )
        json.jsonObject["message"]?.jsonPrimitive?.content != null -> ResultError.ServerError(
            json.jsonObject["message"]?.jsonPrimitive?.content!!
        )
        else -> IllegalArgumentException("contents error message is empty")
    }
}

internal suspend fun <T, U : Any> safeApiCallInternal(
    block: suspend () -> Response<T>,
    map: (Response<T>) -> U?
): CallResult<U> {
    return try {
        val response = block()
        // The extractor runs before the status check. A successful response with a null payload
        // has a null error body, so it fails with the empty-body exception.
        val body = map(response)
        if (response.isSuccessful && body != null) {
            CallResult.Success(body)
        } else {
            CallResult.Failure(parseErrorBody(response.errorBody()))
        }
    } catch (e: IllegalArgumentException) {
        Logger.logError(e)
        CallResult.Failure(e)
    } catch (e: Exception) {
        CallResult.Failure(e)
    }
}

internal suspend fun <T : Any> safeApiCallBody(
    block: suspend () -> Response<T>
): CallResult<T> {
    return safeApiCallInternal(block) { response -> response.body() }
}

internal suspend fun <T : Any> safeApiCallItem(
    block: suspend () -> Response<Item<T>>
): CallResult<T> {
    return safeApiCallInternal(block) { response -> response.body()?.item }
}

internal suspend fun <T : Any> safeApiCallItems(
    block: suspend () -> Response<Items<T>>
): CallResult<List<T>> {
    return safeApiCallInternal(block) { response -> response.body()?.items }
}
