/*
 * Request for bus route meta, identified by its serial alone. Default-constructed params all carry
 * the default serial and so are equal. equals compares serials null-safely, and hashCode hashes
 * the serial directly.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import java.util.Objects;

public final class NTBusRouteMetaRequestParam extends NTBaseRequestParams {
    public static final String DEFAULT_SERIAL = "";

    public static final Companion Companion = new Companion();
    private String serial;

    public final String getSerial() {
        return this.serial;
    }

    /**
     * Change the serial only before the param becomes a queue or cache key, because its hash
     * follows it.
     */
    public final void setSerial(String serial) {
        this.serial = serial;
    }

    public NTBusRouteMetaRequestParam(String serial) {
        this.serial = serial;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Needs a non-null serial, which the no-argument constructor supplies.
        return this.serial.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        return (other instanceof NTBusRouteMetaRequestParam) && equals((NTBusRouteMetaRequestParam) other);
    }

    private final boolean equals(NTBusRouteMetaRequestParam other) {
        return Objects.equals(this.serial, other.serial);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public NTBusRouteMetaRequestParam() {
        this(DEFAULT_SERIAL);
    }
}
