package app.logging

import android.util.Log

// Logs an exception that an API call caught and turned into a failure result.
object Logger {
    @JvmStatic
    fun logError(e: Throwable) {
        Log.e("Logger", e.message, e)
    }
}
