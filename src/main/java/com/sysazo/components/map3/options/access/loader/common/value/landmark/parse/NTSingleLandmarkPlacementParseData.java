/*
 * Pairs one landmark placement with a map from version key to serial, either read by Gson from
 * metadata or built by NTLandmarkMetaInfo from placement data. The no-argument constructor leaves
 * placement null and serials empty; a given map is stored by reference, not copied.
 */
package com.sysazo.components.map3.options.access.loader.common.value.landmark.parse;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class NTSingleLandmarkPlacementParseData {

    @SerializedName("placement")
    private final NTLandmarkPlacementParseData mPlacement;

    @SerializedName("serials")
    private final Map<String, String> mSerials;

    public NTSingleLandmarkPlacementParseData(NTLandmarkPlacementParseData placementParseData, Map<String, String> serials) {
        mPlacement = placementParseData;
        mSerials = serials;
    }

    public NTSingleLandmarkPlacementParseData() {
        this(null, new HashMap<String, String>());
    }

    public NTLandmarkPlacementParseData getPlacement() {
        return mPlacement;
    }

    public Map<String, String> getSerialsMap() {
        return mSerials;
    }
}
