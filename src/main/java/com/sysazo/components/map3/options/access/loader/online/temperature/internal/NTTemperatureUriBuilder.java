/*
 * Builds temperature request URLs on one Uri.Builder from a base URI by appending version, mesh,
 * range and target_time parameters. Parameters accumulate until clearQuery, so a caller that
 * builds several URLs clears between them, and makeURL renders the current state.
 */
package com.sysazo.components.map3.options.access.loader.online.temperature.internal;

import android.net.Uri;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NTTemperatureUriBuilder {

    private static final String URL_PARAM_TARGET_TIME = "target_time";
    private static final String URL_PARAM_MESH = "mesh";
    private static final String URL_PARAM_RANGE = "range";
    private static final String URL_PARAM_VERSION = "version";

    private final Uri.Builder mBuilder;

    public NTTemperatureUriBuilder(String uri) {
        mBuilder = Uri.parse(uri).buildUpon();
    }

    /**
     * mesh の設定をします.
     */
    public void appendQueryMeshList(List<String> meshList) {
        if (meshList == null || meshList.isEmpty()) {
            return;
        }

        // Joined with commas, so ["a","b"] becomes "a,b". The empty check above keeps setLength
        // from going to -1.
        StringBuilder sb = new StringBuilder();
        for (String mesh : meshList) {
            sb.append(mesh);
            sb.append(',');
        }
        // drop the trailing separator
        sb.setLength(sb.length() - 1);

        mBuilder.appendQueryParameter(URL_PARAM_MESH, sb.toString());
    }

    /**
     * 対象時間(yyyyMMddHH) の設定をします.
     */
    public void appendQueryTargetTime(Date targetTime) {
        // A null time falls back to the current time at the moment of the call. The yyyyMMddHH
        // pattern keeps only hour precision, dropping minutes and seconds.
        if (targetTime == null) {
            mBuilder.appendQueryParameter(URL_PARAM_TARGET_TIME, TARGET_TIME_FORMATTER.format(new Date()));
            return;
        }

        mBuilder.appendQueryParameter(URL_PARAM_TARGET_TIME, TARGET_TIME_FORMATTER.format(targetTime));
    }

    /**
     * データレンジの設定をします.
     * @param dataRange 1以上
     */
    public void appendQueryRange(int dataRange) {
        // Zero or negative ranges add no range parameter at all.
        if (dataRange < 1) {
            return;
        }

        mBuilder.appendQueryParameter(URL_PARAM_RANGE, String.valueOf(dataRange));
    }

    /**
     * バージョンをクエリに追加します.
     *
     * @param version バージョン文字列
     */
    public void appendQueryVersion(String version) {
        mBuilder.appendQueryParameter(URL_PARAM_VERSION, version);
    }

    /**
     * {@link Uri} クリアします.
     */
    public void clearQuery() {
        mBuilder.clearQuery();
    }

    /**
     * {@link Uri} からURLを作成します.
     *
     * @return URL String
     */
    public String makeURL() {
        return mBuilder.build().toString();
    }

    /**
     * One formatter per builder instance; Locale.US keeps the digits independent of the device
     * locale.
     */
    private final SimpleDateFormat TARGET_TIME_FORMATTER = new SimpleDateFormat("yyyyMMddHH", Locale.US);
}
