/*
 * Supplies a UUID that is held in memory after the first lookup, along with its SHA-256 form as
 * uppercase hex. fetchUuid tries the in-memory value first. If that is absent, it uses the data
 * source's current value when the base info source's state is true. Otherwise it obtains a fresh
 * value through newUuid. Whichever value it returns is cached. newUuid resets the data source,
 * passes the result to select, and calls dismiss on the base info source.
 */
package app.requestheader

import app.navigation4.ScreenCallbacks
import app.schedule.api.ScheduleService
import java.security.MessageDigest

class UuidRepository(
    private val uuidDataSource: ScheduleService,
    private val appBaseInfoSource: ScreenCallbacks
) {

    /**
     * Null until the first fetch; an empty string is treated the same as absent.
     */
    private var uuid: String? = null

    suspend fun fetchHashedUuid(): String {
        return fetchUuid().hashed()
    }

    suspend fun fetchUuid(): String {
        val cached = uuid
        if (!cached.isNullOrEmpty()) {
            return cached
        }
        // A stored UUID is reused only while the base info source still accepts it.
        val current = uuidDataSource.getCurrent()
        if (!current.isNullOrEmpty() && appBaseInfoSource.state as Boolean) {
            uuid = current
            return current
        }
        return newUuid().also {
            this.uuid = it
        }
    }

    suspend fun newUuid(): String {
        // The value returned by reset is handed to select before it is returned.
        val newUuid = (uuidDataSource.reset() as String).also { uuidDataSource.select(it) }
        appBaseInfoSource.dismiss()
        return newUuid
    }

    private fun String.hashed(): String {
        val bytes = MessageDigest.getInstance("SHA-256")
            .digest(toByteArray(Charsets.UTF_8))
        // Each digest byte gives two hex digits, high nibble first, so 32 bytes make 64
        // characters. For example, byte 0xA7 becomes -89 as an Int; shr 4 gives -6, and masking
        // with 0x0f gives 10, which is 'A'. The low nibble masks to 7, which is '7'. The mask
        // removes sign extension.
        return buildString(bytes.size * 2) {
            bytes.forEach {
                append("0123456789ABCDEF"[it.toInt() shr 4 and 0x0f])
                append("0123456789ABCDEF"[it.toInt() and 0x0f])
            }
        }
    }

    companion object
}
