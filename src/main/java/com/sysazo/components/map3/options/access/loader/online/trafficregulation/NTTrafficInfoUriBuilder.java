/*
 * Builds a traffic-information request URL around an Android Uri.Builder. The constructor fixes
 * the base URL and an optional path, and each append method adds query parameters in call order.
 * makeURL adds the UserQuery parameters last and renders the string. Because all calls write into
 * one builder, a second makeURL repeats the user parameters unless clearQuery is called first.
 */
package com.sysazo.components.map3.options.access.loader.online.trafficregulation;

import android.net.Uri;

import app.network.headers.UserQuery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 交通規制のURIビルダ.
 */
public class NTTrafficInfoUriBuilder {

    private static final String QUERY_KEY_SOURCE = "source";
    private static final String QUERY_KEY_TRAFFIC_TIME = "traffic-time";

    /**
     * SimpleDateFormat is not thread-safe, so this shared static instance is only used inside a
     * synchronized block; the pattern carries no zone, so the default time zone applies.
     */
    private static final SimpleDateFormat REQUEST_DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public enum NTTrafficInfoRequestSource {
        /**
         * ALL sends both source names joined by a dot, the same separator the mesh list uses.
         */
        VICS("vics"), PROBE("probe"), ALL("vics.probe");
        String param;

        NTTrafficInfoRequestSource(String param) {
            this.param = param;
        }
    }

    /**
     * 付けるmeshのクエリデフォルトキー
     */
    private final String DEFAULT_QUERY_KEY_STD_MESH = "std-mesh";

    private final UserQuery mUserQuery;
    private final Uri.Builder mBuilder;

    public NTTrafficInfoUriBuilder(String baseUrl, String path, UserQuery userQuery) {
        mBuilder = Uri.parse(baseUrl).buildUpon();
        if (path != null) {
            // appendEncodedPath treats the path as already percent-encoded and keeps its slashes.
            mBuilder.appendEncodedPath(path);
        }
        mUserQuery = userQuery;
    }

    public NTTrafficInfoUriBuilder(String baseUrl, UserQuery userQuery) {
        this(baseUrl, null, userQuery);
    }

    /**
     * クエリのクリア.
     */
    public void clearQuery() {
        mBuilder.clearQuery();
    }

    /**
     * クエリパラメータの追加.
     *
     * @param key   キー
     * @param value 値
     */
    public void appendQueryParameter(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    /**
     * クエリにあるmeshリスト追加(無い場合はなにもしない).
     *
     * @param meshes meshのリスト
     */
    public void appendQueryMeshList(List<String> meshes) {
        appendQueryMeshList(DEFAULT_QUERY_KEY_STD_MESH, meshes);
    }

    /**
     * クエリにあるmeshリスト追加(無い場合はなにもしない).
     *
     * @param meshes meshのリスト
     */
    public void appendQueryMeshList(String queryKey, List<String> meshes) {
        // A null or empty list adds nothing, which also ensures deleteCharAt always has a trailing
        // dot to remove.
        if (meshes != null && !meshes.isEmpty()) {
            StringBuilder meshSb = new StringBuilder();
            for (String mesh : meshes) {
                meshSb.append(mesh);
                meshSb.append(".");
            }

            // Example: meshes 533945 and 533946 build 533945.533946. after the loop; dropping the
            // last character gives 533945.533946.
            meshSb.deleteCharAt(meshSb.length() - 1);
            mBuilder.appendQueryParameter(queryKey, meshSb.toString());
        }
    }

    /**
     * クエリにあるソースリクエスト追加(無い場合はなにもしない).
     *
     * @param source ソースリクエスト
     */
    public void appendQuerySourceParam(NTTrafficInfoRequestSource source) {
        if (source != null) {
            mBuilder.appendQueryParameter(QUERY_KEY_SOURCE, source.param);
        }
    }

    /**
     * クエリにある交通時間追加(無い場合はなにもしない).
     *
     * @param date 交通時間NULLだとクエリにつけない
     */
    public void appendQueryRequestDateParam(Date date) {
        if (date != null) {
            String time;
            // Locks the shared formatter so concurrent builders cannot corrupt each other's
            // output.
            synchronized (REQUEST_DATE_FORMATTER) {
                time = REQUEST_DATE_FORMATTER.format(date);
            }
            mBuilder.appendQueryParameter(QUERY_KEY_TRAFFIC_TIME, time);
        }
    }

    /**
     * 最終的なURLを作成.
     *
     * @return 最終URLの文字列
     */
    public String makeURL() {
        // Uri.Builder encodes each key and value; user parameters land after every parameter
        // appended earlier.
        if (mUserQuery != null) {
            Map<String, String> userQueryMap = mUserQuery.getQueryParams();
            if (userQueryMap != null) {
                for (Map.Entry<String, String> entry : userQueryMap.entrySet()) {
                    mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        return mBuilder.build().toString();
    }

}
