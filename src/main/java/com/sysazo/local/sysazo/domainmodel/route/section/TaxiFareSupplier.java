/*
 * Builds, on each invoke, a TaxiFare for a car section from the first entry of its fare list. The
 * amount comes from that entry's section fare info and the currency from the entry itself, and the
 * result is null when either is missing.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import app.route2.TaxiFare;

import java.util.List;

import route3.Currency;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TaxiFareSupplier extends Lambda implements Function0 {
    public final RouteSection.MoveSection.Car car;

    public TaxiFareSupplier(RouteSection.MoveSection.Car car) {
        super(0);
        this.car = car;
    }

    @Override
    public final Object invoke() {
        Fare fare;
        Currency currencyUnit;
        List<AmountFare<RouteFare.Section>> fares = this.car.fares;
        TaxiFare taxiFare = null;
        // A null or empty fare list leaves both lookups null, so the supplier returns null.
        AmountFare firstFare = fares != null ? CollectionsKt.firstOrNull(fares) : null;
        RouteFare.Section section = firstFare != null ? (RouteFare.Section) firstFare.getFareInfo() : null;
        fare = section != null ? section.getTaxiFare() : null;
        List<AmountFare<RouteFare.Section>> currencyFares = this.car.fares;
        AmountFare currencyFare = currencyFares != null ? CollectionsKt.firstOrNull(currencyFares) : null;
        currencyUnit = currencyFare != null ? currencyFare.getCurrencyUnit() : null;
        if (fare != null && currencyUnit != null) {
            // Only the numeric value of the Fare is carried over, paired with the first entry's
            // currency.
            taxiFare = new TaxiFare(fare.value, currencyUnit);
        }
        return taxiFare;
    }
}
