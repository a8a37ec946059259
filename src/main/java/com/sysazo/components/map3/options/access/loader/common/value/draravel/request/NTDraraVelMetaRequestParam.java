/*
 * Request key for fetching metadata, made of a language and a serial, each with a default. Both
 * fields are mutable and both feed equals and hashCode, so an instance used as a hash key must not
 * be changed through its setters.
 */
package com.sysazo.components.map3.options.access.loader.common.value.draravel.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NTDraraVelMetaRequestParam extends NTBaseRequestParams {
    public static final Companion Companion = new Companion(null);
    public static final String DEFAULT_LANGUAGE = "ja";
    public static final String DEFAULT_SERIAL = "";
    private String lang;
    private String serial;

    /**
     * Bit 1 of mask substitutes DEFAULT_LANGUAGE for lang and bit 2 substitutes the empty string
     * for serial; the delegated constructor then rejects null, so a clear bit with a null argument
     * throws.
     */
    public NTDraraVelMetaRequestParam(String lang, String serial, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? DEFAULT_LANGUAGE : lang, (mask & 2) != 0 ? "" : serial);
    }

    public NTDraraVelMetaRequestParam() {
        // Mask 3 sets both bits, giving lang "ja" and an empty serial; the null arguments are
        // never read.
        this(null, null, 3, null);
    }

    public NTDraraVelMetaRequestParam(String lang, String serial) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(serial, "serial");
        this.lang = lang;
        this.serial = serial;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getSerial() {
        return this.serial;
    }

    public final void setLang(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lang = str;
    }

    public final void setSerial(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.serial = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NTDraraVelMetaRequestParam) {
            return equals((NTDraraVelMetaRequestParam) obj);
        }
        return false;
    }

    private final boolean equals(NTDraraVelMetaRequestParam nTDraraVelMetaRequestParam) {
        return Intrinsics.areEqual(this.lang, nTDraraVelMetaRequestParam.lang) && Intrinsics.areEqual(this.serial, nTDraraVelMetaRequestParam.serial);
    }

    @Override
    public int hashCode() {
        // XOR of both hashes; consistent with equals, which compares the same two fields.
        return this.lang.hashCode() ^ this.serial.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
