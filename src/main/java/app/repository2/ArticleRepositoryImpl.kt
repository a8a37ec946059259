/*
 * Serves articles by running the data source's getArticles on the injected dispatcher and
 * returning its CallResult unchanged.
 */
package app.repository2

import app.repository.ArticleRepository as ArticleDataSource
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 記事のリポジトリ実装です。
 */
class ArticleRepositoryImpl(
    private val dataSource: ArticleDataSource,
    private val dispatcher: CoroutineDispatcher,
) : ArticleRepository {

    override suspend fun getArticles(
        center: NTGeoLocation?,
    ): CallResult<List<Article>> {
        return withContext(dispatcher) {
            // center may be null and is forwarded as it is.
            dataSource.getArticles(center)
        }
    }
}
