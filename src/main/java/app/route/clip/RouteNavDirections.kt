/*
 * Gathers the navigation actions started from the route screens: the summary pager, the clip list
 * editor, the total navigation top, and the same two detail selection sheets. Each action is a
 * data class that pairs an action id with a Bundle built on every read of `arguments`. The input
 * always goes under the key "input", and a runtime check of the argument's class picks the
 * Parcelable or the Serializable putter. All but the total navigation action require their input
 * and throw UnsupportedOperationException for an unsupported type. The total navigation action
 * accepts a missing input and never throws.
 */
package app.route.clip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.SolmeZaListEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import java.io.Serializable

class RouteNavDirections private constructor() {
  data class ToRouteSummaryPager(
    val input: RouteSummaryPagerInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_routeSummaryPager

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() = Bundle().apply {
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable.
        when {
          Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> putParcelable("input", input as Parcelable)
          Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> putSerializable("input", input as Serializable)
          else -> throw UnsupportedOperationException("${RouteSummaryPagerInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  companion object {

  }

  data class ToSolmeZaListEdit(
    val input: SolmeZaListEditInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_SolmeZaListEdit

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() = Bundle().apply {
        when {
          Parcelable::class.java.isAssignableFrom(SolmeZaListEditInputArg::class.java) -> putParcelable("input", input as Parcelable)
          Serializable::class.java.isAssignableFrom(SolmeZaListEditInputArg::class.java) -> putSerializable("input", input as Serializable)
          else -> throw UnsupportedOperationException("${SolmeZaListEditInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  /**
   * The only action here whose input is optional, so `ToNavTotalnavi()` can be built with no
   * argument.
   */
  data class ToNavTotalnavi(
    val input: TotalnaviTopInputArg? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.to_navTotalnavi

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() = Bundle().apply {
        when {
          // The nullable casts let a null input through: `ToNavTotalnavi()` yields a Bundle whose
          // "input" key maps to null, provided the type is Parcelable or Serializable.
          Parcelable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java) -> putParcelable("input", input as Parcelable?)
          Serializable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java) -> putSerializable("input", input as Serializable?)
          else -> Unit
        }
      }
  }

  /**
   * Uses the same action id and the same Bundle layout as the identically named action in
   * RouteDetailSheetDirections, but the two are separate classes, so their instances never compare
   * equal.
   */
  data class ToRouteDetailTrainChargeSelectSheet(
    val input: RouteDetailTrainChargeSelectSheetInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_routeDetailTrainChargeSelectSheet

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() = Bundle().apply {
        when {
          Parcelable::class.java.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg::class.java) -> putParcelable("input", input as Parcelable)
          Serializable::class.java.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg::class.java) -> putSerializable("input", input as Serializable)
          else -> throw UnsupportedOperationException("${RouteDetailTrainChargeSelectSheetInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  /**
   * Same pattern as the train charge sheet action: one required input, stored under "input", and a
   * throw when the type has neither interface.
   */
  data class ToRouteDetailTaxiFareDivisorSelectSheet(
    val input: RouteDetailTaxiFareDivisorSelectSheetInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_routeDetailTaxiFareDivisorSelectSheet

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() = Bundle().apply {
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
