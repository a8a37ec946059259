/*
 * Builds navigation actions for two timetable destinations, each carrying one input argument. Each
 * data class pairs a fixed action id with a bundle that stores the input under the key "input". It
 * chooses between Parcelable and Serializable storage by checking the argument's class at run
 * time. The companion functions return them typed as plain NavDirections, and the private
 * constructor means the outer class only groups these types.
 */
package app.poi.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import java.io.Serializable

public class TimetableNavDirections private constructor() {
  public data class ToTimetableNodeSearchTop(
    public val `input`: NodeSearchTopInputArg
  ) : NavDirections {
    public override val actionId: Int = R.id.to_timetableNodeSearchTop

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // The check is on the declared class, so an input that is both Parcelable and Serializable
        // is stored as Parcelable. A class that is neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
          result.putParcelable("input", this.`input` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
          result.putSerializable("input", this.`input` as Serializable)
        } else {
          throw UnsupportedOperationException(NodeSearchTopInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ToTimetableDirectionList(
    public val `input`: TimetableDirectionListInputArg
  ) : NavDirections {
    public override val actionId: Int = R.id.to_timetableDirectionList

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This makes the same choice as the node search input, trying Parcelable first and then
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
          result.putParcelable("input", this.`input` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
          result.putSerializable("input", this.`input` as Serializable)
        } else {
          throw UnsupportedOperationException(TimetableDirectionListInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toTimetableNodeSearchTop(input: NodeSearchTopInputArg): NavDirections = ToTimetableNodeSearchTop(input)

    public fun toTimetableDirectionList(input: TimetableDirectionListInputArg): NavDirections = ToTimetableDirectionList(input)
  }
}
