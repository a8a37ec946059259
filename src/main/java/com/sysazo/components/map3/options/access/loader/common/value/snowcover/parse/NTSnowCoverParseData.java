/*
 * Gson target for snow cover JSON: an observed-time string and a list of observations, each
 * carrying a coord integer list and a cover value.
 */
package com.sysazo.components.map3.options.access.loader.common.value.snowcover.parse;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 積雪量の取得時のJSONパースデータ
 */
public class NTSnowCoverParseData {

    @SerializedName(value = "observed-time")
    private String mObservedTime;

    @SerializedName(value = "observations")
    private List<Observation> mObservationList;

    public List<Observation> getObservationList() {
        return mObservationList;
    }

    public String getObservedTime() {
        return mObservedTime;
    }

    public class Observation {

        @SerializedName(value = "coord")
        private List<Integer> mLocation;

        @SerializedName(value = "cover")
        private Integer mCover;

        public Integer getCover() {
            return mCover;
        }

        /**
         * Builds a new NTGeoLocation on each call, passing the second coord element first and the
         * first element second. A coord list with fewer than two entries throws.
         */
        public NTGeoLocation getLocation() {
            return new NTGeoLocation(mLocation.get(1), mLocation.get(0));
        }
    }
}
