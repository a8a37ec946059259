/*
 * Copies one spot's name, identifiers, country code and position out of a Wearable DataMap,
 * reading each field by a fixed key that must match the sender's; latitude and longitude stay as
 * the ints stored under the milli keys.
 */
package com.sysazo.local.sysazo.wear.model;

import com.google.android.gms.wearable.DataMap;

import java.io.Serializable;

public class WearableSpotModel implements Serializable {

    public String name;

    public String spotId;

    public String provId;

    public String nodeId;

    public int lat;

    public int lon;

    public String countryCode;

    public WearableSpotModel(final DataMap dataMap) {
        name = dataMap.getString("extra_spot_model_name");
        spotId = dataMap.getString("extra_spot_model_spot_id");
        provId = dataMap.getString("extra_spot_model_prov_id");
        nodeId = dataMap.getString("extra_spot_model_node_id");
        lat = dataMap.getInt("extra_spot_model_lat_milli");
        lon = dataMap.getInt("extra_spot_model_lon_milli");
        countryCode = dataMap.getString("extra_spot_model_country_code");
    }
}
