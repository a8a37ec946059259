/*
 * Loads map vector-format tiles and palettes by combining the online loader it extends with an
 * offline loader held in mOfflineLoader. A vformat request goes only to offline data when the
 * online and offline versions match and the first vertex id is not at city scale 4. Otherwise it
 * goes online, and a tile that fails online is retried offline unless its mesh is at city scale.
 * Palette requests go online first and fall back to offline on failure, while pause and destroy
 * reach both loaders.
 */
package com.sysazo.components.map3.options.access.loader.hybrid.map;

import android.content.Context;

import com.sysazo.components.common.access.AccessOption;
import com.sysazo.components.common.access.AccessSetting;
import com.sysazo.components.map3.config.ScaleRange;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.offline.map.NTMapOfflineLoader;
import com.sysazo.components.map3.options.access.loader.online.map.NTMapOnlineLoader;
import com.sysazo.components.map3.render.palette.MapPalette;
import com.sysazo.components.map3.render.ndk.NTNvMesh;
import com.sysazo.components.map3.type.MapTile;
import com.sysazo.components.map3.util.MeshUtils;

import java.util.List;

/**
 * オンラインで取得し、取得失敗時などには
 * オフラインデータを使用する地図データロード機能.
 */
public class NTMapHybridLoader extends NTMapOnlineLoader {

    /**
     * 市区町村スケール値
     */
    private static final int CITY_SCALE = 4;

    /**
     * Offline fallback source, created once from the given directory name and shared by every
     * request and lifecycle call of this loader.
     */
    final NTMapOfflineLoader mOfflineLoader;

    public NTMapHybridLoader(Context context, String id, String serverId, String code, String vformatUrl, int loadTimeout, String mapHybridDirName, ScaleRange availableScale, AccessSetting setting, AccessOption useGpu) {
        super(context, id, serverId, code, vformatUrl, loadTimeout, availableScale, setting, useGpu);
        mOfflineLoader = new NTMapOfflineLoader(context, mapHybridDirName);
    }

    @Override
    public void onPause() {
        super.onPause();
        mOfflineLoader.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mOfflineLoader.onDestroy();
    }

    @Override
    public boolean postVformat(final MapTile sendTile, final List<String> vertexIdList, final INTMapLoader.NTMapVFormatRequestListener listener) {
        // On the offline-only path the caller's listener is passed straight through, so offline
        // results and failures reach it unwrapped.
        if (isSameLocal(vertexIdList)) {
            // バージョンが同じかつ市区町村スケール以外はオフラインから取得
            return mOfflineLoader.postVformat(sendTile, vertexIdList, listener);

        } else {
            return super.postVformat(sendTile, vertexIdList, new INTMapLoader.NTMapVFormatRequestListener() {

                @Override
                public void onLoadVFormat(String identifier, byte[] data) {
                    listener.onLoadVFormat(identifier, data);
                }

                @Override
                public void onTileSuccess(MapTile loadedTile) {
                    listener.onTileSuccess(loadedTile);
                }

                // A failed tile with mesh scale 4 is reported at once; at any other scale, failure
                // is reported here only when the offline postVformat returns false, and otherwise
                // the offline loader reports to the same listener.
                @Override
                public void onTileFailure(MapTile loadedTile) {
                    // 市区町村スケール以外はオフラインから取得し、それも失敗した場合のみ通知
                    if (CITY_SCALE == MeshUtils.getScale(loadedTile.getMesh())
                            || !mOfflineLoader.postVformat(loadedTile, vertexIdList, listener)) {
                        listener.onTileFailure(loadedTile);
                    }
                }

            });
        }
    }

    /**
     * オフラインデータのみで取得するかどうか
     *
     * @return オンラインとオフラインのバージョンが同じで、市区町村スケール以外の場合true
     */
    private boolean isSameLocal(List<String> vertexIdList) {
        boolean isLocalOnly = false;
        // An empty list never takes the offline-only path, which also keeps get(0) from running on
        // an empty list.
        if (!vertexIdList.isEmpty()) {
            if (super.getVersion() == mOfflineLoader.getVersion()) {
                // 市区町村スケール以外はオフラインデータを使用
                int scale = NTNvMesh.getScale(vertexIdList.get(0));
                if (CITY_SCALE != scale) {
                    isLocalOnly = true;
                }
            }
        }
        return isLocalOnly;
    }

    @Override
    public void postPalette(final INTMapLoader.NTMapPaletteRequestListener listener) {
        super.postPalette(new INTMapLoader.NTMapPaletteRequestListener() {

            @Override
            public void onPaletteSuccess(MapPalette palette) {
                listener.onPaletteSuccess(palette);
            }

            @Override
            public void onPaletteFailure() {
                // The original listener goes to the offline loader, so its success or failure
                // reaches the caller directly.
                mOfflineLoader.postPalette(listener);
            }

        });
    }

}
