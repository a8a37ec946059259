/*
 * Calls clearFavorites on the view model's nodeRepository, suspending until it returns.
 */
package poi.search.top

suspend fun deleteAllNodeHistory(viewModel: SearchHistoryViewModel) {
    viewModel.nodeRepository.clearFavorites()
}
