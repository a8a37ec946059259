/*
 * Wraps a native line geometry handle, built either from raw coordinate lists or from geo
 * locations. Both build paths make one builder call per inner list before building, and the
 * wrapper exposes the handle through getNative and frees it in destroy.
 */
package render.gl

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.ndk.mapengine.NativeILineGeometry
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineGeometry
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineGeometryBuilder

class LineGeometry(private val geometry: NativeLineGeometry) : LineGeometry2 {

    companion object {
        // Falls back to an empty native handle when the builder yields nothing.
        private fun buildGeometry(pointsList: List<List<Double>>): NativeLineGeometry {
            return NativeLineGeometryBuilder.builder().apply {
                pointsList.forEach { points ->
                    addLocations(points)
                }
            }.build() ?: NativeLineGeometry(0L)
        }

        /**
         * Returns null instead of a zero handle when the builder yields nothing, unlike the list
         * constructor.
         */
        fun fromLocations(locationsList: List<List<NTGeoLocation>>): LineGeometry? {
            val builder = NativeLineGeometryBuilder.builder()
            locationsList.forEach { locations ->
                // Each location contributes its longitude followed by its latitude.
                val points = locations.flatMap { location -> listOf(location.longitude, location.latitude) }
                builder.addLocations(points, false)
            }
            val geometry = builder.build() ?: return null
            return LineGeometry(geometry)
        }
    }

    /**
     * Never yields a null geometry: an empty builder result becomes a zero native handle through
     * buildGeometry.
     */
    constructor(pointsList: List<List<Double>>) : this(buildGeometry(pointsList))

    override fun getNative(): NativeILineGeometry = geometry

    /**
     * Frees the wrapped native geometry, which getNative also hands out, so that handle must not
     * be used after this call.
     */
    override fun destroy() {
        geometry.destroy()
    }
}
