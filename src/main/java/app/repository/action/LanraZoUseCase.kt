/*
 * Passes LanraZo list fetches, folder registration and saves to LanraZoRepository and returns its
 * results unchanged. Only a successful domestic list fetch has a side effect. It records on the
 * tracker, as a Braze user profile attribute, whether the list is non-empty.
 */
package app.repository.action

import analytics2.AnalyticsTracker
import app.lanrazo.LanraZoDraft
import app.repository2.LanraZoRepository
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent.UserProfileKey
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType

/**
 * マイスポット
 */
class LanraZoUseCase(
    val repository: LanraZoRepository,
    private val analyticsEventRepository: AnalyticsTracker
) {
    /**
     * マイスポットの登録・取得
     */
    suspend fun fetchLanraZoList(countryType: LanraZoCountryType, location: NTGeoLocation?): CallResult<List<LanraZo>> {
        val result = repository.getMySpotsByLocation(countryType, location)
        // 国内に対して登録されているかを取得
        if (countryType == LanraZoCountryType.DOMESTIC && result is CallResult.Success) {
            // An empty successful list sets the attribute to false. Foreign lists and failures do
            // not call the tracker at all.
            analyticsEventRepository.setBrazeUserProfile(UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_LANRAZO,result.data.isNotEmpty())
        }
        return result
    }

    /**
     * Returns the repository result as is. No profile attribute is set here, unlike in
     * fetchLanraZoList.
     */
    suspend fun registerFolder(
        parameter: MyFolderRegistrationParameter
    ): CallResult<Unit> {
        return repository.registerMyFolder(parameter)
    }

    /**
     * マイスポットの保存
     */
    suspend fun saveLanraZo(parameter: LanraZoDraft): CallResult<Unit> {
        // A draft is saved through createMyFolder, not through registerMyFolder.
        return repository.createMyFolder(parameter)
    }
}
