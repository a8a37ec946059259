/*
 * Names three sort orders: by registration date, by name and by distance.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo;

import androidx.annotation.Keep;

@Keep
public enum LanraZoSortType {
    REGISTRATION_DATE,
    NAME,
    DISTANCE
}
