/*
 * Handles seamless login. It gets a token for the stored session id and clears the account when no
 * usable token comes back. It also runs a login step and refreshes account status only when that
 * step succeeds.
 */
package auth.usecase

import app.auth.repository.LoginRepository
import app.auth.repository.SessionQuery
import app.auth.repository.SessionStore
import app.result.CallResult
import javax.inject.Inject

/**
 * シームレスログイン関連
 */
class SeamlessLoginUseCase @Inject constructor(
    private val accountRepository: SessionStore,
    private val seamlessLoginRepository: SessionQuery,
    private val loginRepository: LoginRepository,
) {
    /**
     * ユーザーのSIDに基づいてトークンを取得し
     * 取得したトークンが空や無効な場合はアカウントをクリアする。
     *
     * @return ユーザートークン
     */
    suspend fun getTokenWithCheck(): String? {
        val sid = accountRepository.getSessionId()
        // Without a stored id no fetch happens. A failed fetch reads as null through
        // getValueOrNull.
        val token = sid?.let { seamlessLoginRepository.fetchSession(it).getValueOrNull() }
        // Clearing happens only when an id existed, so a user with no session returns null and the
        // store is left as it is.
        if (sid != null && token.isNullOrEmpty()) {
            accountRepository.clear()
        }

        return token
    }

    /**
     * ログインし、成功した場合はアカウント状態を更新する
     */
    suspend fun login(uniqueId: String): CallResult<Unit> {
        val result = seamlessLoginRepository.fetchSessionState(uniqueId)
        if (result is CallResult.Success) {
            loginRepository.updateAccountStatusAndPaymentType()
        }
        // The fetch result is returned unchanged whatever the outcome. A failure simply skips the
        // status update.
        return result
    }
}
