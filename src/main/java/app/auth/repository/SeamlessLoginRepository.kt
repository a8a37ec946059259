package app.auth.repository

import account.AuthApi
import app.result.CallResult
import coroutine.CoroutineLauncher
import coroutines.y

/**
 * Every request goes through CoroutineLauncher.execute with the injected scope.
 */
class SeamlessLoginRepositoryImpl(
    private val dataSource: AuthApi,
    private val scope: y
) : SessionQuery {

    /**
     * 認証トークンを確認する
     */
    override suspend fun checkAuthToken(token: String): CallResult<String> {
        // The token check result is passed back unchanged to the caller.
        return CoroutineLauncher.execute(scope) {
            dataSource.requestToken(token)
        }
    }

    /**
     * トークンでシームレスログインする
     */
    override suspend fun login(token: String): CallResult<Unit> {
        return CoroutineLauncher.execute(scope) {
            dataSource.checkAccountExists(token)
        }
    }
}
