package com.sysazo.local.sysazo.domainmodel.selvonex

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Properties
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One area of the station map data. The map settings are read from the area properties, whose
 * keys carry the area ID in place of %id% (for example MAP1_BASE_DIR); the download and update
 * state and the last shown position come from the repository.
 *
 * @property mapId area ID (the %id% of the property keys)
 * @property hasSelvoNex the area data is downloaded
 * @property lastScale last shown scale, Int.MIN_VALUE when the area was never shown
 */
@Keep
@Parcelize
data class SelvoNexAreaData(
    val properties: Properties,
    val mapId: Int,
    val baseDir: String,
    val hasSelvoNex: Boolean,
    val isReleaseTimeUpdate: Boolean,
    val isDownloadUpdate: Boolean,
    val saveAsExternal: Boolean,
    val localPath: String,
    val lastScale: Int,
    val lastZoom: Int,
    val lastCenterX: Int,
    val lastCenterY: Int,
    val latestDate: Int,
    val releaseTime: String,
) : Parcelable {

    /** A newer release or download is available for the downloaded data. */
    @IgnoredOnParcel
    val hasUpdate: Boolean = isReleaseTimeUpdate || isDownloadUpdate

    @IgnoredOnParcel
    val mapName: String = string("MAP%id%_NAME")

    @IgnoredOnParcel
    val cookieName: String = string("MAP%id%_COOKIE_NAME")

    /** Empty when the URL has to be looked up in the setting list. */
    @IgnoredOnParcel
    val downloadUrl: String = string("MAP%id%_DOWNLOAD_URL")

    /** The name the downloaded zip is saved under. */
    @IgnoredOnParcel
    val downLoadFile: String = string("MAP%id%_DOWNLOAD_FILE")

    /** Bytes of free storage the download needs. */
    @IgnoredOnParcel
    val requiredFreeStorage: Long = string("MAP%id%_REQUIRED_FREE_STORAGE").toLongOrNull() ?: 0L

    @IgnoredOnParcel
    val tileImagePath: String = string("MAP%id%_TILE_IMAGE_PATH")

    @IgnoredOnParcel
    val realTileSize: Int = int("MAP%id%_REAL_TILE_SIZE")

    @IgnoredOnParcel
    val rowNum: Int = int("MAP%id%_ROW_NUM")

    @IgnoredOnParcel
    val colNum: Int = int("MAP%id%_COL_NUM")

    @IgnoredOnParcel
    val minScale: Int = int("MAP%id%_MIN_SCALE")

    @IgnoredOnParcel
    val maxScale: Int = int("MAP%id%_MAX_SCALE")

    @IgnoredOnParcel
    val defaultScale: Int = int("MAP%id%_DEFAULT_SCALE")

    @IgnoredOnParcel
    val defaultZoom: Int = int("MAP%id%_DEFAULT_ZOOM")

    @IgnoredOnParcel
    val standardScale: Int = int("MAP%id%_STANDARD_SCALE")

    @IgnoredOnParcel
    val standardZoom: Int = int("MAP%id%_STANDARD_ZOOM")

    @IgnoredOnParcel
    val standardCenterX: Int = int("MAP%id%_STANDARD_CENTER_X")

    @IgnoredOnParcel
    val standardCenterY: Int = int("MAP%id%_STANDARD_CENTER_Y")

    private fun string(key: String): String = properties.getProperty(formatKey(key, mapId)).orEmpty()

    // A missing or unparsable value reads as 0.
    private fun int(key: String): Int = string(key).toIntOrNull() ?: 0

    companion object {
        /** Puts the area ID in place of %id%: formatKey("MAP%id%_BASE_DIR", 2) is "MAP2_BASE_DIR". */
        @JvmStatic
        fun formatKey(key: String, id: Int): String = key.replace("%id%", id.toString())
    }
}
