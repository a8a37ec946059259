/*
 * Builds navigation requests from the route condition settings screen to its eight sub-settings
 * destinations and to a web view. Each nested class pairs one fixed action resource ID with one
 * typed input argument. When the navigation library reads arguments, the input is packed into a
 * fresh Bundle under the key "input", with Parcelable or Serializable storage chosen from the
 * argument's declared class. Equality, hashing and toString depend on the input alone, so two
 * requests for the same destination with equal inputs are interchangeable. The outer class holds
 * no state, and the nested classes are static and are constructed directly.
 */
package app.route.condition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.BusPaymentMethodListSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.CarRegulationTypeSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.CarTollTypeSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.FlightCompanyFilterSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.FreePassSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteOrderSettingsInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TrainChargeSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import navigation2.NavigationDirections

class SettingsNavDirections {
    /**
     * Navigation request to the car toll type screen; input is its only state and becomes the
     * destination's sole argument.
     */
    class ToCarTollTypeSetting(val input: CarTollTypeSettingInputArg) :
        NavDirections {
        /**
         * Fixed per class, so every instance navigates through the same action ID whatever its
         * input.
         */
        private val destinationId: Int = R.id.to_carTollTypeSetting

        /**
         * Computed on every read and returns a new Bundle each time; the receiving screen has to
         * look up its argument under the key "input".
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The test is on the declared argument class, not on the runtime object, so every
                // instance takes the same branch; Parcelable is checked first, so a type
                // implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CarTollTypeSettingInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarTollTypeSettingInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached only when the argument type implements neither interface; it is
                    // thrown when arguments is read, not when the request is constructed.
                    throw UnsupportedOperationException(
                        CarTollTypeSettingInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        /**
         * The navigation library uses this action ID together with arguments to reach the
         * destination.
         */
        override val actionId: Int get() = destinationId

        /**
         * Only input is compared, since the action ID is the same for all instances of this class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCarTollTypeSetting) return false
            if (input != other.input) return false
            return true
        }

        /**
         * Hashes input alone, matching equals, so requests that compare equal also share a hash
         * code.
         */
        override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        @Suppress("DEPRECATION")
        override fun toString(): String {
            // Builds text such as ToCarTollTypeSetting(input=X), where X is the input's own
            // toString; the action ID is not shown.
            var result = "ToCarTollTypeSetting("
            result += "input=$input"
            result += ")"
            return result
        }
    }

