/*
 * Fetches the saved home or office place and copies its registration state into a Braze user
 * profile attribute. The repository result is then returned unchanged. The attribute key is chosen
 * from the place type, and the value from the response variant.
 */
package app.repository.action

import analytics2.AnalyticsTracker
import app.lanrazo.MyPlaceType
import app.repository2.HomeOfficeRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent.UserProfileKey
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse

/**
 * ホーム&オフィス
 */
class MyHomeOfficeUseCase(
    val repository: HomeOfficeRepository,
    private val analyticsEventRepository: AnalyticsTracker
) {
    /**
     * マイスポットの登録・取得
     */
    suspend fun fetchMyPlace(myPlaceType: MyPlaceType): CallResult<HomeOfficeGetResponse> {
        val result = repository.getHomeOffice(myPlaceType)
        // Each place type has its own key, so a HOME fetch never changes the office attribute.
        val type = when (myPlaceType) {
            MyPlaceType.HOME -> UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_HOME
            MyPlaceType.OFFICE -> UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_OFFICE
        }
        // 登録されているかを取得
        when (result) {
            is CallResult.Success -> {
                when (result.data) {
                    is HomeOfficeGetResponse.Registered -> {
                        analyticsEventRepository.setBrazeUserProfile(type,true)
                    }

                    is HomeOfficeGetResponse.NotRegistered -> {
                        analyticsEventRepository.setBrazeUserProfile(type,false)
                    }
                }
            }

            is CallResult.Failure -> {
                // 何もしない
            }
        }
        // The result is returned whether or not the attribute was set. On a failure the tracker is
        // not called.
        return result
    }
}
