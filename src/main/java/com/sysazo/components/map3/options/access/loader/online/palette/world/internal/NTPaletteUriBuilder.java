/*
 * Builds palette request URLs on one mutable Uri.Builder fixed to a base URL and an optional sub
 * path. Callers clear the query, append parameters through the appendQuery methods, then call
 * makeURL, which adds the UserQuery parameters last and renders the string. The builder keeps
 * state between calls, so parameters accumulate until clearQuery is called, and two interleaved
 * builds on one instance would mix their parameters.
 */
package com.sysazo.components.map3.options.access.loader.online.palette.world.internal;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.network.headers.UserQuery;


/**
 * 地図パレットリクエストURL生成クラス.
 */
public class NTPaletteUriBuilder {

    /**
     * 地図パレットデータリクエストパラメータ：デンシティキー.
     */
    private static final String PALETTE_DENSITY_KEY = "density";

    /**
     * 地図パレットデータリクエストパラメータ：言語キー.
     */
    private static final String PALETTE_LANG_KEY = "lang";

    /**
     * 地図パレットデータリクエストパラメータ：リージョンキー.
     */
    private static final String PALETTE_REGION_KEY = "region";

    /**
     * 地図パレットデータリクエストパラメータ：ファイル名キー.
     */
    private static final String PALETTE_NAME_KEY = "name";

    /**
     * 地図パレットデータリクエストパラメータ：ワールドワイドキー.
     */
    private static final String WORLD_WIDE_KEY = "worldwide";

    /**
     * 地図パレットデータリクエストパラメータ：デフォルト優先キー.
     */
    private static final String PREFER_DEFAULT_KEY = "prefer-default";

    /**
     * URL生成部.
     */
    private final Uri.Builder mBuilder;
    /**
     * Source of extra query parameters appended by makeURL. It may be null, in which case none are
     * added.
     */
    private final UserQuery mUserQuery;

    /**
     * コンストラクタ.
     *
     * @param baseUrl サービス最上位アドレス.
     */
    public NTPaletteUriBuilder(@NonNull String baseUrl, @NonNull UserQuery executor) {
        this(baseUrl, null, executor);
    }

    /**
     * コンストラクタ.
     *
     * @param baseUrl        サービス最上位アドレス.
     * @param encodedSubPath データサブパス.
     */
    public NTPaletteUriBuilder(@NonNull String baseUrl, String encodedSubPath, @NonNull UserQuery executor) {
        mBuilder = Uri.parse(baseUrl).buildUpon();
        if (null != encodedSubPath) {
            // The sub path is appended as already encoded, so it is not escaped again. A null sub
            // path leaves the base path unchanged.
            mBuilder.appendEncodedPath(encodedSubPath);
        }
        mUserQuery = executor;
    }

    /**
     * Joins the usable region strings with ", ", dropping the empty and worldwide regions.
     * Example: {jp, worldwide, us} gives "jp, us" in set iteration order. If every region is
     * dropped, the result is an empty string.
     */
    private String createRegionParam(Set<NTMapRegion> list) {
        List<String> regionList = new ArrayList<>();
        for (NTMapRegion mapRegion : list) {
            if (isValidRegionParam(mapRegion.getRegion())) {
                regionList.add(mapRegion.getRegion());
            }
        }

        StringBuilder paramValue = new StringBuilder();
        for (int i = 0; i < regionList.size(); i++) {
            if (i > 0) {
                paramValue.append(", ");
            }
            paramValue.append(regionList.get(i));
        }

        return paramValue.toString();
    }

    private boolean isValidRegionParam(String region) {
        return !TextUtils.equals(region, NTMapRegion.createEmptyRegion().getRegion())
                && !TextUtils.equals(region, NTMapRegion.createWorldwideRegion().getRegion());
    }

    /**
     * クエリパラメータにデンシティを加える.
     *
     * @param density デンシティ.
     */
    public void appendQueryDensityParam(float density) {
        // Float.toString gives, for example, "2.0" for a density of 2.
        mBuilder.appendQueryParameter(PALETTE_DENSITY_KEY, Float.toString(density));
    }

    public void appendQueryNameParam(String name) {
        // Null or empty names add no parameter at all.
        if (TextUtils.isEmpty(name)) return;
        mBuilder.appendQueryParameter(PALETTE_NAME_KEY, name);
    }

    /**
     * クエリパラメータに言語を加える.
     *
     * @param lang 言語.
     */
    public void appendQueryLanguageParam(String lang) {
        mBuilder.appendQueryParameter(PALETTE_LANG_KEY, lang);
    }

    /**
     * クエリパラメータにリージョンを加える.
     *
     * @param regionList 指定した地域.
     */
    public void appendQueryRegionParam(Set<NTMapRegion> regionList) {
        // The parameter is added even when the joined value is empty, and Uri.Builder encodes the
        // comma and space.
        mBuilder.appendQueryParameter(PALETTE_REGION_KEY, createRegionParam(regionList));
    }

    /**
     * クエリパラメータにデフォルトデータ優先を加える.
     *
     * @param preferDefault デフォルトを優先する場合は{@code true}.
     */
    public void appendQueryPreferDefaultParam(boolean preferDefault) {
        mBuilder.appendQueryParameter(PREFER_DEFAULT_KEY, Boolean.toString(preferDefault));
    }

    /**
     * クエリパラメータにワールドワイドを加える.
     *
     * @param worldwide ワールドワイドで取得する場合は{@code true}.
     */
    public void appendQueryWorldwideParam(boolean worldwide) {
        mBuilder.appendQueryParameter(WORLD_WIDE_KEY, Boolean.toString(worldwide));
    }

    public void appendQueryParameter(String key, String value) {
        // Adds a raw key and value without the checks that the named append methods apply.
        mBuilder.appendQueryParameter(key, value);
    }

    /**
     * クエリパラメータをクリアする.
     */
    public void clearQuery() {
        // Removes only the query; the scheme, host and path set in the constructor stay.
        mBuilder.clearQuery();
    }

    public String makeURL() {
        // Each call appends the UserQuery parameters again, so clearQuery must run before every
        // build to avoid repeating them.
        if (mUserQuery != null) {
            // The executor must give a query map that is a LinkedHashMap, or
            // the casts throw ClassCastException. Insertion order keeps the parameter order
            // stable.
            Map<String, String> map = (LinkedHashMap<String, String>) mUserQuery.getQueryParams();

            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                mBuilder.appendQueryParameter(key, value);
            }
        }

        Uri uri = mBuilder.build();
        return uri.toString();
    }
}
