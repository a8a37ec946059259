/*
 * Builds a Handler on the main looper whose messages are asynchronous and wraps it as a coroutine
 * dispatcher. That dispatcher is kept in a private property, which stays null if creation throws.
 * createMainHandler picks its creation path by API level.
 */
@file:JvmName("MainThreadHandler")

package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * メインスレッドの [Handler] をラップしたもの。生成に失敗した場合は null。
 */
private val main: HandlerDispatcher? =
    runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher(null) }.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

/**
 * 非同期メッセージを処理する [Handler] を生成する。
 * API 28 以上では createAsync を、それ未満では非公開コンストラクタをリフレクションで呼び出す。
 */
fun createMainHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    val constructor = try {
        // Passing true as the boolean argument makes the Handler asynchronous.
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
    } catch (e: NoSuchMethodException) {
        // If that constructor is absent, a plain Handler is returned, and it posts ordinary
        // synchronous messages.
        return Handler(looper)
    }
    return constructor.newInstance(looper, null, true)
}
