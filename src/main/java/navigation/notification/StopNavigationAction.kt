package navigation.notification

/**
 * ナビゲーションを停止する
 */
internal class StopNavigationAction(private val operator: NavigationNotificationOperator) {
    suspend operator fun invoke() {
        // Only when stopNavigation reports true; otherwise the service and notification stay as they
        // are.
        if (operator.navigationState.stopNavigation()) {
            // 通知を削除し、Foreground Service を終了する
            dismissNotification()
        }
    }

    /**
     * 通知を削除し、Foreground Service を終了する
     */
    private fun dismissNotification() {
        operator.service.stopSelf()
        operator.stopForeground(true)
    }
}
