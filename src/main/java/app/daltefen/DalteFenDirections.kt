/*
 * Builds Android Navigation directions for three destinations, each carrying one typed input
 * argument. Each nested class pairs a fixed action id with a Bundle that holds its input under the
 * key "input". The Bundle uses putParcelable when the argument class implements Parcelable,
 * putSerializable when it implements Serializable, and otherwise throws. equals and hashCode look
 * only at the input, so two directions of the same class with equal inputs compare equal.
 */
package app.daltefen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import java.io.Serializable

class DalteFenDirections {
    
    /**
     * Navigates with a PoiSearchTopInputArg; the navigation graph's action R.id.to_poiSearchTop
     * selects the destination.
     */
    class ToPoiSearchTopAction(val input: PoiSearchTopInputArg): NavDirections {
        override val actionId: Int = R.id.to_poiSearchTop
        
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as Parcelable; the test is on the declared class, not on the runtime object.
                Parcelable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java) -> result.putParcelable("input", this.input as Parcelable)
                // Reached only when the declared class is not Parcelable; the cast then matches
                // what was tested.
                Serializable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java) -> result.putSerializable("input", this.input as Serializable)
                else -> throw UnsupportedOperationException(PoiSearchTopInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        
        /**
         * Equality ignores actionId because it is the same constant for every instance of this
         * class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiSearchTopAction) return false
            
            if (this.input != other.input) return false
            
            return true
        }
        
        /**
         * Hashes the input alone, which matches equals: equal inputs give equal hash codes.
         */
        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        
        /**
         * The text shows the destination name without the "Action" suffix, followed by the input's
         * own toString.
         */
        override fun toString(): String {
            return "ToPoiSearchTop(input=$input)"
        }
    }
    
    /**
     * Same Bundle, equality and hashing pattern as ToPoiSearchTopAction, for a
     * RouteSummaryPagerInputArg and R.id.to_routeSummaryPager.
     */
    class ToRouteSummaryPagerAction(val input: RouteSummaryPagerInputArg): NavDirections {
        override val actionId: Int = R.id.to_routeSummaryPager
        
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                // Checks Parcelable before Serializable, with the same key "input" as the other
                // directions.
                Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> result.putParcelable("input", this.input as Parcelable)
                Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> result.putSerializable("input", this.input as Serializable)
                else -> throw UnsupportedOperationException(RouteSummaryPagerInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToRouteSummaryPagerAction) return false
            
            if (this.input != other.input) return false
            
            return true
        }
        
        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        
        override fun toString(): String {
            return "ToRouteSummaryPager(input=$input)"
        }
    }
    
    /**
     * Same pattern again, for a DateTimePickerDialogInputArg and R.id.to_dateTimePickerDialog.
     */
    class ToDateTimePickerDialogAction(val input: DateTimePickerDialogInputArg): NavDirections {
        override val actionId: Int = R.id.to_dateTimePickerDialog
        
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                // The type check runs on DateTimePickerDialogInputArg's class, so the branch
                // chosen is the same for every instance.
                Parcelable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java) -> result.putParcelable("input", this.input as Parcelable)
                Serializable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java) -> result.putSerializable("input", this.input as Serializable)
                else -> throw UnsupportedOperationException(DateTimePickerDialogInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToDateTimePickerDialogAction) return false
            
            if (this.input != other.input) return false
            
            return true
        }
        
        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        
        override fun toString(): String {
            return "ToDateTimePickerDialog(input=$input)"
        }
    }
    
    /**
     * Has no factory members; directions are created through the nested constructors.
     */
    companion object {
    }
}
