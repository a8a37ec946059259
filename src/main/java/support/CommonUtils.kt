/*
 * Turns route, POI, weather and congestion domain values into drawables, colours, string resources
 * and flags for the UI, and launches view intents. Move-section icon selection reuses toColor, so
 * an icon's tint matches its section's colour. Both functions branch on the same share-cycle
 * providers. openStore builds a URL and hands it to openUri. Every function is @JvmStatic, so Java
 * callers can reach it directly through CommonUtils.
 */
package support

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import app.host.AppHosts
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.map.weather.Weather
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherPeriodType
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.route.RailCongestion
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import route2.ReservationStatus as TrainChargeType
import app.text.ColorValue
import app.text.DrawableValue
import app.text.UiText
import app.launch.SysazoApp as StoreApp
import app.uiparam.RailLineType
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import app.util.toTransportDisplay

open class CommonUtils {

    companion object {

        /**
         * Picks an icon for each section subtype. Any subtype other than Transport, Car, Walk or
         * Bicycle throws IllegalArgumentException. Transport uses the rail line's own untinted
         * icon when lineIconType resolves through RailLineType.findByCode. Otherwise it falls back
         * to the generic move-type icon, tinted with toColor.
         */
        @JvmStatic
        fun moveSectionIcon(section: RouteSection.MoveSection): DrawableValue = when (section) {
            is RouteSection.MoveSection.Transport ->
                section.transport?.lineIconType?.let { RailLineType.Companion.findByCode(it) }?.let { DrawableValue.ResourceDrawable(it.iconRes) }
                    ?: DrawableValue.Companion.create(app.map.layer.CommonUtils.getMoveTypeIcon(section.move), section.toColor())
            is RouteSection.MoveSection.Car ->
                if (section.move.isTaxi) {
                    DrawableValue.TintedResourceDrawable(R.drawable.ic_taxi, section.toColor())
                } else {
                    DrawableValue.TintedResourceDrawable(R.drawable.ic_car, section.toColor())
                }
            is RouteSection.MoveSection.Walk -> DrawableValue.TintedResourceDrawable(R.drawable.ic_walk, section.toColor())
            is RouteSection.MoveSection.Bicycle ->
                section.shareCycleProvider?.let { DrawableValue.ResourceDrawable(when (it) {
                    // A known share-cycle provider gets its branded icon, untinted. With no
                    // provider, the plain bicycle icon is tinted with the section colour.
                    ShareCycleProvider.BIKE_SHARE_SERVICE -> R.drawable.vector_bike_share_icon_48dp
                    ShareCycleProvider.HELLO_CYCLING -> R.drawable.ic_hello_cycling
                }) }
                    ?: DrawableValue.TintedResourceDrawable(R.drawable.ic_bicycle, section.toColor())
            else -> throw IllegalArgumentException("the illegal move section.")
        }

        /**
         * Maps by the enum constant's declaration position, not its name: 0 is unreserved, 1
         * reserved and 2 green car. Any later constant throws, so adding or reordering constants
         * changes the result.
         */
        @JvmStatic
        fun TrainChargeType.toUiText(): UiText = when (ordinal) {
            0 -> UiText.Resource(R.string.route_search_condition_train_charge_type_unreserved)
            1 -> UiText.Resource(R.string.route_search_condition_train_charge_type_reserved)
            2 -> UiText.Resource(R.string.route_search_condition_train_charge_type_green_car)
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Also position-based: ordinals 0 to 5 map to the six tab titles in the order shown, and
         * any further constant throws.
         */
        @JvmStatic
        fun PoiResultType.toTabTitleRes(): Int = when (ordinal) {
            0 -> R.string.station
            1 -> R.string.poi_result_tab_station_airport_port
            2 -> R.string.bus_stop
            3 -> R.string.spot
            4 -> R.string.poi_result_tab_address
            5 -> R.string.poi_result_tab_building
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Returns the first WEEKLY entry. first throws NoSuchElementException when the list is
         * empty or holds no weekly entry, so callers must make sure one exists.
         */
        @JvmStatic
        fun List<Weather>.findWeeklyWeather(): Weather {
            return first {
                it.type == WeatherPeriodType.WEEKLY
            }
        }

        /**
         * utmParams is appended verbatim right after the package name, so any separator must
         * already be part of it. A null or empty value selects the market scheme.
         */
        @JvmStatic
        fun openStore(context: Context, app: StoreApp) {
            // A web query opens the store page in the browser, otherwise the market app is used
            val url = if (!app.utmParams.isNullOrEmpty()) {
                "http://play.google.com/store/apps/details?id=${app.packageName}${app.utmParams ?: ""}"
            } else {
                "market://details?id=${app.packageName}"
            }
            val uri = Uri.parse(url)
            openUri(context, uri)
        }

        @JvmStatic
        fun Uri.hasKnownHost(): Boolean {
            // A URI without a host never matches.
            // Every app host is the api_base_url setting's host (AppHosts).
            val currentHost = host
            val appHost = AppHosts.getHost()
            // With app host "a.b", the hosts "a.b" and "x.a.b" match but "xa.b" does not, because
            // the suffix check requires a leading dot.
            return currentHost != null && appHost.isNotEmpty() &&
                (currentHost == appHost || currentHost.endsWith(".$appHost"))
        }

        @JvmStatic
        fun openUri(context: Context, uri: Uri) {
            // NEW_TASK lets callers pass a non-Activity context such as the application context.
            // If no app handles the URI, startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun captureBitmap(view: RecyclerView): Bitmap? {
            // Width is fixed to the current width while height is unconstrained, so the view
            // reports the height its content wants rather than its on-screen height.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            // A view that has not been laid out has width 0, which gives a measured width of 0, so
            // nothing is drawn and null is returned.
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Layout must run at the measured size before draw so the drawn content matches
                // the bitmap's dimensions.
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                view.draw(canvas)
                return bitmap
            }
            return null
        }

        @JvmStatic
        fun PoiDetail.hasNodeItems(): Boolean {
            if (this is PoiDetail.Node) {
                // Only the first node detail's gateways are checked. A non-Node detail, null or
                // empty nodeDetails, and null or empty gateways all give false.
                val items = nodeDetails?.firstOrNull()?.gateways
                if (!items.isNullOrEmpty()) {
                    return true
                }
            }
            return false
        }

        /**
         * Unlike moveSectionIcon, unknown subtypes get a default colour instead of throwing.
         * Transport colour comes from toTransportDisplay, and Car colour from
         * RouteUiHelpers.getMoveTypeColor.
         */
        @JvmStatic
        fun RouteSection.MoveSection.toColor(): ColorValue = when (this) {
            is RouteSection.MoveSection.Transport -> toTransportDisplay()
            is RouteSection.MoveSection.Car -> app.ui.RouteUiHelpers.getMoveTypeColor(move, null)
            is RouteSection.MoveSection.Walk -> ColorValue.ResourceColor(R.color.route_move_type_walk)
            is RouteSection.MoveSection.Bicycle -> ColorValue.ResourceColor(
                shareCycleProvider?.let {
                    // Providers map to brand colours that pair with the branded icons in
                    // moveSectionIcon. No provider falls back to the standard bicycle colour.
                    when (it) {
                        ShareCycleProvider.BIKE_SHARE_SERVICE -> R.color.bike_share_service
                        ShareCycleProvider.HELLO_CYCLING -> R.color.hello_cycling
                    }
                } ?: R.color.route_move_type_bicycle
            )
            else -> ColorValue.ResourceColor(R.color.route_move_default)
        }

        /**
         * Levels 1 to 6 map to their congestion icons. Any other level, such as 0 or 7, returns 0,
         * which is not a valid resource ID, so callers must check before loading it.
         */
        @JvmStatic
        fun RailCongestion.toIconRes() = when (level) {
            1 -> R.drawable.ic_congestion_lv1
            2 -> R.drawable.ic_congestion_lv2
            3 -> R.drawable.ic_congestion_lv3
            4 -> R.drawable.ic_congestion_lv4
            5 -> R.drawable.ic_congestion_lv5
            6 -> R.drawable.ic_congestion_lv6
            else -> 0
        }

    }
}
