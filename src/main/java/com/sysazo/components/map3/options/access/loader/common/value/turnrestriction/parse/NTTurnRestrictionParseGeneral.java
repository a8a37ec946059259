/*
 * Gson target for the general block of the response, holding a serial number that reads 0 when
 * absent.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NTTurnRestrictionParseGeneral implements Serializable {

    @SerializedName(value = "serial")
    private long mSerial;

    public long getSerial() {
        return mSerial;
    }
}
