/*
 * Draws rainfall as gradient-colored map tiles. On each camera update it first disposes the
 * textures and renderables queued for removal. It then finds the visible meshes and, for each one,
 * builds a textured polygon from the binaries of that mesh and its eight neighbours for the
 * selected TimeOffset. Binaries and renderables are kept in per-TimeOffset LRU caches, and
 * textures in a map keyed by (time, mesh). Data comes from the loader's cache, and misses are
 * queued on the loader. A loaded result with a new convert time replaces convertDate, clears every
 * cache and notifies the listener. Condition changes clear caches and call invalidate.
 */
package com.sysazo.components.map3.render.manager.rainfallgardation;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import app.cache.LruCache2;
import app.map.constant.RainfallDetailLevel;
import app.map.constant.RainfallLevel;
import app.map.constant.TimeOffset;
import app.map3.ColorRgba;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.overlay4.BlendLayer;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.options.access.loader.INTRainfallLoader;
import com.sysazo.components.map3.options.access.loader.common.value.rainfall.NTRainfallKey;
import com.sysazo.components.map3.options.access.loader.common.value.rainfall.request.NTRainfallMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.rainfall.request.NTRainfallMainRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
import com.sysazo.components.map3.render.ndk.NTNvMesh;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.pixelblob.NTNvPixelBlobInfo;
import com.sysazo.components.map3.render.ndk.gl.rainfallgradation.NTNvRainfallGridToPixelBlobBuilder;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import render.gl.GradationMaterial;
import render.gl.MapDataSource;
import render.gl.PolygonRenderable;
import render.gl.PolygonMaterialRenderable;
import render.gl.RectPolygonGeometry;
import render.gl.Texture;
import render.gl.GraphicContext;

/**
 * 降雨表示に関して管理を行うクラス。
 */
public final class NTRainfallGradationManager extends NTAbstractGridManager {
    /**
     * 降雪時のデータを判別するためのデータ種別
     */
    private static final int DATA_TYPE_RAIN_SNOW = 3;

    /**
     * 雪のグリッド線幅 [dp]
     */
    private static final float DEFAULT_SNOW_GRID_WIDTH = 1f;
    /**
     * 雪のグリッド線の間隔 [dp]
     */
    private static final float DEFAULT_SNOW_GRID_GAP = 7f;
    /**
     * 雪のグリッド線の色
     */
    private static final ColorRgba SNOW_GRID_LINE_COLOR = new ColorRgba(1f, 1f, 1f, 1f);

