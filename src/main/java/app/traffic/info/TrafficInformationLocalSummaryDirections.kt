/*
 * Describes one navigation action that opens the local traffic summary with a
 * TrafficInformationLocalSummary under a fixed action ID. Each read of arguments builds a new
 * Bundle holding the value under the key "trafficInfo". The value is stored as Parcelable when its
 * class implements Parcelable, else as Serializable. If neither applies, reading arguments throws
 * UnsupportedOperationException.
 */
package app.traffic.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationLocalSummary
import java.io.Serializable

public class TrafficInformationLocalSummaryDirections {
  public data class ToTrafficInformationLocalSummary(
    public val trafficInfo: TrafficInformationLocalSummary,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_trafficInformationLocalSummary

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // isAssignableFrom tests the declared class rather than the instance, so the same branch
        // is chosen for every trafficInfo value.
        if (Parcelable::class.java.isAssignableFrom(TrafficInformationLocalSummary::class.java)) {
            result.putParcelable("trafficInfo", this.trafficInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficInformationLocalSummary::class.java)) {
            result.putSerializable("trafficInfo", this.trafficInfo as Serializable)
        } else {
            throw UnsupportedOperationException(TrafficInformationLocalSummary::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object
}
