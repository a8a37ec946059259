/*
 * Gives background navigation its streams and commands on top of the navigation repository. It
 * pairs guidance state with status and narrows section events to route successes. The timeout
 * stream starts from the first reroute update that has a current guide point, then emits true once
 * while positions are arriving. stopNavigation stops guidance and reports whether the next section
 * event is a success.
 */
package cyvenia

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import navi.guidance.GuidanceEvent
import navigation3.NavigationRepository
import navigation3.NavigationRouteSearchRepository
import navigation3.PositioningRepository
import java.util.concurrent.TimeUnit

/**
 * 백그라운드 네비게이션 유즈케이스
 */
class CyveNiaUseCase(
    private val navigationRepository: NavigationRepository,
    private val routeSearchRepository: NavigationRouteSearchRepository,
    private val positioningRepository: PositioningRepository,
    dispatcher: CoroutineDispatcher
) {
    /**
     * 간이 가이드와 네비게이션 상태를 함께 전달하는 Flow
     */
    val onUpdateGuideInfoPoint =
        navigationRepository.guidanceStateFlow
            .combine(navigationRepository.navigationStatus) { guidance, status ->
                Pair(guidance, status)
            }

    /**
     * 경로 안내 가이드 Flow
     */
    val guidanceFlow =
        navigationRepository.navigationStateFlow

    /**
     * 경로 성공 Flow
     */
    val routeSuccessFlow: Flow<GuidanceEvent.RouteResult.RouteSuccess> =
        navigationRepository.sectionFlow
            .filterIsInstance<GuidanceEvent.RouteResult.RouteSuccess>()

    /**
     * 경로 타임아웃 Flow
     */
    val onTimeoutCyveNia: Flow<Boolean> =
        navigationRepository.rerouteFlow
            .mapNotNull { update ->
                val guidance = update.guidanceInfo
                // mapNotNull drops updates whose guide point lookup yields null, so the timer
                // starts only at the first reroute that has one.
                val nextGuide = guidance.guidePointAt(guidance.currentGuidePointIndex)
                nextGuide
            }
            .take(1)
            .flatMapLatest { guide ->
                val timeoutMillis = TimeUnit.SECONDS.toMillis(10 * 60 + guide.forecastPassTime)
                // combine waits until both flows have emitted, so true passes only after at least
                // one position update. Example: forecastPassTime 120 gives 600 + 120 = 720
                // seconds, or 720000 ms.
                combine(
                    positioningRepository.positioningFlow(),
                    timeoutFlow(timeoutMillis).take(2)
                ) { _, isTimeout -> isTimeout }
                    .filter { it }
            }
            .take(1)
            .flowOn(dispatcher)

    /**
     * false를 보낸 뒤, 지정 시간이 지나면 true를 보내는 Flow
     */
    private fun timeoutFlow(timeoutMillis: Long): Flow<Boolean> =
        channelFlow {
            // The filter drops this initial false; only the later true reaches subscribers.
            trySend(false)
            // If collection is cancelled during this delay, true is never sent.
            delay(timeoutMillis)
            trySend(true)
        }

    /**
     * 백그라운드 네비게이션을 정지하고, 경로 성공 여부를 반환한다
     */
    suspend fun stopNavigation(): Boolean {
        // first() suspends until a section event arrives after stop() is invoked. Any event other
        // than RouteSuccess yields false.
        val result = navigationRepository.sectionFlow
            .onStart { navigationRepository.stop() }
            .first()

        return result is GuidanceEvent.RouteResult.RouteSuccess
    }

    /**
     * 手動で経路再探索を開始する
     */
    suspend fun startReroute() {
        // This call does not wait for or check any search result.
        routeSearchRepository.startManualRerouteSearch()
    }

    private companion object
}
