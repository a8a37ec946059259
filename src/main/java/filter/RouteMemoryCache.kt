/*
 * Keeps route search results in memory in a ten-entry LRU cache keyed by a normalized search
 * parameter, and exposes them as flows. handleRouteResult stores a result under a tag, and
 * startRouteSearch drops the entry for a parameter; both then send a Unit signal on one shared
 * flow. Each flow from fetchNormalRouteResponse or fetchRouteHistoryResponse collects that signal
 * and, on every signal, rereads the cache for its own parameter, emitting only when an entry
 * exists. registerCallback releases a tag's entries but keeps results that another tag still
 * references.
 */
package filter

import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import app.route.repository.RouteStore
import app.result.CallResult
import route.cache.FlagParcelable
import androidx.collection.LruCache

internal class RouteMemoryCache: RouteStore {

  /**
   * Records that a tag stored a result under a normalized parameter; as a data class in a set, a
   * repeated identical pair is kept once.
   */
  data class TagAndParameter(
      val tag: FlagParcelable,
      val parameter: RouteSearchParameter,
  )

  /**
   * 正規化した検索パラメータをキーにして経路結果を保持する（最大10件）。
   */
  private val routeCache: androidx.collection.LruCache<RouteSearchParameter, CallResult<RouteResponse>> =
      LruCache(10)
  /**
   * With replay = 1, a flow that starts collecting after any signal gets the last one at once and
   * reads the cache immediately; before the first signal it waits. DROP_LATEST with spare capacity
   * keeps tryEmit from suspending, and since signals carry no data, a dropped one loses nothing a
   * pending one will not reread.
   */
  private val updateFlow: MutableSharedFlow<Unit> = MutableSharedFlow(
      replay = 1,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_LATEST,
  )

  /**
   * Not bounded by the LRU size; registerCallback reads it to decide which cache keys may be
   * evicted.
   */
  private val tagEntries: MutableSet<TagAndParameter> = mutableSetOf()

  override fun fetchNormalRouteResponse(
    routeSearchParameter: RouteSearchParameter,
  ): Flow<CallResult<RouteResponse.Normal>> {
    return NormalRouteFlow(updateFlow, this, routeSearchParameter)
  }

  override fun fetchRouteHistoryResponse(
    routeSearchParameter: RouteSearchParameter,
  ): Flow<CallResult<RouteResponse.History>> {
    return HistoryRouteFlow(updateFlow, this, routeSearchParameter)
  }

  override fun getRoutes(
    routeSearchParameter: RouteSearchParameter,
  ): List<Route>? {
    val routeResponse = buildRouteResponse(routeSearchParameter)
    return routeResponse?.routes
  }

  override fun startRouteSearch(
    routeSearchParameter: RouteSearchParameter,
  ) {
    // Any exception here is swallowed, so the method never throws.
    runCatching {
      val normalizedParameter = ParameterNormalizer.normalize(routeSearchParameter)
      routeCache.remove(normalizedParameter)
      tagEntries.removeIf { it.parameter == normalizedParameter }
      // The entry is already removed, so collectors woken here find nothing and emit nothing until
      // a new result is stored.
      updateFlow.tryEmit(Unit)
    }
  }

  override fun clearRoutes() {
    routeCache.evictAll()
    tagEntries.clear()
  }

  override fun getRouteAt(
    routeSearchParameter: RouteSearchParameter,
    index: Int,
  ): Route? {
    val routeResponse = buildRouteResponse(routeSearchParameter)
    return routeResponse?.routes?.getOrNull(index)
  }

  override fun handleRouteResult(
    parameter: RouteSearchParameter,
    response: CallResult<*>,
    tag: FlagParcelable,
  ) {
    val normalizedParameter = ParameterNormalizer.normalize(parameter)
    // Unchecked: the response is trusted to wrap a RouteResponse.
    @Suppress("UNCHECKED_CAST")
    routeCache.put(normalizedParameter, response as CallResult<RouteResponse>)
    tagEntries.add(TagAndParameter(tag, normalizedParameter))
    updateFlow.tryEmit(Unit)
  }

  override fun searchRouteAsync(
    parameter: RouteSearchParameter,
  ): Boolean {
    val normalizedParameter = ParameterNormalizer.normalize(parameter)
    // A missing entry (null) or a non-Success result both give false.
    return routeCache.get(normalizedParameter)
        .let { it is CallResult.Success }
  }

  /**
   * Example: tag A stored P1 and P2, tag B stored P2; releasing A evicts only P1 from the cache
   * and drops both A pairs from tagEntries.
   */
  override fun registerCallback(tag: FlagParcelable) {
    runCatching {
      val tagEntriesToRemove = tagEntries.filter { it.tag == tag }
          .map { it.parameter }
      val remainingEntries = tagEntries.filter { it.tag != tag }
          .map { it.parameter }

      // 他のタグからも参照されているパラメータの経路結果は残す
      val entriesToCleanup = tagEntriesToRemove - remainingEntries.toSet()
      entriesToCleanup.forEach { parameter ->
        routeCache.remove(parameter)
      }
      tagEntries.removeIf { it.tag == tag }
    }
  }

