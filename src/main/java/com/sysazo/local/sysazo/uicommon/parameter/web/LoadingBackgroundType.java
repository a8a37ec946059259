package com.sysazo.local.sysazo.uicommon.parameter.web;

/**
 * Background of the web view while its page loads and behind the page. Stored in a parcel by
 * name(), so renaming a constant breaks reading older parcels.
 */
public enum LoadingBackgroundType {
    SURFACE,
    TRANSPARENT,
    WHITE
}
