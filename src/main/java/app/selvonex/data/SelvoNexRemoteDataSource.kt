/*
 * Fetches area map archives through the API, chooses where on device storage to put them, extracts
 * them and reads back what was installed. observeSelvoNexAreaCount drives the main path:
 * getDownloadUrl and downloadZip obtain the response body, getStorageFile picks a base directory
 * with enough free space, and the archive is written beside it and unpacked while progress is
 * emitted. replaceSelvoNexSettings deletes the base directory again and serves as the cleanup when
 * extraction does not reach 100 percent. The update* methods resolve a path under the same two
 * roots, external files dir or the parent of filesDir, to report existence, a VERSION number or
 * the parent path.
 */
package app.selvonex.data

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexSettingInfo
import app.ui.RouteUiHelpers.readFileResult
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader
import app.api.safeApiCallBody
import app.api.safeApiCallItems
import okhttp3.ResponseBody
import app.selvonex.SelvoNexRepository
import app.result.CallResult

class SelvoNexRemoteDataSource(
    private val context: Context,
    internal val api: SelvoNexApi
) : SelvoNexRepository {

    override suspend fun getSelvoNexSettings(): CallResult<List<SelvoNexSettingInfo>> {
        return safeApiCallItems { api.getSelvoNexList() }
    }

    /**
     * The flow emits Failure when no body arrives, Success(-1) when no storage location has enough
     * room, then one Success per archive entry carrying a percentage, or Failure if a zip or IO
     * error interrupts extraction.
     */
    override fun observeSelvoNexAreaCount(
        selvoNexAreaData: SelvoNexAreaData
    ): Flow<CallResult<Int>> = flow {
        // Stays false unless the last extracted entry reports 100, so an empty archive or any
        // exception leads to the cleanup in finally.
        var isSuccess = false
        // 地図Zipダウンロード
        val body = downloadZip(selvoNexAreaData)
        if (body == null) {
            emit(CallResult.Failure(Exception("Zipファイルが取得できません")))
            return@flow
        }
        // 保存先ルートパス取得
        val storage = getStorageFile(selvoNexAreaData)
        // These early returns happen before the try block, so no cleanup runs; the body is closed
        // here because it is never read.
        if (storage == null) {
            body.close()
            emit(CallResult.Success(-1))
            return@flow
        }
        // The archive and the extracted folder both live in the parent of the base directory, not
        // inside it.
        val rootPath = storage.parent
        if (rootPath.isNullOrEmpty()) {
            body.close()
            emit(CallResult.Success(-1))
            return@flow
        }
        // ファイル保存
        val destinationZip = File("$rootPath/${selvoNexAreaData.downLoadFile}")
        try {
            // File.delete only removes a plain file or an empty directory, so a non-empty earlier
            // install stays in place here.
            if (storage.exists()) {
                storage.delete()
            }
            // The whole body is read into memory with readBytes before being written, so peak
            // memory grows with the archive size.
            val bis: BufferedInputStream = body.byteStream().buffered()
            bis.use {
                FileOutputStream(destinationZip).use { fos ->
                    val content = bis.readBytes()
                    fos.write(content)
                    fos.flush()
                }
            }
            // 展開
            val zipFile = ZipFile(destinationZip)
            if (zipFile.isEncrypted) {
                zipFile.setPassword("ZIP_PASSWORD".toCharArray())
            }
            val list = zipFile.fileHeaders
            for (index in 0 until list.size) {
                delay(1L)
                val fileHeader = list[index] as FileHeader
                // Example with 3 entries: 1/3*100 truncates to 33, then 66, and 3/3*100 gives
                // exactly 100.
                val progress = ((index + 1).toFloat() / list.size * 100).toInt()
                emit(CallResult.Success(progress))
                zipFile.extractFile(fileHeader, "$rootPath/${selvoNexAreaData.cookieName}")
                // Only the final iteration can set this to true, since earlier entries always give
                // less than 100.
                isSuccess = progress == 100
            }
            destinationZip.delete()
        } catch (e: ZipException) {
            emit(CallResult.Failure(e))
        } catch (e: IOException) {
            emit(CallResult.Failure(e))
        } finally {
            // 展開が完了しなかった場合は保存済みデータを削除する
            if (!isSuccess) {
                // Passes a one-item list so the same deletion logic used for bulk replacement
                // removes the partly installed base directory.
                replaceSelvoNexSettings(listOf(selvoNexAreaData))
            }
        }
    }

    /**
     * Uses the external files dir when storage is mounted, even read-only, and the caller allows
     * it; otherwise the parent of filesDir, and reports whether path exists there.
     */
    override fun updateAreaEnabled(path: String, isSupportExtDir: Boolean): CallResult<Boolean> {
        var rootFile: File
        val state = Environment.getExternalStorageState()
        if ((Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) && isSupportExtDir) {
            rootFile = File(context.getExternalFilesDir(null), path)
        } else {
            rootFile = File(context.filesDir.parentFile, path)
        }
        return CallResult.Success(rootFile.exists())
    }

    override fun updateLineEnabled(path: String, isSupportExtDir: Boolean): CallResult<Int> {
        var rootFile: File
        val state = Environment.getExternalStorageState()
        if ((Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) && isSupportExtDir) {
            rootFile = File(context.getExternalFilesDir(null), path)
        } else {
            rootFile = File(context.filesDir.parentFile, path)
        }
        return try {
            // Reads the VERSION file inside the resolved directory and parses its text as an Int;
            // a non-Success read becomes FileNotFoundException.
            val file = File(rootFile, "VERSION")
            val fileStringResult = readFileResult(file)
            if (fileStringResult is CallResult.Success<*>) {
                CallResult.Success(data = (fileStringResult.data as String).toInt())
            } else {
                CallResult.Failure(FileNotFoundException())
            }
        } catch (e: FileNotFoundException) {
            CallResult.Failure(e)
        } catch (e: IOException) {
            CallResult.Failure(e)
        }
    }

    /**
     * Resolves the path with the same rule as updateAreaEnabled and returns only its parent
     * directory, which may be null.
     */
    override fun updateStationEnabled(path: String, isSupportExtDir: Boolean): CallResult<String> {
        var rootFile: File
        val state = Environment.getExternalStorageState()
        if ((Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) && isSupportExtDir) {
            rootFile = File(context.getExternalFilesDir(null), path)
        } else {
            rootFile = File(context.filesDir.parentFile, path)
        }
        return CallResult.Success(data = rootFile.parent)
    }

    /**
     * Returns the base directory under external storage if requested, mounted and roomy enough,
     * else under the parent of filesDir if the data partition has room, else null; free bytes are
     * blockSize times available blocks, e.g. 4096 * 1000 = 4,096,000.
     */
    private fun getStorageFile(selvoNexAreaData: SelvoNexAreaData): File? {
        var externalFile: File? = null
        var intAvailableSize: Long = -1
        // 外部ストレージ優先
        if (selvoNexAreaData.saveAsExternal) {
            if (TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
                val state = Environment.getExternalStorageState()
                val extDir = if (TextUtils.equals(
                        Environment.MEDIA_MOUNTED,
                        state
                    ) || TextUtils.equals(
                        Environment.MEDIA_MOUNTED_READ_ONLY,
                        state
                    )
                ) {
                    Environment.getExternalStorageDirectory()
                } else null
                if (extDir != null) {
                    val stat = StatFs(extDir.path)
                    intAvailableSize = stat.blockSizeLong * stat.availableBlocksLong
                }
                // The comparison is strict, so free space exactly equal to requiredFreeStorage
                // falls through to internal storage.
                if (intAvailableSize > selvoNexAreaData.requiredFreeStorage) {
                    externalFile = File(context.getExternalFilesDir(null), selvoNexAreaData.baseDir)
                    return externalFile
                }
            }
        }
        var availableSize: Long = -1
        val dataDir = Environment.getDataDirectory()
        if (dataDir != null) {
            val stat = StatFs(dataDir.path)
            availableSize = stat.blockSizeLong * stat.availableBlocksLong
        }
        if (availableSize > selvoNexAreaData.requiredFreeStorage) {
            externalFile = File(context.filesDir.parentFile, selvoNexAreaData.baseDir)
        }
        return externalFile
    }

    /**
     * Returns null both when no URL can be found and when the API call fails, so the caller cannot
     * tell these apart.
     */
    suspend fun downloadZip(selvoNexAreaData: SelvoNexAreaData): ResponseBody? {
        val downloadUrl = getDownloadUrl(selvoNexAreaData)
        if (downloadUrl.isEmpty()) {
            return null
        }
        return when (val result = safeApiCallBody { api.downloadZip(downloadUrl) }) {
            is CallResult.Success -> result.data
            is CallResult.Failure -> null
        }
    }

    /**
     * Recomputes each base directory with getStorageFile, so the result depends on the free space
     * at the time of the call.
     */
    override fun replaceSelvoNexSettings(selvoNexAreaDataList: List<*>) {
        for (selvoNexAreaData in selvoNexAreaDataList as List<SelvoNexAreaData>) {
            val rootDir = getStorageFile(selvoNexAreaData)
            if (rootDir == null || !rootDir.exists()) {
                continue
            }
            if (rootDir.isDirectory) {
                val dirList = rootDir.listFiles()
                if (dirList != null) {
                    for (fileObject in dirList) {
                        // Children of each subdirectory are removed recursively so that the
                        // subdirectory is empty before its own delete.
                        if (fileObject.isDirectory) {
                            val innerDirList = fileObject.listFiles()
                            if (innerDirList != null) {
                                for (fileChild in innerDirList) {
                                    fileChild.deleteRecursively()
                                }
                            }
                        }
                        fileObject.delete()
                    }
                }
            }
            // Succeeds only if everything below was removed; for a plain file it deletes the file
            // directly.
            rootDir.delete()
        }
    }

    /**
     * A URL stored on the area wins; otherwise the settings list is fetched and an empty string
     * means none was found.
     */
    private suspend fun getDownloadUrl(selvoNexAreaData: SelvoNexAreaData): String {
        if (selvoNexAreaData.downloadUrl.isNotEmpty()) {
            return selvoNexAreaData.downloadUrl
        }
        val result = safeApiCallItems { api.getSelvoNexList() }
        val url = when (result) {
            is CallResult.Failure -> {
                null
            }

            is CallResult.Success -> {
                val data = result.data
                // Matches entries whose type equals cookieName, and takes only the first match.
                val firstDownloadUrl = data.firstOrNull { it.type == selvoNexAreaData.cookieName }
                firstDownloadUrl?.url
            }
        }
        return url ?: ""
    }

    companion object
}
