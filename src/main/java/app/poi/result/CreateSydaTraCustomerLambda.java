/*
 * Opens the customer edit screen for a new customer built from a selected POI, then logs which
 * list entry was chosen. The POI's type, code, name, address and location are copied into the
 * NewCustomer argument, and a category code is added only for a Spot. The host fragment both opens
 * the screen and supplies the view model that records the selection.
 */
package app.poi.result;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreateSydaTraCustomerLambda extends Lambda implements Function0 {
    public final Poi poi;
    public final PoiSearchResultFragment host;
    public final int index;
    public final List<Poi> pois;

    public CreateSydaTraCustomerLambda(Poi poi, PoiSearchResultFragment host, int index, List<? extends Poi> pois) {
        super(0);
        this.poi = poi;
        this.host = host;
        this.index = index;
        this.pois = (List<Poi>) pois;
    }

    @Override
    public final Object invoke() {
        Poi poi;
        BasePoiType type = this.poi.getType();
        String code = this.poi.getCode();
        Poi poi2 = this.poi;
        // Only a Spot carries a category code; any other POI kind leaves it null.
        if (poi2 instanceof Poi.Spot) {
            poi = poi2;
        } else {
            poi = null;
        }
        Poi.Spot spot = (Poi.Spot) poi;
        String categoryCode = null;
        if (spot != null) {
            categoryCode = spot.categoryCode;
        }
        String name = poi2.getName();
        String addressName = this.poi.getAddressName();
        NTGeoLocation location = this.poi.getLocation();
        // A POI without a location throws IllegalArgumentException here, before the screen opens
        // or the selection is logged.
        if (location == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }
        SydaTraCustomerEditInputArg.NewCustomer newCustomer = new SydaTraCustomerEditInputArg.NewCustomer(type, code, categoryCode, name, addressName, null, location);
        this.host.openVisitCustomerEdit(newCustomer);
        // Logging comes after opening, so a throw above skips it too; index and pois are passed on
        // unchanged.
        this.host.getSearchViewModel().sendLogSelectedPoi(this.index, this.pois);
        return Unit.INSTANCE;
    }
}
