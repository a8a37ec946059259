/*
 * Defines navigation actions from the timetable bookmark screens, each pairing a destination
 * action id with one argument stored under the key "input". Every read of arguments builds a fresh
 * Bundle. It chooses putParcelable or putSerializable by checking the declared argument class, not
 * the runtime instance. Because that check depends only on the type, a given action either always
 * succeeds or always throws UnsupportedOperationException. Each toString is overridden to print
 * the action name without the Action suffix.
 */
package app.timetable.bookmarkhistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the nested action
 * classes.
 */
class TimetableNavDirections private constructor() {

    /**
     * Navigates to the node search top destination with a NodeSearchTopInputArg.
     */
    data class ToNodeSearchTopAction(
        val input: NodeSearchTopInputArg
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.to_nodeSearchTop

        /**
         * Parcelable is tried before Serializable, so a type that implements both is stored as a
         * Parcelable. The receiving screen must read "input" back the same way.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    // This is thrown when arguments is read, not when the action is constructed,
                    // so a bad type only fails at navigation time.
                    throw UnsupportedOperationException("${NodeSearchTopInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun toString(): String = "ToNodeSearchTop(input=$input)"
    }

    /**
     * This uses the same Bundle pattern as above for the multi-link timetable detail destination,
     * also keyed "input".
     */
    data class ToMultiLinkTimetableDetailAction(
        val input: MultiLinkTimetableDetailInput
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.to_multiLinkTimetableDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException("${MultiLinkTimetableDetailInput::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun toString(): String = "ToMultiLinkTimetableDetail(input=$input)"
    }

    /**
     * This opens the bookmark history edit destination, with its argument stored under "input".
     */
    data class ToTimetableBookmarkHistoryEditAction(
        val input: TimetableBookmarkHistoryEditInputArg
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.to_timetableBookmarkHistoryEdit

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(TimetableBookmarkHistoryEditInputArg::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableBookmarkHistoryEditInputArg::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException("${TimetableBookmarkHistoryEditInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun toString(): String = "ToTimetableBookmarkHistoryEdit(input=$input)"
    }

    /**
     * This opens the timetable detail destination, with its argument stored under "input".
     */
    data class ToTimetableDetailAction(
        val input: TimetableDetailInputArg
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.to_timetableDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException("${TimetableDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun toString(): String = "ToTimetableDetail(input=$input)"
    }

    /**
     * The companion object is empty and declares no members of its own, but it gives the class a
     * companion that extension functions can target.
     */
    companion object
}