    /**
     * 降水量表示日時を変換するためのフォーマッター
     */
    private static final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);

    /**
     * キャッシュサイズ拡張比率
     */
    private static final float DEFAULT_CACHE_JUMP_UP_SCALE = 1.5f;
    /**
     * デフォルトのデータキャッシュサイズ。
     */
    private static final int DEFAULT_CACHE_SIZE = 1;

    /**
     * フォーマッターに設定するタイムゾーン
     */
    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");

    /**
     * Chooses between detail and regular rainfall: it is passed into every NTRainfallKey and
     * selects which color map createIntToColorMap reads.
     */
    private boolean isDetail;

    /**
     * メッシュの配置型
     */
    public enum MeshPositionType {
        /**
         * Each constant holds a column and row offset from the center mesh, and the nine values
         * together cover a 3x3 block. fetchRainfallIfNeeded needs a binary for all nine before it
         * draws a mesh.
         */
        CENTER(0, 0),
        LEFT(-1, 0),
        TOP(0, 1),
        RIGHT(1, 0),
        BOTTOM(0, -1),
        LEFT_TOP(-1, 1),
        RIGHT_TOP(1, 1),
        LEFT_BOTTOM(-1, -1),
        RIGHT_BOTTOM(1, -1);

        /**
         * Column offset: -1 is the left neighbour and 1 the right one. For rows, 1 is the top
         * neighbour, as TOP is (0, 1).
         */
        private final int offsetX;
        private final int offsetY;

        MeshPositionType(int x, int y) {
            offsetX = x;
            offsetY = y;
        }

        public int getOffsetX() {
            return offsetX;
        }

        public int getOffsetY() {
            return offsetY;
        }
    }

    /**
     * 地図GLコンテキスト。
     */
    private final MapComponent mapGLContext;

    /**
     * 計算用のカメラ。
     */
    private final NTNvProjectionCamera calculationCamera;

    /**
     * 降雨データ取得のためのローダー
     */
    private final INTRainfallLoader rainfallLoader;

    /**
     * レイヤー。
     */
    private BlendLayer rainfallGradationLayer;
    /**
     * 地図へ転写するテクスチャのキャッシュ。
     * キー1=降雨タイム
     * キー2=メッシュ名
     * 値=テクスチャ;
     */
    private final Map<Pair<TimeOffset, String>, Texture> textureCacheMap;

    /**
     * 現在描画に使用していないテクスチャ。
     */
    private final ArrayList<Texture> removedTexture;

    /**
     * 地図データのインスタンスを保持するソース。
     */
    private final MapDataSource dataSource;

    /**
     * バイナリのキャッシュ。
     * キー1=降雨タイム
     * キー2=メッシュ名
     * 値=バイナリ;
     */
    private final Map<TimeOffset, LruCache2<String, byte[]>> binaryCacheMap;

    /**
     * 地図データのインスタンスのキャッシュ。
     * キー1=降雨タイム
     * キー2=メッシュ名
     * 値=地図データのインスタンス;
     */
    private final Map<TimeOffset, LruCache2<String, PolygonMaterialRenderable>> renderableCacheMap;

    /**
     * 現在描画に使用していない地図データのインスタンス。
     */
    private final ArrayList<PolygonMaterialRenderable> removedRenderable;

    /**
     * データリクエストに利用する時間。
     */
    private Date convertDate;

    /**
     * 降雨タイム。
     */
    private TimeOffset drawRainfallTime;

    /**
     * 降雨取得時の変換時間の変換リスナー
     */
    private NTRainfallConvertTimeListener rainfallConvertTimeListener;

    /**
     * Drawing settings, which are visibility, level colors and snow-edge options; while this is
     * null, updateRainfallGradation draws nothing.
     */
    private NTRainfallGradationCondition condition;

    /**
     * Called from loadSuccessConvertTime with the new date, after setConvertDate has applied it
     * and cleared the caches.
     */
    public interface NTRainfallConvertTimeListener {
        void onChange(Date convertDate);
    }

    /**
     * Creates one binary cache and one renderable cache for every TimeOffset, each starting at
     * capacity DEFAULT_CACHE_SIZE; resizeCache later grows them to fit the camera area.
     */
    public NTRainfallGradationManager(MapComponent mapGLContext, INTRainfallLoader loader) {
        super(mapGLContext, NTDatum.TOKYO);
        this.mapGLContext = mapGLContext;
        this.rainfallLoader = loader;
        dataSource = new MapDataSource();

        binaryCacheMap = new LinkedHashMap<>();
        renderableCacheMap = new LinkedHashMap<>();
        removedRenderable = new ArrayList<>();

        textureCacheMap = new LinkedHashMap<>();
        removedTexture = new ArrayList<>();

        // 各降雨タイム分キャッシュを用意
        for(final TimeOffset rainfallTime : TimeOffset.values()) {
            // バイナリのキャッシュ
            binaryCacheMap.put(rainfallTime, new LruCache2<>(DEFAULT_CACHE_SIZE));
            // 地図データのインスタンスのキャッシュ
            LruCache2<String, PolygonMaterialRenderable> renderableCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
            // When a renderable leaves this LRU, the texture under the same (time, mesh) key and
            // the renderable move to the removal lists instead of being released here. They are
            // disposed at the start of the next updateRainfallGradation.
            renderableCache.setListener(entry -> {
                final Pair<TimeOffset, String> key = new Pair<>(rainfallTime, entry.getKey());
                Texture texture = textureCacheMap.get(key);
                if(texture != null) {
                    removedTexture.add(texture);
                }
                textureCacheMap.remove(key);
                removedRenderable.add(entry.getValue());
            });
            renderableCacheMap.put(rainfallTime, renderableCache);
        }

        // Stays null until a loaded result reports a convert time; while it is null, requests
        // carry a null time string.
        convertDate = null;
        drawRainfallTime = TimeOffset.CURRENT_TIME;

        // The formatter is static, so setting its zone here affects the formatting and parsing
        // done by every instance of this manager.
        if(FORMAT_TIME_ZONE != null) {
            CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);
        }

        calculationCamera = new NTNvProjectionCamera();
    }

    @Override
    public void init() {
        // Points the renderer's layer at dataSource as both its shader and its cache source, so
        // renderables added in updateRainfallGradation are the ones the layer draws.
        rainfallGradationLayer = ((MapRenderer) mapGLContext.callback).touchHandler.map.elevationLayer;
        rainfallGradationLayer.shader = dataSource;
        rainfallGradationLayer.cache.setDataSource(dataSource);
    }

    @Override
    public void onDestroy() {
        dataSource.destroy();
        super.onDestroy();
    }

    @Override
    public void onUnload() {
        // Drops the references to cached textures, renderables and the removal lists without
        // disposing them, while the binary caches are left as they are.
        super.onUnload();
        //各種降水量キャッシュをクリア
        textureCacheMap.clear();
        removedTexture.clear();
        for(LruCache2<String, PolygonMaterialRenderable> cache : renderableCacheMap.values()) {
            cache.clear();
        }
        removedRenderable.clear();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext env) {
        super.updateCamera(gl, env);
        if(gl == null || env == null) {
            return;
        }
        updateRainfallGradation(gl, env);
    }

    /**
     * Passing a condition equal to the current one, including null for null, does nothing.
     * Otherwise the listener is detached from the old condition so it no longer clears caches, and
     * attached to the new one.
     */
    public synchronized void setCondition(NTRainfallGradationCondition condition) {
        // 変更されていない場合は処理しない
        if(Objects.equals(this.condition, condition)) {
            return;
        }
        if(this.condition != null) {
            this.condition.setStatusChangeListener$android_map3_inhouseRelease(null);
        }
        condition.setStatusChangeListener$android_map3_inhouseRelease(new NTRainfallGradationCondition.NTOnRainfallGradationStatusChangeListener() {
            @Override
            public void onChangeStatus(boolean dataChanged) {
                // Changed data makes the cached binaries stale, so both caches are cleared.
                // Otherwise only the renderables are rebuilt from cached binaries, for example to
                // pick up new colors or snow-edge settings.
                if(dataChanged) {
                    clearCache();
                }
                clearDrawCache();
                invalidate();
            }
        });
        this.condition = condition;
        clearCache();
        invalidate();
    }

    /**
     * キャッシュをクリアする。
     */
    private void clearCache() {
        // Clears renderables before binaries; both methods move textures and renderables into the
        // removal lists, so GL objects are released on the next update.
        clearDrawCache();
        clearDataCache();
    }

    /**
     * データキャッシュのクリア。
     */
    private synchronized void clearDataCache() {
        // バイナリのキャッシュをクリア。
        for(final LruCache2<String, byte[]> cache : binaryCacheMap.values()) {
            // Renderables are dropped along with the binaries because each one was built from
            // binaries that are no longer valid.
            cache.clear();
        }
        // レンダリングキャッシュをクリア。
        removedTexture.addAll(textureCacheMap.values());
        textureCacheMap.clear();
        for(final LruCache2<String, PolygonMaterialRenderable> cache : renderableCacheMap.values()) {
            removedRenderable.addAll(cache.values());
            cache.clear();
        }
    }

    /**
     * 描画のためのキャッシュをクリア。
     */
    private synchronized void clearDrawCache() {
        // レンダリングキャッシュをクリア。
        removedTexture.addAll(textureCacheMap.values());
        textureCacheMap.clear();
        for(final LruCache2<String, PolygonMaterialRenderable> cache : renderableCacheMap.values()) {
            removedRenderable.addAll(cache.values());
            cache.clear();
        }
    }

    /**
     * Needs no cache clear because every cache is kept per TimeOffset; switching time reuses
     * whatever that time already holds.
     */
    public void setDrawRainfallTime(TimeOffset time) {
        drawRainfallTime = time;
        invalidate();
    }

    /**
     * Clears everything, because all cached binaries and renderables belong to the previous
     * convert time, and invalidates so the next update fetches again.
     */
    public void setConvertDate(Date convertDate) {
        this.convertDate = convertDate;
        clearCache();
        invalidate();
    }

    /**
     * Empties dataSource so that only meshes visible in this frame are added back, and disposes
     * the queued textures and renderables. This happens before the visibility check, so hiding the
     * layer still releases them.
     */
    private void updateRainfallGradation(GraphicContext gl, MapContext env) {
        // 初期化
        dataSource.clear();
        for(Texture texture : removedTexture) {
            texture.dispose();
        }
        removedTexture.clear();
        for(PolygonMaterialRenderable renderable : removedRenderable) {
            renderable.destroy();
        }
        removedRenderable.clear();

        // 描画指定されている場合のみ更新
        if(condition == null || !condition.isVisible()) {
            return;
        }

        // 計算用カメラを設定
        final int requestScale = convertRequestScale(((MapRenderer) env).camera.getMeshScale());
        calculationCamera.set(((MapRenderer) env).camera);
        calculationCamera.setScaleInfoByTileZoomLevel(((MapRenderer) env).camera.getTileZoomLevel(), requestScale);

        // メッシュ取得
        final String[] calcMeshList = calculationCamera.calcMeshArray();
        // With no visible meshes, the rendering caches are cleared too, so nothing stays cached
        // while off screen.
        if(calcMeshList == null || calcMeshList.length == 0) {
            clearDrawCache();
            return;
        }

        // カメラの領域を包含するようにキャッシュサイズを変更
        final NTGeoRect cameraRect = calculationCamera.getBoundingRect();
        // The point for the two corner mesh names is used as column and row spans. x+1 and y+1
        // count the meshes, and +2 adds one neighbour ring on each axis. For example, x=2 and y=1
        // give (3+2)*(2+2)=20.
        final Point indexOrigin = NTNvMesh.getRookPosition(
                NTNvMesh.getName(cameraRect.getMinLocation(), calculationCamera.getMeshScale()),
                NTNvMesh.getName(cameraRect.getMaxLocation(), calculationCamera.getMeshScale())
        );
        final int size = ((indexOrigin.x + 1) + 2) * ((indexOrigin.y + 1) + 2);
        resizeCache(size);

        // 描画する必要のあるデータを取得し、レイヤーに追加する。
        fetchRainfallIfNeeded(gl, calculationCamera, ArraysKt.toList(calcMeshList));
    }

    /**
     * A mesh scale of 0 or more maps to 0, and any negative scale maps to -1. For example, 3 gives
     * 0 and -2 gives -1.
     */
    private int convertRequestScale(int meshScale) {
        return (meshScale > -1) ? 0 : -1;
    }

    /**
     * キャッシュのサイズ変更。
     */
    private void resizeCache(int size) {
        // データのキャッシュサイズ変更
        for(LruCache2<String, byte[]> cache : binaryCacheMap.values()) {
            // Capacity is size times 1.5, truncated; a size of 20 gives 30. Every TimeOffset's
            // binary and renderable cache gets the same value.
            cache.jumpUpCapacity((int) (size * DEFAULT_CACHE_JUMP_UP_SCALE));
        }
        // ポリゴンのキャッシュサイズ変更
        for(LruCache2<String, PolygonMaterialRenderable> cache : renderableCacheMap.values()) {
            cache.jumpUpCapacity((int) (size * DEFAULT_CACHE_JUMP_UP_SCALE));
        }
    }

    /**
     * 指定されたメッシュのデータを取得し、レイヤーに追加する。
     *
     * @param gl        グラフィックコンテキスト
     * @param camera    計算用のカメラ
     * @param meshArray 対象のメッシュ
     */
    private void fetchRainfallIfNeeded(GraphicContext gl, NTNvProjectionCamera camera, List<String> meshArray) {
        // A renderable already cached for the current time is reused as is. Otherwise the binaries
        // of the mesh and its eight neighbours are gathered, from the binary cache or from the
        // loader.
        for(final String meshName : meshArray) {
            /* レンダリング対象のキャッシュを取得。 */
            final LruCache2<String, PolygonMaterialRenderable> renderable = renderableCacheMap.get(drawRainfallTime);
            final PolygonMaterialRenderable tmpRenderable = renderable != null ? renderable.get(meshName) : null;
            if(tmpRenderable != null) {
                dataSource.addRenderable(meshName, tmpRenderable);
                continue;
            }
            // バイナリの準備を行う
            final Map<MeshPositionType, String> aroundMeshList = getAroundMeshList(meshName);
            final Map<MeshPositionType, byte[]> dataCacheList = new LinkedHashMap<>();
            for(Map.Entry<MeshPositionType, String> list : aroundMeshList.entrySet()) {
                final MeshPositionType positionType = list.getKey();
                final String tmpMeshName = list.getValue();
                /* バイナリのキャッシュを取得。 */
                final LruCache2<String, byte[]> binaryCache = binaryCacheMap.get(drawRainfallTime);
                final byte[] cachedDataArray;
                if(binaryCache != null) {
                    cachedDataArray = binaryCache.get(tmpMeshName);
                } else {
                    cachedDataArray = null;
                }
                if(cachedDataArray != null) {
                    dataCacheList.put(positionType, cachedDataArray);
                    continue;
                }
                // キャッシュになければ取得する
                final String convertTime = convertDate != null ? CONVERT_TIME_DATE_FORMATTER.format(convertDate) : null;
                final NTRainfallMainRequestParam param = new NTRainfallMainRequestParam(tmpMeshName, new NTRainfallKey(convertTime, isDetail));
                // One result carries binaries for every TimeOffset. Only the one for
                // drawRainfallTime feeds this mesh, but all of them are stored in their own binary
                // caches.
                final NTRainfallMainRequestResult result = getRainfallMainRequestResult(param);
                if(result != null) {
                    final Map<TimeOffset, byte[]> rainfallData = result.getMainInfo().getRainfallData();
                    final byte[] drawData = rainfallData.get(drawRainfallTime);
                    if(drawData != null) {
                        dataCacheList.put(positionType, drawData);
                    }
                    for(Map.Entry<TimeOffset, byte[]> map : rainfallData.entrySet()) {
                        final LruCache2<String, byte[]> cache = binaryCacheMap.get(map.getKey());
                        if(cache != null) {
                            cache.put(tmpMeshName, map.getValue());
                        }
                    }
                    // If the reported time differs from convertDate, setConvertDate clears all
                    // caches, including the entries just stored above, and invalidates.
                    loadSuccessConvertTime(result.getMainInfo().getConvertTime());
                } else {
                    // A miss is queued on the loader, and this neighbour stays absent from
                    // dataCacheList for this frame.
                    rainfallLoader.addMainRequestQueue(param);
                }
            }
            /* 全てのデータがなければ処理しない */
            if(dataCacheList.size() < MeshPositionType.values().length) {
                continue;
            }
            loadSuccessRainfall(gl, camera, meshName, drawRainfallTime, dataCacheList);
        }
    }

    /**
     * 引数のメッシュ付近のメッシュリストを取得
     */
    private Map<MeshPositionType, String> getAroundMeshList(String meshName) {
        final Map<MeshPositionType, String> aroundMeshList = new LinkedHashMap<>();
        for(MeshPositionType type : MeshPositionType.values()) {
            final String tmpMeshName = NTNvMesh.getRookName(meshName, type.getOffsetX(), type.getOffsetY());
            aroundMeshList.put(type, tmpMeshName);
        }
        return aroundMeshList;
    }

    /**
     * Tries the exact key first, then the key with no time. The second result is accepted only
     * when its convert time parses to a Date equal to convertDate. So with a null convertDate it
     * is never accepted, and any exception during the check yields null.
     */
    private NTRainfallMainRequestResult getRainfallMainRequestResult(NTRainfallMainRequestParam param) {
        final NTRainfallMainRequestResult cachedResult = rainfallLoader.getMainCacheData(param);
        if(cachedResult != null) {
            return cachedResult;
        }

        final NTRainfallMainRequestResult emptyTimeParamResult = rainfallLoader.getMainCacheData(new NTRainfallMainRequestParam(param.getMeshName(), new NTRainfallKey()));

        if(emptyTimeParamResult != null) {
            try {
                final NTRainfallMainRequestResult cacheResult = CONVERT_TIME_DATE_FORMATTER.parse(emptyTimeParamResult.getMainInfo().getConvertTime()).equals(convertDate)
                        ? emptyTimeParamResult
                        : null;
                if(cacheResult != null) {
                    return cacheResult;
                }
            } catch(Exception ignored) {
            }
        }
        return null;
    }

    /**
     * 取得が成功した降水量を表示情報に追加する。
     *
     * @param gl       グラフィックコンテキスト
     * @param camera   計算用のカメラ
     * @param meshName メッシュ名
     * @param type     降雨タイム
     * @param data     周辺メッシュのバイナリ
     */
    private void loadSuccessRainfall(GraphicContext gl, NTNvProjectionCamera camera, String meshName, TimeOffset type, Map<MeshPositionType, byte[]> data) {
        // データを基に処理
        PolygonMaterialRenderable tmpRenderable = createRenderable(gl, camera, meshName, type, data);
        if(tmpRenderable != null) {
            // キャッシュに保持。
            if(renderableCacheMap.get(type) != null) {
                renderableCacheMap.get(type).put(meshName, tmpRenderable);
            }
            // データソースに追加。
            dataSource.addRenderable(meshName, tmpRenderable);
        }
    }

    /**
     * 降水量の変換時間を反映する。
     */
    private synchronized void loadSuccessConvertTime(String date) {
        // A null convertDate counts as a change. On a parse error the date stays as it was and no
        // listener is called.
        try {
            final Date receiveDate = CONVERT_TIME_DATE_FORMATTER.parse(date);
            if(receiveDate != null) {
                if(convertDate == null || receiveDate.compareTo(convertDate) != 0) {
                    setConvertDate(receiveDate);
                    if(rainfallConvertTimeListener != null) {
                        rainfallConvertTimeListener.onChange(convertDate);
                    }
                }
            }
        } catch(ParseException ignored) {
        }
    }

    /**
     * PixelBlobInfoを作成
     */
    private NTNvPixelBlobInfo createPixelBlobInfo(String meshName, Map<MeshPositionType, byte[]> binaryMap) {
        // Returns null as soon as any of the nine binaries is absent. Otherwise the builder
        // combines all nine into a pixel blob for meshName and returns its handle wrapped in
        // NTNvPixelBlobInfo.
        final byte[] centralData = binaryMap.get(MeshPositionType.CENTER);
        if(centralData == null) {
            return null;
        }

        final byte[] sideLeftData = binaryMap.get(MeshPositionType.LEFT);
        if(sideLeftData == null) {
            return null;
        }

        final byte[] sideTopData = binaryMap.get(MeshPositionType.TOP);
        if(sideTopData == null) {
            return null;
        }

        final byte[] sideRightData = binaryMap.get(MeshPositionType.RIGHT);
        if(sideRightData == null) {
            return null;
        }

        final byte[] sideBottomData = binaryMap.get(MeshPositionType.BOTTOM);
        if(sideBottomData == null) {
            return null;
        }

        final byte[] sideLeftTopData = binaryMap.get(MeshPositionType.LEFT_TOP);
        if(sideLeftTopData == null) {
            return null;
        }

        final byte[] sideRightTopData = binaryMap.get(MeshPositionType.RIGHT_TOP);
        if(sideRightTopData == null) {
            return null;
        }

        final byte[] sideLeftBottomData = binaryMap.get(MeshPositionType.LEFT_BOTTOM);
        if(sideLeftBottomData == null) {
            return null;
        }

        final byte[] sideRightBottomData = binaryMap.get(MeshPositionType.RIGHT_BOTTOM);
        if(sideRightBottomData == null) {
            return null;
        }

        long pixelBlob = NTNvRainfallGridToPixelBlobBuilder.Companion.builder()
                .center(centralData)
                .left(sideLeftData)
                .top(sideTopData)
                .right(sideRightData)
                .bottom(sideBottomData)
                .leftTop(sideLeftTopData)
                .rightTop(sideRightTopData)
                .leftBottom(sideLeftBottomData)
                .rightBottom(sideRightBottomData)
                .build(meshName);
        return new NTNvPixelBlobInfo(pixelBlob);
    }

    /**
     * Maps level codes to colors from either the detail map or the regular map, depending on
     * isDetail. Each ARGB int is split into channels from 0 to 255, so 0x800000FF gives red 0,
     * green 0, blue 255, alpha 128. The map is empty when condition or the chosen map is null.
     */
    private Map<Integer, ColorRgba> createIntToColorMap() {
        final Map<Integer, ColorRgba> colors = new LinkedHashMap<>();
        if(isDetail) {
            if(condition != null && condition.getDetailColor() != null) {
                for(Map.Entry<RainfallDetailLevel, Integer> map : condition.getDetailColor().entrySet()) {
                    int i = map.getValue();
                    colors.put(
                            map.getKey().code,
                            new ColorRgba(
                                    Color.red(i),
                                    Color.green(i),
                                    Color.blue(i),
                                    Color.alpha(i)
                            )
                    );
                }
            }
        } else {
            if(condition != null && condition.getColorMap() != null) {
                for(Map.Entry<RainfallLevel, Integer> map : condition.getColorMap().entrySet()) {
                    int i = map.getValue();
                    colors.put(
                            map.getKey().code,
                            new ColorRgba(
                                    Color.red(i),
                                    Color.green(i),
                                    Color.blue(i),
                                    Color.alpha(i)
                            )
                    );
                }
            }
        }
        return colors;
    }

    /**
     * ポリゴンのインスタンスを生成。
     *
     * @param gl       レンダラー実装
     * @param camera   カメラ実装
     * @param meshName メッシュ名
     * @param type     降雨タイム
     * @param binary   バイナリ
     * @return ポリゴンのインスタンス
     */
    private PolygonMaterialRenderable createRenderable(GraphicContext gl, NTNvProjectionCamera camera, String meshName, TimeOffset type, Map<MeshPositionType, byte[]> binary) {
        // マテリアルに必要な情報を作成
        final NTNvPixelBlobInfo pixelBlobInfo = createPixelBlobInfo(meshName, binary);
        final Bitmap bitmap = pixelBlobInfo != null ? pixelBlobInfo.pixelBlobToBitmap() : null;
        if(bitmap == null) {
            if(pixelBlobInfo != null) {
                pixelBlobInfo.destroy();
            }
            return null;
        }
        final Texture texture = gl.createTexture(bitmap, new Texture.TextureOptions(null, null, 15));
        // The texture is stored under (type, mesh), the same key the eviction listener uses to
        // find and release it with its renderable.
        textureCacheMap.put(new Pair<>(type, meshName), texture);
        final RectPolygonGeometry geometry;
        final PolygonMaterialRenderable renderable;
        {
            // Relative positions (0,0) and (1,1) give the bottom-left and top-right corners of the
            // mesh, so the polygon covers exactly one mesh.
            final NTGeoLocation bottomLeft = NTNvMesh.getLocation(meshName, 0, 0);
            final NTGeoLocation topRight = NTNvMesh.getLocation(meshName, 1, 1);
            geometry = new RectPolygonGeometry(bottomLeft, topRight);

            // マテリアルに配色情報の登録。
            final NTGeoRect boundaryRect = new NTGeoRect(pixelBlobInfo.getMinLocation(), pixelBlobInfo.getMaxLocation());
            final NTGeoRect meshRect = new NTGeoRect(bottomLeft, topRight);
            // The default gap and width are in dp and are scaled by display density. At density 2,
            // the gap is 7 * 2 = 14 and the width 1 * 2 = 2, while a gap given by the condition is
            // used without scaling.
            final float density = mapGLContext.getResources().getDisplayMetrics().density;
            final GradationMaterial material = gl.getStatistics();
            material.setTexture(texture);
            for(Map.Entry<Integer, ColorRgba> colorMap : createIntToColorMap().entrySet()) {
                material.setColor(colorMap.getKey(), colorMap.getValue());
            }
            material.setSplit(pixelBlobInfo.getDataSplit(), pixelBlobInfo.getTextureSplit());
            material.setArea(boundaryRect, meshRect);
            material.setGridLineEnabled(isSnowEdgeEnabled(pixelBlobInfo));
            // 指定された間隔はそのまま、デフォルト値のみ密度を掛ける
            material.setGridLineGap(condition != null && condition.getSnowEdgeGap() != null
                    ? condition.getSnowEdgeGap()
                    : DEFAULT_SNOW_GRID_GAP * density);
            material.setGridLineWidth(DEFAULT_SNOW_GRID_WIDTH * density);
            material.setGridLineColor(SNOW_GRID_LINE_COLOR);
            material.setCamera(camera);
            // The blob is released only after the material has read its bounds, split values and
            // data type.
            pixelBlobInfo.destroy();

            renderable = new PolygonRenderable(geometry, material);
        }
        return renderable;
    }

    /**
     * Grid lines are shown only when the condition enables snow edges and the blob's data type
     * equals DATA_TYPE_RAIN_SNOW. A null condition turns them off.
     */
    private boolean isSnowEdgeEnabled(NTNvPixelBlobInfo pixelBlobInfo) {
        final boolean snowEdgeMode;
        if(condition != null) {
            snowEdgeMode = condition.isSnowEdge();
        } else {
            snowEdgeMode = false;
        }
        final boolean isSnowArea = pixelBlobInfo.getDataType() == DATA_TYPE_RAIN_SNOW;
        return snowEdgeMode && isSnowArea;
    }

    public Date getConvertDate() {
        return convertDate;
    }

    /**
     * 処理中の表示種別を返す。
     *
     * @return 処理中の表示種別
     */
    public TimeOffset getDrawRainfallTime() {
        return drawRainfallTime;
    }

    /**
     * 降雨リクエストの変換時間のリスナーを取得する。
     */
    public NTRainfallConvertTimeListener getRainfallConvertTimeListener() {
        return rainfallConvertTimeListener;
    }

    /**
     * 降雨リクエストの変換時間のリスナーを置き換える。
     */
    public void setRainfallConvertTimeListener(NTRainfallConvertTimeListener listener) {
        rainfallConvertTimeListener = listener;
    }

    /**
     * 詳細降雨情報表示かを取得する
     */
    public boolean isDetail() {
        return isDetail;
    }

    /**
     * 詳細降雨情報表示の有無を設定
     *
     * @param detail 有効か
     */
    public void setDetail(boolean detail) {
        // Does not clear caches or invalidate; the new value applies to requests and color maps
        // built afterwards.
        isDetail = detail;
    }
}
