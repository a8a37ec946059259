/*
 * Keeps the account status in memory in the mutable accountStatus field and serves it until a
 * refresh or logout replaces it. Successful login and updateAccount calls refresh it through
 * updateAccountStatusAndPaymentType, and a successful logout clears it. Each fetch passes the
 * payment type to consumePurchase and, on success only, passes the proMapInfo image URL to
 * setSelectedPlan.
 */
package app.auth.repository

import account.AccountApi
import app.result.CallResult
import billing2.BillingStore
import com.sysazo.local.sysazo.domainmodel.auth.AccountStatusResponse

class LoginRepository(
    private val dataSource: AccountApi,
    private val accountCheckDataSource: BillingStore
) {

    var accountStatus: AccountStatusResponse? = null

    /**
     * A cached status returns at once with no network call. A failed fetch stores null, so the
     * next call fetches again.
     */
    suspend fun fetchAccountStatusOrFromCache(): CallResult<AccountStatusResponse> {
        return accountStatus?.let {
            CallResult.Success(it)
        } ?: run {
            dataSource.fetchAccountStatus().also {
                accountStatus = it.getValueOrNull()

                // consumePurchase runs even when the fetch failed, and then receives null.
                accountStatus.let { accountStatus ->
                    accountCheckDataSource.consumePurchase(accountStatus?.paymentType)

                    if (it is CallResult.Success) {
                        accountCheckDataSource.setSelectedPlan(it.data.proMapInfo?.zenrinMapImageUrl)
                    }
                }
            }
        }
    }

    suspend fun login(username: String, password: String): CallResult<Unit> {
        val data = dataSource.registerAccount(username, password)
        // A failed call is returned unchanged, and the cached status is left as it was.
        if (data !is CallResult.Success) return data
        updateAccountStatusAndPaymentType()
        return data
    }

    suspend fun logout(): CallResult<Unit> {
        val data = dataSource.fetchAccountInfo()
        if (data !is CallResult.Success) return data
        // The cache is cleared only after the remote call succeeds, so a failed logout keeps the
        // old status.
        accountStatus = null
        accountCheckDataSource.consumePurchase(null)
        return data
    }

    suspend fun updateAccount(): CallResult<Unit> {
        val data = dataSource.fetchLoginState()
        if (data !is CallResult.Success) return data
        updateAccountStatusAndPaymentType()
        return data
    }

    suspend fun updateAccountStatusAndPaymentType() {
        // On failure setSelectedPlan is skipped, so the earlier plan stays while the cached status
        // becomes null.
        val data = dataSource.fetchAccountStatus().also {
            if (it is CallResult.Success) {
                accountCheckDataSource.setSelectedPlan(it.data.proMapInfo?.zenrinMapImageUrl)
            }
        }
        val accountStatus = data.getValueOrNull()
        accountCheckDataSource.consumePurchase(accountStatus?.paymentType)
        this.accountStatus = accountStatus
    }

}
