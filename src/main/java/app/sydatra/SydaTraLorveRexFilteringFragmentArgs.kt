/*
 * Rebuilds the filtering screen's navigation arguments from a Bundle. It requires a non-null
 * divisionList array and throws IllegalArgumentException otherwise.
 */
package app.sydatra

import android.os.Bundle
import androidx.navigation.NavArgs
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision

public data class SydaTraLorveRexFilteringFragmentArgs(
    public val divisionList: Array<SydaTraVisitingDivision>,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SydaTraLorveRexFilteringFragmentArgs {
            // The class loader is set first so the parcelable division elements can be
            // unmarshalled.
            bundle.classLoader = SydaTraLorveRexFilteringFragmentArgs::class.java.classLoader
            if (bundle.containsKey("divisionList")) {
                // getParcelableArray gives an Array<Parcelable>, so each element is cast back to
                // SydaTraVisitingDivision, and a null array throws.
                return SydaTraLorveRexFilteringFragmentArgs(
                    divisionList = bundle.getParcelableArray("divisionList")
                        ?.map { it as SydaTraVisitingDivision }
                        ?.toTypedArray() ?: throw IllegalArgumentException("Argument \"divisionList\" is marked as non-null but was passed a null value."),
                )
            } else {
                // A missing key fails too, because no default value exists.
                throw IllegalArgumentException("Required argument \"divisionList\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
