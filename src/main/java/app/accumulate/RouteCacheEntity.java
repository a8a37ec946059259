/*
 * Holds one cached route row: the embedded request, the route JSON text, the register and update
 * times, and the id. Equality and hashing are value-based over all five fields. The constructor
 * throws on null for each reference field, so every instance has all four set.
 */
package app.accumulate;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;


public final class RouteCacheEntity {
    public final String jsonRoute;
    public final LocalDateTime registerTime;
    public final RouteRequestEntity request;
    public final int routeId;
    public final LocalDateTime updateTime;

    public RouteCacheEntity(RouteRequestEntity request, String jsonRoute, LocalDateTime registerTime, LocalDateTime updateTime, int routeId) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(jsonRoute, "jsonRoute");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.request = request;
        this.jsonRoute = jsonRoute;
        this.registerTime = registerTime;
        this.updateTime = updateTime;
        this.routeId = routeId;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31, using int arithmetic that
        // wraps on overflow. With field hashes 1, 2, 3, 4 and routeId 5, the result is
        // (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        int hash = (this.request.hashCode() * 31 + this.jsonRoute.hashCode()) * 31;
        hash = (hash + this.registerTime.hashCode()) * 31;
        hash = (hash + this.updateTime.hashCode()) * 31;
        return Integer.hashCode(this.routeId) + hash;
    }

    @Override
    public final String toString() {
        RouteRequestEntity request = this.request;
        String jsonRoute = this.jsonRoute;
        LocalDateTime registerTime = this.registerTime;
        LocalDateTime updateTime = this.updateTime;
        int routeId = this.routeId;
        StringBuilder sb = new StringBuilder("RouteCacheEntity(request=");
        sb.append(request);
        sb.append(", jsonRoute=");
        sb.append(jsonRoute);
        sb.append(", registerTime=");
        sb.append(registerTime);
        sb.append(", updateTime=");
        sb.append(updateTime);
        // routeId is printed under the label id, the name of its table column.
        sb.append(", id=");
        return sb.append(routeId).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteCacheEntity)) {
            return false;
        }
        RouteCacheEntity routeCacheEntity = (RouteCacheEntity) obj;
        // Needs all four references equal by areEqual and the same routeId. These are the five
        // fields hashCode combines, so equal objects always hash alike.
        return Intrinsics.areEqual(this.request, routeCacheEntity.request) && Intrinsics.areEqual(this.jsonRoute, routeCacheEntity.jsonRoute) && Intrinsics.areEqual(this.registerTime, routeCacheEntity.registerTime) && Intrinsics.areEqual(this.updateTime, routeCacheEntity.updateTime) && this.routeId == routeCacheEntity.routeId;
    }
}
