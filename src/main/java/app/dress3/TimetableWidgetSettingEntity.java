/*
 * Immutable value object holding the settings of one timetable widget: its id and color type, the
 * chosen line with its name, type and color, the chosen stop, the direction name and type, a next
 * fetch time and a register time. The constructor sets all twelve fields once and nothing changes
 * them afterwards. The only behavior is value handling. equals, hashCode and toString each walk
 * the fields in the same declaration order, so two instances built from the same arguments compare
 * equal, hash alike and print alike.
 */
package app.dress3;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import kotlin.jvm.internal.Intrinsics;

import app.widget.timetable.WidgetColorType;


import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/**
 * ウィジェット対象時刻表
 */
public final class TimetableWidgetSettingEntity {

    /**
     * ウィジェットID
     */
    public final int widgetId;

    /**
     * ウィジェットタイプ
     */
    public final WidgetColorType widgetType;

    /**
     * 路線ID
     */
    public final String linkId;

    /**
     * 路線名
     */
    public final String linkName;

    /**
     * 路線タイプ
     */
    public final TransportLinkType linkType;

    /**
     * 路線カラー
     */
    public final String linkColor;

    /**
     * ノードID
     */
    public final String nodeId;

    /**
     * ノード名
     */
    public final String nodeName;

    /**
     * 方面名
     */
    public final String directionName;

    /**
     * 方面種別
     */
    public final TransportDirectionType directionType;

    /**
     * 次回取得日時
     */
    public final ZonedDateTime nextFetchTime;

    /**
     * 登録日時
     */
    public final LocalDateTime registerTime;

    /**
     * Stores each argument exactly as passed. No argument is checked, converted or copied, so the
     * caller decides what goes in every field.
     */
    public TimetableWidgetSettingEntity(
            final int widgetId,
            final WidgetColorType widgetType,
            final String linkId,
            final String linkName,
            final TransportLinkType linkType,
            final String linkColor,
            final String nodeId,
            final String nodeName,
            final String directionName,
            final TransportDirectionType directionType,
            final ZonedDateTime nextFetchTime,
            final LocalDateTime registerTime) {
        this.widgetId = widgetId;
        this.widgetType = widgetType;
        this.linkId = linkId;
        this.linkName = linkName;
        this.linkType = linkType;
        this.linkColor = linkColor;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.directionName = directionName;
        this.directionType = directionType;
        this.nextFetchTime = nextFetchTime;
        this.registerTime = registerTime;
    }

    /**
     * Folds the fields in declaration order as result = (result + fieldHash) * 31, and
     * registerTime's hash is added last without a final multiply. For example, widgetId 2 gives a
     * seed of 2 * 31 = 62, and a widgetType hash of 10 then gives (10 + 62) * 31 = 2232. Overflow
     * simply wraps, as int arithmetic does in Java.
     */
    @Override
    public final int hashCode() {
        int _result = Integer.hashCode(widgetId) * 31;
        _result = (widgetType.hashCode() + _result) * 31;
        _result = (_result + linkId.hashCode()) * 31;
        _result = (_result + linkName.hashCode()) * 31;
        _result = (linkType.hashCode() + _result) * 31;
        _result = (_result + linkColor.hashCode()) * 31;
        _result = (_result + nodeId.hashCode()) * 31;
        _result = (_result + nodeName.hashCode()) * 31;
        _result = (_result + directionName.hashCode()) * 31;
        _result = (directionType.hashCode() + _result) * 31;
        _result = (_result + nextFetchTime.hashCode()) * 31;
        return registerTime.hashCode() + _result;
    }

    /**
     * Produces text of the form TimetableWidgetSettingEntity(widgetId=..., widgetType=..., ...)
     * that lists every field in declaration order. A null reference prints as null, which is how
     * StringBuilder.append handles it.
     */
    @Override
    public final String toString() {
        final StringBuilder _builder = new StringBuilder();
        _builder.append("TimetableWidgetSettingEntity(widgetId=");
        _builder.append(widgetId);
        _builder.append(", widgetType=");
        _builder.append(widgetType);
        _builder.append(", linkId=");
        _builder.append(linkId).append(", linkName=").append(linkName).append(", linkType=");
        _builder.append(linkType);
        _builder.append(", linkColor=");
        _builder.append(linkColor);
        _builder.append(", nodeId=");
        _builder.append(nodeId).append(", nodeName=").append(nodeName).append(", directionName=");
        _builder.append(directionName);
        _builder.append(", directionType=");
        _builder.append(directionType);
        _builder.append(", nextFetchTime=");
        _builder.append(nextFetchTime);
        _builder.append(", registerTime=");
        _builder.append(registerTime);
        _builder.append(")");
        return _builder.toString();
    }

    /**
     * Compares field by field. The same reference is equal at once, and null or an object of any
     * other type is unequal. Otherwise widgetId, widgetType and directionType are compared with
     * ==, and every other field goes through Intrinsics.areEqual, which treats two nulls as equal
     * and otherwise calls equals.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimetableWidgetSettingEntity)) {
            return false;
        }
        final TimetableWidgetSettingEntity _other = (TimetableWidgetSettingEntity) o;
        // The && chain stops at the first field that differs, so the later fields are not
        // compared.
        return widgetId == _other.widgetId
                && widgetType == _other.widgetType
                && Intrinsics.areEqual(linkId, _other.linkId)
                && Intrinsics.areEqual(linkName, _other.linkName)
                && Intrinsics.areEqual(linkType, _other.linkType)
                && Intrinsics.areEqual(linkColor, _other.linkColor)
                && Intrinsics.areEqual(nodeId, _other.nodeId)
                && Intrinsics.areEqual(nodeName, _other.nodeName)
                && Intrinsics.areEqual(directionName, _other.directionName)
                && directionType == _other.directionType
                && Intrinsics.areEqual(nextFetchTime, _other.nextFetchTime)
                && Intrinsics.areEqual(registerTime, _other.registerTime);
    }
}
