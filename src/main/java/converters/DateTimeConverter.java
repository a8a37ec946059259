package converters;

import app.analytics.mapping.RouteOrderKt;
import app.analytics.mapping.RouteSearchModeKt;
import app.analytics.mapping.RouteTimeBasisKt;
import app.analytics.mapping.TransportDirectionKt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/**
 * The Room type converters of the user-data database DAOs, one class for all of them; the int
 * given to the constructor names the column type an instance converts:
 * 20 LocalDateTime, 21 a list of strings (JSON array), 22 ZonedDateTime, 23 RouteOrder,
 * 24 RouteSearchMode. Built with no int it converts the remaining column types (RouteTimeBasis,
 * TransportDirectionType, LocalDate). Dates are stored as their ISO text; enums as their API value.
 */
public final class DateTimeConverter {
    public final int type;

    public DateTimeConverter(int type) {
        this.type = type;
    }

    public DateTimeConverter() {
        this(0);
    }

    // 20: LocalDateTime <-> ISO text. A null value stays null.
    public final String fromLocalDateTime(LocalDateTime value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public final LocalDateTime toLocalDateTime(String value) {
        if (value == null) {
            return null;
        }
        return LocalDateTime.parse(value);
    }

    public final String fromDateTime(LocalDateTime value) {
        return fromLocalDateTime(value);
    }

    public final LocalDateTime toDateTime(String value) {
        return toLocalDateTime(value);
    }

    public final String dateTimeToString(LocalDateTime value) {
        return fromLocalDateTime(value);
    }

    public final LocalDateTime stringToDateTime(String value) {
        return toLocalDateTime(value);
    }

    public final String localDateTimeToString(LocalDateTime value) {
        return fromLocalDateTime(value);
    }

    public final String toDateTimeString(LocalDateTime value) {
        return fromLocalDateTime(value);
    }

    // 21: List<String> <-> JSON array text. A null value stays null.
    public final String fromList(List<String> value) {
        if (value == null) {
            return null;
        }
        return new Gson().toJson(value);
    }

    public final List<String> toList(String value) {
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(value, new TypeToken<List<String>>() {
        }.getType());
    }

    public final String fromStringList(List<String> value) {
        return fromList(value);
    }

    public final List<String> toStringList(String value) {
        return toList(value);
    }

    // 22: ZonedDateTime <-> ISO text. A null value stays null.
    public final String fromZonedDateTime(ZonedDateTime value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public final ZonedDateTime toZonedDateTime(String value) {
        if (value == null) {
            return null;
        }
        return ZonedDateTime.parse(value);
    }

    public final String zonedDateTimeToString(ZonedDateTime value) {
        return fromZonedDateTime(value);
    }

    // 23: RouteOrder from its API value; an unknown value throws.
    public final RouteOrder toRouteOrder(String value) {
        for (RouteOrder order : RouteOrder.values()) {
            if (RouteOrderKt.toApiValue(order).equals(value)) {
                return order;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    public final RouteOrder stringToRouteOrder(String value) {
        return toRouteOrder(value);
    }

    // 24: RouteSearchMode from its API value; an unknown value throws.
    public final RouteSearchMode toRouteSearchMode(String value) {
        for (RouteSearchMode mode : RouteSearchMode.values()) {
            if (RouteSearchModeKt.toApiValue(mode).equals(value)) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    public final RouteSearchMode stringToSearchMode(String value) {
        return toRouteSearchMode(value);
    }

    // RouteTimeBasis from its API value; an unknown value throws.
    public final RouteTimeBasis toRouteTimeBasis(String value) {
        for (RouteTimeBasis basis : RouteTimeBasis.values()) {
            if (RouteTimeBasisKt.toApiValue(basis).equals(value)) {
                return basis;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    public final RouteTimeBasis stringToRouteTimeBasis(String value) {
        return toRouteTimeBasis(value);
    }

    // TransportDirectionType <-> its API value ("up" / "down"). A null value stays null.
    public final String fromDirectionType(TransportDirectionType value) {
        if (value == null) {
            return null;
        }
        return TransportDirectionKt.toApiValue(value);
    }

    public final TransportDirectionType toDirectionType(String value) {
        if (value == null) {
            return null;
        }
        for (TransportDirectionType type : TransportDirectionType.values()) {
            if (TransportDirectionKt.toApiValue(type).equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    public final String toDirectionString(TransportDirectionType value) {
        return fromDirectionType(value);
    }

    public final TransportDirectionType fromDirectionString(String value) {
        return toDirectionType(value);
    }

    public final String toStringValue(TransportDirectionType value) {
        return fromDirectionType(value);
    }

    public final TransportDirectionType fromStringValue(String value) {
        return toDirectionType(value);
    }

    // LocalDate -> ISO text. A null value stays null.
    public final String fromLocalDate(LocalDate value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }
}
