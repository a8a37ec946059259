/*
 * Sends a push token to two places: the repository's Firebase data source through setLabel, then
 * the analytics tracker through setPushToken.
 */
package app.usecase

import analytics2.AnalyticsTracker
import app.requestheader.RequestHeaderRepository

class RequestHeaderUseCase(
    val repository: RequestHeaderRepository,
    private val analyticsRepository: AnalyticsTracker
) {
    suspend fun saveFcmToken(token: String) {
        repository.firebaseDataSource.setLabel(token)
        analyticsRepository.setPushToken(token)
    }
}
