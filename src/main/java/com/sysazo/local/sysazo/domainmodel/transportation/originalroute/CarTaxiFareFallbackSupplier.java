/*
 * Builds a TaxiFare from the car section's fares list when invoked. The amount comes from the
 * first fare entry's fare info and the currency from that same entry. If the list is null or
 * empty, or either the taxi fare or the currency is missing, invoke returns null, so callers must
 * be ready for a null result.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import route3.Currency;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.route2.TaxiFare;
import kotlin.collections.CollectionsKt;

public final class CarTaxiFareFallbackSupplier extends Lambda implements Function0 {

    /**
     * The car section, kept as given and read on every invoke; its fares list is looked up again
     * for each of the two values.
     */
    public final OriginalRouteSection.MoveSection.Car $car;

    public CarTaxiFareFallbackSupplier(OriginalRouteSection.MoveSection.Car car) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.$car = car;
    }

    @Override
    public final Object invoke() {
        Fare taxiFare;
        Currency currencyUnit;
        OriginalRouteFare originalRouteFare;
        OriginalRouteFare fareWithInfo;
        OriginalRouteFareInfo fareInfo;
        List<OriginalRouteFare> list = this.$car.fares;
        // Any link in this chain may be null. firstOrNull gives null for an empty list instead of
        // throwing, so an empty list ends up as a null taxi fare.
        if (list != null && (fareWithInfo = CollectionsKt.firstOrNull(list)) != null && (fareInfo = fareWithInfo.getFareInfo()) != null) {
            taxiFare = fareInfo.getTaxiFare();
        } else {
            taxiFare = null;
        }
        List<OriginalRouteFare> fares = this.$car.fares;
        if (fares != null && (originalRouteFare = CollectionsKt.firstOrNull(fares)) != null) {
            currencyUnit = originalRouteFare.getCurrencyUnit();
        } else {
            currencyUnit = null;
        }
        // Both parts are required: for example, a taxi fare with no currency unit still yields
        // null.
        if (taxiFare != null && currencyUnit != null) {
            // Only the numeric value of the Fare is carried over, paired with the currency read
            // separately from the same first entry.
            return new TaxiFare(taxiFare.value, currencyUnit);
        }
        return null;
    }


}
