/*
 * Builds the navigation requests for the timetable screens as NavDirections objects. Each nested
 * data class wraps one typed argument and reports a fixed action id from the generated resource
 * ids. When its arguments property is read, it packs that argument into a new Bundle under a fixed
 * key. The argument's declared class decides whether it is stored as Parcelable or Serializable,
 * and Parcelable is checked first. Instances share no state, and since only the argument sits in
 * each constructor, two directions are equal exactly when their arguments are.
 */
package app.timetable.multilink

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableLinkSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import java.io.Serializable
import androidx.navigation.NavDirections
import org.threeten.bp.ZonedDateTime

/**
 * Navigation directions from the timetable screens, each carrying its action id and argument bundle.
 */
class TimetableNavDirections {
  /**
   * Wraps a TalraTecDetailInputArg for the to_talraTecDetail action, and the argument travels in
   * the Bundle under the key input.
   */
  data class ToTalraTecDetail(
    val input: TalraTecDetailInputArg,
  ) : NavDirections {
    /**
     * Declared in the class body rather than the constructor, so the generated equals, hashCode,
     * toString and copy leave it out, and every instance carries the same id.
     */
    override val actionId: Int = R.id.to_talraTecDetail

    /**
     * Computed anew on each read, so every access returns a separate Bundle, and changing one
     * returned Bundle has no effect on later reads.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // The test uses the declared class, not the runtime object, so the branch is fixed per
        // type. A type implementing both interfaces takes the Parcelable branch.
        if (Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
          bundle.putParcelable("input", input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
          bundle.putSerializable("input", input as Serializable)
        } else {
          // Reached only when the declared type implements neither interface, and the exception
          // appears when arguments is read, not when the direction is constructed.
          throw UnsupportedOperationException(TalraTecDetailInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Carries a ThreeTen backport ZonedDateTime, which implements Serializable but not Parcelable,
   * so this getter stores it with putSerializable.
   */
  data class ToTimetableDateTimePickerDialog(
    val dateTime: ZonedDateTime,
  ) : NavDirections {
    /**
     * Like every action id in this class, it must match an action in the navigation graph that
     * holds the current destination, or navigation with this direction will fail.
     */
    override val actionId: Int = R.id.to_timetableDateTimePickerDialog

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
          bundle.putParcelable("dateTime", dateTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
          bundle.putSerializable("dateTime", dateTime as Serializable)
        } else {
          throw UnsupportedOperationException(ZonedDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * If the sort type is an enum, it lands in the Serializable branch because Java enums implement
   * Serializable, which is the case the error text calls an Enum.
   */
  data class ToTimetableSortSheet(
    val sortType: TimetableSortType,
  ) : NavDirections {
    override val actionId: Int = R.id.to_timetableSortSheet

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TimetableSortType::class.java)) {
          bundle.putParcelable("sortType", sortType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimetableSortType::class.java)) {
          bundle.putSerializable("sortType", sortType as Serializable)
        } else {
          throw UnsupportedOperationException(TimetableSortType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Same packing as the other single-input directions, keyed input, for the
   * to_multiLinkTimetableEditFilter action.
   */
  data class ToMultiLinkTimetableEditFilter(
    val input: MultiLinkTimetableEditInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_multiLinkTimetableEditFilter

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MultiLinkTimetableEditInputArg::class.java)) {
          bundle.putParcelable("input", input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiLinkTimetableEditInputArg::class.java)) {
          bundle.putSerializable("input", input as Serializable)
        } else {
          throw UnsupportedOperationException(MultiLinkTimetableEditInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Keyed input like its neighbours, so the receiving screen reads its
   * MultiLinkTimetableLinkSelectInputArg under that same key.
   */
  data class ToMultiLinkTimetableLinkSelect(
    val input: MultiLinkTimetableLinkSelectInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_multiLinkTimetableLinkSelect

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MultiLinkTimetableLinkSelectInputArg::class.java)) {
          bundle.putParcelable("input", input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiLinkTimetableLinkSelectInputArg::class.java)) {
          bundle.putSerializable("input", input as Serializable)
        } else {
          throw UnsupportedOperationException(MultiLinkTimetableLinkSelectInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Packs a SydeLiaInputArg under the key input for the to_sydeLia action, with the same
   * Parcelable-then-Serializable order.
   */
  data class ToSydeLia(
    val input: SydeLiaInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_sydeLia

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
          bundle.putParcelable("input", input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
          bundle.putSerializable("input", input as Serializable)
        } else {
          throw UnsupportedOperationException(SydeLiaInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Carries an AboutTransportCongestionInputArg under the key input for the
   * to_aboutTransportCongestion action.
   */
  data class ToAboutTransportCongestion(
    val input: AboutTransportCongestionInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_aboutTransportCongestion

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java)) {
          bundle.putParcelable("input", input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java)) {
          bundle.putSerializable("input", input as Serializable)
        } else {
          throw UnsupportedOperationException(AboutTransportCongestionInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Defaults to TimetableBookmarkHistoryTabType.BOOKMARK, so ToTimetableBookmarkHistory() with no
   * argument requests that tab. Either way the value is stored under the key defaultTabType.
   */
  data class ToTimetableBookmarkHistory(
    val defaultTabType: TimetableBookmarkHistoryTabType = TimetableBookmarkHistoryTabType.BOOKMARK,
  ) : NavDirections {
    override val actionId: Int = R.id.to_timetableBookmarkHistory

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TimetableBookmarkHistoryTabType::class.java)) {
          // The cast can only fail if the declared type passes this check while the runtime value
          // does not, which the shared declared type rules out.
          bundle.putParcelable("defaultTabType", defaultTabType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimetableBookmarkHistoryTabType::class.java)) {
          bundle.putSerializable("defaultTabType", defaultTabType as Serializable)
        }
        return bundle
      }
  }

  companion object {

  }
}
