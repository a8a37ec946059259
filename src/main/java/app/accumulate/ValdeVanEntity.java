/*
 * Holds one route bookmark as an immutable value: its embedded request, register and update times,
 * pin flag, route index, id and hasZenrinPoi flag. The main constructor rejects a null request or
 * a null time, so every instance has all three. The second constructor fills defaults chosen by a
 * bit mask and then hands off to the first. equals and hashCode compare all seven fields, so two
 * bookmarks that differ only in id are unequal and usually hash differently.
 */
package app.accumulate;



import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class ValdeVanEntity {

    public final boolean hasZenrinPoi;
    public final RouteRequestEntity request;
    public final LocalDateTime registerTime;
    public final LocalDateTime updateTime;
    public final boolean isPinned;
    public final int routeIndex;
    public final int id;

    /**
     * Throws NullPointerException through checkNotNullParameter when request, registerTime or
     * updateTime is null.
     */
    public ValdeVanEntity(RouteRequestEntity request,
                               LocalDateTime registerTime,
                               LocalDateTime updateTime,
                               boolean isPinned,
                               int routeIndex,
                               int id,
                               boolean hasZenrinPoi) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.request = request;
        this.registerTime = registerTime;
        this.updateTime = updateTime;
        this.isPinned = isPinned;
        this.routeIndex = routeIndex;
        this.id = id;
        this.hasZenrinPoi = hasZenrinPoi;
    }

    // Bits set in mask replace the matching argument with its default value
    public ValdeVanEntity(RouteRequestEntity request,
                               LocalDateTime registerTime,
                               LocalDateTime updateTime,
                               boolean isPinned,
                               int routeIndex,
                               boolean hasZenrinPoi,
                               int mask) {
        // Worked example: a mask of 0x6 sets both times to now(), and 0x18 gives isPinned false
        // and routeIndex -1. The id is always 0 here, whatever the mask holds.
        this(request,
                (mask & 2) != 0 ? LocalDateTime.now() : registerTime,
                (mask & 4) != 0 ? LocalDateTime.now() : updateTime,
                (mask & 8) != 0 ? false : isPinned,
                (mask & 0x10) != 0 ? -1 : routeIndex,
                0,
                (mask & 0x40) != 0 ? false : hasZenrinPoi);
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields with multiplier 31 and counts booleans as 1 or 0, using the same
        // fields as equals so that equal objects hash alike.
        int h = request.hashCode();
        h = (h * 31 + registerTime.hashCode()) * 31;
        h = (h + updateTime.hashCode()) * 31;
        int pinned = isPinned ? 1 : 0;
        h = (h + pinned) * 31;
        h = (h + routeIndex) * 31;
        h = (h + id) * 31;
        int zen = hasZenrinPoi ? 1 : 0;
        return h + zen;
    }

    @Override
    public final String toString() {
        RouteRequestEntity req = request;
        LocalDateTime reg = registerTime;
        LocalDateTime upd = updateTime;
        boolean pinned = isPinned;
        int idx = routeIndex;
        int idVal = id;
        boolean zen = hasZenrinPoi;
        StringBuilder sb = new StringBuilder();
        sb.append("ValdeVanEntity(request=");
        sb.append(req);
        sb.append(", registerTime=");
        sb.append(reg);
        sb.append(", updateTime=");
        sb.append(upd);
        sb.append(", isPinned=");
        sb.append(pinned);
        sb.append(", routeIndex=");
        sb.append(idx).append(", id=").append(idVal).append(", hasZenrinPoi=");
        return sb.append(zen).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValdeVanEntity)) return false;
        ValdeVanEntity o = (ValdeVanEntity) other;
        // Objects are compared with areEqual and primitives with ==; the first field that differs
        // returns false.
        if (!Intrinsics.areEqual(request, o.request)) return false;
        if (!Intrinsics.areEqual(registerTime, o.registerTime)) return false;
        if (!Intrinsics.areEqual(updateTime, o.updateTime)) return false;
        if (isPinned != o.isPinned) return false;
        if (routeIndex != o.routeIndex) return false;
        if (id != o.id) return false;
        return hasZenrinPoi == o.hasZenrinPoi;
    }
}
