/*
 * Immutable model behind the timetable direction list screen, plus the factory that builds it from
 * a NodeInfo. The factory narrows the node's links to those matching an optional route item and
 * drops links with no direction names. It also groups connected nodes by station name and derives
 * the premium icon and the free-user flag. DirectionListUiBuilder reads these fields to lay out
 * the multi-link, single-link and nearby blocks. equals and hashCode cover every field, so two
 * models built from equal inputs compare equal.
 */
package app.timetable.search;

import app.route.RouteItem;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;

public final class TimetableDirectionListUiModel {
    public static final TimetableDirectionListUiModelFactory Companion = new TimetableDirectionListUiModelFactory();
    /**
     * Wraps the nullable free-user flag that DirectionListUiBuilder reads when it creates the
     * multi-link action.
     */
    public final ActionSource actionSource;
    /**
     * Links with at least one direction name, kept in NodeInfo order after route filtering.
     */
    public final List<NodeLink> directionList;
    /**
     * Station name mapped to its connected links; null when NodeInfo has no connectedNodes, and
     * empty when it has an empty list.
     */
    public final Map<String, List<NodeLink>> nearByStationMap;
    public final String nodeName;
    /**
     * Passed to the fragment's createDirectionItems for every direction row, nearby stations
     * included.
     */
    public final String nodeRuby;
    /**
     * Premium ribbon drawable when isPremiumUserOrDebug is exactly TRUE, else null; shown beside
     * the multi-link title.
     */
    public final Integer multiLinkSearchPremiumIconRes;


