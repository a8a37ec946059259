package com.sysazo.local.sysazo.poi.ui.detail.around

import androidx.lifecycle.ViewModel
import app.repository2.ArticleRepository
import app.repository2.SpotTagRepository
import app.result.CallResult
import app.result.MembershipPlan
import app.usecase.MemberStateUseCase
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * POI詳細 周辺タブ　ViewModel
 *
 * Holds the spot tags and articles around the POI. A null result means that part is loading.
 */
class PoiDetailAroundViewModel(
    private val articleRepository: ArticleRepository,
    private val spotTagRepository: SpotTagRepository,
    memberStateUseCase: MemberStateUseCase,
) : ViewModel() {

    private val tagsState = MutableStateFlow<CallResult<List<SpotTag>>?>(null)

    private val articlesState = MutableStateFlow<CallResult<List<Article>>?>(null)

    /**
     * (tags, articles, plan); a new triple on every change of any of the three.
     */
    @JvmField
    val resultFlow: Flow<Triple<CallResult<List<SpotTag>>?, CallResult<List<Article>>?, MembershipPlan>> =
        combine(tagsState, articlesState, memberStateUseCase.getMemberStateFlow()) { tags, articles, plan ->
            Triple(tags, articles, plan)
        }

    /**
     * 周辺のタグを取得する. The tags show as loading until the result arrives.
     */
    suspend fun loadTags(location: NTGeoLocation) {
        tagsState.value = null
        tagsState.value = spotTagRepository.getSpotTags(location)
    }

    /**
     * 周辺の記事を取得する. The articles show as loading until the result arrives.
     */
    suspend fun loadArticles(location: NTGeoLocation) {
        articlesState.value = null
        articlesState.value = articleRepository.getArticles(location)
    }
}
