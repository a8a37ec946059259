/*
 * Copies the session id from the auth settings into the session store. The read runs on the auth
 * repository's dispatcher.
 */
package auth.usecase

import app.auth.repository.AuthDataRepository
import app.auth.repository.SessionStore
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * アカウント関連
 */
class AccountUseCase @Inject constructor(
    private val authDataRepository: AuthDataRepository,
    private val accountRepository: SessionStore,
) {

    /**
     * アカウント情報を保存する
     */
    suspend fun addOrUpdateAccountIfSidExist() {
        val sid = withContext(authDataRepository.dispatcher) {
            authDataRepository.authDataSource.getSettings() as String
        }.takeIf { it.isNotEmpty() } ?: return
        accountRepository.save(sid)
    }
}
