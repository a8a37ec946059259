/*
 * Builds the directions used to leave this graph. Each nested data class pairs one fixed action id
 * with one typed input, and packs that input into a Bundle under the key "input" whenever
 * `arguments` is read. The choice between Parcelable and Serializable comes from the declared
 * argument class, not the runtime object, and Parcelable is checked first. The companion object
 * handles the web view case by delegating to NavigationDirections.createWebView. No state is
 * shared; each instance holds only its input.
 */
package app.route.detail

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailBusPaymentMethodDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailExternalLinksInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailIndoorMapImageInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import androidx.navigation.NavDirections
import navigation2.NavigationDirections

/**
 * Has no instance members. The classes below are nested, not inner, so they are built without an
 * instance, e.g. NavGraphDirections.ToPoiDetail(arg).
 */
class NavGraphDirections {

    /**
     * These return whatever NavDirections createWebView builds, so the web view's action id and
     * argument keys come from NavigationDirections, not from R.id here.
     */
    companion object {
            /**
             * This forwards to NavigationDirections.createWebView with the second argument fixed to
             * true for every call from this graph.
             */
            fun toWebView(input: WebViewInputArg): NavDirections = NavigationDirections.createWebView(input, true)
            /**
             * Variant for a nullable argument: requireNotNull throws IllegalArgumentException when
             * arg is null, so the failure surfaces here instead of inside createWebView.
             */
            fun toWebViewUnchecked(arg: WebViewInputArg?): NavDirections =
                NavigationDirections.createWebView(requireNotNull(arg), true)
         }
        /**
         * Equality and hash code depend only on input, because actionId and arguments are declared
         * in the body rather than in the constructor.
         */
        data class ToNavigationRoute(val input: NavigationRouteInputArg) : NavDirections {
            /**
             * Fixed per class and independent of input; the graph matches actions by this id.
             */
            override val actionId = R.id.to_navigationRoute
            /**
             * A custom getter, so every read allocates a new Bundle, and edits to one returned
             * Bundle are not seen by later reads.
             */
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					// The check uses the declared class, so the same branch runs on every read; a
					// type implementing both interfaces always goes through putParcelable.
					if (Parcelable::class.java.isAssignableFrom(NavigationRouteInputArg::class.java)) {
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(NavigationRouteInputArg::class.java)) {
						    // Reached only when the declared class is Serializable but not
						    // Parcelable; the cast cannot fail because input is an instance of
						    // that class.
						    bundle.putSerializable("input", input as Serializable)
					} else {
						// Thrown from the getter, not the constructor, so creating the direction
						// succeeds and the error appears only when arguments is first read.
						throw UnsupportedOperationException(
							NavigationRouteInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					// The Bundle holds exactly one entry, keyed "input", which the destination
					// must read under that same key.
					return bundle
                }
        }

