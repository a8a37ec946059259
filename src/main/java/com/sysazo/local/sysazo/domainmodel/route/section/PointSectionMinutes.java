/*
 * Computes, on each invoke, the time spent at a point section as whole minutes from its arrival to
 * its departure and wraps it in Minutes; the section is fixed at construction.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PointSectionMinutes extends Lambda implements Function0 {
    public final RouteSection.PointSection section;

    public PointSectionMinutes(RouteSection.PointSection pointSection) {
        super(0);
        this.section = pointSection;
    }

    @Override
    public final Object invoke() {
        RouteSection.PointSection pointSection = this.section;
        ZonedDateTime departureTime = pointSection.departureTime;
        ZonedDateTime arrivalTime = pointSection.arrivalTime;
        // Zero is the result whenever either timestamp is null.
        int minutes = 0;
        if (!(departureTime == null || arrivalTime == null)) {
            // Integer division truncates, so a 150-second stay gives 2 minutes, and a departure
            // before the arrival gives a negative count.
            minutes = (int) Duration.between(arrivalTime, departureTime).getSeconds() / 60;
        }
        return new Minutes(minutes);
    }
}
