/*
 * Two-constant enum, NAME and DISTANCE, marked @Keep against shrinking.
 */
package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

import androidx.annotation.Keep;

@Keep
public enum SydaTraCustomerSortType {
    NAME,
    DISTANCE

}
