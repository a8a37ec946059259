/*
 * Immutable value holding an int id, a normal route search parameter, a pinned flag, a route
 * index, an update time and a POI flag. equals and hashCode cover all six fields, so two instances
 * match only when every field matches. toString prints the id through ValdeVanId's format, so it
 * reads the same as a wrapped id.
 */
package valdevan;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class ValdeVan {
    public final int id;
    public final boolean hasZenrinPoi;
    public final boolean isPinned;
    public final RouteSearchParameter.Normal routeSearchParameter;
    public final int routeIndex;
    public final LocalDateTime updateTime;

    /**
     * Parameters map by position: the first int is the id, the second int is the route index,
     * isPinned is the third argument, and hasZenrinPoi is the last. Swapping two arguments of the
     * same type still compiles.
     */
    public ValdeVan(final int n, final RouteSearchParameter.Normal routeSearchParameter, final boolean isPinned, final int n2, final LocalDateTime updateTime, final boolean hasZenrinPoi) {
        this.id = n;
        this.routeSearchParameter = routeSearchParameter;
        this.isPinned = isPinned;
        this.routeIndex = n2;
        this.updateTime = updateTime;
        this.hasZenrinPoi = hasZenrinPoi;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Integer.hashCode(this.id);
        final RouteSearchParameter.Normal routeSearchParameter = this.routeSearchParameter;
        // routeSearchParameter and updateTime are hashed without a null check, so hashCode
        // requires both to be non-null.
        final int hashCode2 = routeSearchParameter.hashCode();
        final int hashCode3 = this.isPinned ? 1 : 0;
        final int hashCode4 = Integer.hashCode(this.routeIndex);
        final LocalDateTime updateTime = this.updateTime;
        final int hashCode5 = updateTime.hashCode();
        final int hashCode6 = this.hasZenrinPoi ? 1 : 0;
        // Each step multiplies the running hash by 31 and adds the next field, in the same order
        // that equals compares them. The booleans count as 1 or 0.
        return ((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31) + hashCode6);
    }

    @Override
    public final boolean equals(final Object other) {
        boolean b = true;
        if (this == other) {
            return b;
        }
        if (other instanceof ValdeVan) {
            ValdeVan bookmark = (ValdeVan) other;
            // Stops at the first differing field, and hasZenrinPoi decides the result only after
            // the other five match.
            if (this.id == bookmark.id && Intrinsics.areEqual((Object) this.routeSearchParameter, (Object) bookmark.routeSearchParameter) && this.isPinned == bookmark.isPinned && this.routeIndex == bookmark.routeIndex && Intrinsics.areEqual((Object) this.updateTime, (Object) bookmark.updateTime)) {
                if (this.hasZenrinPoi != bookmark.hasZenrinPoi) {
                    b = false;
                }
                return b;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        final int id = this.id;
        // The plain int id is printed in wrapped form, e.g. id 5 prints as
        // "ValdeVanId(value=5)".
        final String toDisplayString = ValdeVanId.toDisplayString(id);
        final RouteSearchParameter.Normal routeSearchParameter = this.routeSearchParameter;
        final boolean isPinned = this.isPinned;
        final int routeIndex = this.routeIndex;
        final LocalDateTime updateTime = this.updateTime;
        final boolean hasZenrinPoi = this.hasZenrinPoi;
        final StringBuilder sb = new StringBuilder();
        sb.append("ValdeVan(id=");
        sb.append(toDisplayString);
        sb.append(", routeSearchParameter=");
        sb.append(routeSearchParameter);
        sb.append(", isPinned=");
        sb.append(isPinned);
        sb.append(", routeIndex=");
        sb.append(routeIndex);
        sb.append(", updateTime=");
        sb.append(updateTime);
        sb.append(", hasZenrinPoi=");
        sb.append(hasZenrinPoi);
        sb.append(")");
        return sb.toString();
    }
}
