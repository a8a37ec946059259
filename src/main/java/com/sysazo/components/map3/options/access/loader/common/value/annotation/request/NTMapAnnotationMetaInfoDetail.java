package com.sysazo.components.map3.options.access.loader.common.value.annotation.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * 注記メタ詳細情報（1言語分）
 */
public class NTMapAnnotationMetaInfoDetail {

    /**縮尺をキーとした著作権表記*/
    @SerializedName("copyright")
    private Map<String, List<String>> mCopyright;

    /**
     * 縮尺の著作権表記を返す
     *
     * @param scale 縮尺
     * @return 著作権表記のリスト。なければnull
     */
    public List<String> getCopyright(String scale) {
        // Gives null both when the field was absent and when the scale has no entry, so callers
        // cannot tell these apart.
        return mCopyright == null ? null : mCopyright.get(scale);
    }
}
