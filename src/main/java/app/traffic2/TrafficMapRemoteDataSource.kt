/*
 * Fetches traffic map state and downloads traffic map archives, saving each as a zip under
 * baseDir, extracting it into a trafficmap folder and reading that folder into TrafficMapData.
 * fetchTrafficMapInfo runs the steps in order: clear the folder, saveZip, unzipMap, then
 * readTrafficMap, which also calls getLegendItems. The folder is state shared by these methods, so
 * they read whatever the last extraction left there.
 */
package app.traffic2

import app.api.safeApiCallBody
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import com.sysazo.local.sysazo.network.request.RequestHeader
import app.result.CallResult
import network.json.JsonFormat
import app.traffic4.TrafficMapRepository
import app.traffic.config.TrafficMapAreaConfig
import app.traffic.config.TrafficMapData
import app.common.AppUtils.Companion.unsynchronizedLazy
import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShape
import com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapColorResponse
import com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapConfigResponse
import com.sysazo.local.sysazo.domainmodel.road.fullmap.state.TrafficMapStateResponse
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.serialization.decodeFromString
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import okhttp3.ResponseBody

class TrafficMapRemoteDataSource(
    val baseDir: String,
    val api: TrafficStatusApi
) : TrafficMapRepository {

    companion object {
        private const val MAP_DIRECTORY_PATH = "trafficmap"
        private const val VERSION_PATH = "VERSION"
        private const val COLOR_PATH = "color.json"
        private const val CONFIG_PATH = "config.json"
        private const val MAP_ZIP_PATH = "${MAP_DIRECTORY_PATH}.zip"
        private const val MAP_ZIP_PASSWORD = "ZIP_PASSWORD_PLACEHOLDER"
    }

    /**
     * Built from baseDir on first access and then reused by every later call.
     */
    val mapDirectory: File by unsynchronizedLazy {
        File(baseDir, MAP_DIRECTORY_PATH)
    }

    val mapZipFile: File by unsynchronizedLazy {
        File(baseDir, MAP_ZIP_PATH)
    }

    override suspend fun fetchTrafficMapState(
        id: String,
        header: RequestHeader,
    ): CallResult<TrafficMapStateResponse> {
        // Only a PickedTime header supplies a time; with any other header the status API is sent
        // null.
        val dateTime = (header as? RequestHeader.PickedTime)?.dateTime
        return safeApiCallBody {
            api.getTrafficStatus(
                id,
                dateTime?.let {
                    CommonUtils.formatDateTime(it, DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon)
                }
            )
        }
    }

    override suspend fun fetchTrafficMapInfo(id: String): CallResult<TrafficMapData> {
        val response = safeApiCallBody { api.downloadTrafficImage(id) }
        // A failed download is returned unchanged; on success, ZipException and IOException become
        // a Failure, but other exceptions, such as NoSuchElementException from an empty VERSION
        // file, still escape.
        return when (response) {
            is CallResult.Success -> try {
                // 展開先ディレクトリの初期化
                if (mapDirectory.exists()) mapDirectory.deleteRecursively()

                // zipとして受け取ったデータの保存
                saveZip(response.data)

                // 地図データの展開
                unzipMap()

                // 地図データの読み込み
                CallResult.Success(readTrafficMap())
            } catch (e: ZipException) {
                CallResult.Failure(e)
            } catch (e: IOException) {
                CallResult.Failure(e)
            }
            is CallResult.Failure -> response
        }
    }

    /**
     * Reads config.json from the extracted folder and maps each entry to a model whose path is its
     * area tag resolved under mapDirectory; a missing file gives an empty list, while other read
     * or decode errors propagate.
     */
    override fun getLegendItems(): List<TrafficMapAreaConfig> {
        val configFile = File(mapDirectory, CONFIG_PATH)
        try {
            // 先頭のBOMを除去してから読み込む
            val text = configFile.absoluteFile.bufferedReader().use { it.readText() }.replace("\ufeff", "")
            val config = JsonFormat.json.decodeFromString<TrafficMapConfigResponse>(text)
            return config.configList.map {
                it.toModel(File(mapDirectory, it.areaTag).absolutePath)
            }
        } catch (e: FileNotFoundException) {
            return emptyList()
        }
    }

    fun readTrafficMap(): TrafficMapData {
        // The version is the first line of VERSION, and an empty file throws. VERSION is then
        // deleted, as color.json is after decoding, so neither file is left for the folder walk
        // below.
        val trafficVersion = File(mapDirectory, VERSION_PATH).readLines().first()
        File(mapDirectory, VERSION_PATH).delete()

        val legendList = getLegendItems()

        val colorFile = File(mapDirectory, COLOR_PATH)
        val colorText = colorFile.absoluteFile.bufferedReader().use { it.readText() }
        val shapeColorList = JsonFormat.json.decodeFromString<TrafficMapColorResponse>(colorText).colorList
            .also { colorFile.delete() }

        // Walks every folder left under mapDirectory. A folder without a draw file gives null and
        // is dropped.
        val drawShapeList = mapDirectory
            .walk()
            .filter { TrafficMapDirectoryFilter.instance.invoke(it) as Boolean }
            .mapNotNull { TrafficMapFileLoader(this).invoke(it) as TrafficMapDrawShape? }
            .toList()

        return TrafficMapData(trafficVersion, legendList, shapeColorList, drawShapeList)
    }

    /**
     *  地図を展開する
     */
    fun unzipMap() {
        // The password is set only when the archive reports encryption, so plain archives extract
        // as they are.
        val zipFile = ZipFile(mapZipFile).apply {
            if (isEncrypted) setPassword(MAP_ZIP_PASSWORD.toCharArray())
        }
        // Extracts into mapDirectory, which fetchTrafficMapInfo has just cleared. The zip is
        // deleted only after extraction succeeds, so a failed extraction leaves it on disk.
        zipFile.extractAll(mapDirectory.path)

        // .zipファイルの削除
        mapZipFile.delete()
    }

    /**
     * 地図データ(.zip)を保存する
     */
    fun saveZip(body: ResponseBody) {
        // Reads the whole body into memory before writing it, replacing any earlier zip at
        // mapZipFile; use closes both streams even on failure.
        body.byteStream().buffered().use { input ->
            mapZipFile.outputStream().use {
                it.write(input.readBytes())
                it.flush()
            }
        }
    }
}
