/*
 * Describes three navigation actions from the route top screen, each pairing a destination action
 * id with a typed input argument. Each read of arguments builds a fresh Bundle that holds the
 * input under the key "input". The input is written as Parcelable when its class implements that,
 * otherwise as Serializable, and an exception is thrown when it implements neither. The outer
 * class has a private constructor and an empty companion, so it serves only to group the nested
 * direction types.
 */
package route.top

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.MyFolderTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import androidx.navigation.NavDirections
import java.io.Serializable

class RouteTopNavDirections private constructor() {
  data class ToRouteSummaryPager(
    val input: RouteSummaryPagerInputArg,
  ) : NavDirections {
    /**
     * As a data class, two directions with equal input compare equal and share this id.
     */
    public override val actionId: Int = R.id.to_routeSummaryPager

    public override val arguments: Bundle
      get() = Bundle().apply {
        // The check is on the declared argument class, not the instance, so every call takes the
        // same branch; Parcelable wins when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
          putParcelable("input", this@ToRouteSummaryPager.input)
        } else if (Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
          putSerializable("input", this@ToRouteSummaryPager.input as Serializable)
        } else {
          // Since the class check gives the same answer every time, a class with neither interface
          // fails on every read of arguments, not on construction.
          throw UnsupportedOperationException(RouteSummaryPagerInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  data class ToHomeAndOfficeEditMap(
    val input: HomeAndOfficeEditMapInputArg,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_homeAndOfficeEditMap

    public override val arguments: Bundle
      get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
          putParcelable("input", this@ToHomeAndOfficeEditMap.input)
        } else if (Serializable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
          putSerializable("input", this@ToHomeAndOfficeEditMap.input as Serializable)
        } else {
          throw UnsupportedOperationException(HomeAndOfficeEditMapInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  data class ToPoiMyFolderTop(
    val input: MyFolderTopInputArg,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_poiMyFolderTop

    public override val arguments: Bundle
      get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(MyFolderTopInputArg::class.java)) {
          putParcelable("input", this@ToPoiMyFolderTop.input)
        } else if (Serializable::class.java.isAssignableFrom(MyFolderTopInputArg::class.java)) {
          putSerializable("input", this@ToPoiMyFolderTop.input as Serializable)
        } else {
          throw UnsupportedOperationException(MyFolderTopInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  companion object
}
