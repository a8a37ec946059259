/*
 * Immutable value object describing one timetable link together with its direction. linkId,
 * linkName and direction are required; linkColor, directionName and linkType may be null. equals,
 * hashCode and toString all cover the same six fields, so two instances with equal fields are
 * interchangeable as map keys.
 */
package app.timetable.detail;

import kotlin.jvm.internal.Intrinsics;

import app.core.ConstantMappers;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

public final class TimetableDetailLink {
    public final String linkId;
    public final String linkName;
    public final String linkColor;
    public final String directionName;
    public final TransportDirectionType direction;
    public final TransportLinkType linkType;

    public TimetableDetailLink(String linkId, String linkName, String linkColor, String directionName, TransportDirectionType direction, TransportLinkType linkType) {
        // Throws NullPointerException naming the parameter when a required field is null, before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(linkName, "linkName");
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.linkId = linkId;
        this.linkName = linkName;
        this.linkColor = linkColor;
        this.directionName = directionName;
        this.direction = direction;
        this.linkType = linkType;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null field contributes
        // 0. In full:
        // ((((h(linkId)*31+h(linkName))*31+h(linkColor))*31+h(directionName))*31+h(direction))*31+h(linkType).
        int combineHash = (this.linkId.hashCode() * 31 + this.linkName.hashCode()) * 31;
        String linkColor = this.linkColor;
        int i = 0;
        int hashCode = (combineHash + (linkColor == null ? 0 : linkColor.hashCode())) * 31;
        String directionName = this.directionName;
        int hashCode2 = (((hashCode + (directionName == null ? 0 : directionName.hashCode())) * 31) + this.direction.hashCode()) * 31;
        TransportLinkType transportLinkType = this.linkType;
        if (transportLinkType != null) {
            i = transportLinkType.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // Continues the StringBuilder returned for the opening pieces, so the output reads
        // TimetableDetailLink(linkId=…, …, linkType=…).
        StringBuilder builder = ConstantMappers.concatFive("TimetableDetailLink(linkId=", this.linkId, ", linkName=", this.linkName, ", linkColor=");
        builder.append(this.linkColor).append(", directionName=").append(this.directionName).append(", direction=");
        return builder.append(this.direction).append(", linkType=").append(this.linkType).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableDetailLink)) {
            return false;
        }
        TimetableDetailLink timetableDetailLink = (TimetableDetailLink) obj;
        // Nullable fields are compared null-safely through Intrinsics.areEqual, while direction is
        // compared by reference as an enum constant.
        return Intrinsics.areEqual(this.linkId, timetableDetailLink.linkId) && Intrinsics.areEqual(this.linkName, timetableDetailLink.linkName) && Intrinsics.areEqual(this.linkColor, timetableDetailLink.linkColor) && Intrinsics.areEqual(this.directionName, timetableDetailLink.directionName) && this.direction == timetableDetailLink.direction && Intrinsics.areEqual(this.linkType, timetableDetailLink.linkType);
    }
}
