package app.notification.repository

import app.screen.ScreenState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * WalkProトライアル終了間近通知
 */
internal class WalkProTrialEndingSoonNotificationRepositoryImpl(
    private val dataSource: ScreenState,
    private val scope: CoroutineDispatcher
) : FlagPreference {
    /**
     * 通知を設定すべきかのフラグを保存
     *
     * @param flag true : 通知を設定する false : 通知を設定しない
     */
    override suspend fun setFlag(flag: Boolean) = withContext(scope) {
        // Switches to the injected dispatcher, so callers may invoke this from any thread.
        dataSource.setActive(flag)
    }

    /**
     * 通知を設定すべきかのフラグを読み込む
     *
     * @return true : 通知を設定する false : 通知を設定しない
     */
    override suspend fun getFlag(): Boolean = withContext(scope) {
        // Returns the state that setActive last stored through the same data source.
        dataSource.getState() as Boolean
    }
}
