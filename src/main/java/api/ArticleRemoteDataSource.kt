package api

import app.api.safeApiCallItems
import app.repository.ArticleRepository
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article

class ArticleRemoteDataSource(
    private val api: ArticleApi,
) : ArticleRepository {

    override suspend fun getArticles(location: NTGeoLocation?): CallResult<List<Article>> {
        // Latitude goes before longitude, and the item list is returned inside a CallResult. With no
        // location (the map has not reported its centre yet) the articles are asked without a position.
        return safeApiCallItems { api.getArticles(location?.latitude, location?.longitude) }
    }
}
