/*
 * Maps a LocalDateTime to its hour of day, 0 to 23, for a LiveData map.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget;

import androidx.arch.core.util.Function;

import org.threeten.bp.LocalDateTime;

public final class HourMapper<I, O> implements Function {
    @Override
    public final Object apply(final Object value) {
        return ((LocalDateTime)value).getHour();
    }
}
