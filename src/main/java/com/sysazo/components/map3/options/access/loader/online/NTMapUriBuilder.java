/*
 * Builds request URLs on Android's Uri.Builder from a base URL, an optional already-encoded path
 * and query parameters added by callers. A mesh list becomes a single parameter whose values are
 * joined with dots. makeURL appends the UserQuery parameters last and returns the string. The
 * builder is kept across calls, so parameters accumulate until clearQuery is called, and each
 * makeURL call appends the user parameters again.
 */
package com.sysazo.components.map3.options.access.loader.online;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import app.network.headers.UserQuery;

/**
 * マップコンポーネント用のUri Builder
 */
public class NTMapUriBuilder {

    private final String DEFAULT_MESH_KEY = "mesh";

    private final Uri.Builder mBuilder;
    private final UserQuery mUserQuery;

    public NTMapUriBuilder(String request, UserQuery userQuery) {
        this(request, null, userQuery);
    }

    public NTMapUriBuilder(String request, String encodedPath, UserQuery userQuery) {
        mBuilder = Uri.parse(request).buildUpon();
        if (encodedPath != null) {
            // The path is appended as given, without further encoding.
            mBuilder.appendEncodedPath(encodedPath);
        }
        mUserQuery = userQuery;
    }

    /**
     * レスポンスオプションにメッシュリストを指定する
     *
     * @param meshList メッシュリスト
     */
    public void appendQueryMeshList(List<String> meshList) {
        appendQueryMeshList(DEFAULT_MESH_KEY, meshList);
    }

    /**
     * レスポンスオプションにメッシュリストを指定する
     *
     * @param key オプションのキー
     * @param meshList メッシュリスト
     */
    public void appendQueryMeshList(String key, List<String> meshList) {
        // A null or empty list adds no parameter at all, rather than a parameter with an empty
        // value.
        if (meshList == null || meshList.isEmpty()) {
            return;
        }

        // Example: ["a","b","c"] becomes "a.b.c". Each mesh gets a trailing dot and the last dot
        // is removed.
        StringBuilder meshListUrl = new StringBuilder();
        for (String mesh : meshList) {
            meshListUrl.append(mesh).append(".");
        }
        // 末尾の区切り文字を削除する
        if (meshListUrl.length() > 0) {
            meshListUrl.deleteCharAt(meshListUrl.length() - 1);
        }
        mBuilder.appendQueryParameter(key, meshListUrl.toString());
    }

    /**
     * レスポンスオプションを指定する
     *
     * @param key 引数のキー
     * @param value 引数の値
     */
    public void appendQueryParameter(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    /**
     * 指定されたオプションを削除する
     */
    public void clearQuery() {
        mBuilder.clearQuery();
    }

    /**
     * リクエスト用URLを生成する.
     *
     * @return URLの文字列
     */
    public String makeURL() {
        if (mUserQuery != null) {
            // The user parameters come after every parameter added earlier, and Uri.Builder keeps
            // a duplicate key as a second entry.
            for (Map.Entry<String, String> query : mUserQuery.getQueryParams().entrySet()) {
                mBuilder.appendQueryParameter(query.getKey(), query.getValue());
            }
        }
        return mBuilder.build().toString();
    }

}
