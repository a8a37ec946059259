/*
 * Describes two navigation actions for the traffic information screens: one opens the date-time
 * picker dialog with a LocalDateTime, and the other opens the detail screen with a
 * TrafficInformationDetail. Each action pairs a fixed action ID with a Bundle that is rebuilt on
 * every read of arguments. That Bundle stores the value under a key equal to the property name.
 * The value is written as Parcelable if its class implements Parcelable, otherwise as
 * Serializable, and if neither applies, reading arguments throws UnsupportedOperationException.
 */
package app.traffic.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail
import java.io.Serializable
import org.threeten.bp.LocalDateTime

public class TrafficInformationDirections {
  public data class ToTrafficInformationDateTimePickerDialog(
    public val dateTime: LocalDateTime,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_trafficInformationDateTimePickerDialog

    /**
     * A fresh Bundle is created on each read, so changing one returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, so every instance takes the same branch. The
        // threetenbp LocalDateTime implements Serializable but not Parcelable, so the second
        // branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
            // The key "dateTime" must match the argument name the picker dialog reads.
            result.putParcelable("dateTime", this.dateTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
            result.putSerializable("dateTime", this.dateTime as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDateTime::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ToTrafficInformationDetail(
    public val detailInfo: TrafficInformationDetail,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_trafficInformationDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrafficInformationDetail::class.java)) {
            // The receiving destination reads this value under the key "detailInfo".
            result.putParcelable("detailInfo", this.detailInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficInformationDetail::class.java)) {
            result.putSerializable("detailInfo", this.detailInfo as Serializable)
        } else {
            throw UnsupportedOperationException(TrafficInformationDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The companion object is empty; nothing is declared on it.
   */
  public companion object
}
