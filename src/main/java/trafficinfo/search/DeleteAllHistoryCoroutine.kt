/*
 * Deletes all search history by calling deleteAll on the search top view model's repository from a
 * coroutine.
 */
package trafficinfo.search

/**
 * 履歴情報を全て削除する
 */
class DeleteAllHistoryCoroutine(
    val viewModel: RoadSearchTopViewModel
) {

    suspend operator fun invoke() {
        viewModel.searchRepository.deleteAll()
    }
}
