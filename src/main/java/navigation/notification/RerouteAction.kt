/*
 * Invoking this action starts a reroute on the operator's navigation state.
 */
package navigation.notification

/**
 * 経路再探索を実行する
 */
internal class RerouteAction(private val operator: NavigationNotificationOperator) {
    suspend operator fun invoke() {
        operator.navigationState.startReroute()
    }
}
