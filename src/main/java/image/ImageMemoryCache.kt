package image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import coil.imageLoader
import coil.memory.MemoryCache

/**
 * Puts a just saved image into the image loader's memory cache under its uri, the key a plain load
 * of that uri looks up. The save-image sheet, which loads the image by its uri, then shows it at
 * once instead of decoding the saved file again.
 */
fun saveImage(context: Context, uri: Uri, bitmap: Bitmap) {
    context.imageLoader.memoryCache?.set(MemoryCache.Key(uri.toString()), MemoryCache.Value(bitmap))
}
