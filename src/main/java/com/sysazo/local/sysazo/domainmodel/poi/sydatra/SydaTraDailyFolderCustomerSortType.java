/*
 * Three sort orders for customers, by visit date, name or distance.
 */
package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

import androidx.annotation.Keep;

@Keep
public enum SydaTraDailyFolderCustomerSortType {
    VISIT_DATE,
    NAME,
    DISTANCE
}
