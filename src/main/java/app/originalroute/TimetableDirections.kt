/*
 * Defines navigation actions out of a timetable screen, each pairing an action ID with one typed
 * input argument. Each direction class builds its argument Bundle when read, under the key
 * "input". It writes the value as Parcelable when the declared argument class implements
 * Parcelable, else as Serializable, and throws otherwise. The check is on the declared class, not
 * the runtime instance, so each class always takes the same branch. Only the memo editing
 * direction has a companion factory, and the others are built through their constructors.
 */
package app.originalroute

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteSectionSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteTrainChargeSelectSheetInputArg
import java.io.Serializable

/**
 * Acts only as a namespace: the direction types are nested here, and the class has no members
 * besides the companion object.
 */
class TimetableDirections {

        /**
         * Opens the original route section select sheet; as a data class, it compares equal to
         * another instance holding an equal input.
         */
        data class ToOriginalRouteSectionSelectSheet(
            val input: OriginalRouteSectionSelectInputArg
        ) : NavDirections {

            /**
             * The action ID must exist in the navigation graph and be reachable from the current
             * destination, or navigating with this direction fails.
             */
            override val actionId: Int = R.id.to_originalRouteSectionSelectSheet

            /**
             * This is a getter rather than a stored value, so each read builds a fresh Bundle from
             * the current input.
             */
            override val arguments: Bundle
                get() = Bundle().apply {
                    when {
                        // Parcelable is tested before Serializable, so an argument type
                        // implementing both interfaces is written with putParcelable.
                        Parcelable::class.java.isAssignableFrom(OriginalRouteSectionSelectInputArg::class.java) -> {
                            putParcelable("input", input as Parcelable)
                        }
                        // This branch also covers enum argument types, since every Java enum
                        // implements Serializable; a type matching neither branch makes each read
                        // of arguments throw.
                        Serializable::class.java.isAssignableFrom(OriginalRouteSectionSelectInputArg::class.java) -> {
                            putSerializable("input", input as Serializable)
                        }
                        else -> throw UnsupportedOperationException(OriginalRouteSectionSelectInputArg::class.java.name +
                            "" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
        }

        /**
         * Opens the route detail save image sheet, with its input under the same "input" key as
         * the other directions.
         */
        data class ToRouteDetailSaveImageSheet(
            val input: RouteDetailSaveImageSheetInputArg
        ) : NavDirections {

            override val actionId: Int = R.id.to_routeDetailSaveImageSheet

            /**
             * The receiving destination has to read the argument back with the same key and in the
             * same Parcelable or Serializable form used here.
             */
            override val arguments: Bundle
                get() = Bundle().apply {
                    when {
                        Parcelable::class.java.isAssignableFrom(RouteDetailSaveImageSheetInputArg::class.java) -> {
                            putParcelable("input", input as Parcelable)
                        }
                        Serializable::class.java.isAssignableFrom(RouteDetailSaveImageSheetInputArg::class.java) -> {
                            putSerializable("input", input as Serializable)
                        }
                        else -> throw UnsupportedOperationException(RouteDetailSaveImageSheetInputArg::class.java.name +
                            "" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
        }

        data class ToTimetableDirectionList(
            val input: TimetableDirectionListInputArg
        ) : NavDirections {

            override val actionId: Int = R.id.to_timetableDirectionList

            override val arguments: Bundle
                get() = Bundle().apply {
                    when {
                        // The cast is checked at runtime but cannot fail here, because the
                        // declared class was just found to be Parcelable.
                        Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> {
                            putParcelable("input", input as Parcelable)
                        }
                        Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> {
                            putSerializable("input", input as Serializable)
                        }
                        else -> throw UnsupportedOperationException(TimetableDirectionListInputArg::class.java.name +
                            "" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
        }

        /**
         * This is the one direction that also has a companion factory,
         * toOriginalRouteEditMemoFragment, which returns it typed as NavDirections.
         */
        data class ToOriginalRouteEditMemoFragment(
            val input: OriginalRouteEditMemoInputArg
        ) : NavDirections {

            override val actionId: Int = R.id.to_originalRouteEditMemoFragment

            /**
             * Reading arguments can throw UnsupportedOperationException from the else branch, so
             * an input type that is neither Parcelable nor Serializable fails at navigation time,
             * not at construction.
             */
            override val arguments: Bundle
                get() = Bundle().apply {
                    when {
                        Parcelable::class.java.isAssignableFrom(OriginalRouteEditMemoInputArg::class.java) -> {
                            putParcelable("input", input as Parcelable)
                        }
                        Serializable::class.java.isAssignableFrom(OriginalRouteEditMemoInputArg::class.java) -> {
                            putSerializable("input", input as Serializable)
                        }
                        else -> throw UnsupportedOperationException(OriginalRouteEditMemoInputArg::class.java.name +
                            "" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
        }

        data class ToOriginalRouteTrainChargeSelectSheet(
            val input: OriginalRouteTrainChargeSelectSheetInputArg
        ) : NavDirections {

            override val actionId: Int = R.id.to_originalRouteTrainChargeSelectSheet

            /**
             * The Bundle is built with apply, so the lambda's puts go into the new Bundle, and
             * that Bundle is the value returned.
             */
            override val arguments: Bundle
                get() = Bundle().apply {
                    when {
                        Parcelable::class.java.isAssignableFrom(OriginalRouteTrainChargeSelectSheetInputArg::class.java) -> {
                            putParcelable("input", input as Parcelable)
                        }
                        Serializable::class.java.isAssignableFrom(OriginalRouteTrainChargeSelectSheetInputArg::class.java) -> {
                            putSerializable("input", input as Serializable)
                        }
                        else -> throw UnsupportedOperationException(OriginalRouteTrainChargeSelectSheetInputArg::class.java.name +
                            "" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
        }

        data class ToRouteDetailTaxiFareDivisorSelectSheet(
            val input: RouteDetailTaxiFareDivisorSelectSheetInputArg
        ) : NavDirections {

            override val actionId: Int = R.id.to_routeDetailTaxiFareDivisorSelectSheet

            override val arguments: Bundle
                get() = Bundle().apply {
                    when {
                        // The type test is the same as in the other directions; changing the key
                        // or the branch order here must be matched on the reading side.
                        Parcelable::class.java.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java) -> {
                            putParcelable("input", input as Parcelable)
                        }
                        Serializable::class.java.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java) -> {
                            putSerializable("input", input as Serializable)
                        }
                        else -> throw UnsupportedOperationException(RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java.name +
                            "" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
        }

        /**
         * Carries a SydeLiaInputArg to the destination of the to_sydeLia action.
         */
        data class ToSydeLia(
            val input: SydeLiaInputArg
        ) : NavDirections {

            override val actionId: Int = R.id.to_sydeLia

            override val arguments: Bundle
                get() = Bundle().apply {
                    when {
                        Parcelable::class.java.isAssignableFrom(SydeLiaInputArg::class.java) -> {
                            putParcelable("input", input as Parcelable)
                        }
                        Serializable::class.java.isAssignableFrom(SydeLiaInputArg::class.java) -> {
                            putSerializable("input", input as Serializable)
                        }
                        else -> throw UnsupportedOperationException(SydeLiaInputArg::class.java.name +
                            "" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
        }

    /**
     * Holds the only factory function in this class; the other directions are created through
     * their constructors directly.
     */
    companion object {

        /**
         * Wraps the input in ToOriginalRouteEditMemoFragment; the return type hides the concrete
         * class from the caller.
         */
        fun toOriginalRouteEditMemoFragment(input: OriginalRouteEditMemoInputArg): NavDirections =
            ToOriginalRouteEditMemoFragment(input = input)
    }
}
