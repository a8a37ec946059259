/*
 * Builds request URLs for the map meta, VFormat main, palette meta and palette main endpoints, and
 * turns per-region archives into mesh data grouped by mesh name. Each URL method reuses one
 * builder, clears its query, appends its own parameters and renders the URL, all under the
 * instance lock so concurrent callers cannot mix parameters on a shared builder.
 * unZipMapDataByRegion reads every region archive with ZipUtil.readParts, keeps only ".mesh" parts
 * whose base name is in the requested list, and returns mesh name to region to expanded bytes, or
 * an empty map if any archive fails.
 */
package com.sysazo.components.map3.options.access.loader.online.capture.world;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cache.ZipUtil;

import app.network.headers.UserQuery;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteKey;
import com.sysazo.components.map3.options.access.loader.online.NTMapUriBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NTMapOnlineCaptureLoaderHelper {

    /**
     * Suffix that marks a part as mesh data; removing it gives the mesh name, so a part
     * "5339.mesh" is matched against a requested mesh "5339".
     */
    private static final String MESH_EXTENSION = ".mesh";

    private Context mContext;

    /**
     * Four builders, each bound to one base URL and the same UserQuery; they are reused across
     * calls, so their query state is mutable and must be cleared before each build.
     */
    private final NTMapUriBuilder mMapMetaUriBuilder;
    private final NTMapUriBuilder mMapMainUriBuilder;
    private final NTMapUriBuilder mPaletteMetaUriBuilder;
    private final NTMapUriBuilder mPaletteMainUriBuilder;

    public NTMapOnlineCaptureLoaderHelper(Context context, String vFormatMetaBaseUrl, String vFormatMainBaseUrl, String paletteMetaBaseUrl, String paletteMainBaseUrl, UserQuery userQuery) {
        mContext = context;
        mMapMetaUriBuilder = new NTMapUriBuilder(vFormatMetaBaseUrl, userQuery);
        mMapMainUriBuilder = new NTMapUriBuilder(vFormatMainBaseUrl, userQuery);
        mPaletteMetaUriBuilder = new NTMapUriBuilder(paletteMetaBaseUrl, userQuery);
        mPaletteMainUriBuilder = new NTMapUriBuilder(paletteMainBaseUrl, userQuery);
    }

    /**
     * Returns the palette meta base URL with any parameters left by an earlier call removed first.
     */
    public synchronized String makePaletteMetaUrl() {
        mPaletteMetaUriBuilder.clearQuery();
        return mPaletteMetaUriBuilder.makeURL();
    }

    /**
     * Clears the builder, then appends density from the key and the given serial in that order, so
     * the URL carries exactly these two query parameters on top of whatever the builder adds
     * itself.
     */
    public synchronized String makePaletteUrl(NTPaletteKey paletteKey, String serial) {
        mPaletteMainUriBuilder.clearQuery();
        mPaletteMainUriBuilder.appendQueryParameter("density", String.valueOf(paletteKey.getDensity()));
        mPaletteMainUriBuilder.appendQueryParameter("serial", serial);
        return mPaletteMainUriBuilder.makeURL();
    }

    public synchronized String makeVFormatMetaUrl() {
        mMapMetaUriBuilder.clearQuery();
        return mMapMetaUriBuilder.makeURL();
    }

    /**
     * The requested mesh list is encoded into the query by appendQueryMeshList after the previous
     * query is cleared.
     */
    public synchronized String makeVFormatUrl(final List<String> requestMeshList) {
        mMapMainUriBuilder.clearQuery();
        mMapMainUriBuilder.appendQueryMeshList(requestMeshList);
        return mMapMainUriBuilder.makeURL();
    }

    /**
     * リージョンごとのマップデータを解凍し、取り出す処理
     *
     * @param requestMeshList リクエストしてきたメッシュリスト
     * @param regionDataMap   暗号化を解除し、リージョンごとにまとめたマップデータ
     */
    public Map<String, Map<NTMapRegion, byte[]>> unZipMapDataByRegion(final List<String> requestMeshList, final Map<NTMapRegion, byte[]> regionDataMap) {
        // Result shape is mesh name, then region, then expanded bytes; a mesh found in two regions
        // gets two inner entries, and a second hit for the same mesh and region overwrites the
        // first.
        final Map<String, Map<NTMapRegion, byte[]>> meshDataMap = new HashMap<>();
        for (final Map.Entry<NTMapRegion, byte[]> entry : regionDataMap.entrySet()) {
            // The callback runs once per archive part; false from readParts marks this region's
            // archive as unreadable.
            boolean isUnZip = ZipUtil.readParts(entry.getValue(), new ZipUtil.PartCallback() {
                @Override
                public boolean onPartCompletion(@NonNull String partName, @NonNull byte[] expandData) {
                    // meshファイル以外を無視
                    if (!partName.endsWith(MESH_EXTENSION)) {
                        return true;
                    }
                    // メッシュ名
                    final String meshName = partName.replace(MESH_EXTENSION, "");
                    // リクエストしたメッシュデータのみを取り出す
                    for (final String requestMesh : requestMeshList) {
                        // A mesh listed twice in the request matches twice and simply rewrites the
                        // same region entry with the same bytes.
                        if (requestMesh.equals(meshName)) {
                            if (meshDataMap.containsKey(requestMesh)) {
                                Map<NTMapRegion, byte[]> regionMap = meshDataMap.get(requestMesh);
                                regionMap.put(entry.getKey(), expandData);
                            } else {
                                Map<NTMapRegion, byte[]> regionMap = new HashMap<>();
                                regionMap.put(entry.getKey(), expandData);
                                meshDataMap.put(requestMesh, regionMap);
                            }
                        }
                    }
                    return true;
                }
            });
            // One failed region discards everything collected so far and returns an empty map; an
            // empty regionDataMap also yields an empty map.
            if (!isUnZip) {
                meshDataMap.clear();
                return meshDataMap;
            }
        }
        return meshDataMap;
    }

}
