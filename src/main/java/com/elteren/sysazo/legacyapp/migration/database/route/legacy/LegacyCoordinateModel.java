/*
 * Serializable holder of integer latitude, longitude and altitude, each zero until set; @Keep
 * stops code shrinking from removing it.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LegacyCoordinateModel implements Serializable {

    public int lat = 0;                // 緯度
    public int lon = 0;                // 経度
    public int alt = 0;                // 標高

}
