/*
 * Implements the repository by turning each call into one LanraZoApi request inside
 * safeApiCallBody or safeApiCallItems, which yield a CallResult that list-returning methods then
 * reshape with map. Drafts and folder parameters pick between an add request and an update or
 * rename request by their subtype. Lists of ids travel as a single dot-joined string, and the
 * country type becomes a boolean flag. The class keeps no state of its own beyond the api it
 * wraps.
 */
package api

import app.api.safeApiCallBody
import app.api.safeApiCallItems
import app.lanrazo.LanraZoDraft
import app.repository.LanraZoRepository
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoKey

class LanraZoRemoteDataSource(private val api: LanraZoApi) : LanraZoRepository {

    override suspend fun addLanraZo(spotDraft: LanraZoDraft): CallResult<Unit> =
        safeApiCallBody {
            // Only a NewLanraZoDraft goes to addSpot. Every other draft is cast to
            // EditLanraZoDraft, so a third subtype would throw at the cast. Only the edit path
            // sends spotKey and note.
            when (spotDraft) {
                is LanraZoDraft.NewLanraZoDraft -> {
                    api.addSpot(
                        spotDraft.name,
                        spotDraft.phone,
                        spotDraft.folderId,
                        spotDraft.addressName,
                        spotDraft.categoryCode,
                        spotDraft.location.latitude,
                        spotDraft.location.longitude,
                        spotDraft.code,
                        spotDraft.type.toString(),
                        spotDraft.countryCode.code,
                    )
                }

                else -> {
                    spotDraft as LanraZoDraft.EditLanraZoDraft
                    api.updateSpot(
                        spotDraft.spotKey,
                        spotDraft.name,
                        spotDraft.phone,
                        spotDraft.folderId,
                        spotDraft.note,
                        spotDraft.addressName,
                        spotDraft.categoryCode,
                        spotDraft.location.latitude,
                        spotDraft.location.longitude,
                        spotDraft.code,
                        spotDraft.type.toString(),
                        spotDraft.countryCode.code,
                    )
                }
            }
        }

    override suspend fun registerMyFolderOrder(folderIds: List<MyFolderId>, countryType: LanraZoCountryType): CallResult<Unit> =
        safeApiCallBody {
            // Ids ["a","b","c"] are sent as "a.b.c". The flag is true for any type other than
            // DOMESTIC, while the getters below test for INTERNATIONAL instead.
            api.sortMyFolder(
                folderIds.joinToString(separator = ".") { it.value },
                countryType != LanraZoCountryType.DOMESTIC,
            )
        }

    override suspend fun clearMyFolders(folderIds: List<MyFolderId>): CallResult<Unit> =
        safeApiCallBody {
            // The ids are joined with "." as in registerMyFolderOrder.
            api.deleteMySpotsInFolder(folderIds.joinToString(separator = ".") { it.value })
        }

    override suspend fun getMySpotsNearby(countryType: LanraZoCountryType, location: NTGeoLocation?): CallResult<List<LanraZo>> =
        safeApiCallBody {
            // With no location, null latitude and longitude are sent. A response without a
            // spotList maps to an empty list rather than failing.
            api.getMySpots(
                countryType == LanraZoCountryType.INTERNATIONAL,
                location?.latitude,
                location?.longitude,
            )
        }.map { list ->
            list.spotList ?: listOf()
        }

    override suspend fun registerMyFolder(parameter: MyFolderRegistrationParameter): CallResult<Unit> =
        safeApiCallBody {
            // A NewFolderParameter creates a folder with the non-DOMESTIC flag. Any other
            // parameter is cast to EditFolderParameter and renamed by id, without a country flag.
            when (parameter) {
                is MyFolderRegistrationParameter.NewFolderParameter -> {
                    api.addFolder(
                        parameter.folderName,
                        parameter.countryType != LanraZoCountryType.DOMESTIC,
                    )
                }

                else -> {
                    parameter as MyFolderRegistrationParameter.EditFolderParameter
                    api.renameFolder(parameter.folderId, parameter.folderName)
                }
            }
        }

    override suspend fun syncMySpots(): CallResult<Unit> =
        safeApiCallBody {
            api.copyLanraZo()
        }

    override suspend fun deleteMySpots(spotKeys: List<LanraZoKey>): CallResult<Unit> =
        safeApiCallBody {
            // The spot keys are joined into one dot-separated string, matching the folder calls.
            api.deleteSpot(spotKeys.joinToString(separator = ".") { it.value })
        }

    override suspend fun getMySpotsInFolder(folderId: String, countryType: LanraZoCountryType): CallResult<List<LanraZo>> =
        safeApiCallItems {
            // The response can hold several folders, so only the one whose folderId equals the
            // requested id is used. If none matches, or it has no spotList, the result is an empty
            // list.
            api.getFolders(
                folderId,
                countryType == LanraZoCountryType.INTERNATIONAL,
                "zenrin",
            )
        }.map {
            it.firstOrNull { folder -> folder.folderId == folderId }?.spotList ?: listOf()
        }

    override suspend fun getMyFolders(countryType: LanraZoCountryType, withZenrin: Boolean): CallResult<List<MyFolder>> =
        safeApiCallItems {
            // A null folderId asks for every folder, and "zenrin" is sent only when withZenrin is
            // true, otherwise null.
            api.getFolders(
                null,
                countryType == LanraZoCountryType.INTERNATIONAL,
                "zenrin".takeIf { withZenrin },
            )
        }.map {
            it.sortedWith(MyFolderComparator<MyFolder>())
        }

    companion object
}
