/*
 * Runs one suspending call that removes the entry for the given feature and version name from the
 * repository's serial version data source.
 */
package displayflag

import promotion.NewsFeature

internal class SaveLatestVersionSuspend(
    private val repository: DisplayFlagRepositoryImpl,
    private val latestVersion: NewsFeature,
    private val versionName: String,
) {

    suspend operator fun invoke() {
        repository.serialVersionDataSource.remove(latestVersion, versionName)
    }
}
