/*
 * Holds the search request stored alongside a cached route. It carries the search mode, time basis
 * and order as enums, a search time, JSON text fields, and optional via, section, before/after,
 * via order and query values. The constructor requires seven fields, while the other six may be
 * null. hashCode, equals and toString handle the two groups accordingly. RouteCacheDaoImpl writes
 * these fields to the request_* columns and rebuilds them in constructor order.
 */
package app.accumulate;



import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;


import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class RouteRequestEntity {
    public final String arrivalJson;
    public final String beforeAfterJson;
    public final String conditionJson;
    public final String departureJson;
    public final String mochaQuery;
    public final RouteOrder order;
    public final RouteSearchMode searchMode;
    public final LocalDateTime searchTime;
    public final RouteTimeBasis routeTimeBasis;
    public final String unUseSectionJson;
    public final String useSectionJson;
    public final String viaListJson;
    public final ViaOrder viaOrder;

    /**
     * searchMode, departureJson, arrivalJson, searchTime, routeTimeBasis, conditionJson and order
     * are required, and the checks throw before any field is set. viaListJson, useSectionJson,
     * unUseSectionJson, beforeAfterJson, viaOrder and mochaQuery are stored as given, null
     * included.
     */
    public RouteRequestEntity(RouteSearchMode searchMode, String departureJson, String arrivalJson, String viaListJson, LocalDateTime searchTime, RouteTimeBasis routeTimeBasis, String conditionJson, RouteOrder order, String useSectionJson, String unUseSectionJson, String beforeAfterJson, ViaOrder viaOrder, String mochaQuery) {
        Intrinsics.checkNotNullParameter(searchMode, "searchMode");
        Intrinsics.checkNotNullParameter(departureJson, "departureJson");
        Intrinsics.checkNotNullParameter(arrivalJson, "arrivalJson");
        Intrinsics.checkNotNullParameter(searchTime, "searchTime");
        Intrinsics.checkNotNullParameter(routeTimeBasis, "routeTimeBasis");
        Intrinsics.checkNotNullParameter(conditionJson, "conditionJson");
        Intrinsics.checkNotNullParameter(order, "order");
        this.searchMode = searchMode;
        this.departureJson = departureJson;
        this.arrivalJson = arrivalJson;
        this.viaListJson = viaListJson;
        this.searchTime = searchTime;
        this.routeTimeBasis = routeTimeBasis;
        this.conditionJson = conditionJson;
        this.order = order;
        this.useSectionJson = useSectionJson;
        this.unUseSectionJson = unUseSectionJson;
        this.beforeAfterJson = beforeAfterJson;
        this.viaOrder = viaOrder;
        this.mochaQuery = mochaQuery;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in constructor order with multiplier 31. Required fields are hashed
        // directly, while each nullable one contributes 0 when null. For example, a null
        // viaListJson and an empty one both add 0, because the hash of "" is 0, yet equals tells
        // them apart.
        int hash = ((this.searchMode.hashCode() * 31 + this.departureJson.hashCode()) * 31 + this.arrivalJson.hashCode()) * 31;
        String viaListJson = this.viaListJson;
        hash = (hash + (viaListJson == null ? 0 : viaListJson.hashCode())) * 31;
        // searchTime is added before the multiply and routeTimeBasis after it, which gives the
        // same result as a plain fold: ((hash + searchTime)*31 + basis)*31.
        hash = (this.routeTimeBasis.hashCode() + ((hash + this.searchTime.hashCode()) * 31)) * 31;
        // conditionJson and order are folded the same way as searchTime and routeTimeBasis above.
        hash = (this.order.hashCode() + ((hash + this.conditionJson.hashCode()) * 31)) * 31;
        String useSectionJson = this.useSectionJson;
        hash = (hash + (useSectionJson == null ? 0 : useSectionJson.hashCode())) * 31;
        String unUseSectionJson = this.unUseSectionJson;
        hash = (hash + (unUseSectionJson == null ? 0 : unUseSectionJson.hashCode())) * 31;
        String beforeAfterJson = this.beforeAfterJson;
        hash = (hash + (beforeAfterJson == null ? 0 : beforeAfterJson.hashCode())) * 31;
        ViaOrder viaOrder = this.viaOrder;
        hash = (hash + (viaOrder == null ? 0 : viaOrder.hashCode())) * 31;
        String mochaQuery = this.mochaQuery;
        // The last field is added without a trailing multiply, matching the fold in
        // RouteCacheEntity.
        return hash + (mochaQuery != null ? mochaQuery.hashCode() : 0);
    }

    /**
     * Unset optional fields print as null. JSON fields print in full, so the output grows with the
     * stored text.
     */
    @Override
    public final String toString() {
        RouteSearchMode searchMode = this.searchMode;
        String departureJson = this.departureJson;
        String arrivalJson = this.arrivalJson;
        String viaListJson = this.viaListJson;
        LocalDateTime searchTime = this.searchTime;
        RouteTimeBasis routeTimeBasis = this.routeTimeBasis;
        String conditionJson = this.conditionJson;
        RouteOrder order = this.order;
        String useSectionJson = this.useSectionJson;
        String unUseSectionJson = this.unUseSectionJson;
        String beforeAfterJson = this.beforeAfterJson;
        ViaOrder viaOrder = this.viaOrder;
        String mochaQuery = this.mochaQuery;
        StringBuilder sb = new StringBuilder("RouteRequestEntity(searchMode=");
        sb.append(searchMode);
        sb.append(", departureJson=");
        sb.append(departureJson);
        sb.append(", arrivalJson=");
        sb.append(arrivalJson).append(", viaListJson=").append(viaListJson).append(", searchTime=");
        sb.append(searchTime);
        sb.append(", routeTimeBasis=");
        sb.append(routeTimeBasis);
        sb.append(", conditionJson=");
        sb.append(conditionJson);
        sb.append(", order=");
        sb.append(order);
        sb.append(", useSectionJson=");
        sb.append(useSectionJson).append(", unUseSectionJson=").append(unUseSectionJson).append(", beforeAfterJson=");
        sb.append(beforeAfterJson);
        sb.append(", viaOrder=");
        sb.append(viaOrder);
        sb.append(", mochaQuery=");
        return sb.append(mochaQuery).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteRequestEntity)) {
            return false;
        }
        RouteRequestEntity routeRequestEntity = (RouteRequestEntity) obj;
        // Enum fields are compared by identity, which for enum constants matches value equality.
        // The other fields use areEqual, which treats two nulls as equal.
        return this.searchMode == routeRequestEntity.searchMode && Intrinsics.areEqual(this.departureJson, routeRequestEntity.departureJson) && Intrinsics.areEqual(this.arrivalJson, routeRequestEntity.arrivalJson) && Intrinsics.areEqual(this.viaListJson, routeRequestEntity.viaListJson) && Intrinsics.areEqual(this.searchTime, routeRequestEntity.searchTime) && this.routeTimeBasis == routeRequestEntity.routeTimeBasis && Intrinsics.areEqual(this.conditionJson, routeRequestEntity.conditionJson) && this.order == routeRequestEntity.order && Intrinsics.areEqual(this.useSectionJson, routeRequestEntity.useSectionJson) && Intrinsics.areEqual(this.unUseSectionJson, routeRequestEntity.unUseSectionJson) && Intrinsics.areEqual(this.beforeAfterJson, routeRequestEntity.beforeAfterJson) && this.viaOrder == routeRequestEntity.viaOrder && Intrinsics.areEqual(this.mochaQuery, routeRequestEntity.mochaQuery);
    }
}
