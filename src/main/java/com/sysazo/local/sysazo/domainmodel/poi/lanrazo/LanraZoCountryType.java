/*
 * Fixes two country categories, DOMESTIC and INTERNATIONAL, and gives each a label string that
 * getTypeName returns unchanged.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo;

import androidx.annotation.Keep;

@Keep
public enum LanraZoCountryType {
    DOMESTIC("日本国内"),
    INTERNATIONAL("海外");

    public static final Companion Companion = new Companion();
    /**
     * Set once for each constant from the string in its declaration.
     */
    private final String typeName;

    private LanraZoCountryType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public static final class Companion {}
}
