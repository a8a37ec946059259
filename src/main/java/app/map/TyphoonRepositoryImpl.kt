/*
 * Adapts the typhoon data source to this package's TyphoonRepository. Each fetch runs on the
 * injected dispatcher through withContext, and the source's CallResult, success or failure, is
 * returned unchanged.
 */
package app.map

import android.graphics.Bitmap
import app.data.weather.TyphoonRepository as TyphoonDataSource
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class TyphoonRepositoryImpl(
    private val dataSource: TyphoonDataSource,
    private val dispatcher: CoroutineDispatcher
) : TyphoonRepository {

    /**
     * The image URL is passed to the source as given, with no validation.
     */
    override suspend fun fetchTyphoonImage(imageUrl: String): CallResult<Bitmap> = withContext(dispatcher) {
        dataSource.fetchImage(imageUrl)
    }

    override suspend fun fetchTyphoonInfo(): CallResult<TyphoonResponse> = withContext(dispatcher) {
        dataSource.fetchTyphoon()
    }

}
