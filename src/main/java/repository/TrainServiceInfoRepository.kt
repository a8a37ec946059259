package repository

import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec

/**
 * Train service information for the train service info top: the lines around a location and the
 * lines of the user's registered stations.
 */
interface TrainServiceInfoRepository {
    /**
     * [location]付近の列車運行情報一覧をフェッチ
     */
    suspend fun fetchAround(location: NTGeoLocation): CallResult<List<TalraTec.MultipleLink>>

    /**
     * マイ駅の列車運行情報一覧をフェッチ
     */
    suspend fun fetchMyStation(): CallResult<List<TalraTec.MultipleLink>>
}