        /**
         * Packs a TimetableDetailInputArg for action to_timetableDetail.
         */
        data class ToTimetableDetail(val input: TimetableDetailInputArg) : NavDirections {
            override val actionId = R.id.to_timetableDetail
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					// Parcelable is tried before Serializable; a type implementing neither makes
					// every read of arguments throw.
					if (Parcelable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							TimetableDetailInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * Packs a SydeLiaInputArg; input is non-null, so the stored value is never null.
         */
        data class ToSydeLia(val input: SydeLiaInputArg) : NavDirections {
            override val actionId = R.id.to_sydeLia
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					// Once this passes, the cast below cannot fail, since the check and the cast
					// name the same declared class.
					if (Parcelable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							SydeLiaInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * Packs a PoiDetailInputArg for action to_poiDetail.
         */
        data class ToPoiDetail(val input: PoiDetailInputArg) : NavDirections {
            override val actionId = R.id.to_poiDetail
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							PoiDetailInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * Packs a RouteDetailBusPaymentMethodDetailInputArg. The exception message uses
         * Class.name, which is the fully qualified class name.
         */
        data class ToRouteDetailBusPaymentMethodDetail(val input: RouteDetailBusPaymentMethodDetailInputArg) : NavDirections {
            override val actionId = R.id.to_routeDetailBusPaymentMethodDetail
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(RouteDetailBusPaymentMethodDetailInputArg::class.java)) {
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(RouteDetailBusPaymentMethodDetailInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							RouteDetailBusPaymentMethodDetailInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * The action id, not the input type, decides which graph action is taken.
         */
        data class ToRouteExternalLinks(val input: RouteDetailExternalLinksInputArg) : NavDirections {
            override val actionId = R.id.to_routeExternalLinks
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(RouteDetailExternalLinksInputArg::class.java)) {
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(RouteDetailExternalLinksInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							RouteDetailExternalLinksInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * Packs a TalraTecDetailInputArg for action to_talraTecDetail.
         */
        data class ToTalraTecDetail(val input: TalraTecDetailInputArg) : NavDirections {
            override val actionId = R.id.to_talraTecDetail
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
						    // The Serializable branch below runs only if this class check fails.
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							TalraTecDetailInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * Packs a TaxiCallDialogInputArg for action to_taxiCallDialog.
         */
        data class ToTaxiCallDialog(val input: TaxiCallDialogInputArg) : NavDirections {
            override val actionId = R.id.to_taxiCallDialog
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(TaxiCallDialogInputArg::class.java)) {
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(TaxiCallDialogInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							TaxiCallDialogInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * This is the only direction here with an optional input. It defaults to null, so
         * ToNavTotalnavi() is valid.
         */
        data class ToNavTotalnavi(val input: TotalnaviTopInputArg? = null) : NavDirections {
            override val actionId = R.id.to_navTotalnavi
            override val arguments: Bundle
                get() {
					// There is no else branch, so a declared type implementing neither interface
					// yields an empty Bundle instead of an exception.
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
						    // The nullable cast accepts null, and the key "input" is then stored
						    // with a null value rather than left out.
						    bundle.putParcelable("input", input as Parcelable?)
					} else if (Serializable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable?)
					}
					// Holds zero or one entry, depending on which branch matched.
					return bundle
                }
        }

        /**
         * Packs a RouteDetailIndoorMapImageInputArg for action to_routeDetailIndoorMapImage.
         */
        data class ToRouteDetailIndoorMapImage(val input: RouteDetailIndoorMapImageInputArg) : NavDirections {
            override val actionId = R.id.to_routeDetailIndoorMapImage
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(RouteDetailIndoorMapImageInputArg::class.java)) {
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(RouteDetailIndoorMapImageInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							RouteDetailIndoorMapImageInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * Packs a RouteDetailSaveImageSheetInputArg for action to_routeDetailSaveImageSheet.
         */
        data class ToRouteDetailSaveImageSheet(val input: RouteDetailSaveImageSheetInputArg) : NavDirections {
            override val actionId = R.id.to_routeDetailSaveImageSheet
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(RouteDetailSaveImageSheetInputArg::class.java)) {
						    // Stored under the same "input" key used by every direction in this
						    // file.
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(RouteDetailSaveImageSheetInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							RouteDetailSaveImageSheetInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * Packs an EvtaTecSettingInputArg for action to_evtaTecSetting.
         */
        data class ToEvtaTecSetting(val input: EvtaTecSettingInputArg) : NavDirections {
            override val actionId = R.id.to_evtaTecSetting
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(EvtaTecSettingInputArg::class.java)) {
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(EvtaTecSettingInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							EvtaTecSettingInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					return bundle
                }
        }

        /**
         * Packs a ShinkansenFilterSettingInputArg for action to_shinkansenFilterSetting.
         */
        data class ToShinkansenFilterSetting(val input: ShinkansenFilterSettingInputArg) : NavDirections {
            override val actionId = R.id.to_shinkansenFilterSetting
            override val arguments: Bundle
                get() {
					val bundle = Bundle()
					if (Parcelable::class.java.isAssignableFrom(ShinkansenFilterSettingInputArg::class.java)) {
						    // Parcelable comes first, then Serializable; a type implementing
						    // neither throws on every read.
						    bundle.putParcelable("input", input as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(ShinkansenFilterSettingInputArg::class.java)) {
						    bundle.putSerializable("input", input as Serializable)
					} else {
						throw UnsupportedOperationException(
							ShinkansenFilterSettingInputArg::class.java.name +
									     " must implement Parcelable or Serializable or must be an Enum.")
					}
					// Each call returns a new single-entry Bundle.
					return bundle
                }
        }
}
