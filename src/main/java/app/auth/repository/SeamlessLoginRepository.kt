/*
 * Implements SessionQuery by handing each token to AuthApi and returning its CallResult unchanged.
 */
package app.auth.repository

import account.AuthApi
import app.result.CallResult
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every request runs through withContext on the injected dispatcher.
 */
class SeamlessLoginRepositoryImpl(
    private val dataSource: AuthApi,
    private val scope: CoroutineDispatcher
) : SessionQuery {

    /**
     * 認証トークンを確認する
     */
    override suspend fun fetchSession(token: String): CallResult<String> {
        return withContext(scope) {
            dataSource.requestToken(token)
        }
    }

    /**
     * トークンでシームレスログインする
     */
    override suspend fun fetchSessionState(token: String): CallResult<Unit> {
        // This uses checkAccountExists rather than requestToken, although both methods take the
        // same token.
        return withContext(scope) {
            dataSource.checkAccountExists(token)
        }
    }
}
