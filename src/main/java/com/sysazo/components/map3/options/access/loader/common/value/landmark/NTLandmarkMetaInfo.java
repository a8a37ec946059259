/*
 * Holds landmark meta JSON parsed by Gson: a root serial, per-placement data under placement, and
 * per-placement data with version serials under metadata. When metadata is absent, getMeta builds
 * it from placement and gives each entry a v1 serial equal to the root serial. getPlacements
 * builds placement back from metadata, so both views exist for either JSON form.
 */
package com.sysazo.components.map3.options.access.loader.common.value.landmark;

import android.text.TextUtils;

import com.sysazo.components.map3.options.access.loader.common.value.landmark.parse.NTLandmarkPlacementParseData;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.parse.NTSingleLandmarkPlacementParseData;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * ランドマークデータのメタ情報
 */
public class NTLandmarkMetaInfo {

    /**
     * Highest version number getLandmarkLatestVersion may pick; keys with a larger number are
     * skipped.
     */
    private final int AVAILABLE_VERSION = 2;
    private final String DEFAULT_VERSION = "v1";

    //変数定義============================================================================================

    @SerializedName("serial")
    private final String mSerial = null;

    @SerializedName("placement")
    private final Map<String, NTLandmarkPlacementParseData> mPlacements = new HashMap<>();

    @SerializedName("metadata")
    private final Map<String, NTSingleLandmarkPlacementParseData> mMetadata = new HashMap<>();

    private String mMetaJson = null;

    //メソッド定義========================================================================================

    public static NTLandmarkMetaInfo createFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        NTLandmarkMetaInfo metaInfo = null;
        Gson converter = new Gson();
        try {
            // Null or empty input and any exception, including one from writing to a null result,
            // yield null.
            metaInfo = converter.fromJson(json, NTLandmarkMetaInfo.class);
            metaInfo.mMetaJson = json;
        } catch (Exception e) {
        }
        return metaInfo;
    }

    private NTLandmarkMetaInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NTLandmarkMetaInfo)) {
            return false;
        }
        NTLandmarkMetaInfo meta = (NTLandmarkMetaInfo) obj;
        return TextUtils.equals(mSerial, meta.getSerial());
    }

    @Override
    public int hashCode() {
        return mSerial == null ? 0 : mSerial.hashCode();
    }

    public String getMetaJson() {
        return mMetaJson;
    }

    public String getSerial() {
        return mSerial;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(mSerial);
    }

    /**
     * Precondition: placement must be a key of getMeta(), since its entry is dereferenced without
     * a check.
     */
    public String getLandmarkLatestVersion(String placement) {
        String latestVersion;
        int availableInt = 1;
        String availableVersion = DEFAULT_VERSION;

        Map<String, NTSingleLandmarkPlacementParseData> metaInfo = getMeta();
        NTSingleLandmarkPlacementParseData placeMentMetaInfo = metaInfo.get(placement);

        Map<String, String> serialsInfo = placeMentMetaInfo.getSerialsMap();

        if (serialsInfo != null && !serialsInfo.isEmpty()) {
            for (String version : serialsInfo.keySet()) {
                // Each key is read as one leading character followed by a number, so v2 gives 2; a
                // remainder that is not an integer makes parseInt throw.
                int versionIndex = Integer.parseInt(version.substring(1));
                // Example: keys v1, v2 and v3 give v2, because 3 exceeds AVAILABLE_VERSION and 2
                // beats the start value 1; with only v1 or no keys, v1 is returned.
                if (AVAILABLE_VERSION >= versionIndex) {
                    if (versionIndex > availableInt) {
                        availableVersion = version;
                        availableInt = versionIndex;
                    }
                }
            }
        }

        latestVersion = availableVersion;

        return latestVersion;
    }

    public String getLandmarkSerial(String target, String key) {
        String serial = getMeta().get(target).getSerialsMap().get(key);
        // A version key that is missing for the target falls back to the root serial; the target
        // itself must still exist in getMeta().
        if (serial == null) {
            serial = mSerial;
        }

        return serial;
    }

    public Map<String, NTSingleLandmarkPlacementParseData> getMeta() {
        if (!mMetadata.isEmpty()) {
            return mMetadata;
        }
        // One serial map is shared by every built entry, so a change made through one entry's
        // getSerialsMap shows in all of them.
        Map<String, String> serialInfos = new HashMap<>();
        serialInfos.put(DEFAULT_VERSION, mSerial);

        for (Map.Entry<String, NTLandmarkPlacementParseData> info : mPlacements.entrySet()) {
            // Filling mMetadata caches the result so later calls return it directly; if placement
            // is also empty, nothing is built.
            mMetadata.put(info.getKey(), new NTSingleLandmarkPlacementParseData(info.getValue(), serialInfos));
        }
        return mMetadata;
    }

    public Map<String, NTLandmarkPlacementParseData> getPlacements() {
        // Rebuilt from metadata only when placement was absent, so both maps then hold the same
        // keys.
        if (mPlacements.isEmpty() && !mMetadata.isEmpty()) {
            for (Map.Entry<String, NTSingleLandmarkPlacementParseData> singleLandmarkPlacementParseData : mMetadata.entrySet()) {
                mPlacements.put(singleLandmarkPlacementParseData.getKey(), singleLandmarkPlacementParseData.getValue().getPlacement());
            }
        }
        return mPlacements;
    }
}
