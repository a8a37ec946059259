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

    override suspend fun registerLanraZo(spotDraft: LanraZoDraft): CallResult<Unit> =
        safeApiCallBody {
            // New drafts are added; edit drafts update the spot named by spotKey and are the only
            // ones that send a note.
            when (spotDraft) {
                is LanraZoDraft.NewLanraZoDraft -> {
                    api.addSpot(
                        name = spotDraft.name,
                        phoneNumber = spotDraft.phone,
                        folderId = spotDraft.folderId,
                        addressCode = spotDraft.addressName,
                        iconId = spotDraft.categoryCode,
                        spotLatitude = spotDraft.location.latitude,
                        spotLongitude = spotDraft.location.longitude,
                        spotCode = spotDraft.code,
                        spotTypeCode = spotDraft.type.toString(),
                        countryCode = spotDraft.countryCode.value,
                    )
                }

                is LanraZoDraft.EditLanraZoDraft -> {
                    api.updateSpot(
                        addSpotCode = spotDraft.spotKey,
                        name = spotDraft.name,
                        phoneNumber = spotDraft.phone,
                        folderId = spotDraft.folderId,
                        note = spotDraft.note,
                        addressCode = spotDraft.addressName,
                        iconId = spotDraft.categoryCode,
                        spotLatitude = spotDraft.location.latitude,
                        spotLongitude = spotDraft.location.longitude,
                        spotCode = spotDraft.code,
                        spotTypeCode = spotDraft.type.toString(),
                        countryCode = spotDraft.countryCode.value,
                    )
                }
            }
        }

    /**
     * Any country type other than DOMESTIC is sent as international here, while the fetch calls
     * send true only for INTERNATIONAL.
     */
    override suspend fun registerMyFolderOrder(folderIds: List<MyFolderId>, countryType: LanraZoCountryType): CallResult<Unit> =
        safeApiCallBody {
            // Folder ids go out as one dot-joined string in list order, e.g. ids 3, 1, 2 become
            // "3.1.2", so an id containing a dot could not be told apart from two ids.
            api.sortMyFolder(
                sortList = folderIds.joinToString(separator = ".") { it.value },
                international = countryType != LanraZoCountryType.DOMESTIC,
            )
        }

    override suspend fun deleteMyFolder(folderIds: List<MyFolderId>): CallResult<Unit> =
        safeApiCallBody {
            // Same dot-joined id format as the folder order call.
            api.deleteMySpotsInFolder(folderIds.joinToString(separator = ".") { it.value })
        }

    override suspend fun fetchLanraZoList(countryType: LanraZoCountryType, location: NTGeoLocation?): CallResult<List<LanraZo>> =
        safeApiCallBody {
            api.getMySpots(
                international = countryType == LanraZoCountryType.INTERNATIONAL,
                latitude = location?.latitude,
                longitude = location?.longitude,
            )
        }.map { list ->
            list.spotList ?: listOf()
        }

    override suspend fun registerMyFolder(parameter: MyFolderRegistrationParameter): CallResult<Unit> =
        safeApiCallBody {
            when (parameter) {
                is MyFolderRegistrationParameter.NewFolderParameter -> {
                    api.addFolder(
                        folderName = parameter.folderName,
                        international = parameter.countryType != LanraZoCountryType.DOMESTIC,
                    )
                }

                is MyFolderRegistrationParameter.EditFolderParameter -> {
                    api.renameFolder(folderId = parameter.folderId, folderName = parameter.folderName)
                }
            }
        }

    override suspend fun copyLanraZoDBtoAWS(): CallResult<Unit> =
        safeApiCallBody {
            api.copyLanraZo()
        }

    override suspend fun deleteLanraZo(spotKeys: List<LanraZoKey>): CallResult<Unit> =
        safeApiCallBody {
            // Spot keys use the same dot-joined format, in list order.
            api.deleteSpot(spotCodeList = spotKeys.joinToString(separator = ".") { it.value })
        }

    override suspend fun fetchLanraZoListFromFolderId(folderId: String, countryType: LanraZoCountryType): CallResult<List<LanraZo>> =
        safeApiCallItems {
            api.getFolders(
                folderId = folderId,
                international = countryType == LanraZoCountryType.INTERNATIONAL,
                updateMyFolder = "zenrin",
            )
        }.map {
            // Only the folder whose id matches is used; if it is absent or its spotList is null,
            // the result is an empty list.
            it.firstOrNull { folder -> folder.folderId == folderId }?.spotList ?: listOf()
        }

    override suspend fun fetchAllMyFolder(countryType: LanraZoCountryType, withZenrin: Boolean): CallResult<List<MyFolder>> =
        safeApiCallItems {
            api.getFolders(
                folderId = null,
                international = countryType == LanraZoCountryType.INTERNATIONAL,
                updateMyFolder = "zenrin".takeIf { withZenrin },
            )
        }.map {
            // Folders are returned in MyFolderComparator order, not response order.
            it.sortedWith(MyFolderComparator())
        }

    companion object
}
