package navigation3

import kotlinx.coroutines.runBlocking

/**
 * Supplies the option value that is written with each positioning log.
 */
interface OnLogOptionCollector {
    suspend fun logOption(): Any?
}

/**
 * Reads the log option on the calling thread, blocking until it is ready.
 */
fun OnLogOptionCollector.readLogOptionBlocking(): Any? = runBlocking { logOption() }
