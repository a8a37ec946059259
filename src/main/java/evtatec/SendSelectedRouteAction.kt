/*
 * Logs a SET_ALARM route-selected event with the route index, the routes and the converted
 * parameter, and throws if routes is null.
 */
package evtatec

import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent

/**
 * 選択中のルートをアナリティクスに送信する
 */
internal suspend fun sendSelectedRouteAction(
    input: EvtaTecSettingViewModel,
) {
    input.alarmRepository.sendRouteSelectedLogEvent(
        RouteSelectedLogEvent.SET_ALARM,
        input.input.routeIndex,
        requireNotNull(input.routes),
        input.input.normalableParameter.toNormal(),
    )
}
