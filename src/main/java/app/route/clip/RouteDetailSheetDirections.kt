/*
 * Builds the navigation actions that open the train charge and taxi fare divisor selection sheets,
 * each holding a fixed action id and one required input. Reading `arguments` builds a new Bundle
 * every time, with the input stored under the key "input". Whether it is stored with putParcelable
 * or putSerializable is decided by checking the argument's declared class at runtime. Parcelable
 * is tested first, so a class implementing both interfaces is stored as Parcelable. A class
 * implementing neither makes every read of `arguments` throw UnsupportedOperationException.
 */
package app.route.clip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg
import java.io.Serializable

class RouteDetailSheetDirections private constructor() {
  data class ToRouteDetailTrainChargeSelectSheet(
    val input: RouteDetailTrainChargeSelectSheetInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_routeDetailTrainChargeSelectSheet

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() = Bundle().apply {
        // The check looks at the declared class, not at the `input` object, so every instance of
        // this action takes the same branch.
        when {
          Parcelable::class.java.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg::class.java) ->
              putParcelable("input", input as Parcelable)
          Serializable::class.java.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg::class.java) ->
              putSerializable("input", input as Serializable)
          else -> throw UnsupportedOperationException("${RouteDetailTrainChargeSelectSheetInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  companion object {

  }

  data class ToRouteDetailTaxiFareDivisorSelectSheet(
    val input: RouteDetailTaxiFareDivisorSelectSheetInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_routeDetailTaxiFareDivisorSelectSheet

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() = Bundle().apply {
        // Same selection as the train charge sheet: Parcelable wins over Serializable, and neither
        // means a throw on each read.
        when {
          Parcelable::class.java.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java) ->
              putParcelable("input", input as Parcelable)
          Serializable::class.java.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java) ->
              putSerializable("input", input as Serializable)
          else -> throw UnsupportedOperationException("${RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }
}
