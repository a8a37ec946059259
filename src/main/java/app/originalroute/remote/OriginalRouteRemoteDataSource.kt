/*
 * Implements the original-route data source on top of a remote API and the Coil image loader. Memo
 * images are loaded through Coil with retries and returned as bitmaps. Uploads read a content URI
 * fully into memory, shrink the image under a byte limit in compressImageToLimit, and send it as
 * multipart form data. Listing, deletion, registration and memo updates delegate to api calls
 * wrapped by safeApiCallItems or safeApiCallBody, which turn them into CallResult values.
 */
package app.originalroute.remote

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.api.safeApiCallBody
import app.api.safeApiCallItems
import app.originalroute2.OriginalRouteDataSource
import app.result.CallResult
import app.route2.OriginalRouteState
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.RoundedCornersTransformation
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemoUploadImage
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteRegistrationResponse
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import coil.Coil
import network.json.JsonFormat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream
import kotlin.math.sqrt

class OriginalRouteRemoteDataSource(
    private val context: Context,
    private val api: OriginalRouteApi,
) : OriginalRouteDataSource {
    /**
     * Tries up to five loads, waiting 3 seconds before each retry, so a load that never succeeds
     * spends about 12 seconds in delays alone. The image id, not the presigned URL, keys both the
     * memory and disk caches, so requests for the same id share cached entries even when the URL
     * differs.
     */
    override suspend fun fetchMemoImage(image: OriginalRouteMemoUploadImage): CallResult<Bitmap> {
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context).apply {
            data(image.presignedUrl)
            transformations(RoundedCornersTransformation(radius = 10f))
            memoryCacheKey(image.imageId)
            diskCacheKey(image.imageId)
        }.build()

        repeat(5) { count ->
            if (count > 0) delay(timeMillis = 3000L)
            when (val result = imageLoader.execute(request)) {
                is ErrorResult -> {
                    // Retry on the next iteration
                }

                is SuccessResult -> {
                    val resultDrawable = result.drawable
                    // A drawable that is not a BitmapDrawable throws instead of returning Failure,
                    // so the exception leaves the retry loop and reaches the caller.
                    val drawable = (resultDrawable as? BitmapDrawable)
                        ?: throw IllegalArgumentException(
                            "Cast failed ${resultDrawable::class.qualifiedName ?: "null"} to ${BitmapDrawable::class}"
                        )
                    return CallResult.Success(data = drawable.bitmap)
                }
            }
        }

        // Reached only after all five attempts returned ErrorResult.
        return CallResult.Failure(Exception("画像の読み込みに失敗しました"))
    }

    override suspend fun uploadMemoImage(imageUri: Uri): CallResult<OriginalRouteMemoUploadImage> {
        return try {
            // A null stream makes requireNotNull throw IllegalArgumentException, which neither
            // catch clause below handles, so it propagates.
            val inputStream: InputStream = requireNotNull(context.contentResolver.openInputStream(imageUri))
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Buffering the whole file gives the decoder a fresh in-memory stream, and use closes
            // the content stream even if copying fails.
            inputStream.use { it.copyTo(byteArrayOutputStream) }
            val compressedImageData = compressImageToLimit(
                inputStream = byteArrayOutputStream.toByteArray().inputStream()
            )
            val requestBody = compressedImageData.toRequestBody("image/jpeg".toMediaType())
            val formData =
                MultipartBody.Part.createFormData("image", "image", requestBody)
            safeApiCallBody { api.uploadMemoImage(formData) }
        } catch (e: FileNotFoundException) {
            CallResult.Failure(e)
        } catch (e: IllegalStateException) {
            CallResult.Failure(e)
        }
    }

    /**
     * Returns an empty array if decoding fails. Each outer pass encodes the current bitmap, and if
     * the result is still over the limit, it scales the bitmap down and tries again.
     */
    fun compressImageToLimit(inputStream: InputStream): ByteArray {
        var bitmap = BitmapFactory.decodeStream(inputStream) ?: return byteArrayOf()

        // アルファ値が存在する場合は PNG、ない場合は JPEG で圧縮
        val isPng = bitmap.config == Bitmap.Config.ALPHA_8 || bitmap.hasAlpha()

        var imageData = byteArrayOf()
        val outputStream = ByteArrayOutputStream()

        // ループで圧縮を試行
        while (imageData.size > TARGET_SIZE_BYTES || imageData.isEmpty()) {
            outputStream.reset()
            if (isPng) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                imageData = outputStream.toByteArray()
            } else {
                imageData = byteArrayOf()
                var attempt = 1

                // 指定サイズ以下に圧縮するまで品質を下げる
                while (attempt <= 4 && (imageData.size >= TARGET_SIZE_BYTES || imageData.isEmpty())) {
                    outputStream.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100 - attempt * 10, outputStream)
                    imageData = outputStream.toByteArray()
                    attempt++
                }
            }

            // サイズが超えている場合、解像度を段階的に縮小
            if (imageData.size > TARGET_SIZE_BYTES) {
                // Example: a 2000×1500 bitmap has 3,000,000 pixels, so the target is 2,500,000 and
                // the scale is sqrt(2.5/3) ≈ 0.913, giving about 1825×1369. The check fails once
                // the bitmap has 1,500,000 pixels or fewer.
                val pixelCount = bitmap.width * bitmap.height
                // Reduce the pixel count by 500,000 per step, down to no fewer than 1,000,000
                val targetPixelCount = pixelCount - 500000
                check(targetPixelCount > 1000000) {
                    "Unable to reduce image size below $TARGET_SIZE_BYTES bytes despite resizing."
                }
                // Taking the square root is needed because the scale applies to both width and
                // height, so the area shrinks by the square of the scale.
                val scale = sqrt(targetPixelCount.toDouble() / pixelCount).toFloat()
                bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt(),
                    (bitmap.height * scale).toInt(),
                    true,
                )
            }
        }

        return imageData
    }

    override suspend fun fetchOriginalRoutes(offset: Int?): CallResult<List<OriginalRoute>> {
        return safeApiCallItems { api.fetchRoutes(offset) }
    }

    override suspend fun deleteRoutes(routeKeys: List<OriginalRouteKey>): CallResult<Unit> {
        return safeApiCallBody {
            // All keys are sent as one argument, joined with ".".
            val keys = routeKeys.joinToString(".") { it.value }
            api.deleteRoute(keys)
        }
    }

    override suspend fun registerRoute(route: OriginalRouteState.NewRoute): CallResult<OriginalRouteRegistrationResponse> {
        return safeApiCallBody {
            // routeData is serialized to a JSON string with the shared JsonFormat.json settings.
            api.registerRoute(
                route.title,
                route.startTime,
                JsonFormat.json.encodeToString(route.routeData),
            )
        }
    }

    override suspend fun updateRouteMemo(route: OriginalRouteState.EditRoute): CallResult<Unit> {
        return safeApiCallBody {
            // Sends the same fields as registration, plus originalRouteKey, which identifies the
            // route being edited.
            api.updateRoute(
                route.title,
                route.startTime,
                JsonFormat.json.encodeToString(route.routeData),
                route.originalRouteKey,
            )
        }
    }

    companion object {
        private const val TARGET_SIZE_BYTES = 500 * 1024 // 500 kb
    }
}
