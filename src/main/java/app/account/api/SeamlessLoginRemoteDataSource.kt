/*
 * Implements AuthApi on top of SeamlessAccountApi, wrapping each request in safeApiCallBody.
 * requestToken also checks the response before it returns the token.
 */
package app.account.api

import account.AuthApi
import app.api.safeApiCallBody
import app.result.CallResult
import kotlinx.serialization.encodeToString
import network.json.JsonFormat

class SeamlessLoginRemoteDataSource(
    private val api: SeamlessAccountApi,
) : AuthApi {

    override suspend fun requestToken(token: String): CallResult<String> {
        return safeApiCallBody {
            // The single token is sent as a JSON-encoded one-element list, for example ["abc"].
            api.checkSeamlessAccount(JsonFormat.json.encodeToString(listOf(token)))
        }.run {
            // A null value skips the validity check and goes through map. Only a present but
            // invalid value becomes an IllegalArgumentException Failure.
            val data = getValueOrNull()
            when {
                data == null || data.isValid -> map { it.token }
                else -> CallResult.Failure(IllegalArgumentException("Check result is invalid"))
            }
        }
    }

    override suspend fun checkAccountExists(token: String): CallResult<Unit> {
        return safeApiCallBody { api.loginSeamless(token) }
    }
}
