/*
 * Request key for metadata that holds a single mutable serial. Equality and hash both follow the
 * serial, so calling setSerial on an instance already used as a hash key changes its hash. The
 * no-arg constructor supplies DEFAULT_SERIAL through the masked constructor, following Kotlin's
 * DefaultConstructorMarker convention.
 */
package com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NTFenvoViaMetaRequestParam extends NTBaseRequestParams {

    public static final String DEFAULT_SERIAL= "";

    public static final Companion Companion = new Companion(null);

    @NonNull
    private String serial;

    // コンストラクタ
    public NTFenvoViaMetaRequestParam(@NonNull String serial) {
        this.serial = serial;
    }

    public final void setSerial(@NonNull String serial) {
        this.serial = serial;
    }

    // コンストラクタ(serialデフォルト引数)
    public NTFenvoViaMetaRequestParam(String serial, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask selects the default. With mask 1 the passed serial is ignored and
        // DEFAULT_SERIAL is used; with mask 0 the passed serial is kept. The marker argument is
        // not read.
        this((mask & 1) != 0 ? DEFAULT_SERIAL : serial);
    }

    // コンストラクタ(serialデフォルト引数)
    public NTFenvoViaMetaRequestParam() {
        // Passes null with mask 1, so the null placeholder is replaced and never stored.
        this(null, 1, null);
    }

    @NonNull
    public final String getSerial() {
        return this.serial;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != null) {
            return obj instanceof NTFenvoViaMetaRequestParam && this.equals((NTFenvoViaMetaRequestParam)obj);
        } else {
            return false;
        }
    }

    private final boolean equals(NTFenvoViaMetaRequestParam obj) {
        return Intrinsics.areEqual(this.serial, obj.serial);
    }

    public int hashCode() {
        // Dereferences serial, so a null given to the one-argument constructor or to setSerial
        // makes this throw.
        return this.serial.hashCode();
    }

    /**
     * Has no members besides its constructors; the public one lets the static Companion field be
     * built with a null marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
