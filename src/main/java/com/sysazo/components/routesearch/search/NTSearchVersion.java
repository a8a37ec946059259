/*
 * Holds the data format, route engine and guidance engine version strings of a route search
 * result. create fills them from a route result and an optional guidance result, deserialize
 * rebuilds them from JSON using the annotated key names, and serialize writes them back under the
 * same keys. The getters return an empty string in place of null or empty values.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.GeoJsonRouteResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import org.json.JSONException;
import com.google.gson.annotations.SerializedName;

/**
 * ルート検索のバージョンを管理するクラスです。<br>
 */
public class NTSearchVersion {

    /**
     * データバージョン
     */
    @SerializedName("M-Format_Version")
    private String mMFormatVersion;

    /**
     * ルート検索エンジンのバージョン
     */
    @SerializedName("RS6_Version")
    private String mRouteEngineVersion;

    /**
     * 経路ガイドエンジンのバージョン
     */
    @SerializedName("GPE_Version")
    private String mGuideEngineVersion;

    private NTSearchVersion(String mFormat, String routeEngine, String guideEngine) {
        mMFormatVersion = mFormat;
        mRouteEngineVersion = routeEngine;
        mGuideEngineVersion = guideEngine;
    }

    public static NTSearchVersion create(NTNvRouteResult routeResult, NTNvGuidanceResult guidanceResult) {
        // GeoJSON route results yield no version object, so callers must handle a null return.
        if (routeResult instanceof GeoJsonRouteResult) {
            return null;
        }
        String mMFormatVersion = routeResult.getMformatVersion();
        String mRouteEngineVersion = routeResult.getEngineVersion();
        String mGuideEngineVersion = null;
        // Without a guidance result the guide version stays null, which getGuideEngineVersion
        // reports as an empty string.
        if (guidanceResult != null) {
            mGuideEngineVersion = guidanceResult.getEngineVersion();
        }
        return new NTSearchVersion(mMFormatVersion, mRouteEngineVersion, mGuideEngineVersion);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NTSearchVersion[");
        // Uses the getters, so missing versions print as empty text rather than null.
        builder.append("M-Format:").append(getMFormatVersion());
        builder.append(" Route Engine:").append(getRouteEngineVersion());
        builder.append(" Guide Engine:").append(getGuideEngineVersion());
        builder.append("]");
        return builder.toString();
    }

    /**
     * 経路ガイドエンジンのバージョンを取得します。
     *
     * @return 経路ガイドエンジンのバージョン
     */
    public String getGuideEngineVersion() {
        return TextUtils.isEmpty(this.mGuideEngineVersion) ? "" : this.mGuideEngineVersion;
    }

    /**
     * データバージョンを取得します。
     *
     * @return データバージョン
     */
    public String getMFormatVersion() {
        return TextUtils.isEmpty(this.mMFormatVersion) ? "" : this.mMFormatVersion;
    }

    /**
     * ルート検索エンジンのバージョンを取得します。
     *
     * @return ルート検索エンジンのバージョン
     */
    public String getRouteEngineVersion() {
        return TextUtils.isEmpty(this.mRouteEngineVersion) ? "" : this.mRouteEngineVersion;
    }

    public static NTSearchVersion deserialize(JsonElement element) throws JSONException {
        try {
            Gson gson = new Gson();
            // Gson fills the private fields by their SerializedName keys; keys absent from the
            // JSON leave those fields null.
            return gson.fromJson(element, NTSearchVersion.class);
        } catch (JsonSyntaxException e) {
            // Syntax errors are rethrown as JSONException carrying only the original message.
            throw new JSONException(e.getMessage());
        }
    }

    public String serialize() {
        GsonBuilder builder = new GsonBuilder();
        // Null fields are written as explicit null keys; serialization reads the fields directly,
        // so null stays null instead of becoming empty text.
        builder.serializeNulls();
        return builder.create().toJson(this);
    }
}
