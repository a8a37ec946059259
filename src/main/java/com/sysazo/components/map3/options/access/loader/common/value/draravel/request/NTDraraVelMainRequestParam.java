/*
 * Request key for loading main data for one mesh in one language under one metadata serial. All
 * three strings are required non-null and take part in both equals and hashCode.
 */
package com.sysazo.components.map3.options.access.loader.common.value.draravel.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import kotlin.jvm.internal.Intrinsics;

public final class NTDraraVelMainRequestParam extends NTBaseRequestParams {

    private final String serial;

    /**
     * The only mutable field; changing it through setLang alters equals and hashCode, so an
     * instance should not be changed while it is a key in a hash-based map or set.
     */
    private String lang;

    private final String meshName;

    public NTDraraVelMainRequestParam(String lang, String meshName, String serial) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(meshName, "meshName");
        Intrinsics.checkNotNullParameter(serial, "serial");
        this.lang = lang;
        this.meshName = meshName;
        this.serial = serial;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getMeshName() {
        return this.meshName;
    }

    public final String getSerial() {
        return this.serial;
    }

    public final void setLang(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lang = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof NTDraraVelMainRequestParam)) {
            return false;
        }
        return equals((NTDraraVelMainRequestParam) obj);
    }

    /**
     * Field-by-field comparison where all three must match; the same mesh and serial with a
     * different lang gives false.
     */
    private final boolean equals(NTDraraVelMainRequestParam nTDraraVelMainRequestParam) {
        return Intrinsics.areEqual(this.lang, nTDraraVelMainRequestParam.lang) && Intrinsics.areEqual(this.meshName, nTDraraVelMainRequestParam.meshName) && Intrinsics.areEqual(this.serial, nTDraraVelMainRequestParam.serial);
    }

    @Override
    public int hashCode() {
        return this.lang.hashCode() ^ this.meshName.hashCode() ^ this.serial.hashCode();
    }
}
