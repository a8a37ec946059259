/*
 * Immutable set of attributes read for one point feature: three required strings and two int
 * codes. Identity rests on spotId and spotName only, so features that differ just in provider,
 * code or priority are equal and hash alike.
 */
package com.sysazo.components.map3.options.access.loader.common.value.draravel.parse;

import kotlin.jvm.internal.Intrinsics;

public final class NTDraraVelProperty {
    private final int ntjCode;
    private final int priority;
    private final String providerId;
    private final String spotId;
    private final String spotName;

    /**
     * The three strings are checked for null before any field is set, so a null aborts
     * construction with an exception; the int values accept any number.
     */
    public NTDraraVelProperty(String providerId, String spotId, String spotName, int ntjCode, int priority) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(spotId, "spotId");
        Intrinsics.checkNotNullParameter(spotName, "spotName");
        this.providerId = providerId;
        this.spotId = spotId;
        this.spotName = spotName;
        this.ntjCode = ntjCode;
        this.priority = priority;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    public final String getSpotId() {
        return this.spotId;
    }

    public final String getSpotName() {
        return this.spotName;
    }

    public final int getNtjCode() {
        return this.ntjCode;
    }

    public final int getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NTDraraVelProperty)) {
            return false;
        }
        String str = this.spotId;
        NTDraraVelProperty nTDraraVelProperty = (NTDraraVelProperty) obj;
        return Intrinsics.areEqual(str, nTDraraVelProperty.spotId) && Intrinsics.areEqual(this.spotName, nTDraraVelProperty.spotName);
    }

    @Override
    public int hashCode() {
        // XOR of the two string hashes, matching the two fields that equals compares.
        return this.spotId.hashCode() ^ this.spotName.hashCode();
    }
}
