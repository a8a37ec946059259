/*
 * Builds the navigation actions the route summary screen can fire. Each nested data class pairs
 * one fixed navigation-graph action id with a single typed argument, and its arguments getter
 * packs that argument into a fresh Bundle under a fixed key. The companion implements
 * ActionFactory, so code holding that interface gets route-detail and web-view directions from it;
 * the other directions are created by constructing the data classes directly. Every getter chooses
 * Parcelable or Serializable storage by testing the argument's declared class, Parcelable first,
 * so the branch never depends on the runtime value. Most getters throw when neither interface
 * fits, while the search condition settings getter returns a Bundle without the key.
 */
package app.route.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteComparisonInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteOrderSettingsInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import navigation2.NavigationDirections

/**
 * The private constructor leaves the outer class with no instances; it only groups the direction
 * types and the companion factory.
 */
class RouteNavDirections private constructor() {

    /**
     * Receiver of the route summary's navigation builders; the companion is the one instance.
     */
    interface ActionFactory {
        /**
         * Expected to wrap the detail pager argument so that it reaches the destination inside the
         * direction's Bundle.
         */
        fun toRouteDetailAction(input: RouteDetailPagerInputArg): NavDirections

        /**
         * Produces a direction taken from the shared graph's NavigationDirections rather than one
         * of this class's nested types.
         */
        fun createWebViewAction(input: WebViewInputArg): NavDirections
    }

    /**
     * Passing RouteNavDirections where an ActionFactory is expected hands over this companion; it
     * holds no state, so calls depend only on their arguments.
     */
    companion object : ActionFactory {
        /**
         * Because ToRouteDetail is a data class, two results built from equal inputs compare
         * equal.
         */
        override fun toRouteDetailAction(
            input: RouteDetailPagerInputArg,
        ): NavDirections =
            ToRouteDetail(input = input)

        /**
         * Always passes true as the second argument, so every web view opened through this factory
         * uses the same setting of that flag.
         */
        override fun createWebViewAction(input: WebViewInputArg): NavDirections =
            NavigationDirections.createWebView(input, true)
    }

