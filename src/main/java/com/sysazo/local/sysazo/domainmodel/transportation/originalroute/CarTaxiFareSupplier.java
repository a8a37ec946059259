/*
 * Produces a TaxiFare for a car section on each invoke by taking the first entry of its fares
 * list. The amount is that entry's fare info taxi fare and the currency is that entry's currency
 * unit. It returns null if the list is null or empty, the entry has no fare info, or the taxi fare
 * or the currency is absent.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import route3.Currency;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.route2.TaxiFare;
import kotlin.collections.CollectionsKt;

public final class CarTaxiFareSupplier extends Lambda implements Function0 {

    /**
     * Car section whose fares are read lazily at each invoke, so later changes to the list are
     * seen.
     */
    public final OriginalRouteSection.MoveSection.Car $car;

    public CarTaxiFareSupplier(OriginalRouteSection.MoveSection.Car car) {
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
        // firstOrNull returns null for an empty list, so an empty fares list takes the null branch
        // here rather than throwing.
        if (list != null && (fareWithInfo = CollectionsKt.firstOrNull(list)) != null && (fareInfo = fareWithInfo.getFareInfo()) != null) {
            taxiFare = fareInfo.getTaxiFare();
        } else {
            taxiFare = null;
        }
        List<OriginalRouteFare> fares = this.$car.fares;
        // The currency is read from the same first entry as the taxi fare, so both come from one
        // fare record.
        if (fares != null && (originalRouteFare = CollectionsKt.firstOrNull(fares)) != null) {
            currencyUnit = originalRouteFare.getCurrencyUnit();
        } else {
            currencyUnit = null;
        }
        // Returns a fare only when both the amount and the currency were found; a missing one on
        // either side gives null.
        if (taxiFare != null && currencyUnit != null) {
            return new TaxiFare(taxiFare.value, currencyUnit);
        }
        return null;
    }


}
