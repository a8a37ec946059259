/*
 * Builds the AR guidance screen: it hosts an ArNavigationView plus a GPS error icon and an
 * off-route message, and feeds them route, guide-point and location data. Call order matters:
 * onFinishInflate binds the child views, start hands over the managers and then updateNavigation
 * can push route data and positions. Positions come back through onCoordinateChanged from the
 * coordinate provider. The camera and that provider run only while both isNavigating and isShown
 * are true. isNavigating is set by start, pause, resume and stopAr, and isShown follows
 * setVisibility.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sysazo.components.mobilevision.ar.ArCoordinate
import com.sysazo.components.mobilevision.ar.ArCoordinateProvider
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts.ar.ArMark
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts.ar.ArNavigationView
import com.sysazo.local.sysazo.R
import app.navi.map.component.parts.dialog.DialogType
import app.navi.map.component.parts.manager.MyLocationManager
import app.navi.map.component.parts.manager.RouteManager
import app.navi.map.component.parts.manager.MapSensorManager
import app.navi.map.component.parts.viewer.MapPartsRootView
import app.navi.guidance.navigation.info.NavigationInfo

class NaviPartsArNavigationLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), ArCoordinateProvider.CoordinateListener {

    private lateinit var gpsErrorIcon: ImageView
    private lateinit var offRouteMessageView: TextView

    /**
     * Started with this layout as its listener only from updateNavigationState; it receives the
     * locations pushed in updateNavigation.
     */
    private val arViewController: ArCoordinateProvider = ArCoordinateProvider(context)
    private lateinit var arNavigationView: ArNavigationView
    private lateinit var myLocationManager: MyLocationManager
    private var navigationMark: ArMark? = null
    /**
     * -1 marks that no route is loaded; start resets it so the next updateNavigation reloads the
     * route into the AR view.
     */
    private var lastRoutePointer = -1L
    private var isNavigating = false
    private var isShown = false
    private lateinit var routeManager: RouteManager
    private lateinit var sensorManager: MapSensorManager

    override fun onCoordinateChanged(coordinate: ArCoordinate) {
        // The sensor values are attached before forwarding, and the AR view reads the pitch and
        // heading from them.
        coordinate.setSensorValue(sensorManager.getSensorValue())
        arNavigationView.setCenterCoordinate(coordinate)
    }

    fun clearArView() {
        arNavigationView.clearOverlay()
    }

    /**
     * Tears down the overlay and the destination mark, then stops the camera and the coordinate
     * provider, because isNavigating becomes false.
     */
    fun stopAr() {
        if (isShown) {
            isShown = false
        }
        arNavigationView.clearOverlay()
        navigationMark?.let { arNavigationView.removeMark(it) }
        navigationMark = null
        isNavigating = false
        updateNavigationState()
    }

    /**
     * Must run after inflation and before updateNavigation or onCoordinateChanged, which read
     * these lateinit managers. It does not start the camera itself; that waits for a later
     * setVisibility or resume.
     */
    fun start(mapPartsViewer: MapPartsRootView) {
        myLocationManager = mapPartsViewer.myLocationManager
        routeManager = mapPartsViewer.routeManager
        sensorManager = mapPartsViewer.sensorManager
        offRouteMessageView.setOnClickListener(OffRouteClickListener(mapPartsViewer))
        lastRoutePointer = -1L
        isNavigating = true
        isShown = false
    }

    fun pause() {
        isNavigating = false
        updateNavigationState()
    }

    fun resume() {
        isNavigating = true
        updateNavigationState()
    }

    fun updateNavigation(navigationWrapper: NavigationInfo) {
        // While hidden, nothing is updated, including the GPS icon and the location sent to the
        // provider.
        if (visibility != View.VISIBLE) return

        routeManager.routeInfo?.let { route ->
            val searchResult = route.libraGuidanceRoute.searchResult
            val routeResult = searchResult.routeResult
            val routeResultPointer = routeResult.routeResultPointer
            // Example: with lastRoutePointer -1 and a route pointer of 42, the route is loaded and
            // the old mark is dropped. A later call that still sees 42 skips this block.
            if (lastRoutePointer == -1L
                || lastRoutePointer != routeResultPointer
            ) {
                arNavigationView.clearOverlay()
                lastRoutePointer = routeResultPointer
                arNavigationView.setRoute(routeResultPointer)

                navigationMark?.let { arNavigationView.removeMark(it) }
                navigationMark = null
            }
            // The mark is recreated here after a route change or after setVisibility removed it on
            // hide.
            if (navigationMark == null) {
                val mark = ArMark(context, route.arrivalRouteSpot.location)
                arNavigationView.addMark(mark)
                navigationMark = mark
            }
        }

        // 次の案内地点の座標を矢印の目標にセットする
        val guidePoint = navigationWrapper.getTargetInfo(navigationWrapper.getNextTargetIndex())
        val arrowTargetLocation = guidePoint.currentGuide.location
        arNavigationView.setArrowTargetLocation(arrowTargetLocation)

        // GPS電波の受信状態をセットする
        val tunnelViewEnabled = myLocationManager.isGpsAvailable()
        // The error icon is shown only while isGpsAvailable returns false.
        gpsErrorIcon.visibility = if (tunnelViewEnabled) View.GONE else View.VISIBLE

        // 現在地をARコントローラーに渡す
        val location = myLocationManager.currentLocation
        arViewController.updateLocation(location)
    }

    private fun updateNavigationState() {
        // Every visibility or pause/resume change passes through here, so the camera and the
        // provider start and stop together.
        if (isNavigating && isShown) {
            arNavigationView.startCamera()
            arViewController.start(this)
        } else {
            arNavigationView.stopCamera()
            arViewController.stop()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        arNavigationView = findViewById(R.id.navi_parts_ar_layout_navigation_view)
        gpsErrorIcon = findViewById(R.id.navi_parts_ar_layout_gps_error)
        gpsErrorIcon.visibility = View.GONE
        offRouteMessageView =
            findViewById(R.id.navi_parts_ar_layout_off_route_message)
        offRouteMessageView.visibility = View.GONE
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            if (!isShown) {
                isShown = true
            }
        } else {
            if (isShown) {
                isShown = false
            }
            // Hiding drops the mark; the next visible updateNavigation adds it again.
            navigationMark?.let {
                arNavigationView.removeMark(it)
            }
            navigationMark = null
        }
        updateNavigationState()
    }

    /**
     * Tapping the off-route message opens the reroute confirmation dialog.
     */
    private class OffRouteClickListener(private val mapPartsViewer: MapPartsRootView) : View.OnClickListener {
        override fun onClick(v: View?) {
            mapPartsViewer.dialogManager.show(DialogType.REROUTE_CONFIRM)
        }
    }
}
