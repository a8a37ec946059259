/*
 * Callable wrapper that fetches one item's detail from the repository's remote data source.
 */
package dress.repository

internal class FetchItemDetailAction(
    private val repository: SyviNexRepository,
    private val itemId: String
) {
    suspend operator fun invoke() = repository.syviNexDataSource.fetchDetail(itemId)
}
