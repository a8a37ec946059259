/*
 * Keys a road regulation request by vehicle parameter and request date. A null date is replaced
 * internally by a fixed sentinel so that equality and hashing can call the date directly, and
 * getRequestDate turns the sentinel back into null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadregulation;

import com.sysazo.components.map3.render.manager.roadregulation.NTRoadRegulationVehicleParam;

import java.util.Date;

public class NTRoadRegulationKey {

    /**
     * Sentinel for "no date", the Date built from the value 0.
     */
    private static final Date DEFAULT_DATE = new Date(0);

    private final NTRoadRegulationVehicleParam mVehicleParam;

    private final Date mRequestDate;

    public NTRoadRegulationKey(NTRoadRegulationVehicleParam vehicleParam, Date requestDate) {
        mVehicleParam = vehicleParam;
        // Storing the sentinel instead of null keeps equals and hashCode from dereferencing null.
        if (requestDate == null) {
            mRequestDate = DEFAULT_DATE;
        } else {
            mRequestDate = requestDate;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof NTRoadRegulationKey) {
            return this.equals((NTRoadRegulationKey) o);
        }

        return false;
    }

    public Date getRequestDate() {
        // A key built with null returns null here; a date explicitly equal to new Date(0) also
        // comes back as null, because it equals the sentinel.
        if (mRequestDate.equals(DEFAULT_DATE)) {
            return null;
        }
        return mRequestDate;
    }

    private boolean equals(NTRoadRegulationKey key) {
        // Reads the fields directly rather than through the getter, so two sentinel dates compare
        // equal as real dates. mVehicleParam must be non-null.
        return mVehicleParam.equals(key.mVehicleParam) && mRequestDate.equals(key.mRequestDate);
    }

    public NTRoadRegulationVehicleParam getVehicleParam() {
        return mVehicleParam;
    }

    @Override
    public int hashCode() {
        // Combines both hashes with XOR, consistent with the two-field equals.
        return mVehicleParam.hashCode() ^ mRequestDate.hashCode();
    }
}
