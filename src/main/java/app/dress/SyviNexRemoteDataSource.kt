/*
 * Downloads a product's archive, saves it as "<productId>.zip" in the app's files directory and
 * unpacks it into dress/<productId>, emitting extraction progress as a flow; the other methods
 * pass a single API call through safeApiCallBody. Target paths are checked with requireInside
 * before writing or extracting. Any ZipException or IOException in that work, including a rejected
 * path, ends the flow with a Failure instead of throwing.
 */
package app.dress

import android.content.Context
import app.api.safeApiCallBody
import app.dress2.DressRemoteSource
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpResponse
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem
import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse
import com.sysazo.local.sysazo.domainmodel.dress.DressTopResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

class SyviNexRemoteDataSource(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val api: DressService,
) : DressRemoteSource {

    override fun observeCount(
        productId: String,
        resourceUrl: String
    ): Flow<CallResult<Int>> = flow {
        // A failed download is forwarded as a single Failure, and nothing is written to disk.
        when (val ret = safeApiCallBody { api.getDressByUrl(resourceUrl) }) {
            is CallResult.Success -> {
                try {
                    val file = requireInside(context.filesDir, File(context.filesDir, "$productId.zip"))
                    // An older archive for the same product is deleted so that the new download
                    // replaces it.
                    if (file.exists()) file.delete()
                    val input = ret.data.byteStream().buffered()
                    input.use {
                        // readBytes loads the whole response body into memory before it is written
                        // to the file.
                        FileOutputStream(file).use { ops -> ops.write(input.readBytes()); ops.flush() }
                    }
                    val archive = ZipFile(file)
                    // The password is set only when the archive reports that it is encrypted.
                    if (archive.isEncrypted) archive.setPassword(ZIP_4J_PASSWORD.toCharArray())
                    val files = archive.fileHeaders
                    val destination = context.filesDir.absolutePath + DRESS_DIR + productId
                    val destinationDir = requireInside(
                        File(context.filesDir.absolutePath + DRESS_DIR),
                        File(destination)
                    )
                    // Reports the progress in percent before extracting each entry
                    files.forEachIndexed { idx, header ->
                        val progress =
                            ((idx + 1).toFloat() / files.size.toFloat() * 100).toInt()
                        // With four entries the emitted values are 25, 50, 75 and 100, so 100 is
                        // sent before the last entry has been extracted.
                        emit(CallResult.Success(progress))
                        // Rejects an entry whose name resolves outside the product directory, for
                        // example through "../"; the IOException stops extraction of the remaining
                        // entries.
                        requireInside(destinationDir, File(destinationDir, header.fileName))
                        archive.extractFile(header, destination)
                    }
                } catch (exception: ZipException) {
                    emit(CallResult.Failure(exception))
                } catch (exception: IOException) {
                    emit(CallResult.Failure(exception))
                }
            }
            is CallResult.Failure -> emit(CallResult.Failure(ret.exception))
        }
    }.flowOn(dispatcher)

    private fun requireInside(base: File, target: File): File {
        // The trailing separator keeps a sibling such as "dressX" from matching the base "dress",
        // and it also rejects a target equal to the base itself.
        val basePath = base.canonicalPath + File.separator
        if (!target.canonicalPath.startsWith(basePath)) {
            throw IOException("Path is outside of ${base.path}: ${target.path}")
        }
        return target
    }

    override suspend fun fetchTop(): CallResult<DressTopResponse> =
        safeApiCallBody { api.getDressTop() }

    override suspend fun registerBackUp(dressJson: String): CallResult<DressBackUpResponse> =
        safeApiCallBody { api.saveDress(dressJson) }

    override suspend fun fetchDetail(productId: String): CallResult<DressDetailItem> =
        safeApiCallBody { api.getDressDetail(productId) }

    override suspend fun fetchManage(ids: List<String>): CallResult<DressManageResponse> =
        safeApiCallBody { api.getDressManage(ids.joinToString(".")) }

    override suspend fun deleteBackUp(ids: List<String>): CallResult<DressBackUpResponse> =
        safeApiCallBody { api.deleteDress(ids.joinToString(".")) }

    companion object {
        /**
         * Placed between filesDir and productId, giving filesDir/dress/<productId> as the
         * extraction directory.
         */
        const val DRESS_DIR = "/dress/"
        private const val ZIP_4J_PASSWORD = "<ZIP_PASSWORD>"
    }
}
