/*
 * Builds an OriginalRouteTrainChargeFare for a transport section from the first entry of its fares
 * list. The train charges list comes from that entry's fare info, the currency comes from the
 * entry itself, and a count is derived from the range of the first charge. invoke returns null
 * when the fares list is null or empty, or when the charges list or the currency is missing.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import route3.Currency;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import fare2.OriginalRouteTrainChargeFare;
import kotlin.collections.CollectionsKt;

public final class TransportTrainChargeFallbackSupplier extends Lambda implements Function0 {

    public final OriginalRouteSection.MoveSection.Transport $transport;

    public TransportTrainChargeFallbackSupplier(OriginalRouteSection.MoveSection.Transport transport) {
        super(0);
        this.$transport = transport;
    }

    @Override
    public final Object invoke() {
        List<OriginalRouteTrainCharge> originalRouteTrainCharges;
        Currency currencyUnit;
        OriginalRouteFare originalRouteFare;
        OriginalRouteFare fareWithInfo;
        OriginalRouteFareInfo fareInfo;
        List<OriginalRouteFare> list = this.$transport.fares;
        // Default range, used when no range can be read; it makes the third constructor argument
        // 1.
        int i = 1;
        if (list == null || (fareWithInfo = CollectionsKt.firstOrNull(list)) == null
            || (fareInfo = fareWithInfo.getFareInfo()) == null) {
            originalRouteTrainCharges = null;
        } else {
            originalRouteTrainCharges = fareInfo.getOriginalRouteTrainCharges();
        }
        // The currency comes from the same first fare entry as the charges list.
        List<OriginalRouteFare> fares = this.$transport.fares;
        if (fares != null && (originalRouteFare = CollectionsKt.firstOrNull(fares)) != null) {
            currencyUnit = originalRouteFare.getCurrencyUnit();
        } else {
            currencyUnit = null;
        }
        // The range of the first charge, or 1 when there is none
        OriginalRouteTrainCharge charge;
        Integer range;
        // An empty charges list still counts as present. firstOrNull then gives null, i stays 1,
        // and the fare is still built below with the empty list.
        if (originalRouteTrainCharges != null && (charge = CollectionsKt.firstOrNull(originalRouteTrainCharges)) != null
            && (range = charge.getRange()) != null) {
            i = range;
        }
        if (!(originalRouteTrainCharges == null || currencyUnit == null)) {
            // Third argument is 2 × range − 1: a first-charge range of 3 gives 5, and the default
            // 1 gives 1.
            return new OriginalRouteTrainChargeFare(originalRouteTrainCharges, currencyUnit, (i * 2) - 1);
        }
        return null;
    }

}
