/*
 * Saves RoutePoiInputs under a String key and returns stored inputs as Object.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;

public interface RoutePoiInputStore {
    Object getPoiInputs();

    void savePoiInputs(RoutePoiInputs poiInputPoiEntity, String key);
}
