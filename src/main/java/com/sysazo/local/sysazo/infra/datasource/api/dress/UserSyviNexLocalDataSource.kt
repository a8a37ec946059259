/*
 * Manages downloaded dress packages, each kept as a folder under filesDir/dress/<productId>
 * holding dress.json, images, voice clips and a TTS database, and tracks which packages are
 * registered through a database DAO. Registration reads dress.json, decodes it and inserts or
 * updates a SyviNexEntity row keyed by product id. The loaders read files from the package folder
 * and decode bitmaps, scaling them either to the screen width or to the navigation icon size
 * dimension. Icon sets are loaded as several concurrent decodes, and the result is null if any one
 * image is missing.
 */
package com.sysazo.local.sysazo.infra.datasource.api.dress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme
import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType
import com.sysazo.local.sysazo.domainmodel.dress.DressResource
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import app.dress2.DressRepository as UserSyviNexDataSource
import app.dateformat.DateFormatPattern
import app.syvinex.db.SyviNexEntity
import app.dress6.DressNavigationIconSet
import app.dress6.DressUserLocationIconSet
import app.dress6.UserSyviNexData
import app.ui.RouteUiHelpers.readFileResult
import network.json.JsonFormat
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import app.result.CallResult
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Implements the repository interface, imported under the alias UserSyviNexDataSource, on top of
 * the app's files directory and the DAO taken from the given database.
 */
