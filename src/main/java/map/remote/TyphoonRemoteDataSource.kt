package map.remote

import app.api.safeApiCallItems
import app.api.safeImageApiCall
import app.data.weather.TyphoonRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse

/**
 * 台風リモートデータソース
 */
internal class TyphoonRemoteDataSource(
    private val api: TyphoonApi,
) : TyphoonRepository {

    override suspend fun fetchTyphoonImage(imagePath: String) =
        /* 画像取得 */
        safeImageApiCall { api.fetchTyphoonImage(imagePath) }

    /**
     * Only the first item is kept; an empty list gives a null response instead of a failure.
     */
    override suspend fun fetchTyphoon(): CallResult<TyphoonResponse?> = safeApiCallItems {
        /* 台風情報取得 */
        api.fetchTyphoon(null)
    }.map { it.firstOrNull() }
}
