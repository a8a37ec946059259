/*
 * Lists four consumption categories, LOW, MEDIUM, HIGH and TOTAL, with no codes attached.
 */
package com.sysazo.components.routesearch.search;

public enum ElectricityConsumptionType {
    LOW,
    MEDIUM,
    HIGH,
    TOTAL
}