internal class UserSyviNexLocalDataSource(
    private val context: Context,
    database: UserDataDatabase,
) : UserSyviNexDataSource {

    /**
     * Every database read and write in this class goes through this DAO, using the product id as
     * the key.
     */
    internal val syviNexDao = database.getNoticeDao()

    /**
     * Removes only the database record and leaves the package files under dress/ in place;
     * deleteDressItemFile removes those.
     */
    override suspend fun unregisterDressItem(id: String) {
        syviNexDao.deleteById(id)
    }

    /**
     * Returns the product id of every stored row, in the order getAll yields them.
     */
    override suspend fun fetchProductIds(): List<String> {
        return syviNexDao.getAll().map { dress -> dress.productId }
    }

    /**
     * Checks only that the package folder exists, not dress.json, so a folder with missing
     * contents still counts as present.
     */
    override fun hasDressItemFile(productId: String): Boolean {
        val dir = File("${context.filesDir.absolutePath}/dress/", productId)
        return dir.exists()
    }

    /**
     * deleteRecursively removes the folder and all of its contents; its Boolean result is
     * discarded.
     */
    override fun deleteDressItemFile(productId: String) {
        val dir = File("${context.filesDir.absolutePath}/dress/", productId)
        dir.deleteRecursively()
    }

    /**
     * Inserts or updates the registration from the package's dress.json. An unreadable file
     * returns Failure(FileNotFoundException), but JSON decode and date parse exceptions are not
     * caught here and propagate to the caller.
     */
    override suspend fun registerDressItem(productId: String, isPremium: Boolean): CallResult<Unit> {
        val folderPath = "${context.filesDir.absolutePath}/dress/$productId"
        // The success payload of readFileResult is cast to String before it is decoded.
        val jsonString = when (val fileResult = readFileResult(File(folderPath, "dress.json"))) {
            is CallResult.Success<*> -> fileResult.data as String
            is CallResult.Failure -> return CallResult.Failure(FileNotFoundException())
        }
        val dressResource = JsonFormat.json
            .decodeFromString<DressResource>(jsonString)
        val existSyvinex = syviNexDao.getById(productId)
        // The date is parsed with the yyyyMMdd pattern, and a null or empty string leaves the
        // entry with no expiry date.
        val expireDate =
            if (dressResource.expireDate.isNullOrEmpty().not()) {
                LocalDate.parse(dressResource.expireDate, DateFormatPattern.yyyyMMdd.toFormatter())
            } else {
                null
            }
        // Keeps the first registration time when the item is registered again
        val syviNex = SyviNexEntity(
            productId,
            dressResource.version,
            expireDate,
            isPremium,
            existSyvinex?.registerTime ?: LocalDateTime.now(),
            LocalDateTime.now(),
        )
        // The choice between update and insert follows the getById lookup made before the entity
        // was built.
        if (existSyvinex != null) {
            syviNexDao.update(syviNex)
        } else {
            syviNexDao.insert(syviNex)
        }
        return CallResult.Success(Unit)
    }

    /**
     * Mirrors dress.json with every field optional or defaulted, so that a file missing keys still
     * decodes; toDressResource then fills in the missing values.
     */
    @Serializable
    data class RawDressResource(
        val version: String? = null,
        val expireDate: String? = null,
        val pointBackgroundColor: String? = null,
        val pageBackgroundColor: String? = null,
        val pageTextColor: String? = null,
        val naviSettingIconColor: String? = null,
        val headerTheme: DressHeaderTheme = DressHeaderTheme.LIGHT,
        val hasTopWebView: Boolean = false,
        val buttonTextColor: String? = null,
        val buttonBackgroundColor: String? = null,
        val headerBackgroundColor: String? = null,
        val headerTextColor: String? = null,
        val speakerId: Int? = null,
    ) {

        /**
         * For example, a file containing only headerBackgroundColor "#112233" yields version "1",
         * a point color of "#112233" and "#006E28" for the other three colors. The button colors
         * and speakerId pass through as null.
         */
        fun toDressResource(): DressResource {
            val dressVersion = version ?: "1"
            // Falls back to the header background color when no point color is given
            val pointBackgroundColor =
                pointBackgroundColor ?: headerBackgroundColor ?: "#006E28"
            val pageBackgroundColor = pageBackgroundColor ?: "#006E28"
            val pageTextColor = pageTextColor ?: "#006E28"
            val naviSettingIconColor = naviSettingIconColor ?: "#006E28"
            return DressResource(
                dressVersion,
                expireDate,
                pointBackgroundColor,
                pageBackgroundColor,
                pageTextColor,
                naviSettingIconColor,
                headerTheme,
                hasTopWebView,
                buttonTextColor,
                buttonBackgroundColor,
                speakerId,
            )
        }
    }

    /**
     * Unlike registerDressItem, this decodes through RawDressResource inside runCatching. Any
     * decode exception becomes Failure(IOException), and an unreadable file becomes
     * Failure(FileNotFoundException).
     */
    override suspend fun loadDressResource(productId: String): CallResult<DressResource> {
        return when (val fileResult = readFileResult(File("${context.filesDir.absolutePath}/dress/$productId", "dress.json"))) {
            is CallResult.Success<*> -> runCatching {
                val dressResource = JsonFormat.json
                    .decodeFromString<RawDressResource>(fileResult.data as String)
                    .toDressResource()
                CallResult.Success(dressResource)
            }.getOrElse { CallResult.Failure(IOException("Dress data decode failed.")) }
            is CallResult.Failure -> CallResult.Failure(FileNotFoundException())
        }
    }

    override suspend fun loadUserLocationIconSet(productId: String, characterListIndex: Int): DressUserLocationIconSet? {
        val dressPath = context.run { "${filesDir.absolutePath}/dress/$productId/image/character/" }
        val characterDir = File(dressPath)

        // Index 0 is the default character directly under the image folder
        val targetCharacterDress =
            if (characterListIndex == 0) {
                null
            } else {
                // Index n selects entry n-1 of listFiles. An index past the end, a missing
                // directory (listFiles returns null) or an exception yields null, and the default
                // image folder is used instead.
                runCatching { characterDir.listFiles()?.getOrNull(characterListIndex - 1)?.absolutePath }.getOrNull()
            }
        val imgPath = targetCharacterDress ?: context.run { "${filesDir.absolutePath}/dress/$productId/image/" }

        // Both decodes run as children of coroutineScope, which returns only after both finish.
        // Whether they actually run in parallel depends on the dispatcher inherited from the
        // caller.
        return coroutineScope {
            val successLocationBitmapDeferred = async { loadCharacterBitmap(imgPath, "map_my_location_stay_gps_success.png") }
            val disableLocationBitmapDeferred = async { loadCharacterBitmap(imgPath, "map_my_location_stay_gps_fail.png") }

            val successLocationBitmap = successLocationBitmapDeferred.await()
            val disabledLocationBitmap = disableLocationBitmapDeferred.await()

            // The icon set needs both GPS states, so one missing or undecodable image drops the
            // whole set.
            if (successLocationBitmap == null || disabledLocationBitmap == null) {
                return@coroutineScope null
            }

            DressUserLocationIconSet(
                successLocationBitmap,
                disabledLocationBitmap,
            )
        }
    }

    /**
     * Resolves the character folder the same way as loadUserLocationIconSet, but needs three
     * images: front, back and disabled.
     */
    override suspend fun loadNavigationIconSet(productId: String, characterListIndex: Int): DressNavigationIconSet? {
        val dressPath = context.run { "${filesDir.absolutePath}/dress/$productId/image/character/" }
        val characterDir = File(dressPath)

        // Index 0 is the default character directly under the image folder
        val targetCharacterDress =
            if (characterListIndex == 0) {
                null
            } else {
                runCatching { characterDir.listFiles()?.getOrNull(characterListIndex - 1)?.absolutePath }.getOrNull()
            }
        val imgPath = targetCharacterDress ?: context.run { "${filesDir.absolutePath}/dress/$productId/image/" }

        return coroutineScope {
            val frontBitmapDeferred = async { loadCharacterBitmap(imgPath, "character_front.png") }
            val backBitmapDeferred = async { loadCharacterBitmap(imgPath, "character_back.png") }
            val disabledBitmapDeferred = async { loadCharacterBitmap(imgPath, "character_disabled.png") }

            val frontBitmap = frontBitmapDeferred.await()
            val backBitmap = backBitmapDeferred.await()
            val disabledBitmap = disabledBitmapDeferred.await()
            // A single missing image among the three returns null rather than a partial set.
            if (frontBitmap == null || backBitmap == null || disabledBitmap == null) {
                return@coroutineScope null
            }
            DressNavigationIconSet(
                frontBitmap,
                backBitmap,
                disabledBitmap,
            )
        }
    }

    /**
     * Copies the row into UserSyviNexData, moving isPremium to the last position. A product id
     * with no row returns null.
     */
    override suspend fun fetchByProductId(productId: String): UserSyviNexData? {
        val syviNex = syviNexDao.getById(productId) ?: return null
        return UserSyviNexData(
            syviNex.productId,
            syviNex.version,
            syviNex.expireDate,
            syviNex.registerTime,
            syviNex.updateTime,
            syviNex.isPremium,
        )
    }

    override suspend fun loadVoicePlayer(productId: String, speakerIds: List<String>): MediaPlayer? {
        // Shuffling and then taking the first element picks a random speaker, and an empty list
        // returns null.
        val speakId = speakerIds.shuffled().firstOrNull() ?: return null
        val filePath = File("${context.filesDir.absolutePath}/dress/$productId/voice/", "$speakId.ogg")
        if (filePath.exists()) {
            // MediaPlayer.create returns null if the player cannot be prepared. The returned
            // player holds native resources until it is released.
            return MediaPlayer.create(context, Uri.parse(filePath.absolutePath))
        } else {
            return null
        }
    }

    /**
     * Returns the path only when ttsstatic.db exists in the package folder, and otherwise returns
     * null.
     */
    override suspend fun loadTtsStaticDbPath(productId: String): String? {
        val dressFile = File("${context.filesDir.absolutePath}/dress/$productId", "ttsstatic.db")
        if (dressFile.exists()) {
            return dressFile.path
        } else {
            return null
        }
    }

    /**
     * The width-fit image takes priority and is stretched to the screen width. Otherwise
     * page_background.png is scaled for density and tiled, and if neither file exists the result
     * is null.
     */
    override suspend fun loadPageBackground(productId: String): Drawable? {
        val pageBackgroundWFitFile = File("${context.filesDir.absolutePath}/dress/$productId/image/", "page_background_width_fit.png")
        if (pageBackgroundWFitFile.exists()) {
            val bitmap = BitmapFactory.decodeFile(pageBackgroundWFitFile.path)
            val resizedBitmap = bitmap.resizeForGuidance()
            return BitmapDrawable(context.resources, resizedBitmap)
        }
        val pageBackgroundFile = File("${context.filesDir.absolutePath}/dress/$productId/image/", "page_background.png")
        if (pageBackgroundFile.exists()) {
            val bitmap = BitmapFactory.decodeFile(pageBackgroundFile.path)
            // The pattern image is scaled relative to a 480 dpi screen
            val scale = context.displayMetrics.densityDpi.div(480f)
            val resizedBitmap = Bitmap.createScaledBitmap(
                bitmap,
                scale.times(bitmap.width).toInt(),
                scale.times(bitmap.height).toInt(),
                true,
            )
            val drawable = BitmapDrawable(context.resources, resizedBitmap)
            // REPEAT on both axes tiles the pattern over the whole drawable area instead of
            // stretching it.
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            return drawable
        } else {
            return null
        }
    }

    /**
     * Only checks that the file exists and does not decode it, so a corrupt image still returns
     * true here.
     */
    override suspend fun loadHasNavigationCutInImage(type: DressNavigationCutInType, productId: String): Boolean {
        val cutInFile = getCutinFile(type, productId)
        return cutInFile.exists()
    }

    /**
     * Returns null when the file is absent or cannot be decoded; otherwise the image is scaled to
     * the screen width.
     */
    override suspend fun loadNavigationCutInImage(type: DressNavigationCutInType, productId: String): Bitmap? {
        val cutInFile = getCutinFile(type, productId)
        val bitmap = cutInFile.getBitmap() ?: return null
        return bitmap.resizeForGuidance()
    }

    /**
     * Returns the default character first and then one icon per entry in the character folder.
     * Positions match the characterListIndex used by the icon-set loaders only while every image
     * decodes, because null results are skipped. If the character folder is missing, the result is
     * empty even when the default image exists.
     */
    override suspend fun loadCharacterIcons(productId: String): List<Bitmap> {
        val imageDirPath = context.run { "${filesDir.absolutePath}/dress/$productId/image/" }
        val characterDir = File("${imageDirPath}character/")

        if (characterDir.exists().not()) {
            return emptyList()
        }

        val defaultCharacter = File(imageDirPath, "character_front.png")
            .getBitmap()
            ?.resizeToFitIconSize()

        return buildList {
            defaultCharacter?.let { add(it) }
            // Entries without a character_front.png, including plain files, decode to null and are
            // skipped.
            characterDir.listFiles().forEach { characterFile ->
                val path = File(characterFile.absolutePath, "character_front.png")
                    .getBitmap()
                    ?.resizeToFitIconSize()
                path?.let { add(it) }
            }
        }
    }

    /**
     * Maps each cut-in type to its file name in the image folder; the when covers all three types,
     * so every type resolves to a file.
     */
    private suspend fun getCutinFile(type: DressNavigationCutInType, productId: String): File {
        val imageDirPath = context.run { "${filesDir.absolutePath}/dress/$productId/image/" }
        return coroutineScope {
            val fileName = when (type) {
                DressNavigationCutInType.START -> "cutin_start.png"
                DressNavigationCutInType.CAUTION -> "cutin_caution.png"
                DressNavigationCutInType.GOAL -> "cutin_goal.png"
            }
            File(imageDirPath, fileName)
        }
    }

    /**
     * Returns null when the file is missing, and BitmapFactory.decodeFile also returns null for
     * data it cannot decode.
     */
    private fun File.getBitmap(): Bitmap? {
        return if (exists()) {
            BitmapFactory.decodeFile(path)
        } else {
            null
        }
    }

    /**
     * Shared by both icon-set loaders so that every icon is scaled to the same icon dimension.
     */
    private fun loadCharacterBitmap(dirPath: String, fileName: String): Bitmap? {
        return File(dirPath, fileName).getBitmap()?.resizeToFitIconSize()
    }

    // Scales to the screen width, keeping the aspect ratio
    private fun Bitmap.resizeForGuidance(): Bitmap {
        val screenWidth = context.displayMetrics.widthPixels
        // times(1f) forces floating-point division. For example, a 540×300 bitmap on a
        // 1080-pixel-wide screen gets factor 2.0 and becomes 1080×600.
        val scaleFactor = screenWidth.times(1f) / width
        return Bitmap.createScaledBitmap(
            this,
            screenWidth,
            height.times(scaleFactor).toInt(),
            true,
        )
    }

    // Scales so that the longer side matches the navigation icon size
    private fun Bitmap.resizeToFitIconSize(): Bitmap {
        val targetSize = context.resources.getDimensionPixelSize(R.dimen.infra_dress_navigation_icon_size)
        // For example, with a target of 96 px a 192×128 bitmap gets factor 0.5 and becomes 96×64.
        // Integer division would have truncated the factor to 0.
        val scaleFactor = targetSize.times(1f) / if (width >= height) width else height
        val scaledWidth = width.times(scaleFactor)
        val scaledHeight = height.times(scaleFactor)
        val resizedBitmap = Bitmap.createScaledBitmap(
            this,
            scaledWidth.toInt(),
            scaledHeight.toInt(),
            true,
        )
        return resizedBitmap
    }

    companion object {
        /**
         * Builds new metrics from the default display on each access, without caching. If the
         * WindowManager service is unavailable, the fields stay at their zero defaults.
         */
        private val Context.displayMetrics: DisplayMetrics
            get() = DisplayMetrics().also { metrics ->
                ContextCompat.getSystemService(this, WindowManager::class.java)?.defaultDisplay?.getMetrics(metrics)
            }
    }
}
