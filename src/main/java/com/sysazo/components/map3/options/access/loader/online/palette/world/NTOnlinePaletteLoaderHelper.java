/*
 * Compares cached and latest palette meta information to find which palettes and languages need
 * refetching, builds the meta and main-data request URLs, and splits a downloaded archive into
 * per-region data. Two NTPaletteUriBuilder instances, one per service base URL, are kept for the
 * object's life and reused. Each URL method therefore clears the previous query before appending
 * new parameters. getUpdatedPaletteMap walks the recent group region by region and delegates to
 * getUpdatedPaletteDetailMap, which calls getUpdatedPaletteLangList for each palette.
 */
package com.sysazo.components.map3.options.access.loader.online.palette.world;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteKey;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaInfoDetail;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.online.palette.world.internal.NTPaletteUriBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.network.headers.UserQuery;

import app.cache.ZipUtil;

/**
 * 地図パレットオンライン読み込みヘルパークラス.
 */
public class NTOnlinePaletteLoaderHelper {

    /**
     * メタ情報リクエストURL生成部.
     */
    private final NTPaletteUriBuilder mMetaUriBuilder;

    /**
     * メインデータリクエストURL生成部.
     */
    private final NTPaletteUriBuilder mMainUriBuilder;

    private Context mContext;

    /**
     * Removed from archive entry names to form the region key.
     */
    private static final String ZIP_EXTENSION = ".zip";

    /**
     * Archive entries ending with this suffix are skipped.
     */
    private static final String JSON_EXTENSION = ".json";

    /**
     * コンストラクタ.
     *
     * @param services     メタ情報配信サービスドメイン.
     * @param mainServices パレットデータ本文配信サービスドメイン.
     */
    public NTOnlinePaletteLoaderHelper(Context context, @NonNull String services, @NonNull String mainServices, @NonNull UserQuery executor) {
        mContext = context;
        // Both builders get the same UserQuery, so its parameters are added to meta and main URLs
        // alike.
        mMetaUriBuilder = new NTPaletteUriBuilder(services, executor);
        mMainUriBuilder = new NTPaletteUriBuilder(mainServices, executor);
    }

    /**
     * 更新が必要なパレットデータのリストを作成する.
     */
    private Map<String, List<String>> getUpdatedPaletteDetailMap(NTPaletteMetaInfo originalMetaInfo, NTPaletteMetaInfo updateMetaInfo) {
        // Every palette in the update info gets an entry, even when its language list is empty.
        // Palettes found only in the original info are left out, and a repeated palette name keeps
        // the last list.
        Map<String, List<String>> updateDetailMap = new HashMap<>();

        List<NTPaletteMetaInfoDetail> updateDetailList = updateMetaInfo.getDetails();
        for (NTPaletteMetaInfoDetail updateDetail : updateDetailList) {
            String paletteName = updateDetail.getPaletteName();
            NTPaletteMetaInfoDetail originalDetail = null;
            // A null original means the region was not held before, so every language of each
            // palette counts as updated.
            if (null != originalMetaInfo) {
                originalDetail = originalMetaInfo.getDetail(paletteName);
            }
            updateDetailMap.put(paletteName, getUpdatedPaletteLangList(originalDetail, updateDetail));
        }
        return updateDetailMap;
    }

    /**
     * 更新対象の言語データのリストを作成する.
     */
    @NonNull
    private List<String> getUpdatedPaletteLangList(NTPaletteMetaInfoDetail originalPaletteDetail, NTPaletteMetaInfoDetail recentPaletteDetail) {
        // With no held detail, every recent language is returned.
        if (null == originalPaletteDetail) {
            return new ArrayList<>(recentPaletteDetail.getSerials().keySet());
        } else {
            List<String> langList = new ArrayList<>();
            Map<String, String> recentSerials = recentPaletteDetail.getSerials();
            // Only languages in the recent serials are checked, so a language present only in the
            // original is never reported. Example: original {ja:1, en:2} and recent {ja:1, en:3,
            // zh:1} give en (serial changed) and zh (not held). The order follows the map's key
            // iteration.
            for (String lang : recentSerials.keySet()) {
                String recentSerial = recentSerials.get(lang);
                String originalSerial = originalPaletteDetail.getSerials().get(lang);
                if (null == originalSerial || !TextUtils.equals(recentSerial, originalSerial)) {
                    langList.add(lang);
                }
            }
            return langList;
        }
    }

