package poslog.logging

import android.util.Log

/**
 * Debug messages of the positioning log: a failed save or a log file that could not be deleted.
 */
object PosLogger {

    private const val TAG = "PosLogger"

    @JvmStatic
    fun checkMessage(message: String) {
        Log.d(TAG, message)
    }
}
