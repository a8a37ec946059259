/*
 * Implements the aliased billing2 AccountCheckApi by forwarding checkAccount to the injected
 * same-package api inside safeApiCallBody, so callers receive a CallResult.
 */
package billing

import app.api.safeApiCallBody
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.billing.AccountCheckResponse
import billing2.AccountCheckApi as AccountCheckSource

internal class AccountCheckDataSource(private val api: AccountCheckApi) : AccountCheckSource {

    override suspend fun checkAccount(
        accountId: String
    ): CallResult<AccountCheckResponse> {
        return safeApiCallBody {
            api.checkAccount(
                accountId
            )
        }
    }
}
