package image

import android.graphics.Bitmap
import android.net.Uri
import app.result.CallResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Saves images to the device through an ImageStore, off the main thread.
 */
class ImageRepository(
    private val imageStore: ImageStore,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * 画像を端末に保存する
     *
     * @param bitmap 保存したいビットマップ
     * @return 保存した画像のURI。ファイル名は保存した日時から付ける
     */
    suspend fun saveImage(bitmap: Bitmap): CallResult<Uri> = withContext(dispatcher) {
        val name = LocalDateTime.now().format(FILE_NAME_FORMATTER) + ".png"
        @Suppress("UNCHECKED_CAST")
        imageStore.save(bitmap, name) as CallResult<Uri>
    }

    private companion object {
        val FILE_NAME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    }
}
