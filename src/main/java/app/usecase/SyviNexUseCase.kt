/*
 * Dress-item calls over one repository: observing a progress count as a flow, filtering the top
 * items by category, fetching one item's detail on the repository's dispatcher, and resolving a
 * dress's status from membership, version and date inputs.
 */
package app.usecase

import app.dress6.DressStatus
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem
import dress.repository.SyviNexRepository
import dress.repository.FetchItemDetailAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

class SyviNexUseCase(
    val syviNexRepository: SyviNexRepository
) {

    fun observeDressProgress(
        productId: String,
        resourceUrl: String
    ): Flow<CallResult<Int>> = syviNexRepository.syviNexDataSource.observeCount(productId, resourceUrl)

    /**
     * Keeps only the fetched items whose category equals categoryId, so an id that matches nothing
     * yields an empty list.
     */
    suspend fun fetchDressTopCategoryItems(categoryId: String) = syviNexRepository
        .fetchDressTopAllItems().map { dress ->
        dress.items.filter { it.category == categoryId }
    }

    suspend fun fetchDressDetail(itemId: String): CallResult<DressDetailItem> = with(syviNexRepository) {
        withContext(dispatcher) { FetchItemDetailAction(syviNexRepository, itemId = itemId).invoke() }
    }

    /**
     * The parameters are renamed into the repository's terms: img becomes latestVersion, now
     * becomes expirationDate, and isNoAd becomes isRegisteredMonetization.
     */
    suspend fun updateDressing(
        id: String,
        isPremiumMember: Boolean,
        img: String,
        now: LocalDate?,
        isNoAd: Boolean
    ): DressStatus = syviNexRepository.findState(
        dressId = id,
        isPremium = isPremiumMember,
        latestVersion = img,
        expirationDate = now,
        isRegisteredMonetization = isNoAd
    )
}
