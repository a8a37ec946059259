package app.core2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import bo.app.o0 as DiskCache
import java.io.File
import java.io.FileNotFoundException

//  Simple Bitmap disk cache backed by DiskCache
internal class BitmapDiskCache @Throws(FileNotFoundException::class) constructor(directory: File?, appVersion: Int, valueCount: Int, maxSize: Long)  {
    private val diskCache: DiskCache

    /**
     * Add a [Bitmap] for the given [key] to the cache.
     *
     * @param key a unique key to identify this [bitmap].
     * @param bitmap the [Bitmap] to be cached.
     */
    fun put(key: String, bitmap: Bitmap) {
        val diskKey = toDiskKey(key)
        try {
            val editor = diskCache.a(diskKey)
            // Only value slot 0 is ever written or read, whatever valueCount the cache was opened
            // with.
            editor.a(0).use { os ->
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100, // "Hint to the compressor, 0-100"
                    os
                )
                os.flush()
            }
            // Commit runs only after use has closed the stream; if compress throws, the entry is
            // never committed.
            editor.b()
        } catch (e: Throwable) {
            brazelog(Priority.E, e) { "Error while producing output stream or compressing bitmap for key ${key} diskKey ${diskKey}" }
        }
    }

    /**
     * Gets a [Bitmap] previously cached using the given [key] or null otherwise.
     *
     * @param key a unique key used to identify this [Bitmap]
     */
    operator fun get(key: String): Bitmap? {
        val diskKey = toDiskKey(key)
        try {
            diskCache.b(diskKey).use { snapshot ->
                val inputStream = snapshot.a(0)
                // Returning inside use still closes the snapshot. decodeStream yields null for
                // data it cannot decode.
                return BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Throwable) {
            brazelog(Priority.E, e) { "Failed to get bitmap from disk cache for key ${key} diskKey ${diskKey}" }
            brazelog {"Failed to load image from disk cache: $key/$diskKey" }
        }
        return null
    }

    /**
     * Check if there is image cached from the given [key].
     *
     * @param key a unique key used to identify this [Bitmap]
     *
     * @return whether the [Bitmap] for this [key] can be found.
     */
    operator fun contains(key: String): Boolean {
        val diskKey = toDiskKey(key)
        try {
            // Any failure to read the entry is logged and reported as absent.
            diskCache.b(diskKey).use { snapshot ->
                return snapshot != null
            }
        } catch (e: Throwable) {
            brazelog(Priority.E, e) { "Error while retrieving disk for key ${key} diskKey ${diskKey}" }
        }
        return false
    }

    /**
     * Given a Key, produce a digest for it by hashing its contents.
     */
    private fun toDiskKey(key: String): String {
        // Only the key's hashCode is used, so keys with equal hash codes share one entry. Example:
        // "abc" hashes to 96354 and is stored as "96354"; negative hashes keep their leading minus
        // sign.
        return key.hashCode().toString()
    }

    init {
        // A FileNotFoundException from open reaches the caller, as the constructor declares.
        diskCache = DiskCache.a(
            directory, appVersion, valueCount,
            maxSize
        )
    }
}
