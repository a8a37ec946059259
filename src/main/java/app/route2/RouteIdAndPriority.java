/*
 * Pairs a route id with a priority string as an immutable value, with equality and hashing over
 * both fields.
 */
package app.route2;

import kotlin.jvm.internal.Intrinsics;

public final class RouteIdAndPriority {
    public final String priority;
    public final String routeId;

    public RouteIdAndPriority(String routeId, String priority) {
        // Null arguments fail here with Kotlin's null-parameter exception. This guarantees the
        // non-null fields that hashCode dereferences.
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.routeId = routeId;
        this.priority = priority;
    }

    public String toString() {
        return "RouteIdAndPriority(routeId=" + this.routeId + ", priority=" + this.priority + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteIdAndPriority)) {
            return false;
        }
        RouteIdAndPriority routeIdAndPriority = (RouteIdAndPriority) obj;
        return Intrinsics.areEqual(this.routeId, routeIdAndPriority.routeId) && Intrinsics.areEqual(this.priority, routeIdAndPriority.priority);
    }

    public int hashCode() {
        // Computed as routeId*31 + priority, so swapping the two strings normally changes the
        // hash.
        return this.priority.hashCode() + (this.routeId.hashCode() * 31);
    }
}
