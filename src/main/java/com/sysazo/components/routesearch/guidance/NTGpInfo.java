package com.sysazo.components.routesearch.guidance;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * [案内]案内ポイント1件の情報です。情報はネイティブの案内結果が保持し、このクラスはその案内ポイントのハンドルを持ちます。
 * (ランドマーク情報まで。ほかの案内ポイント情報はまだ書かれていません)
 */
public class NTGpInfo {

    /**
     * ランドマーク情報です。ネイティブ側が作成します。
     */
    public static class NTLandmarkInfo {

        private final String mName;

        private final String mGuidanceId;

        private final NTGeoLocation mLocation;

        public NTLandmarkInfo(String name, String guidanceId, NTGeoLocation location) {
            mName = name;
            mGuidanceId = guidanceId;
            mLocation = location;
        }

        public String getName() {
            return mName;
        }

        /**
         * ランドマークのアイコン("land_" + ID)を引くIDです。
         */
        public String getGuidanceId() {
            return mGuidanceId;
        }

        public NTGeoLocation getLocation() {
            return mLocation;
        }
    }

    /**
     * 案内結果内の案内ポイントのハンドル。案内結果が解放されると無効です。
     */
    private final long mHandle;

    private native NTLandmarkInfo[] ndkNvGpInfoGetLandmarkInfo(long handle);

    public NTGpInfo(long handle) {
        mHandle = handle;
    }

    /**
     * この案内ポイントのランドマーク情報を返します。ない場合は空のリストです。
     */
    public ArrayList<NTLandmarkInfo> getLandmarkInfo() {
        NTLandmarkInfo[] landmarks = ndkNvGpInfoGetLandmarkInfo(mHandle);
        return landmarks == null ? new ArrayList<NTLandmarkInfo>() : new ArrayList<>(Arrays.asList(landmarks));
    }
}
