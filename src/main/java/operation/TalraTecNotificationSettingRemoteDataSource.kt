/*
 * Reads and writes the notification setting through NotificationSettingApi, with each call wrapped
 * by safeApiCallBody.
 */
package operation

import app.api.safeApiCallBody
import app.mypage2.NotificationSettingRepository
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting

class TalraTecNotificationSettingRemoteDataSource(
    private val api: NotificationSettingApi,
) : NotificationSettingRepository {

    override suspend fun fetchSetting() = safeApiCallBody { api.fetchNotificationSetting() }

    override suspend fun saveSetting(setting: NotificationSetting) = safeApiCallBody {
        // A new NotificationSetting is built for sending: it keeps the passed token flag and
        // setting, and takes the result of distinctItems() as its third argument.
        val updatedSetting = NotificationSetting(setting.isTokenChanged, setting.notificationSetting, setting.distinctItems())
        api.saveNotificationSetting(updatedSetting)
    }
}
