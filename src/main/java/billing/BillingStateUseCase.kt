package billing

import app.billing.BillingAccountRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.billing.AccountCheckResponse
import kotlinx.coroutines.flow.Flow

/**
 * The stored billing account (the account-check id and the login token) and the account check.
 */
class BillingStateUseCase(
    val repository: BillingAccountRepository
) {

    val loginTokenFlow: Flow<String?>
        get() = repository.accountTokenFlow

    val accountFlow: Flow<String?>
        get() = repository.accountIdFlow

    suspend fun getAccountCheckToken(): String? = repository.loadAccountId()

    suspend fun accountCheck(accountId: String): CallResult<AccountCheckResponse> = repository.checkAccount(accountId)

    suspend fun clear() {
        repository.clearAccount()
    }
}
