/*
 * Spot parameter with a nullable datum; isWgs84 is true only when datum equals n0.WGS84, which
 * setWgs84 assigns.
 */
package com.sysazo.view.routesearch.model

import d.j.f.d.n0
import java.io.Serializable

class DatumSpotParameter(private var datum: String? = null) : SpotParameter(), Serializable {

    val isWgs84: Boolean
        get() = n0.WGS84 == datum

    fun setWgs84() {
        this.datum = n0.WGS84
    }
}