    public static final class TimetableDirectionListUiModelFactory {
        /**
         * routeItem selects the link filter. A LinkItem keeps links whose id equals its link's id,
         * and a BusPlatformItem keeps links matched by id and direction. Null keeps every link,
         * and any other RouteItem subtype throws NoWhenBranchMatchedException.
         */
        public final TimetableDirectionListUiModel create(NodeInfo nodeInfo, RouteItem routeItem, Boolean isPremiumUserOrDebug, Boolean isFreeUser) {
            List linkList;
            if (routeItem instanceof RouteItem.LinkItem) {
                Iterable nodeLinks = nodeInfo.links;
                linkList = new ArrayList();
                for (Object next : nodeLinks) {
                    // Example: for a LinkItem with id L, node links L, M, L keep both L entries in
                    // their original order.
                    if (Objects.equals(((NodeLink) next).id, ((RouteItem.LinkItem) routeItem).link.getId())) {
                        linkList.add(next);
                    }
                }
            } else if (routeItem instanceof RouteItem.BusPlatformItem) {
                Iterable nodeLinks = nodeInfo.links;
                linkList = new ArrayList();
                for (Object next : nodeLinks) {
                    NodeLink nodeLink = (NodeLink) next;
                    List<BusLinkItem> links = ((RouteItem.BusPlatformItem) routeItem).links;
                    // keep the link when a bus link with the same id serves a direction this link has
                    boolean matched = false;
                    // A List always passes the instanceof test, so the loop is skipped only when
                    // links is empty, which leaves matched false and drops the link.
                    if (!(links instanceof Collection) || !links.isEmpty()) {
                        for (BusLinkItem busLinkItem : links) {
                            boolean sameId = Objects.equals(busLinkItem.id, nodeLink.id);
                            TransportDirectionType upDown = busLinkItem.upDown;
                            // Example: bus link {id A, UP} keeps node link A only if its upName is
                            // set. A link A with only a downName is dropped.
                            boolean hasDirection = upDown == TransportDirectionType.UP && nodeLink.upName != null
                                    || upDown == TransportDirectionType.DOWN && nodeLink.downName != null;
                            if (sameId && hasDirection) {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if (matched) {
                        linkList.add(next);
                    }
                }
            } else if (routeItem == null) {
                // With no route item the node's own list is used as is; the direction filter below
                // still builds a fresh list from it.
                linkList = nodeInfo.links;
            } else {
                // Reached only for a RouteItem subtype other than the two handled, since null is
                // checked just above.
                throw new NoWhenBranchMatchedException();
            }
            Iterable<NodeLink> connectedNodes = nodeInfo.connectedNodes;
            Map map = null;
            // The map is null when connectedNodes is null, and empty when the list is empty.
            // Stations (by nodeName) keep first-seen order, and links keep input order within each.
            if (connectedNodes != null) {
                map = new LinkedHashMap();
                for (NodeLink connectedNode : connectedNodes) {
                    // The grouping key is the connected link's nodeName, so links of the same
                    // station share one entry; a null nodeName is a valid LinkedHashMap key and
                    // forms its own group.
                    String direction = connectedNode.nodeName;
                    Object obj = map.get(direction);
                    if (obj == null) {
                        obj = new ArrayList();
                        map.put(direction, obj);
                    }
                    ((List) obj).add(connectedNode);
                }
            }
            String nodeName = nodeInfo.nodeName;
            String nodeRuby = nodeInfo.nodeRuby;
            // Example: links A (up name only), B (no names) and C (down name only) give [A, C].
            ArrayList arrayList = new ArrayList();
            for (Object next : linkList) {
                // Only links with an upName, a downName or both reach the direction list.
                if (!(((NodeLink) next).upName == null && ((NodeLink) next).downName == null)) {
                    arrayList.add(next);
                }
            }
            // Both flags are nullable: null counts as false for the icon, while isFreeUser is
            // passed on unchanged, null included.
            Integer valueOf = Objects.equals(isPremiumUserOrDebug, Boolean.TRUE) ? Integer.valueOf(R.drawable.ic_premium_ribbon) : null;
            ActionSource actionSource = new ActionSource(isFreeUser);
            return new TimetableDirectionListUiModel(nodeName, nodeRuby, arrayList, map, valueOf, actionSource);
        }
    }


    /**
     * Value wrapper for the nullable free-user flag; null is kept as is, and equals and hashCode
     * handle it.
     */
    public static final class ActionSource {
        public final Boolean isFreeUser;

        public ActionSource(Boolean isFreeUser) {
            this.isFreeUser = isFreeUser;
        }

        @Override
        public final String toString() {
            Boolean isFreeUser = this.isFreeUser;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionSource(isFreeUser=");
            stringBuilder.append(isFreeUser);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final int hashCode() {
            Boolean bool = this.isFreeUser;
            return bool == null ? 0 : bool.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionSource)) {
                return false;
            }
            if (Objects.equals(this.isFreeUser, ((ActionSource) obj).isFreeUser)) {
                return true;
            }
            return false;
        }
    }

    public TimetableDirectionListUiModel(String nodeName, String nodeRuby, List<NodeLink> directionList, Map<String, ? extends List<NodeLink>> nearByStationMap, Integer multiLinkSearchPremiumIconRes, ActionSource actionSource) {
        this.nodeName = nodeName;
        this.nodeRuby = nodeRuby;
        this.directionList = directionList;
        // The cast only changes the generic type; the map passed in is the instance stored.
        this.nearByStationMap = (Map<String, List<NodeLink>>) (Map) nearByStationMap;
        this.multiLinkSearchPremiumIconRes = multiLinkSearchPremiumIconRes;
        this.actionSource = actionSource;
    }

    @Override
    public final String toString() {
        String nodeName = this.nodeName;
        String nodeRuby = this.nodeRuby;
        List list = this.directionList;
        Map map = this.nearByStationMap;
        Integer num = this.multiLinkSearchPremiumIconRes;
        TimetableDirectionListUiModel.ActionSource actionSource = this.actionSource;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TimetableDirectionListUiModel(nodeName=");
        stringBuilder.append(nodeName);
        stringBuilder.append(", nodeRuby=");
        stringBuilder.append(nodeRuby);
        stringBuilder.append(", directionList=");
        stringBuilder.append(list);
        stringBuilder.append(", nearByStationMap=");
        stringBuilder.append(map);
        stringBuilder.append(", multiLinkSearchPremiumIconRes=");
        stringBuilder.append(num);
        stringBuilder.append(", actionSource=");
        stringBuilder.append(actionSource);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // nodeName, nodeRuby and directionList are hashed directly and must be non-null; the map
        // and icon may be null and then contribute 0.
        int hashCode = ((((this.nodeName.hashCode() * 31) + this.nodeRuby.hashCode()) * 31) + this.directionList.hashCode()) * 31;
        Map map = this.nearByStationMap;
        int mapHash = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        Integer num = this.multiLinkSearchPremiumIconRes;
        int iconHash = (mapHash + (num != null ? num.hashCode() : 0)) * 31;
        // actionSource is added last, without a further multiply by 31.
        return this.actionSource.hashCode() + iconHash;
    }

    /**
     * Fields are compared in constructor order; list and map equality are element by element, so
     * two separately built models with equal contents compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableDirectionListUiModel)) {
            return false;
        }
        TimetableDirectionListUiModel timetableDirectionListUiModel = (TimetableDirectionListUiModel) obj;
        if (!Objects.equals(this.nodeName, timetableDirectionListUiModel.nodeName)) {
            return false;
        }
        if (!Objects.equals(this.nodeRuby, timetableDirectionListUiModel.nodeRuby)) {
            return false;
        }
        if (!Objects.equals(this.directionList, timetableDirectionListUiModel.directionList)) {
            return false;
        }
        if (!Objects.equals(this.nearByStationMap, timetableDirectionListUiModel.nearByStationMap)) {
            return false;
        }
        if (!Objects.equals(this.multiLinkSearchPremiumIconRes, timetableDirectionListUiModel.multiLinkSearchPremiumIconRes)) {
            return false;
        }
        if (!Objects.equals(this.actionSource, timetableDirectionListUiModel.actionSource)) {
            return false;
        }
        return true;
    }
}
