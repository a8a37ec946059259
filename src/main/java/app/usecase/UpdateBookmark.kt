/*
 * Saves a transit link as a bookmark by adding it as a spot.
 */
package app.usecase

import app.route.TransitLinkItem

suspend fun TimetableBookmarkHistoryUseCase.updateBookmark(
    bookmark: TransitLinkItem
) {
    bookmarkRepository.addSpot(bookmark)
}
