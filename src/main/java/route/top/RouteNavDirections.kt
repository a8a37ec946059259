/*
 * Defines navigation actions that pair a destination action id with the single argument that
 * destination expects. Reading arguments builds a fresh Bundle each time. The value is stored
 * under a fixed key as Parcelable when the argument type implements it, otherwise as Serializable,
 * and an exception is thrown when it is neither. The check is made on the declared class, not on
 * the runtime value, so each action type always takes the same branch.
 */
package route.top

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import java.io.Serializable

class RouteNavDirections {

    /**
     * Carries the tab to open for the to_valdeVanAndHistoryEdit destination, under the key
     * tabType.
     */
    data class ToValdeVanAndHistoryEditAction(
        val tabType: ValdeVanAndHistoryTabType
    ) : NavDirections {
        override val actionId: Int = R.id.to_valdeVanAndHistoryEdit
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ValdeVanAndHistoryTabType::class.java)) {
                result.putParcelable("tabType", this.tabType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ValdeVanAndHistoryTabType::class.java)) {
                result.putSerializable("tabType", this.tabType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ValdeVanAndHistoryTabType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        /**
         * The text leaves out the Action suffix of the class name.
         */
        override fun toString(): String = "ToValdeVanAndHistoryEdit(tabType=$tabType)"
    }

    /**
     * Follows the same pattern for to_routeSummaryPager, storing its argument under the key input.
     */
    data class ToRouteSummaryPagerAction(
        val input: RouteSummaryPagerInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeSummaryPager
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                result.putParcelable("input", this.input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                result.putSerializable("input", this.input as Serializable)
            } else {
                throw UnsupportedOperationException(
                    RouteSummaryPagerInputArg::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun toString(): String = "ToRouteSummaryPager(input=$input)"
    }

    companion object
}
