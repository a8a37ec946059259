/*
 * Defines five navigation directions, each pairing a fixed destination action id with a Bundle
 * built from its fields. The arguments getter builds a fresh Bundle on every read and stores each
 * field under its property name. toString gives a readable form of the direction. Single-object
 * arguments pick Parcelable or Serializable by their declared class, and arrays go in through
 * putParcelableArray.
 */
package directions

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType
import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays

@Suppress("FunctionName")
public class NavArgs {
    /**
     * Carries one PoiDetailInputArg, stored under the key input.
     */
    public data class PoiDetailArgs public constructor(
        val input: PoiDetailInputArg,
    ) : NavDirections {
        public override val actionId: Int = R.id.to_poiDetail
        public override val arguments: Bundle
            get() = Bundle().apply {
                // The check tests the declared class, not the runtime value, and Parcelable wins
                // when both apply. If neither applies, every read of arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    putParcelable("input", this@PoiDetailArgs.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java))
                {
                    putSerializable("input", this@PoiDetailArgs.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiDetailInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        public override fun toString(): String = "ToPoiDetail(input=$input)"
    }

    /**
     * Data class equality compares gatewayList by reference, so two directions holding equal but
     * separate arrays are not equal.
     */
    public data class DraveTiaStationExitArgs public constructor(
        public val gatewayList: Array<Gateway>,
    ) : NavDirections {
        public override val actionId: Int = R.id.to_draveTiaStationExit

        public override val arguments: Bundle
            get() = Bundle().apply {
                // putParcelableArray accepts this array only because Gateway is Parcelable.
                putParcelableArray("gatewayList", this@DraveTiaStationExitArgs.gatewayList)
            }

        /**
         * Arrays.toString prints the elements instead of the array's identity.
         */
        public override fun toString(): String =
            "ToDraveTiaStationExit(gatewayList=${Arrays.toString(gatewayList)})"
    }

    /**
     * Carries a title, the images and a starting index for the slider, under three separate keys.
     */
    public data class ImageSliderArgs public constructor(
        public val title: String,
        public val imageList: Array<Image>,
        public val index: Int,
    ) : NavDirections {
        public override val actionId: Int = R.id.to_imageSlider

        public override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", this@ImageSliderArgs.title)
                putParcelableArray("imageList", this@ImageSliderArgs.imageList)
                // index is stored as given, with no check against imageList's size here.
                putInt("index", this@ImageSliderArgs.index)
            }

        public override fun toString(): String =
            "ToImageSlider(title=$title, imageList=${Arrays.toString(imageList)}, index=$index)"
    }

    public data class DriveNavigationAppLinkArgs public constructor(
        val driveRouteSearchUri: Uri,
    ) : NavDirections {
        public override val actionId: Int = R.id.to_driveNavigationAppLinkSheetFragment
        public override val arguments: Bundle
            get() = Bundle().apply {
                // Uri implements Parcelable on Android, so this branch is the one taken and the
                // Serializable path is not reached for a Uri.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    putParcelable("driveRouteSearchUri",
                            this@DriveNavigationAppLinkArgs.driveRouteSearchUri as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    putSerializable("driveRouteSearchUri",
                            this@DriveNavigationAppLinkArgs.driveRouteSearchUri as Serializable)
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        public override fun toString(): String =
            "ToDriveNavigationAppLinkSheetFragment(driveRouteSearchUri=$driveRouteSearchUri)"
    }

    public data class RouteNavigationCutInArgs public constructor(
        public val cutInType: DressNavigationCutInType,
    ) : NavDirections {
        public override val actionId: Int = R.id.to_routeNavigationCutInDialog

        public override val arguments: Bundle
            get() = Bundle().apply {
                // This uses the same type-based choice as PoiDetailArgs, under the key cutInType.
                // A type that is neither Parcelable nor Serializable throws on every read.
                if (Parcelable::class.java.isAssignableFrom(DressNavigationCutInType::class.java)) {
                    putParcelable("cutInType", this@RouteNavigationCutInArgs.cutInType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DressNavigationCutInType::class.java)
                		) {
                    putSerializable("cutInType", this@RouteNavigationCutInArgs.cutInType as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(DressNavigationCutInType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        /**
         * toString names the destination rather than the class, as the other directions do.
         */
        public override fun toString(): String = "ToRouteNavigationCutInDialog(cutInType=$cutInType)"
    }

    public companion object
}