    /**
     * 更新が必要なパレットデータの情報一覧を作成する.
     *
     * @param originalGroup 保持しているパレットデータのメタ情報台帳.
     * @param recentGroup   最新のパレットデータのメタ情報台帳.
     * @return 更新が必要なパレットデータの情報一覧を返す.
     */
    @NonNull
    public Map<NTMapRegion, Map<String, List<String>>> getUpdatedPaletteMap(@NonNull NTPaletteMetaInfoGroup originalGroup, @NonNull NTPaletteMetaInfoGroup recentGroup) {
        // There is one entry per region in the recent group, keyed by a new NTMapRegion built from
        // the region string. Regions present only in the original group are left out.
        Map<NTMapRegion, Map<String, List<String>>> updateMap = new HashMap<>();

        List<NTPaletteMetaInfo> recentMetaInfoList = recentGroup.getPaletteMetaInfoList();
        for (NTPaletteMetaInfo recentMetaInfo : recentMetaInfoList) {
            String region = recentMetaInfo.getRegion();
            NTPaletteMetaInfo originalMetaInfo = originalGroup.getMetaInfo(region);
            Map<String, List<String>> updateDetailMap = getUpdatedPaletteDetailMap(originalMetaInfo, recentMetaInfo);
            updateMap.put(new NTMapRegion(region), updateDetailMap);
        }
        return updateMap;
    }

    /**
     * 地図パレットデータ本文リクエストURLを作成する.
     *
     * @param params リクエストパラメータリスト.
     * @return 指定したパレットデータを取得するリクエストURLを返す.
     */
    public String makeMainRequestUrl(@NonNull List<NTPaletteMainRequestParam> params) {
        // 初期化.
        mMainUriBuilder.clearQuery();
        // 共通パラメータ.
        NTPaletteKey key = params.get(0).getKey();
        // params must be non-empty. Density, name, language and both flags all come from the first
        // element's key, so the list is expected to share one key. An empty name adds no name
        // parameter.
        mMainUriBuilder.appendQueryDensityParam(key.getDensity());
        mMainUriBuilder.appendQueryNameParam(key.getName());
        mMainUriBuilder.appendQueryLanguageParam(key.getLang());
        mMainUriBuilder.appendQueryPreferDefaultParam(key.isPreferDefault());
        mMainUriBuilder.appendQueryWorldwideParam(key.isWorldwideEnable());
        // リージョンパラメータ.
        Set<NTMapRegion> regionList = new HashSet<>();
        // Regions are gathered into a HashSet, so the region parameter lists them in set iteration
        // order rather than list order.
        for (NTPaletteMainRequestParam param : params) {
            regionList.add(param.getRegion());
        }
        mMainUriBuilder.appendQueryRegionParam(regionList);
        return mMainUriBuilder.makeURL();
    }

    /**
     * メタ情報リクエストURLを作成する.
     *
     * @param params リクエストパラメータリスト.
     * @return 指定したパレットデータのメタ情報を取得するリクエストURLを返す.
     */
    @NonNull
    public String makeMetaUrl(@NonNull List<NTPaletteMetaRequestParam> params) {
        // 初期化.
        mMetaUriBuilder.clearQuery();
        // 共通パラメータ.
        NTPaletteMetaRequestParam param = params.get(0);
        // Only the worldwide flag of the first element is sent, and params must be non-empty.
        mMetaUriBuilder.appendQueryWorldwideParam(param.isWorldWideEnable());
        return mMetaUriBuilder.makeURL();
    }

    /**
     * Splits a whole-palette archive into region data keyed by entry name without the .zip suffix.
     * For example, entry jp.zip becomes region jp, while meta.json is skipped. The callback
     * returns true for every part.
     */
    public Map<NTMapRegion, byte[]> unZipPaletteDataWhole(byte[] zipData) {
        Map<NTMapRegion, byte[]> unZipDataMap = new HashMap<>();

        boolean result = ZipUtil.readParts(zipData, new ZipUtil.PartCallback() {
            @Override
            public boolean onPartCompletion(String fileName, byte[] data) {
                // jsonファイルはスキップ.
                if (fileName.endsWith(JSON_EXTENSION)) {
                    return true;
                }

                // 拡張子.zip削除.
                fileName = fileName.replace(ZIP_EXTENSION, "");
                // replace removes every .zip occurrence in the name, not only a trailing one.
                unZipDataMap.put(new NTMapRegion(fileName), data);

                return true;
            }
        });

        // When readParts returns false, the partly filled map is emptied, so callers get either
        // all parts or none.
        if (!result) {
            unZipDataMap.clear();
        }

        return unZipDataMap;
    }
}
