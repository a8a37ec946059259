/*
 * Reads and saves the user's rail notification settings through the station store's data source.
 * Only after a successful read or save does it push three analytics values: two Braze profile
 * attributes and one Firebase user property. A Failure is returned unchanged and sends nothing.
 * Both public methods return the data source's own result object, so callers see exactly what it
 * produced.
 */
package app.usecase

import analytics2.AnalyticsTracker
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting
import mypage.MyStationStore

class TalraTecNotificationSettingUseCase(
    private val repository: MyStationStore,
    private val analyticsEventRepository: AnalyticsTracker,
) {

    /**
     * 通知設定取得
     * 取得に成功した場合は分析イベントを送信する。
     * @return [CallResult.Success] 成功した場合、通知設定データ
     *         [CallResult.Failure] 予期せぬエラー
     */
    suspend fun fetchNotificationSetting(): CallResult<NotificationSetting> {
        val newResult = repository.dataSource.fetchSetting()

        // The when covers both Success and Failure, and a Failure returns early, so analytics only
        // ever receive loaded data.
        val result = when (newResult) {
            is CallResult.Success -> newResult.data
            is CallResult.Failure -> return newResult
        }

        sendNotificationSettingAnalyticsEvent(setting = result)

        return newResult
    }

    /**
     * 通知設定登録
     * @param [notificationSetting] 通知設定データ
     * @return [CallResult.Success] 成功した場合
     *         [CallResult.Failure] 予期せぬエラー
     */
    suspend fun registerNotificationSetting(notificationSetting: NotificationSetting): CallResult<Unit> {
        val newResult = repository.dataSource.saveSetting(notificationSetting)
        when (newResult) {
            is CallResult.Failure -> return newResult
            is CallResult.Success -> Unit
        }
        // The settings passed in, not anything read back from storage, are what get reported.
        sendNotificationSettingAnalyticsEvent(setting = notificationSetting)
        return newResult
    }

    /**
     * Notification enable goes to Braze as a boolean and to Firebase as its string form, so true
     * becomes "true". The my-station attribute is true when distinctItems() returns at least one
     * entry.
     */
    private suspend fun sendNotificationSettingAnalyticsEvent(setting: NotificationSetting) {
        analyticsEventRepository.setBrazeUserProfile(
            BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_RAILINFO_PUSH,
            setting.notificationSetting.notificationEnable
        )
        analyticsEventRepository.setBrazeUserProfile(
            BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_MYSTATION,
            setting.distinctItems().isNotEmpty()
        )
        analyticsEventRepository.setUserProperty(
            FirebaseEvent.UserPropertyKey.KEY_HAS_RAIL_INFO_PUSH,
            setting.notificationSetting.notificationEnable.toString()
        )
    }



}
