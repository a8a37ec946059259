/*
 * Navigation actions that lead out of the history edit screen. Each nested data class pairs a
 * destination action id with one input argument. Each builds a Bundle that holds that argument
 * under the key "input".
 */
package app.lanrazo.historyedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import java.io.Serializable

/**
 * The private constructor means the class is only a holder for the nested action types.
 */
class LanraZoHistoryEditDirections private constructor() {
  data class ToPoiDetail(
    val input: PoiDetailInputArg
  ) : NavDirections {
    override val actionId: Int = R.id.to_poiDetail

    /**
     * Builds a new Bundle on each read of arguments.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        // The branch is chosen by the declared argument class, not by the runtime value. If
        // PoiDetailInputArg implements Parcelable, putParcelable is used, even when the class is
        // also Serializable.
        if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
          putParcelable("input",  this@ToPoiDetail.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
          putSerializable("input", this@ToPoiDetail.input as Serializable)
        } else {
          // Reached only when the argument class is neither Parcelable nor Serializable, so every
          // read of arguments then throws.
          throw UnsupportedOperationException("${PoiDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  data class ToPoiLanraZoHistoryEdit(
    val input: LanraZoHistoryEditInputArg
  ) : NavDirections {
    override val actionId: Int = R.id.to_poiLanraZoHistoryEdit

    override val arguments: Bundle
      get() = Bundle().apply {
        // Same rules as ToPoiDetail, applied to LanraZoHistoryEditInputArg.
        if (Parcelable::class.java.isAssignableFrom(LanraZoHistoryEditInputArg::class.java)) {
          putParcelable("input",  this@ToPoiLanraZoHistoryEdit.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LanraZoHistoryEditInputArg::class.java)) {
          putSerializable("input", this@ToPoiLanraZoHistoryEdit.input as Serializable)
        } else {
          throw UnsupportedOperationException("${LanraZoHistoryEditInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  companion object
}
