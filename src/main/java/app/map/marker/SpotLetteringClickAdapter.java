/*
 * Adapts a Kotlin function to the map view's lettering listener. A click on a single spot's
 * lettering is handed to that function, while the grouped-click callback only checks that its list
 * is non-null.
 */
package app.map.marker;

import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import app.brasatec.MapViewFacade;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import geo.GeoPosition;

import java.util.List;
import kotlin.Unit;


public final class SpotLetteringClickAdapter implements MapViewFacade.MapSpotLetteringListener {
    public final Function1<NTMapSpotData, Unit> clickHandler;

    public SpotLetteringClickAdapter(Function1<? super NTMapSpotData, Unit> clickHandler) {
        // The cast narrows the wildcard so the handler can be invoked with NTMapSpotData, the only
        // type passed to it here.
        this.clickHandler = (Function1<NTMapSpotData, Unit>) clickHandler;
    }

    @Override
    public final void onMapSpotLetteringClick(NTMapSpotData nTMapSpotData) {
        Intrinsics.checkNotNullParameter(nTMapSpotData, "spotData");
        clickHandler.invoke(nTMapSpotData);
    }

    @Override
    public final void onGroupedMapSpotLetteringClick(List<NTMapSpotData> list, GeoPosition geoPosition) {
        Intrinsics.checkNotNullParameter(list, "p0");
    }
}
