/*
 * Wraps one argument object with a fixed navigation action id from R.id, implementing
 * NavDirections so a navigation controller can read actionId and arguments. Each arguments getter
 * packs that object into a new Bundle under a fixed key, using the Parcelable or Serializable put
 * according to the argument's declared class, and throws when the class is neither. Equality,
 * hashing and the text form depend on the argument alone, because the action id never varies
 * within a class. All six classes share this shape and differ only in destination id, argument
 * type and Bundle key.
 */
package route.top

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.SelvoNexAreaSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import java.io.Serializable

class TopNavDirections {
    /**
     * Holds only the input for the route summary pager destination, so two actions built from
     * equal inputs behave the same when navigated.
     */
    class RouteSummaryPagerAction(
        val input: RouteSummaryPagerInputArg
    ) : NavDirections {
        /**
         * Constant for every instance of this class, so equals and hashCode leave it out and
         * compare only the input.
         */
        override val actionId: Int = R.id.to_routeSummaryPager

        /**
         * Rebuilt on every read, so each caller gets its own Bundle and changes made to one never
         * reach another call or this action.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The branches test the declared type RouteSummaryPagerInputArg, not the runtime
                // object, so the same branch is taken on every call. A type that implements both
                // interfaces takes the Parcelable branch because that check comes first.
                when {
                    Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> {
                        putParcelable("input", input as Parcelable)
                    }
                    // Reached only when the declared type is Serializable but not Parcelable; Java
                    // enums implement Serializable, so an enum argument also lands here, which is
                    // why the error text mentions enums.
                    Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        // Thrown from the getter, so an unsupported argument type fails when
                        // arguments is read, not when the action is constructed.
                        throw UnsupportedOperationException(
                            RouteSummaryPagerInputArg::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        /**
         * Identity is checked first. Otherwise the other object must be the same action class with
         * an equal input: two separate instances that wrap equal inputs are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RouteSummaryPagerAction) return false
            return input == other.input
        }

        /**
         * Hashes the same single field that equals compares, so equal actions always produce equal
         * hash codes.
         */
        override fun hashCode(): Int = input.hashCode()

        /**
         * The text starts with a To prefix plus the destination name rather than the class name.
         */
        override fun toString(): String = "ToRouteSummaryPager(input=$input)"
    }
    /**
     * Opens the date and time picker dialog with its input, following the same Bundle and equality
     * rules as the route summary action.
     */
    class DateTimePickerDialogAction(
        val input: DateTimePickerDialogInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_dateTimePickerDialog

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // When DateTimePickerDialogInputArg is Parcelable, the Bundle holds exactly
                    // one entry, "input" mapped to that object; the receiving destination must
                    // read the same key with a matching type.
                    Parcelable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java) -> {
                        putParcelable("input", input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            DateTimePickerDialogInputArg::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateTimePickerDialogAction) return false
            return input == other.input
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToDateTimePickerDialog(input=$input)"
    }
    /**
     * Targets the timetable direction list destination, carrying its input under the "input" key.
     */
    class TimetableDirectionListAction(
        val input: TimetableDirectionListInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableDirectionList

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // Several classes reuse the key "input", but each getter fills a separate
                    // Bundle, so the entries never collide.
                    Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> {
                        putParcelable("input", input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            TimetableDirectionListInputArg::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimetableDirectionListAction) return false
            return input == other.input
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToTimetableDirectionList(input=$input)"
    }
    /**
     * Targets the node search top destination; only the input type and action id distinguish it
     * from the other actions.
     */
    class NodeSearchTopAction(
        val input: NodeSearchTopInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_nodeSearchTop

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java) -> {
                        putParcelable("input", input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        // The message uses the fully qualified class name of
                        // NodeSearchTopInputArg, so the failing type can be identified from the
                        // exception alone.
                        throw UnsupportedOperationException(
                            NodeSearchTopInputArg::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NodeSearchTopAction) return false
            return input == other.input
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToNodeSearchTop(input=$input)"
    }
    /**
     * Unlike the other actions, this one stores its value under "areaData" rather than "input", so
     * the receiving side must look up that name.
     */
    class SelvoNexProgressDialogAction(
        val areaData: SelvoNexAreaData
    ) : NavDirections {
        override val actionId: Int = R.id.to_selvoNexProgressDialog

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // For example, a Parcelable SelvoNexAreaData yields a Bundle whose only entry
                    // is "areaData" mapped to that object.
                    Parcelable::class.java.isAssignableFrom(SelvoNexAreaData::class.java) -> {
                        putParcelable("areaData", areaData as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(SelvoNexAreaData::class.java) -> {
                        putSerializable("areaData", areaData as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            SelvoNexAreaData::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelvoNexProgressDialogAction) return false
            // Compares areaData, the only field, matching the key name used in arguments.
            return areaData == other.areaData
        }

        override fun hashCode(): Int = areaData.hashCode()

        override fun toString(): String = "ToSelvoNexProgressDialog(areaData=$areaData)"
    }
    /**
     * Targets the SelvoNex area selection destination, carrying its input under the "input" key.
     */
    class SelvoNexAreaSelectAction(
        val input: SelvoNexAreaSelectInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_selvoNexAreaSelect

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(SelvoNexAreaSelectInputArg::class.java) -> {
                        putParcelable("input", input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(SelvoNexAreaSelectInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            SelvoNexAreaSelectInputArg::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        /**
         * A SelvoNexAreaSelectAction never equals a SelvoNexProgressDialogAction, even when both
         * wrap matching data, because the class check fails first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelvoNexAreaSelectAction) return false
            return input == other.input
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToSelvoNexAreaSelect(input=$input)"
    }

    /**
     * The companion is empty, so each action is built directly through its own constructor.
     */
    companion object
}