    /**
     * Request for the car regulation type screen, carrying a CarRegulationTypeSettingInputArg and
     * built the same way as the toll type request.
     */
    class ToCarRegulationTypeSetting(val input: CarRegulationTypeSettingInputArg) :
        NavDirections {
        /**
         * Refers to a generated resource ID, so if the action is removed from the resources this
         * line no longer compiles.
         */
        private val destinationId: Int = R.id.to_carRegulationTypeSetting

        override val arguments: Bundle
            /**
             * Each cast below is reached only after isAssignableFrom has confirmed the argument
             * type implements the target interface.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CarRegulationTypeSettingInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarRegulationTypeSettingInputArg::class.java)) {
                    // Reached only when the type is not Parcelable; an enum argument type that is
                    // not Parcelable also ends up here, because Java enums are Serializable.
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CarRegulationTypeSettingInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override val actionId: Int get() = destinationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCarRegulationTypeSetting) return false
            // Whether two requests match depends on how the input type defines equals; without an
            // override that is reference identity.
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        @Suppress("DEPRECATION")
        override fun toString(): String {
            var result = "ToCarRegulationTypeSetting("
            result += "input=$input"
            result += ")"
            return result
        }
    }

    /**
     * Request for the flight company filter screen, with a FlightCompanyFilterSettingInputArg as
     * its one argument.
     */
    class ToFlightCompanyFilterSetting(val input: FlightCompanyFilterSettingInputArg) :
        NavDirections {
        private val destinationId: Int = R.id.to_flightCompanyFilterSetting

        /**
         * The Bundle holds exactly one entry, the input, so the destination receives no other keys
         * from this request.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FlightCompanyFilterSettingInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlightCompanyFilterSettingInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        FlightCompanyFilterSettingInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        /**
         * Returns the same value on every call; it never depends on input.
         */
        override val actionId: Int get() = destinationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A request of another direction class is never equal to this one, even when the two
            // inputs are equal.
            if (other !is ToFlightCompanyFilterSetting) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        @Suppress("DEPRECATION")
        override fun toString(): String {
            // Prefixes the class name, so the text tells the different direction types apart.
            var result = "ToFlightCompanyFilterSetting("
            result += "input=$input"
            result += ")"
            return result
        }
    }

    /**
     * Request for the Shinkansen filter screen, built from a ShinkansenFilterSettingInputArg.
     */
    class ToShinkansenFilterSetting(val input: ShinkansenFilterSettingInputArg) :
        NavDirections {
        private val destinationId: Int = R.id.to_shinkansenFilterSetting

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle per read means changes made to one returned Bundle do not show up
                // in later reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ShinkansenFilterSettingInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShinkansenFilterSettingInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // The message names an enum as a third option, which the Serializable check
                    // above already covers, since enums implement Serializable.
                    throw UnsupportedOperationException(
                        ShinkansenFilterSettingInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override val actionId: Int get() = destinationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is-check also rejects null, so equals(null) returns false rather than throwing.
            if (other !is ToShinkansenFilterSetting) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            // input has a non-null type, so it is hashed directly with no null guard.
            var result = input.hashCode()
            return result
        }

        @Suppress("DEPRECATION")
        override fun toString(): String {
            var result = "ToShinkansenFilterSetting("
            result += "input=$input"
            result += ")"
            return result
        }
    }

    /**
     * Request for the bus payment method screen; its argument type is the list-setting input
     * BusPaymentMethodListSettingInputArg.
     */
    class ToBusPaymentMethodSetting(val input: BusPaymentMethodListSettingInputArg) :
        NavDirections {
        /**
         * Action ID for the bus payment method screen; equals ignores it because it cannot vary
         * within this class.
         */
        private val destinationId: Int = R.id.to_busPaymentMethodSetting

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // For example, if the argument type implements Parcelable, the Bundle gets one
                // Parcelable entry under "input" and the Serializable test is never evaluated.
                if (Parcelable::class.java.isAssignableFrom(BusPaymentMethodListSettingInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BusPaymentMethodListSettingInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BusPaymentMethodListSettingInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override val actionId: Int get() = destinationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToBusPaymentMethodSetting) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            // Consistent with equals above: equal inputs give equal hash codes.
            var result = input.hashCode()
            return result
        }

        @Suppress("DEPRECATION")
        override fun toString(): String {
            var result = "ToBusPaymentMethodSetting("
            result += "input=$input"
            result += ")"
            return result
        }
    }

    /**
     * Request for the train charge screen, carrying a TrainChargeSettingInputArg.
     */
    class ToTrainChargeSetting(val input: TrainChargeSettingInputArg) : NavDirections {
        private val destinationId: Int = R.id.to_trainChargeSetting

        /**
         * Packs input under "input", preferring Parcelable over Serializable and throwing if the
         * type is neither.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TrainChargeSettingInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrainChargeSettingInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // The exception propagates to whatever reads arguments, so a navigate call
                    // that reads them fails instead of proceeding without an argument.
                    throw UnsupportedOperationException(
                        TrainChargeSettingInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override val actionId: Int get() = destinationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToTrainChargeSetting) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            // Equal inputs give equal hashes, so these requests can serve as keys in hash-based
            // collections.
            var result = input.hashCode()
            return result
        }

        @Suppress("DEPRECATION")
        override fun toString(): String {
            var result = "ToTrainChargeSetting("
            result += "input=$input"
            result += ")"
            return result
        }
    }

    /**
     * Request for the free pass screen with a FreePassSettingInputArg.
     */
    class ToFreePassSetting(val input: FreePassSettingInputArg) : NavDirections {
        private val destinationId: Int = R.id.to_freePassSetting

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FreePassSettingInputArg::class.java)) {
                    // Stored with putParcelable under "input" when the argument type implements
                    // Parcelable.
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FreePassSettingInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        FreePassSettingInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override val actionId: Int get() = destinationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check comes before the input comparison, so other.input is only accessed on
            // a ToFreePassSetting.
            if (other !is ToFreePassSetting) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        @Suppress("DEPRECATION")
        override fun toString(): String {
            // Yields ToFreePassSetting(input=...) with the input's toString in place of the dots.
            var result = "ToFreePassSetting("
            result += "input=$input"
            result += ")"
            return result
        }
    }

    /**
     * Request for the route order settings screen, carrying a RouteOrderSettingsInputArg.
     */
    class ToRouteOrderSettings(val input: RouteOrderSettingsInputArg) : NavDirections {
        private val destinationId: Int = R.id.to_routeOrderSettings

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteOrderSettingsInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteOrderSettingsInputArg::class.java)) {
                    // Stored as Serializable under "input" when the type is Serializable but not
                    // Parcelable.
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RouteOrderSettingsInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override val actionId: Int get() = destinationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality is per direction class and input; the fixed action ID takes no part.
            if (other !is ToRouteOrderSettings) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        @Suppress("DEPRECATION")
        override fun toString(): String {
            var result = "ToRouteOrderSettings("
            result += "input=$input"
            result += ")"
            return result
        }
    }

    /**
     * Exposes the web view request as a function on the class itself, so callers need no
     * SettingsNavDirections instance.
     */
    companion object {
        /**
         * Delegates to NavigationDirections.createWebView and always passes true as the second
         * argument; callers cannot change it here.
         */
        fun toWebViewDirection(input: WebViewInputArg): NavDirections = NavigationDirections.createWebView(input,true)
    }
}
