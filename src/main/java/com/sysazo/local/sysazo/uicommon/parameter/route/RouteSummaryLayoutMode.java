/*
 * Chooses between a list and a map layout; each helper checks this constant by identity, so
 * exactly one of them returns true.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route;

import androidx.annotation.Keep;

@Keep
public enum RouteSummaryLayoutMode {
    LIST(), MAP();

    public final boolean isList() {
        return this == RouteSummaryLayoutMode.LIST;
    }

    public final boolean isMap() {
        return this == RouteSummaryLayoutMode.MAP;
    }
}
