/*
 * Returns the account source's settings value, cast to a String.
 */
package app.auth.repository

class SidLoadTask(
    private val repository: AuthDataRepository
) {

    suspend fun load(): String {
        return repository.authDataSource.getSettings() as String
    }
}
