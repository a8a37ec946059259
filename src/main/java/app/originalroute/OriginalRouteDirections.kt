/*
 * Builds navigation directions to two screens: original route editing and node search top. Each
 * data class pairs a fixed action id with a Bundle that is rebuilt on every read of arguments.
 * That Bundle stores the single input argument under the key "input", so the destination has to
 * look it up by that key.
 */
package app.originalroute

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg
import java.io.Serializable

class OriginalRouteDirections private constructor() {

  companion object {}

  /**
   * オリジナルルート編集画面へ遷移（編集用）
   */
  data class ToOriginalRouteEdit(
    public val input: OriginalRouteEditInputArg,
  ) : NavDirections {
    /**
     * Action id for the edit screen, fixed per class and unaffected by the input value.
     */
    public override val actionId: Int = R.id.to_originalRouteEdit

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checked against the declared class, with Parcelable tried before Serializable, so a type
        // implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          // Thrown on every read of arguments when the declared type implements neither interface,
          // since the check does not depend on the instance.
          throw UnsupportedOperationException(OriginalRouteEditInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * ノード検索トップ画面へ遷移
   */
  data class ToNodeSearchTop(
    public val input: NodeSearchTopInputArg,
  ) : NavDirections {
    /**
     * Action id for the node search top screen; the input is only carried in arguments.
     */
    public override val actionId: Int = R.id.to_nodeSearchTop

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same order as the edit direction: Parcelable first, then Serializable, decided by the
        // declared class alone.
        if (Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(NodeSearchTopInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
