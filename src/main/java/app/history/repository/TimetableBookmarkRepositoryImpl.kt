/*
 * Adapts FavoriteRepository to the SpotRepository interface, so timetable bookmarks are saved,
 * removed, read, observed and counted as spots. Most methods pass their arguments straight to one
 * data-source call. hasSpots instead loads every bookmark and compares the list size with a fixed
 * limit.
 */
package app.history.repository

import app.route.TransitLinkItem
import app.timetable2.FavoriteRepository

class TimetableBookmarkRepositoryImpl(private val bookmarkDataSource: FavoriteRepository) :
    SpotRepository {
    override suspend fun removeSpots(spotIdentities: List<Int>) = bookmarkDataSource.removeByIds(spotIdentities)
    override suspend fun saveSpots(spots: List<TransitLinkItem>) = bookmarkDataSource.saveAll(spots)
    override suspend fun getSpots(): List<TransitLinkItem> = bookmarkDataSource.getAllFavorites()
    override fun observeSpots() = bookmarkDataSource.observeFavorites()
    override suspend fun addSpot(spot: TransitLinkItem) = bookmarkDataSource.saveFavorite(spot)
    override suspend fun updateSpot(spot: TransitLinkItem) = bookmarkDataSource.deleteFavorite(spot)
    /**
     * The data source does this count, whereas hasSpots gets its number by loading the full list.
     */
    override suspend fun getSpotCount(): Int = bookmarkDataSource.countFavorites()

    // Full once 50 or more bookmarks are stored
    override suspend fun hasSpots(): Boolean = getSpots().size >= 50
}
