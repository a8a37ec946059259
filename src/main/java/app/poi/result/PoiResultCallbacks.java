/*
 * Actions a POI search result screen reports to its host, two of them with the tapped view.
 * PoiResultCardItem keeps one as its listener.
 */
package app.poi.result;

import android.view.View;

public interface PoiResultCallbacks {

    void onSearchAgain();

    void onNewPoiRequestClick();

    void onRefresh();

    void onBusStopClick(View view);

    void onFilterClick();

    void onPoiClick();

    void onMoreClick(View view);

}
