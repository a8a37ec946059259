/*
 * Reads the stored value for one feature, then renames that same feature with it.
 */
package displayflag

import promotion.NewsFeature

internal class SaveUsedVersionToLatestSuspend(
    private val repository: DisplayFlagRepositoryImpl,
    private val usedVersionTarget: NewsFeature,
) {

    suspend operator fun invoke() {
        // A null result passes this cast, but a non-String value throws ClassCastException.
        val versionName = repository.serialVersionDataSource.find(usedVersionTarget) as String?
        repository.serialVersionDataSource.rename(usedVersionTarget, versionName)
    }
}
