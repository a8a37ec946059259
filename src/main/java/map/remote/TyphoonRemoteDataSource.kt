package map.remote

import app.api.safeApiCallInternal
import app.api.safeImageApiCallContinuation
import app.data.weather.TyphoonRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse

/**
 * 台風リモートデータソース
 */
internal class TyphoonRemoteDataSource(
    private val api: TyphoonApi,
) : TyphoonRepository {

    override suspend fun fetchImage(imagePath: String) =
        /* 画像取得 */
        safeImageApiCallContinuation { api.fetchTyphoonImage(imagePath) }

    /**
     * Only the first item is kept; an empty list fails like a missing body.
     */
    override suspend fun fetchTyphoon(): CallResult<TyphoonResponse> = safeApiCallInternal({
        /* 台風情報取得 */
        api.fetchTyphoon(null)
    }) { it.body()?.items?.firstOrNull() }
}
