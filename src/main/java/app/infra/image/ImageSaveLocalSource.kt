/*
 * Stores bitmaps as PNG images in the shared Pictures collection, reads them back as bitmaps,
 * writes JPEG copies into an app-specific file shared through FileProvider, and reads an item's
 * byte size from MediaStore. On Android Q and later, save inserts a pending MediaStore row,
 * streams the PNG into it and then clears the pending flag. On older versions it writes the file
 * directly and then registers its path. resolveSource decodes any source through Coil at a bounded
 * size and passes the bitmap to encode, so both return an (absolute path, content Uri) pair. The
 * only state shared between the methods is the injected Context.
 */
package app.infra.image

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.result.CallResult
import app.result.ResultError
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import image.ImageStore
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ImageSaveLocalSource(
    private val context: Context,
) : ImageStore {
    /**
     * Returns the content Uri of the new image. A FileNotFoundException is returned as a Failure
     * holding the original exception, while any other IOException becomes SystemError. Exceptions
     * that are not IOExceptions propagate to the caller.
     */
    override fun save(bitmap: Bitmap, name: String): CallResult<Uri> {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        }
        val contentResolver = context.contentResolver
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // While IS_PENDING is true, other apps cannot see the row. It is cleared only
                // after the bytes have been written.
                values.put(MediaStore.MediaColumns.IS_PENDING, true)
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}/ROUTEGUIDE",
                )
                val uri = contentResolver.insert(
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    values,
                )
                if (uri == null) {
                    CallResult.Failure(Exception("画像の保存に失敗しました"))
                } else {
                    try {
                        contentResolver.openOutputStream(uri)?.use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        }
                    } catch (e: IOException) {
                        // The partly created row is deleted before rethrowing, so a failed write
                        // leaves no empty entry behind, and the outer catch still maps the error.
                        contentResolver.delete(uri, null, null)
                        throw e
                    }
                    // Clearing the values means the update only changes the pending flag and does
                    // not rewrite the name, type or path.
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, false)
                    contentResolver.update(uri, values, null, null)
                    CallResult.Success(uri)
                }
            } else {
                val storageDir =
                    File(Environment.getExternalStorageDirectory(), "Pictures/ROUTEGUIDE")
                // mkdir creates only the last directory level, and its result is not checked. If
                // the directory is still missing, FileOutputStream throws FileNotFoundException,
                // which the outer catch returns as Failure(e).
                if (storageDir.exists().not()) {
                    storageDir.mkdir()
                }
                val file = File(storageDir, name)
                FileOutputStream(file).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                // On this branch the PNG is already on disk. The DATA column points the new row at
                // that existing file instead of the image being streamed into the row.
                values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri == null) {
                    CallResult.Failure(Exception("画像の保存に失敗しました"))
                } else {
                    CallResult.Success(uri)
                }
            }
        } catch (e: FileNotFoundException) {
            CallResult.Failure(e)
        } catch (e: IOException) {
            CallResult.Failure(ResultError.SystemError())
        }
    }

    /**
     * Any exception, including the !! on a null uri on Q and later, makes this return null instead
     * of throwing.
     */
    override fun load(uri: Uri?): Bitmap? {
        val contentResolver = context.contentResolver
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val source = ImageDecoder.createSource(contentResolver, uri!!)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            }
        }.getOrNull()
    }

    override fun encode(bitmap: Bitmap?): CallResult<Pair<String, Uri>> {
        // createTempFile puts a generated unique part between the prefix and ".jpg", so calls
        // never overwrite each other. If getExternalFilesDir returns null, Java uses the default
        // temporary directory instead.
        val cacheFile = try {
            File
                .createTempFile(
                    CACHE_FILE_NAME,
                    CACHE_FILE_EXT,
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                )
                .apply {
                    // A null bitmap still produces an empty file and a Success result. Otherwise
                    // the image is written as a JPEG at quality 30.
                    bitmap?.let { bitmap ->
                        FileOutputStream(this).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out)
                        }
                    }
                }
        } catch (e: Exception) {
            return CallResult.Failure(ResultError.SystemError())
        }

        return try {
            // The authority must match a FileProvider declared as packageName + ".fileprovider". A
            // mismatch throws, and the throw is turned into SystemError.
            val contentUri: Uri = FileProvider
                .getUriForFile(context, context.packageName + ".fileprovider", cacheFile)
            CallResult.Success(cacheFile.absolutePath to contentUri)
        } catch (e: Exception) {
            CallResult.Failure(ResultError.SystemError())
        }
    }

    override fun getSize(uri: Uri): Long? {
        // SIZE is the only projected column, so it is read from index 0. The result is null if the
        // query returns no cursor or an empty cursor, and use closes the cursor either way.
        val cursor: Cursor? = context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.SIZE), null, null, null)
        return cursor?.use {
            if (cursor.moveToFirst()) {
                cursor.getLong(0)
            } else {
                null
            }
        }
    }

    override suspend fun resolveSource(uri: Uri?): CallResult<Pair<String, Uri>> {
        val imageLoader = context.imageLoader
        // Software bitmap, so the result can be read as a BitmapDrawable and compressed
        val request = ImageRequest.Builder(context).run {
            data(uri)
            allowHardware(false)
            // Passes SIZE_LIMIT_PIXEL as both the width and the height, so large sources are
            // decoded downsampled before encode compresses them.
            size(SIZE_LIMIT_PIXEL)
            build()
        }
        // A failed load returns a non-SuccessResult, which gives a Failure.
        val bitmap = ((imageLoader.execute(request) as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
            ?: return CallResult.Failure(ResultError.SystemError())
        return encode(bitmap)
    }

    companion object {
        const val CACHE_FILE_NAME = "routeguide_image_temp"
        const val CACHE_FILE_EXT = ".jpg"

        /**
         * Used as both the width and the height of the Coil request size in resolveSource.
         */
        const val SIZE_LIMIT_PIXEL = 1000
    }
}