  /**
   * 正規化したパラメータに対応するキャッシュ済みの経路結果を返す。
   * キャッシュがない場合は null を返す。
   */
  override fun buildRouteResponse(routeSearchParameter: RouteSearchParameter): RouteResponse? {
    // Normalizes first, so a DbCache or one-before/after parameter reads the same key that
    // handleRouteResult wrote.
    return routeCache.get(ParameterNormalizer.normalize(routeSearchParameter))?.getValueOrNull()
  }

  /**
   * Cold wrapper: each collect subscribes to the shared signal for as long as the collector runs,
   * and because a shared flow does not complete, collection ends only by cancellation.
   */
  class NormalRouteFlow(
    private val upstream: Flow<Unit>,
    private val memoryCache: RouteMemoryCache,
    private val parameter: RouteSearchParameter,
  ) : Flow<CallResult<RouteResponse.Normal>> {

    override suspend fun collect(
      collector: FlowCollector<CallResult<RouteResponse.Normal>>,
    ) {
      val flowCollector = NormalFlowCollector(collector, memoryCache, parameter)
      upstream.collect(flowCollector)
    }
  }

  class NormalFlowCollector(
    private val collector: FlowCollector<CallResult<RouteResponse.Normal>>,
    private val memoryCache: RouteMemoryCache,
    private val parameter: RouteSearchParameter,
  ) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      // Normalized on every signal to match the key written by handleRouteResult.
      val parameter = ParameterNormalizer.normalize(parameter)
      val routeResponse = memoryCache
          .routeCache.get(parameter)
          ?: return
      @Suppress("UNCHECKED_CAST")
      collector.emit(routeResponse as CallResult<RouteResponse.Normal>)
    }
  }

  class HistoryRouteFlow(
    private val upstream: Flow<Unit>,
    private val memoryCache: RouteMemoryCache,
    private val parameter: RouteSearchParameter,
  ) : Flow<CallResult<RouteResponse.History>> {

    override suspend fun collect(
      collector: FlowCollector<CallResult<RouteResponse.History>>,
    ) {
      val flowCollector = HistoryFlowCollector(collector, memoryCache, parameter)
      upstream.collect(flowCollector)
    }
  }

  class HistoryFlowCollector(
    private val collector: FlowCollector<CallResult<RouteResponse.History>>,
    private val memoryCache: RouteMemoryCache,
    private val parameter: RouteSearchParameter,
  ) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
      // 履歴経路はパラメータを正規化せずにそのまま参照する
      val historyParameter = parameter
      // Finds an entry only when the key stored by handleRouteResult equals this parameter as
      // given.
      val routeResponse = memoryCache.routeCache.get(historyParameter)
      if (routeResponse != null) {
        @Suppress("UNCHECKED_CAST")
        collector.emit(routeResponse as CallResult<RouteResponse.History>)
      }
    }
  }

  private object ParameterNormalizer {

    /**
     * キャッシュのキーとなるパラメータを作る。
     * DbCache は通常経路のパラメータとして扱い、1本前後検索の場合は元の経路の日時と基準で置き換えたパラメータを返す。
     * それ以外の場合は [parameter] をそのまま返す。
     */
    fun normalize(parameter: RouteSearchParameter): RouteSearchParameter {
      // A DbCache parameter becomes a Normal one with the same base and routeOrder, so both share
      // one cache key.
      val normalizeTagless = when (parameter) {
        is RouteSearchParameter.DbCache -> RouteSearchParameter.Normal(
            baseParameter = parameter.baseParameter,
            routeOrder = parameter.routeOrder,
        )

        else -> parameter
      }

      return when (normalizeTagless) {
        is RouteSearchParameter.Normal -> {
          val routeSearchSummaryOneBeforeAfter = normalizeTagless.baseParameter.summaryOneBeforeAfter
          // For a one-before/after search, the shifted time and basis are replaced by the original
          // route's, so the key no longer depends on the shifted time.
          if (routeSearchSummaryOneBeforeAfter != null) {
            normalizeTagless.copy(
                baseParameter = normalizeTagless.baseParameter
                    .copy(
                        routeTime = routeSearchSummaryOneBeforeAfter.originalRouteTime,
                        routeTimeBasis = routeSearchSummaryOneBeforeAfter.originalRouteBasis,
                    ),
            )
          } else {
            // Other parameter types are returned unchanged and used as their own key.
            normalizeTagless
          }
        }
        else -> parameter
      }
    }
  }
}
