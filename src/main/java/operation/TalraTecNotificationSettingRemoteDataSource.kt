package operation

import app.api.safeApiCallBody
import app.mypage2.NotificationSettingRepository
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting

/**
 * Reads and saves the train service info notification setting through NotificationSettingApi, with
 * both calls wrapped in safeApiCallBody.
 */
class TalraTecNotificationSettingRemoteDataSource(
    private val api: NotificationSettingApi,
) : NotificationSettingRepository {

    override suspend fun fetchNotificationSetting() = safeApiCallBody { api.fetchNotificationSetting() }

    override suspend fun registerNotificationSetting(setting: NotificationSetting) = safeApiCallBody {
        val updatedSetting = setting.copy(myStationLinks = setting.myStationLinks)
        api.saveSetting(updatedSetting)
    }
}
