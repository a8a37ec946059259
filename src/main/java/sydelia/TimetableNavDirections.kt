/*
 * Defines the navigation actions that leave the timetable screen, with one NavDirections class per
 * destination. Each class holds a single input argument and pairs it with a fixed action id from
 * R.id. Every read of arguments builds a fresh Bundle that holds the input under the key "input".
 * Whether the value is stored as Parcelable or Serializable depends on the declared argument
 * class, not on the runtime object. Equality, hash and text form all come from the input alone, so
 * two directions with equal inputs are interchangeable.
 */
package sydelia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteInductionDialogInputArg
import java.io.Serializable

/**Timetableの画面遷移.
 *
 */
class TimetableNavDirections {
    /**時刻表の方面一覧画面に遷移.
     *
     * @property input 引数用.
     */
    class ToTimetableDirectionList(val input: TimetableDirectionListInputArg) : NavDirections {
        /**
         * The action id selects the destination in the navigation graph, so changing it sends the
         * same Bundle to a different screen.
         */
        override val actionId: Int = R.id.to_timetableDirectionList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so an argument class that implements both interfaces
                // is always stored as Parcelable. The test uses the declared class, so every
                // instance takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                    // Enum types end up in this branch because Java enums implement Serializable.
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // This is reached only when the argument class implements neither interface.
                    // The exception is thrown when arguments is read, not when the direction is
                    // built.
                    throw UnsupportedOperationException(TimetableDirectionListInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToTimetableDirectionList) return false

            // Only input is compared, because actionId is fixed for each class and needs no check.
            if (this.input != other.input) return false

            return true
        }

        /**
         * Hashes only input, so that directions that are equal under equals also share a hash
         * code.
         */
        override fun hashCode(): Int = this.input.hashCode()

        override fun toString(): String = "ToTimetableDirectionList(input=${this.input})"
    }

    /**区間の混雑状況について.
     *
     * @property input 値の格納.
     */
    class ToAboutTransportCongestion(
        val input: AboutTransportCongestionInputArg,
    ) : NavDirections {
        /**
         * The congestion destination uses the same "input" key and the same Parcelable-first rule
         * as the other classes.
         */
        override val actionId: Int = R.id.to_aboutTransportCongestion

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AboutTransportCongestionInputArg::class.java.name + " " +
                                "must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A new Bundle is returned on each read, so a caller that changes it does not
                // affect later reads.
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToAboutTransportCongestion) return false

            if (this.input != other.input) return false

            return true
        }

        override fun hashCode(): Int = this.input.hashCode()

        override fun toString(): String = "ToAboutTransportCongestion(input=${this.input})"
    }

    /**トータルナビTOP画面に遷移.
     *
     * @property input 引数用.
     */
    class ToNavTotalnavi(val input: TotalnaviTopInputArg? = null) : NavDirections {
        /**
         * The default null input lets this destination be opened without an argument.
         */
        override val actionId: Int = R.id.to_navTotalnavi

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
                    // The nullable cast lets a null input be stored under "input" instead of
                    // failing the cast.
                    result.putParcelable("input", this.input as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable?)
                }
                // Unlike the other classes, this one throws nothing. If the argument class is
                // neither Parcelable nor Serializable, an empty Bundle is returned.
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToNavTotalnavi) return false

            if (this.input != other.input) return false

            return true
        }

        /**
         * Kotlin's hashCode on a nullable receiver gives 0 for null, so a direction without input
         * hashes to 0. This agrees with equals, which treats two null inputs as equal.
         */
        override fun hashCode(): Int = this.input.hashCode()

        override fun toString(): String = "ToNavTotalnavi(input=${this.input})"
    }

    /**オリジナルルート編集画面に遷移.
     *
     * @property input 引数用.
     */
    class ToOriginalRouteEdit(val input: OriginalRouteEditInputArg) : NavDirections {
        /**
         * The edit screen receives an OriginalRouteEditInputArg, which is packed by the same rules
         * as ToTimetableDirectionList.
         */
        override val actionId: Int = R.id.to_originalRouteEdit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(OriginalRouteEditInputArg::class.java.name + " " +
                            "must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToOriginalRouteEdit) return false

            if (this.input != other.input) return false

            return true
        }

        override fun hashCode(): Int = this.input.hashCode()

        override fun toString(): String = "ToOriginalRouteEdit(input=${this.input})"
    }

    /**オリジナルルート誘導ダイアログに遷移.
     *
     * @property input 値の格納.
     */
    class ToOriginalRouteInductionDialog(
        val input: OriginalRouteInductionDialogInputArg,
    ) : NavDirections {
        /**
         * This action id leads to a dialog destination, and its argument is packed like that of
         * every other direction here.
         */
        override val actionId: Int = R.id.to_originalRouteInductionDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OriginalRouteInductionDialogInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OriginalRouteInductionDialogInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // The message mentions Enum, but enums already take the Serializable branch,
                    // so only other non-serializable types reach this line.
                    throw UnsupportedOperationException(
                        OriginalRouteInductionDialogInputArg::class.java.name + " " +
                                "must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToOriginalRouteInductionDialog) return false

            if (this.input != other.input) return false

            return true
        }

        override fun hashCode(): Int = this.input.hashCode()

        override fun toString(): String = "ToOriginalRouteInductionDialog(input=${this.input})"
    }

    /**
     * The empty companion object adds no members to TimetableNavDirections, whose nested classes
     * are reached as TimetableNavDirections.ToX.
     */
    companion object
}
