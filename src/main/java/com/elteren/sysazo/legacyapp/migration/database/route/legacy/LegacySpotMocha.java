/*
 * Serializable spot whose coordinate object is created at construction, so coord is non-null
 * unless reassigned.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LegacySpotMocha implements Serializable {

    public LegacyCoordinateModel coord = new LegacyCoordinateModel();                      // 座標構造体参照

}
