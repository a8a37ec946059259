/*
 * Immutable description of one bus course: the operating company, direction, type, identifier,
 * number, sequence number and a maximum section distance. Two instances count as equal when they
 * share courseId and courseSeqNo, and hashCode uses only those two fields, so the other fields
 * play no part in map or set lookups.
 */
package com.sysazo.components.map3.render.manager.busroute;

import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NTBusRouteData {
    private final String companyId;
    private final String companyName;
    private final String courseDir;
    private final String courseId;
    private final String courseNumber;
    private final long courseSeqNo;
    private final String courseType;
    private final long maxSectionDistance;

    /**
     * Mask 255 sets all eight bits, so every string is null and both longs are 0.
     */
    public NTBusRouteData() {
        this(null, null, null, null, null, null, 0L, 0L, 255, null);
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getCourseDir() {
        return this.courseDir;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getCourseNumber() {
        return this.courseNumber;
    }

    public final long getCourseSeqNo() {
        return this.courseSeqNo;
    }

    public final String getCourseType() {
        return this.courseType;
    }

    public final long getMaxSectionDistance() {
        return this.maxSectionDistance;
    }

    /**
     * Folds the 64-bit sequence number into 32 bits by XOR of its halves, then XORs in the id's
     * hash; for example seqNo 0x100000002 gives 0x100000003, which truncates to 3, and a null id
     * adds 0.
     */
    public int hashCode() {
        String str = this.courseId;
        long seqNo = this.courseSeqNo;
        return ((int) (seqNo ^ (seqNo >>> 32))) ^ (str != null ? str.hashCode() : 0);
    }

    /**
     * The parameter order puts courseType before courseId, unlike the field order, so positional
     * callers must follow this signature.
     */
    public NTBusRouteData(String companyId, String companyName, String courseDir, String courseType, String courseId, String courseNumber, long courseSeqNo, long maxSectionDistance) {
        this.companyId = companyId;
        this.companyName = companyName;
        this.courseDir = courseDir;
        this.courseType = courseType;
        this.courseId = courseId;
        this.courseNumber = courseNumber;
        this.courseSeqNo = courseSeqNo;
        this.maxSectionDistance = maxSectionDistance;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof NTBusRouteData)) {
            return false;
        }
        String str = this.courseId;
        NTBusRouteData nTBusRouteData = (NTBusRouteData) obj;
        // TextUtils.equals treats two null ids as equal, so two instances with null ids and the
        // same sequence number match.
        return TextUtils.equals(str, nTBusRouteData.courseId) && this.courseSeqNo == nTBusRouteData.courseSeqNo;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NTBusRouteData(String companyId, String companyName, String courseDir, String courseType, String courseId, String courseNumber, long courseSeqNo, long maxSectionDistance, int mask, DefaultConstructorMarker marker) {
        // For example mask 24 is 8 plus 16, so courseType and courseId become null while the other
        // arguments pass through.
        this((mask & 1) != 0 ? null : companyId, (mask & 2) != 0 ? null : companyName, (mask & 4) != 0 ? null : courseDir, (mask & 8) != 0 ? null : courseType, (mask & 16) != 0 ? null : courseId, (mask & 32) != 0 ? null : courseNumber, (mask & 64) != 0 ? 0L : courseSeqNo, (mask & 128) != 0 ? 0L : maxSectionDistance);
    }
}
