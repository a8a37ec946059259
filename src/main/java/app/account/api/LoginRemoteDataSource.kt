package app.account.api

import account.AccountApi
import app.api.safeApiCallBody

/**
 * Every AccountApi call forwards to the Retrofit AccountApi inside safeApiCallBody, with arguments passed
 * unchanged.
 */
internal class LoginRemoteDataSource(
    private val api: app.account.api.AccountApi,
) : AccountApi {

    override suspend fun fetchAccountStatus() = safeApiCallBody { api.getAccountStatus() }

    override suspend fun fetchLoginState() = safeApiCallBody { api.updateAccount() }

    override suspend fun fetchAccountInfo() = safeApiCallBody { api.logout() }

    override suspend fun registerAccount(mail: String, password: String) = safeApiCallBody { api.login(mail, password) }
}
