package app.account.api

import account.AccountApi
import app.api.safeApiCallBody

/**
 * Every AccountApi call forwards to LoginApi inside safeApiCallBody, with arguments passed
 * unchanged.
 */
internal class LoginRemoteDataSource(
    private val api: LoginApi,
) : AccountApi {

    override suspend fun fetchAccountStatus() = safeApiCallBody { api.getAccountStatus() }

    override suspend fun updateAccount() = safeApiCallBody { api.updateAccount() }

    override suspend fun logout() = safeApiCallBody { api.logout() }

    override suspend fun login(mail: String, password: String) = safeApiCallBody { api.login(mail = mail, password = password) }
}
