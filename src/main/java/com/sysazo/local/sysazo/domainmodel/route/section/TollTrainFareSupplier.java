/*
 * Builds, on each invoke, a TrainChargeFare for a transport section from the first entry of its
 * fare list. It combines the toll trains in that entry's section fare info, the entry's currency
 * and a count derived from the first toll train's fare range. The result is null when the toll
 * train list or the currency is missing.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.TollTrain;

import app.route2.TrainChargeFare;

import java.util.List;

import route3.Currency;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TollTrainFareSupplier extends Lambda implements Function0 {
    public final RouteSection.MoveSection.Transport transport;

    public TollTrainFareSupplier(RouteSection.MoveSection.Transport transport) {
        super(0);
        this.transport = transport;
    }

    @Override
    public final Object invoke() {
        List<TollTrain> tollTrains;
        Currency currency;
        int fareRangeValue;
        TrainChargeFare trainChargeFare = null;
        // A null or empty fare list makes both the toll train list and the currency null.
        List<AmountFare<RouteFare.Section>> fares = this.transport.fares;
        AmountFare firstFare = fares != null ? CollectionsKt.firstOrNull(fares) : null;
        RouteFare.Section section = firstFare != null ? (RouteFare.Section) firstFare.getFareInfo() : null;
        tollTrains = section != null ? section.getTollTrains() : null;
        List<AmountFare<RouteFare.Section>> currencyFares = this.transport.fares;
        AmountFare currencyFare = currencyFares != null ? CollectionsKt.firstOrNull(currencyFares) : null;
        currency = currencyFare != null ? currencyFare.getCurrencyUnit() : null;
        // An empty toll train list still passes the check below, with the range falling back to 1.
        TollTrain tollTrain = tollTrains != null ? CollectionsKt.firstOrNull(tollTrains) : null;
        Integer fareRange = tollTrain != null ? tollTrain.getFareRange() : null;
        // without a known fare range the first toll train counts as range 1
        fareRangeValue = fareRange != null ? fareRange : 1;
        if (tollTrains != null && currency != null) {
            // The third argument is 2 * range - 1, so range 1 gives 1 and range 3 gives 5.
            trainChargeFare = new TrainChargeFare(tollTrains, currency, (fareRangeValue * 2) - 1);
        }
        return trainChargeFare;
    }
}
