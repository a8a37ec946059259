package converter

import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterRange
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryType

/**
 * The request form of a history type: the serial names of RouteHistoryType, "train" for TRANSFER
 * and "route" for TOTALNAVI.
 */
fun toTypeString(type: RouteHistoryType): String = when (type) {
    RouteHistoryType.TRANSFER -> "train"
    RouteHistoryType.TOTALNAVI -> "route"
}

/**
 * The request form of a before/after range: the number of services before and after the base
 * time, joined by ".". Before counts are sent negative, as BeforeAfter already holds them.
 */
fun toRangeString(range: BeforeAfterRange): String = when (range) {
    is BeforeAfterRange.Before -> "-${range.amount}.0"
    is BeforeAfterRange.After -> "0.${range.amount}"
    is BeforeAfterRange.BeforeAfter -> "${range.beforeAmount}.${range.afterAmount}"
}
