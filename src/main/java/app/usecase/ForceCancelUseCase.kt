package app.usecase

import app.api.safeApiCallBody
import app.result.CallResult
import billing.BillingApi

/**
 * Asks the backend to cancel the plan of the signed-in account at once; cancelType is the value the
 * web page passed in its forcecancel request.
 */
class ForceCancelUseCase(
    private val api: BillingApi
) {
    suspend fun forceCancel(cancelType: String): CallResult<Unit> {
        return safeApiCallBody { api.forceCancelAccount(cancelType) }
    }
}
