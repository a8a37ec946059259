/*
 * Two layouts for POI search results: a list or cards.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi;

import androidx.annotation.Keep;

@Keep
public enum PoiSearchResultLayoutMode {
    LIST,
    CARD
}
