/*
 * Builds the image slider screen's navigation arguments from a Bundle. It requires a title and an
 * image array and gives the index a default.
 */
package poi.image

import android.os.Bundle
import androidx.navigation.NavArgs
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image

data class PoiImageSliderFragmentArgs(
    val title: String,
    val imageList: Array<Image>,
    val index: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoiImageSliderFragmentArgs {
            // Sets the class loader so the Parcelable Image entries can be unmarshalled from the
            // bundle.
            bundle.setClassLoader(PoiImageSliderFragmentArgs::class.java.classLoader)
            val __title: String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __imageList: Array<Image>
            if (bundle.containsKey("imageList")) {
                // Each Parcelable is cast to Image, so any other element type throws
                // ClassCastException. A null array throws IllegalArgumentException.
                __imageList = bundle.getParcelableArray("imageList")?.map { it as Image }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"imageList\" is missing and does not have an android:defaultValue")
            }
            // A missing index falls back to 0, and no range check is made against imageList.
            val __index: Int = if (bundle.containsKey("index")) bundle.getInt("index") else 0
            return PoiImageSliderFragmentArgs(__title, __imageList, __index)
        }
    }

}