    /**
     * Direction to the route detail pager; equality and hashing follow the input value.
     */
    data class ToRouteDetail(
        val input: RouteDetailPagerInputArg,
    ) : NavDirections {
        /**
         * Fixed per class, so every instance fires the same graph action and only the Bundle
         * contents differ.
         */
        override val actionId: Int = R.id.to_routeDetail

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changes to a returned Bundle
                // never reach the next read.
                val result = Bundle()
                when {
                    // The test is on the declared class, not on input's runtime type, so every
                    // instance takes the same branch; a type implementing both interfaces is
                    // stored as Parcelable because this check comes first.
                    Parcelable::class.java.isAssignableFrom(RouteDetailPagerInputArg::class.java) -> {
                        // The destination reads its argument back under the key input, so renaming
                        // the key here alone would leave it without a value.
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(RouteDetailPagerInputArg::class.java) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        // Reached only if the declared class implements neither interface; the
                        // failure then happens on every read of arguments, not when the direction
                        // is constructed.
                        throw UnsupportedOperationException(
                            RouteDetailPagerInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }

    /**
     * Direction to the POI search top screen, carrying its argument under the same input key as
     * the route detail direction.
     */
    data class ToPoiSearchTop(
        val input: PoiSearchTopInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiSearchTop

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // Rebuilt on every read, like the other getters.
                val result = Bundle()
                when {
                    // Decided once by PoiSearchTopInputArg's declared interfaces, so the
                    // Serializable branch below is reached only if that class is not Parcelable.
                    Parcelable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java) -> {
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        // Thrown on reading arguments, not at construction, when the argument
                        // class implements neither interface.
                        throw UnsupportedOperationException(
                            PoiSearchTopInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }

    /**
     * Direction to the node search top screen with a required, non-null argument.
     */
    data class ToNodeSearchTop(
        val input: NodeSearchTopInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_nodeSearchTop

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Branch fixed by NodeSearchTopInputArg's declared type; Parcelable wins if
                    // both interfaces apply.
                    Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java) -> {
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            NodeSearchTopInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }

    /**
     * Unlike the other directions, the argument is stored under the key viaStayTime rather than
     * input, so the destination must read that key.
     */
    data class ToStayTimeSheet(
        val viaStayTime: ViaStayTime,
    ) : NavDirections {
        override val actionId: Int = R.id.to_stayTimeSheet

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Checked on ViaStayTime's declared class, so the same branch is taken
                    // whatever stay time value is carried.
                    Parcelable::class.java.isAssignableFrom(ViaStayTime::class.java) -> {
                        // The key string matches the property name; changing either one here does
                        // not change the other.
                        result.putParcelable("viaStayTime", this.viaStayTime as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(ViaStayTime::class.java) -> {
                        result.putSerializable("viaStayTime", this.viaStayTime as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            ViaStayTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }

    /**
     * Direction to the date and time picker dialog; the dialog gets its argument under input.
     */
    data class ToDateTimePickerDialog(
        val input: DateTimePickerDialogInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_dateTimePickerDialog

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Parcelable is preferred over Serializable when DateTimePickerDialogInputArg
                    // implements both.
                    Parcelable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java) -> {
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            DateTimePickerDialogInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }

    /**
     * The argument is optional and defaults to null, so ToRouteSearchConditionSettings() with no
     * argument is a valid direction.
     */
    data class ToRouteSearchConditionSettings(
        val input: RouteSearchConditionSettingsInputArg? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeSearchConditionSettings

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // No else branch here: if the declared class were neither Parcelable nor
                // Serializable, the Bundle would come back empty instead of throwing.
                when {
                    Parcelable::class.java.isAssignableFrom(RouteSearchConditionSettingsInputArg::class.java) -> {
                        // The nullable cast lets a null input through, so the Bundle then holds
                        // the key input mapped to null rather than omitting the key.
                        result.putParcelable("input", this.input as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(RouteSearchConditionSettingsInputArg::class.java) -> {
                        // Same null handling as the Parcelable branch when the class is only
                        // Serializable.
                        result.putSerializable("input", this.input as Serializable?)
                    }
                }

                return result
            }
    }

    /**
     * Direction to the route order settings screen with a required argument.
     */
    data class ToRouteOrderSettings(
        val input: RouteOrderSettingsInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeOrderSettings

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Branch fixed by RouteOrderSettingsInputArg's declared interfaces, checked
                    // Parcelable first.
                    Parcelable::class.java.isAssignableFrom(RouteOrderSettingsInputArg::class.java) -> {
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(RouteOrderSettingsInputArg::class.java) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            RouteOrderSettingsInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }

    /**
     * Direction to the navigation route screen; its argument is stored under input.
     */
    data class ToNavigationRoute(
        val input: NavigationRouteInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_navigationRoute

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Decided by NavigationRouteInputArg's declared class, so the branch is the
                    // same for every instance.
                    Parcelable::class.java.isAssignableFrom(NavigationRouteInputArg::class.java) -> {
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(NavigationRouteInputArg::class.java) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            NavigationRouteInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }

    /**
     * Direction to the route comparison screen; instances with equal inputs are equal.
     */
    data class ToRouteComparison(
        val input: RouteComparisonInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeComparison

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Parcelable storage is chosen whenever RouteComparisonInputArg is Parcelable,
                    // even if it is also Serializable.
                    Parcelable::class.java.isAssignableFrom(RouteComparisonInputArg::class.java) -> {
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(RouteComparisonInputArg::class.java) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            RouteComparisonInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }

    /**
     * Direction to the TalraTecDetail destination with a required argument.
     */
    data class ToTalraTecDetail(
        val input: TalraTecDetailInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_talraTecDetail

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Branch fixed by TalraTecDetailInputArg's declared interfaces, Parcelable
                    // first.
                    Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java) -> {
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        // Thrown on reading arguments when TalraTecDetailInputArg implements
                        // neither interface.
                        throw UnsupportedOperationException(
                            TalraTecDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }
}
