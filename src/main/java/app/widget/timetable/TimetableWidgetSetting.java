/*
 * Describes one timetable widget's configuration: its id and color variant, the chosen station
 * node, and the line link with its type and color. It also holds the travel direction and the time
 * of the next data fetch. All fields are final and every reference is checked non-null at
 * construction. equals, hashCode and toString each cover all eleven fields in declaration order.
 */
package app.widget.timetable;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;


import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * 時刻表ウィジェット設定情報
 */
public final class TimetableWidgetSetting {

    /**
     * The only primitive field, so it is not null-checked and any int, including 0, is accepted.
     */
    public final int widgetId;

    /**
     * Color variant, compared by reference in equals.
     */
    public final WidgetColorType widgetType;

    public final String nodeId;

    public final String nodeName;

    public final String linkId;

    public final String linkName;

    public final TransportLinkType linkType;

    /**
     * Color kept as text; its format is not validated here.
     */
    public final String linkColor;

    public final TransportDirectionType directionType;

    public final String directionName;

    /**
     * Compared with ZonedDateTime.equals, so the same instant expressed in two zones makes two
     * settings unequal.
     */
    public final ZonedDateTime nextFetchTime;

    /**
     * Each reference parameter is checked in declaration order, so the exception names the first
     * null one; widgetId is the only parameter left unchecked.
     */
    public TimetableWidgetSetting(
            int widgetId,
            WidgetColorType widgetType,
            String nodeId,
            String nodeName,
            String linkId,
            String linkName,
            TransportLinkType linkType,
            String linkColor,
            TransportDirectionType directionType,
            String directionName,
            ZonedDateTime nextFetchTime) {
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(linkName, "linkName");
        Intrinsics.checkNotNullParameter(linkType, "linkType");
        Intrinsics.checkNotNullParameter(linkColor, "linkColor");
        Intrinsics.checkNotNullParameter(directionType, "directionType");
        Intrinsics.checkNotNullParameter(directionName, "directionName");
        Intrinsics.checkNotNullParameter(nextFetchTime, "nextFetchTime");
        this.widgetId = widgetId;
        this.widgetType = widgetType;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.linkId = linkId;
        this.linkName = linkName;
        this.linkType = linkType;
        this.linkColor = linkColor;
        this.directionType = directionType;
        this.directionName = directionName;
        this.nextFetchTime = nextFetchTime;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold in declaration order. For example, widgetId 7 gives 7 * 31 = 217;
        // widgetType's hash is then added and the total is multiplied by 31 again. No null guards
        // are needed because the constructor rejects nulls.
        return this.nextFetchTime.hashCode() + (((this.directionType.hashCode() + (((this.linkType.hashCode() + ((((((this.widgetType.hashCode() + (Integer.hashCode(this.widgetId) * 31)) * 31 + this.nodeId.hashCode()) * 31 + this.nodeName.hashCode()) * 31 + this.linkId.hashCode()) * 31 + this.linkName.hashCode()) * 31)) * 31 + this.linkColor.hashCode()) * 31)) * 31 + this.directionName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and appended in declaration order, each as name=value.
        int widgetId = this.widgetId;
        WidgetColorType widgetType = this.widgetType;
        String nodeId = this.nodeId;
        String nodeName = this.nodeName;
        String linkId = this.linkId;
        String linkName = this.linkName;
        TransportLinkType linkType = this.linkType;
        String linkColor = this.linkColor;
        TransportDirectionType directionType = this.directionType;
        String directionName = this.directionName;
        ZonedDateTime nextFetchTime = this.nextFetchTime;
        StringBuilder chain = new StringBuilder();
        chain.append("TimetableWidgetSetting(widgetId=");
        chain.append(widgetId);
        chain.append(", widgetType=");
        chain.append(widgetType);
        chain.append(", nodeId=");
        chain.append(nodeId).append(", nodeName=").append(nodeName).append(", linkId=");
        chain.append(linkId).append(", linkName=").append(linkName).append(", linkType=");
        chain.append(linkType);
        chain.append(", linkColor=");
        chain.append(linkColor);
        chain.append(", directionType=");
        chain.append(directionType);
        chain.append(", directionName=");
        chain.append(directionName);
        chain.append(", nextFetchTime=");
        chain.append(nextFetchTime);
        chain.append(")");
        return chain.toString();
    }

    /**
     * widgetType and directionType are compared by reference, and the other fields go through
     * Intrinsics.areEqual, a null-safe equals. Reference-equal values are also equals-equal, so
     * this stays consistent with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableWidgetSetting)) {
            return false;
        }
        TimetableWidgetSetting other = (TimetableWidgetSetting) obj;
        if (this.widgetId != other.widgetId) {
            return false;
        }
        if (this.widgetType != other.widgetType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeId, other.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeName, other.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkId, other.linkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkName, other.linkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkType, other.linkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkColor, other.linkColor)) {
            return false;
        }
        if (this.directionType != other.directionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directionName, other.directionName)) {
            return false;
        }
        // Last check; a change in nextFetchTime alone is enough to make two settings differ.
        if (!Intrinsics.areEqual(this.nextFetchTime, other.nextFetchTime)) {
            return false;
        }
        return true;
    }
}
