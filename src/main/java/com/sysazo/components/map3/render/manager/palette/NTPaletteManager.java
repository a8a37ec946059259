/*
 * Keeps one set of map palettes per map region, loads them through the palette loader and wires
 * the default region's palette into the map layers. Each camera update runs updatePalette on the
 * render path: it frees palettes and textures that were replaced, updates the palette layer when
 * the tile zoom level changes, builds textures, then asks the loader for meta data and for the
 * main palette data of every region that has been requested. Setters for density, language, custom
 * name and worldwide mode change the palette key, which throws away the palettes on hand so they
 * are fetched again. Paint overrides are kept in maps so that they can be applied to palettes
 * loaded later, not only to the wrappers already in use.
 */
package com.sysazo.components.map3.render.manager.palette;

import mark.MarkAnnotationLayer;
import app.map.draravel.MapItemOverlay;
import app.map.building.BuildingLayer;
import app.map.constant.DisplayMode;
import app.map.constant.HousingRoadCategory;
import app.map.constant.MapViewType;
import app.map.constant.SignalCategory;
import app.map.constant.ZoneType;
import indoor.IndoorLayer;
import app.map.overlay3.PaletteSwitcher;
import app.map.sprite.BitmapSprite;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.sprite.SpriteLayer;
import app.util.UtilsKt;

import android.graphics.Bitmap;

import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteKey;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.palette.tool.NTPaletteCreator;
import com.sysazo.components.map3.render.manager.palette.type.NTPaletteInfo;
import com.sysazo.components.map3.render.manager.palette.type.NTPalettePolygonPaint;
import com.sysazo.components.map3.render.manager.palette.type.NTPaletteSymbolPaint;
import com.sysazo.components.map3.render.manager.palette.type.NTPaletteTextPaint;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteWrapper;

import label.LabelRenderer;

import lorvano.LorvaNoLayer;

import map.road.RoadOverlay;

import render.gl.GraphicContext;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NTPaletteManager extends NTAbstractGLManager {
    /** パレット密度の最小値 */
    private static final float PALETTE_MIN_DENSITY = 0.75f;
    /** パレット密度の最大値 */
    private static final float PALETTE_MAX_DENSITY = 4.0f;

    private final INTPaletteLoader mPaletteLoader;

    /**
     * Mode last set by setPaletteTypeMode, stored so that palettes loaded later in replacePalette
     * get the same mode.
     */
    private int mLatestPaletteMode;
    /**
     * Tile zoom level for which the palette layers were last updated; Integer.MIN_VALUE works as a
     * "never" value so that the next updatePalette calls updateLayer again.
     */
    private int mLatestZoomLevel = Integer.MIN_VALUE;
    /**
     * Set by updatePaletteKey; the next updatePalette reads it and calls clearAllPalette, so the
     * palettes are cleared on the render path and not inside the setter.
     */
    private boolean mIsKeyUpdated;
    private boolean mWorldwideEnable = false;
    private NTPaletteKey mPaletteKey;
    private NTPaletteMetaInfoGroup mMetaInfoGroup;

    /**
     * Regions that callers have asked palettes for. It starts with the default region, and the
     * getters add to it; fetchMainDataIfNeeded requests data for these regions.
     */
    private final Set<NTMapRegion> mDrawRegionSet;
    /**
     * Palette per region that is loaded with both flags false, together with its textures and its
     * "possibly outdated" flag; fetchMainDataIfNeeded uses this map to decide which regions are
     * still missing.
     */
    private final Map<NTMapRegion, NTPaletteInfo> mCurrentPaletteMap;
    private final Map<NTMapRegion, NTNvPaletteWrapper> mMapTilePaletteMap;
    private final Map<NTMapRegion, NTNvPaletteWrapper> mAnnotationPaletteMap;
    private final NTNvCamera mUpdateLayerCamera;
    /**
     * Palettes waiting to be destroyed; replacePalette and clearAllPalette add to it, and
     * updatePalette destroys them later.
     */
    private final List<INTNvPalette> mRemovedPaletteList = new LinkedList<>();
    /**
     * Icon and mark sprites of replaced palettes; updatePalette frees them on its next run.
     */
    private final List<BitmapSprite> mRemovedTextureList = new LinkedList<>();

    private LabelRenderer mAnnotationAlongLineLayer;
    private LorvaNoLayer mLorvaNoLayer;
    private MapItemOverlay mNoteAnnotationLayer;
    private SpriteLayer mOneWayAnnotationLayer;
    private MarkAnnotationLayer mMarkAnnotationLayer;
    private IndoorLayer mIndoorAreaLayer;
    private IndoorLayer mIndoorShapeLayer;
    private IndoorLayer mIndoorPartsLayer;
    private BuildingLayer mBuildingLayer;
    private RoadOverlay mRoadLayer;
    private MapComponent.Listener mListener;

    /**
     * Paint overrides per key, kept so that replacePalette can apply them to newly built wrappers;
     * the setModify and removeModify methods change them.
     */
    private final Map<ZoneType, NTPalettePolygonPaint> mPalettePolygonPaintMap = new HashMap<>();
    private final Map<SignalCategory, NTPaletteSymbolPaint> mPaletteSymbolPaintMap = new HashMap<>();
    private final Map<HousingRoadCategory, NTPaletteTextPaint> mPaletteTextPaintMap = new HashMap<>();

    /**
     * The loader is injected, and the region set, the maps and the key get their default values
     * before setResolutionScale runs, because it reads mPaletteKey.
     */
    public NTPaletteManager(MapComponent mapComponent, INTPaletteLoader paletteLoader) {
        super(mapComponent);
        mPaletteLoader = paletteLoader;
        mUpdateLayerCamera = new NTNvCamera();
        mCurrentPaletteMap = new HashMap<>();
        mMapTilePaletteMap = new HashMap<>();
        mAnnotationPaletteMap = new HashMap<>();
        mDrawRegionSet = new HashSet<>();
        mDrawRegionSet.add(NTMapRegion.createDefaultRegion());
        mPaletteKey = NTPaletteKey.createDefaultKey();
        mIsKeyUpdated = false;
        // Builds the density-adjusted key from the display metrics; if it differs from the default
        // key, mIsKeyUpdated becomes true again.
        setResolutionScale(1f);
        NTPaletteCreator.deletePalette(mMapGLContext);
    }

    /**
     * Loads the meta info group that lists the palettes for each region. It is requested when none
     * is held yet or when the loader reports that the held group is not the latest serial.
     */
    private void fetchMetaDataIfNeeded() {
        if (mMetaInfoGroup == null || !mPaletteLoader.isLatestSerial(mMetaInfoGroup)) {
            final NTPaletteMetaRequestParam param;
            // The first boolean is false when there is no group yet and true when an existing
            // group is being refreshed.
            if (mMetaInfoGroup == null) {
                param = new NTPaletteMetaRequestParam(false, mWorldwideEnable, mPaletteKey);
            } else {
                param = new NTPaletteMetaRequestParam(true, mWorldwideEnable, mPaletteKey);
            }

            // On a cache hit the group is replaced only if it is different, and invalidate asks
            // for a redraw. On a miss the request is queued, and later updatePalette calls try the
            // cache again.
            NTPaletteMetaRequestResult result = mPaletteLoader.getMetaCacheData(param);
            if (result != null) {
                if (mMetaInfoGroup == null || !mMetaInfoGroup.equals(result.getMetaInfoGroup())) {
                    mMetaInfoGroup = result.getMetaInfoGroup();
                    invalidate();
                }
            } else {
                mPaletteLoader.addMetaRequestQueue(param);
            }
        }
    }

    /**
     * Works out which requested regions still need main palette data and then loads each one from
     * the cache or queues a request for it. Nothing happens until meta data is present.
     */
    private void fetchMainDataIfNeeded() {
        if (mMetaInfoGroup == null) {
            return;
        }
        // Works on a copy: regions whose palette is present and not possibly outdated are removed
        // from it. For example, with the requested set {default, A} and a fresh default palette,
        // only A is left.
        Set<NTMapRegion> copyDrawRegionSet = new HashSet<>(mDrawRegionSet);
        for (NTMapRegion region : mCurrentPaletteMap.keySet()) {
            if (!mCurrentPaletteMap.get(region).getIsPossiblyOutdated()) {
                copyDrawRegionSet.remove(region);
            }
        }
        if (copyDrawRegionSet.isEmpty()) {
            return;
        }

        for (NTMapRegion region : copyDrawRegionSet) {
            NTPaletteMainRequestParam param;
            // A region that the meta group does not list is skipped and is tried again on a later
            // frame.
            NTPaletteMetaInfo metaInfo = mMetaInfoGroup.getMetaInfo(region.getRegion());
            if (metaInfo == null) {
                continue;
            }
            // The custom palette name is used only if this region's meta info has it; otherwise
            // the key is built again with the region's default palette name, and density, language
            // and worldwide flag are kept.
            if (metaInfo.hasCustomPalette(mPaletteKey.getName())) {
                param = new NTPaletteMainRequestParam(mPaletteKey, region);
            } else {
                param = new NTPaletteMainRequestParam(new NTPaletteKey(
                        mPaletteKey.getDensity(), mPaletteKey.getLang(),
                        metaInfo.getDefaultDetail().getPaletteName(),
                        mWorldwideEnable), region);
            }

            // A cache hit installs the palette right away; a miss queues the request, and a later
            // call picks up the result once it has been cached.
            NTPaletteMainRequestResult result = mPaletteLoader.getMainCacheData(param);
            if (result != null) {
                replacePalette(result);
            } else {
                mPaletteLoader.addMainRequestQueue(param);
            }
        }
    }

    /**
     * Installs freshly loaded palette data for one region. The old palette, its textures and its
     * wrappers go to the removal lists rather than being destroyed here, and three palettes are
     * built from the same zip data. If the region is the default one, init() must already have
     * run, because the layer fields are used and locked on.
     */
    private synchronized void replacePalette(NTPaletteMainRequestResult result) {
        NTMapRegion region = result.getRequestParam().getRegion();

        // The old icon and mark are queued only when they exist, since their textures may never
        // have been created.
        if (mCurrentPaletteMap.containsKey(region)) {
            NTPaletteInfo removedPaletteInfo = mCurrentPaletteMap.get(region);
            mRemovedPaletteList.add(removedPaletteInfo.getPalette());
            if (removedPaletteInfo.getIcon() != null) {
                mRemovedTextureList.add(removedPaletteInfo.getIcon());
            }
            if (removedPaletteInfo.getMark()!=null) {
                mRemovedTextureList.add(removedPaletteInfo.getMark());
            }
            mCurrentPaletteMap.remove(region);
        }

        if (mMapTilePaletteMap.containsKey(region)) {
            NTNvPaletteWrapper removePaletteWrapper = mMapTilePaletteMap.get(region);
            mRemovedPaletteList.add(removePaletteWrapper);
            mMapTilePaletteMap.remove(region);
        }
        if (mAnnotationPaletteMap.containsKey(region)) {
            NTNvPaletteWrapper removePaletteWrapper = mAnnotationPaletteMap.get(region);
            mRemovedPaletteList.add(removePaletteWrapper);
            mAnnotationPaletteMap.remove(region);
        }

        // The display density is passed in directly, separate from the density inside the palette
        // key.
        float resolutionScale = mMapGLContext.getResources().getDisplayMetrics().density;

        // The three loads differ only in the two boolean flags: (true, false), (false, true) and
        // (false, false).
        INTNvPalette mapTilePalette = NTPaletteCreator.loadFromZipData(
                resolutionScale, result.getMainInfo().getPaletteData(), true, false);
        INTNvPalette annotationPalette = NTPaletteCreator.loadFromZipData(
                resolutionScale, result.getMainInfo().getPaletteData(), false, true);
        INTNvPalette shapePalette = NTPaletteCreator.loadFromZipData(
                resolutionScale, result.getMainInfo().getPaletteData(), false, false);

        // Without this, a new palette would not get the day/night and view type mode chosen
        // earlier; setModeToPalette ignores nulls.
        setModeToPalette(mapTilePalette, mLatestPaletteMode);
        setModeToPalette(annotationPalette, mLatestPaletteMode);
        setModeToPalette(shapePalette, mLatestPaletteMode);

        // Only the palette loaded with flags (true, false) is kept here together with its outdated
        // flag. That flag makes fetchMainDataIfNeeded request this region again.
        mCurrentPaletteMap.put(region, new NTPaletteInfo(mapTilePalette, result.getMainInfo().getIsPossiblyOutdated()));

        // The stored polygon overrides are applied to this wrapper, which is stored in
        // mMapTilePaletteMap. Without this step, overrides set before the region loaded would be
        // lost.
        if (annotationPalette != null) {
            NTNvPaletteWrapper wrapper = new NTNvPaletteWrapper(annotationPalette);
            Set<ZoneType> zoneTypeSet = mPalettePolygonPaintMap.keySet();
            for (ZoneType zoneType : zoneTypeSet) {
                wrapper.setModifyPolygonPaint(zoneType.value, mPalettePolygonPaintMap.get(zoneType));
            }
            mMapTilePaletteMap.put(region, wrapper);
        }
        // The symbol and text overrides are applied to this wrapper, which is stored in
        // mAnnotationPaletteMap, where the setModify and removeModify methods find it later.
        if (shapePalette != null) {
            NTNvPaletteWrapper wrapper = new NTNvPaletteWrapper(shapePalette);
            Set<SignalCategory> zoneTypeSet = mPaletteSymbolPaintMap.keySet();
            for (SignalCategory zoneType : zoneTypeSet) {
                wrapper.setModifyIconPaint(zoneType.value, mPaletteSymbolPaintMap.get(zoneType));
            }
            Set<HousingRoadCategory> roadTypeSet = mPaletteTextPaintMap.keySet();
            for (HousingRoadCategory roadType : roadTypeSet) {
                wrapper.setModifyAnnotationPaint(roadType.value, mPaletteTextPaintMap.get(roadType));
            }
            mAnnotationPaletteMap.put(region, wrapper);
        }

        // 描画用パレットへの設定
        if (region.isDefault()) {
            // The layer's palette is swapped while its monitor is held, and requestReload then
            // makes it rebuild with the new palette.
            synchronized (mAnnotationAlongLineLayer) {
                mAnnotationAlongLineLayer.palette = mapTilePalette;
                mAnnotationAlongLineLayer.requestReload();
            }
            synchronized (mLorvaNoLayer) {
                mLorvaNoLayer.palette = mapTilePalette;
            }
            mIndoorAreaLayer.setPalette(mapTilePalette);
            mIndoorShapeLayer.setPalette(mapTilePalette);
            mIndoorPartsLayer.setPalette(mapTilePalette);
            // The building renderer's cache is cleared only when the palette object really
            // changes.
            if (mBuildingLayer.palette != mapTilePalette) {
                mBuildingLayer.palette = mapTilePalette;
                mBuildingLayer.renderer.setPalette(mapTilePalette);
                mBuildingLayer.renderer.clearCache();
            }
            mRoadLayer.palette = mapTilePalette;
        }

        // 次回のupdatePalette()でレイヤーを更新させる
        mLatestZoomLevel = Integer.MIN_VALUE;

        // Asks for a redraw so that the next camera update calls updatePalette, which rebuilds
        // layers and textures.
        invalidate();
    }

    // モードが異なる場合のみ設定する
    private void setModeToPalette(INTNvPalette palette, int mode) {
        // Does nothing for a null palette, and does not call setMode again when the mode already
        // matches.
        if (palette == null) {
            return;
        }
        if (palette.getMode() == mode) {
            return;
        }
        palette.setMode(mode);
    }

    /**
     * Does nothing when no region has been requested. The order matters: a key change is handled
     * first, then queued resources are freed, then the palette layer follows the zoom level, and
     * then textures are built and data is fetched.
     */
    private void updatePalette(GraphicContext glContext, MapContext mapContext) {
        if (mDrawRegionSet.isEmpty()) {
            return;
        }

        if (mIsKeyUpdated) {
            mIsKeyUpdated = false;
            clearAllPalette();
        }

        // Assumes the MapContext passed in is a MapRenderer, both for its camera and for its zoom
        // handler.
        NTNvCamera nvCamera = ((MapRenderer) mapContext).camera;

        // Queued palettes stay in the list across frames while the map manager is busy creating;
        // the list is emptied only after they have been destroyed.
        if (!mRemovedPaletteList.isEmpty() && !mMapGLContext.getMapManager().getIsCreateBusy()) {
            for (INTNvPalette paletteWrapper : mRemovedPaletteList) {
                // The listener's map component is the one this manager was made with. A palette is
                // destroyed only while the map manager is not busy
                // creating.
                if (paletteWrapper != null) {
                        paletteWrapper.destroy();
                }
            }
            mRemovedPaletteList.clear();
        }

        if (!mRemovedTextureList.isEmpty()) {
            // For each queued sprite, the bitmap is recycled, the texture is disposed and its
            // field set to null, and the mesh is passed to bindState before the field is cleared.
            for (BitmapSprite texture : mRemovedTextureList) {
                if (texture != null) {
                    if (texture.bitmap != null) {
                        texture.bitmap.recycle();
                    }
                    if (texture.texture != null) {
                        texture.texture.dispose();
                        texture.texture = null;
                    }
                    glContext.bindState(texture.mesh);
                    texture.mesh = null;
                }
            }
            mRemovedTextureList.clear();
        }

        // The fractional tile zoom is cut down to an int, so 15.7 and 15.2 both give 15, and
        // updateLayer runs only when this whole level changes and at least one palette is loaded.
        int nextLayer = (int) nvCamera.getTileZoomLevel();
        if ((mLatestZoomLevel != nextLayer) && !mCurrentPaletteMap.isEmpty()) {
            mLatestZoomLevel = nextLayer;

            // The live camera is copied into the private camera before its scale info is set from
            // the cut-down level, so the renderer's camera is not changed.
            mUpdateLayerCamera.set(nvCamera);
            int mapScale = ((MapRenderer) mapContext).zoomHandler.scaleFloat(nvCamera.getTileZoomLevel());
            mUpdateLayerCamera.setScaleInfoByTileZoomLevel(
                    nextLayer,
                    mapScale
            );
            for (NTPaletteInfo info : mCurrentPaletteMap.values()) {
                INTNvPalette palette = info.getPalette();
                palette.updateLayer(mUpdateLayerCamera.getMeshScale(), mUpdateLayerCamera.getMeshZoom());
            }

        }

        // Fetching comes last, so data installed by replacePalette in this frame only has its
        // layer and textures handled on the next frame; replacePalette resets mLatestZoomLevel for
        // that reason.
        updateTexture(glContext);
        fetchMetaDataIfNeeded();
        fetchMainDataIfNeeded();
    }

    /**
     * For each region whose palette has just created its textures, the icon goes to the one-way
     * layer's styles and the mark goes to the markers, keyed by region. The default region's icon
     * also goes to the indoor parts layer.
     */
    private void updateTexture(GraphicContext glContext) {
        for (Map.Entry<NTMapRegion, NTPaletteInfo> entry : mCurrentPaletteMap.entrySet()) {
            NTMapRegion region = entry.getKey();
            NTPaletteInfo paletteInfo = entry.getValue();
            if (paletteInfo.createTextureIfNeeded(glContext)) {
                mOneWayAnnotationLayer.styles.put(region, paletteInfo.getIcon());
                mMarkAnnotationLayer.markers.put(region, paletteInfo.getMark());
                if (region.equals(NTMapRegion.createDefaultRegion())) {
                    mIndoorPartsLayer.icon = paletteInfo.getIcon();
                }
            }
        }
    }

    @Override
    public void init() {
        // Applies the switcher's current view type and display mode, and uses NORMAL and DAY when
        // either one is null.
        PaletteSwitcher paletteSwitcher = mMapGLContext.getPaletteSwitcher();
        MapViewType paletteViewType = paletteSwitcher.palette;
        DisplayMode appliedDisplayMode = paletteSwitcher.appliedMode;
        setPaletteTypeMode(paletteViewType == null ? MapViewType.NORMAL : paletteViewType, appliedDisplayMode == null ? DisplayMode.DAY : appliedDisplayMode);

        // Keeps references to the layers; replacePalette, clearAllPalette and updateTexture use
        // them and do not check them for null.
        mAnnotationAlongLineLayer = getGLLayerHelper().map.clipLayerC;
        mLorvaNoLayer = getGLLayerHelper().map.signalLayer;
        mNoteAnnotationLayer = getGLLayerHelper().map.clipLayerA;
        mOneWayAnnotationLayer = getGLLayerHelper().map.lineLayer;
        mMarkAnnotationLayer = getGLLayerHelper().map.clipLayerB;
        mIndoorAreaLayer = getGLLayerHelper().map.tileLoaderA;
        mIndoorShapeLayer = getGLLayerHelper().map.tileLoaderB;
        mIndoorPartsLayer = getGLLayerHelper().map.tileLoaderC;
        mBuildingLayer = getGLLayerHelper().map.meshLayer;
        mRoadLayer = getGLLayerHelper().map.meshLayerA;
    }

    @Override
    public synchronized void updateCamera(GraphicContext glContext, MapContext mapContext) {
        super.updateCamera(glContext, mapContext);
        updatePalette(glContext, mapContext);
    }

    @Override
    public synchronized void onStop() {
        super.onStop();
    }

    @Override
    public synchronized void onUnload() {
        // Pending sprites are dropped from the list without being freed, and the textures of the
        // current palettes are cleared; the palettes themselves remain, so createTextureIfNeeded
        // can build the textures again.
        mRemovedTextureList.clear();
        for (NTPaletteInfo info : mCurrentPaletteMap.values()) {
            info.clearTexture();
        }
        super.onUnload();
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
    }

    @Override
    public synchronized void onDestroy() {
        // Destroys the wrappers and palettes right away instead of queuing them, then destroys the
        // private camera, before the base class finishes shutting down.
        if (!mMapTilePaletteMap.isEmpty()) {
            for (INTNvPalette palette : mMapTilePaletteMap.values()) {
                palette.destroy();
            }
            mMapTilePaletteMap.clear();
        }
        if (!mAnnotationPaletteMap.isEmpty()) {
            for (INTNvPalette palette : mAnnotationPaletteMap.values()) {
                palette.destroy();
            }
            mAnnotationPaletteMap.clear();
        }
        if (!mCurrentPaletteMap.isEmpty()) {
            for (NTPaletteInfo info : mCurrentPaletteMap.values()) {
                info.destroy();
            }
            mCurrentPaletteMap.clear();
        }
        mUpdateLayerCamera.destroy();
        super.onDestroy();
    }

    /**
     * Removes the palette from every layer, queues all palettes and wrappers for destruction and
     * empties the three maps. Because mDrawRegionSet is kept, the next fetch requests every region
     * again.
     */
    private synchronized void clearAllPalette() {
        // Resets the loader's memory cache, so the fetch that follows cannot return data cached
        // for the previous key.
        mPaletteLoader.resetPaletteOnMemoryCache();
        synchronized (mAnnotationAlongLineLayer) {
            mAnnotationAlongLineLayer.palette = null;
            mAnnotationAlongLineLayer.requestReload();
        }
        synchronized (mLorvaNoLayer) {
            mLorvaNoLayer.palette = null;
        }
        mIndoorAreaLayer.setPalette(null);
        mIndoorShapeLayer.setPalette(null);
        mIndoorPartsLayer.setPalette(null);
        if (mBuildingLayer.palette != null) {
            mBuildingLayer.palette = null;
            mBuildingLayer.renderer.setPalette(null);
            mBuildingLayer.renderer.clearCache();
        }
        mRoadLayer.palette = null;
        for (NTPaletteInfo paletteInfo : mCurrentPaletteMap.values()) {
            mRemovedPaletteList.add(paletteInfo.getPalette());
        }
        mRemovedPaletteList.addAll(mMapTilePaletteMap.values());
        mRemovedPaletteList.addAll(mAnnotationPaletteMap.values());
        mCurrentPaletteMap.clear();
        mMapTilePaletteMap.clear();
        mAnnotationPaletteMap.clear();
    }

    /**
     * 描画対象のパレットをリージョン単位で取得する.
     *
     * @param region リージョン
     * @return パレット
     */
    public synchronized INTNvPalette getRegionPalette(NTMapRegion region) {
        // When the region is missing, it is added to the requested set so that a later
        // updatePalette fetches it, and null is returned for now.
        NTPaletteInfo info = mCurrentPaletteMap.get(region);
        if (info != null) {
            return info.getPalette();
        } else {
            mDrawRegionSet.add(region);
            return null;
        }
    }

    /**
     * 地図タイルパレットをリージョン単位で取得する.
     *
     * @param region リージョン
     * @return 地図タイルパレット
     */
    public synchronized INTNvPalette getMapTilePaletteByRegion(NTMapRegion region) {
        // The region is always added, even if its wrapper exists already; the set ignores
        // duplicates. Null is returned until replacePalette has installed the region.
        mDrawRegionSet.add(region);
        return mMapTilePaletteMap.get(region);
    }

    /**
     * 注記系パレットをリージョン単位で取得する.
     *
     * @param region リージョン
     * @return 注記系パレット
     */
    public synchronized INTNvPalette getAnnotationPaletteByRegion(NTMapRegion region) {
        mDrawRegionSet.add(region);
        return mAnnotationPaletteMap.get(region);
    }

    /**
     * パレットの密度パラメータを設定する.
     *
     * @param scale デバイス解像度に対するスケール
     */
    public synchronized void setResolutionScale(float scale) {
        // Multiplies the caller's scale by the display density and clamps the result; for example
        // 1.5 × 2.0 gives 3.0, which is inside the range and kept.
        float density = scale * mMapGLContext.getResources().getDisplayMetrics().density;
        // 密度を許容範囲に収める
        density = UtilsKt.coerceInFloat(density, PALETTE_MIN_DENSITY, PALETTE_MAX_DENSITY);
        updatePaletteKey(new NTPaletteKey(
                density,
                mPaletteKey.getLang(),
                mPaletteKey.getName(),
                mWorldwideEnable));
    }

    public void setListener(MapComponent.Listener listener) {
        mListener = listener;
    }

    /**
     * カスタムパレット名を設定する.
     *
     * @param customPaletteName カスタムパレット名
     */
    public synchronized void setCustomPaletteName(String customPaletteName) {
        updatePaletteKey(new NTPaletteKey(
                mPaletteKey.getDensity(),
                mPaletteKey.getLang(),
                customPaletteName,
                mWorldwideEnable));
    }

    /**
     * Calls setCustomPaletteName with an empty name.
     */
    public void clearCustomPalette() {
        setCustomPaletteName("");
    }
    public String getCustomPalette() {
        return mPaletteKey.getName();
    }
    /**
     * 優先設定する言語を設定する.
     *
     * @param lang 言語コード
     */
    public synchronized void setLanguage(String lang) {
        updatePaletteKey(new NTPaletteKey(
                mPaletteKey.getDensity(),
                lang,
                mPaletteKey.getName(),
                mWorldwideEnable));
    }



    /**
     * Returns early for an equal key, so setting the same value again causes no reload. Otherwise
     * it only sets the flag, and the actual clearing happens in the next updatePalette.
     */
    private void updatePaletteKey(NTPaletteKey newKey) {
        if (mPaletteKey.equals(newKey)) {
            return;
        }
        mPaletteKey = newKey;
        mIsKeyUpdated = true;

        mPaletteLoader.resetPaletteOnMemoryCache();
        invalidate();
    }

    /**
     * 世界地図のパレットを取得するか設定
     *
     * @param enable 世界地図のパレット
     */
    public synchronized void setEnableWorldwideMap(boolean enable) {
        // Unlike the other setters, this one clears the palettes at once and does not set
        // mIsKeyUpdated. The flag also goes into the meta request parameters built later.
        if (mWorldwideEnable == enable) {
            return;
        }
        mWorldwideEnable = enable;
        mPaletteKey = new NTPaletteKey(
                mPaletteKey.getDensity(),
                mPaletteKey.getLang(),
                mPaletteKey.getName(),
                mWorldwideEnable);

        clearAllPalette();
    }

    /**
     * パレットタイプを設定する.
     *
     * @param mapViewType  地図の種別.
     * @param palette_mode 明暗.
     */
    public synchronized void setPaletteTypeMode(MapViewType mapViewType, DisplayMode palette_mode) {

        // The display mode code and view type code are combined with a bitwise OR and applied to
        // every loaded palette and wrapper. The value is kept in mLatestPaletteMode for palettes
        // loaded later.
        int mode = palette_mode.code | mapViewType.code;
        mLatestPaletteMode = mode;
        for (NTPaletteInfo paletteInfo : mCurrentPaletteMap.values()) {
            setModeToPalette(paletteInfo.getPalette(), mode);
        }
        for (NTNvPaletteWrapper paletteWrapper : mMapTilePaletteMap.values()) {
            setModeToPalette(paletteWrapper, mode);
        }
        for (NTNvPaletteWrapper paletteWrapper : mAnnotationPaletteMap.values()) {
            setModeToPalette(paletteWrapper, mode);
        }
        invalidate();
    }

    /**
     * 指定ポリゴンタイプのポリゴン色・パターンを上書きする.
     *
     * @param zoneType ポリゴンタイプ
     * @param paint    パレットのペイント
     */
    public synchronized void setModifyPalettePaint(ZoneType zoneType, NTPalettePolygonPaint paint) {
        // The override is stored even if no wrapper exists yet, and replacePalette applies it
        // later. A redraw is requested only when existing wrappers were changed.
        if (paint != null && zoneType != null) {
            mPalettePolygonPaintMap.put(zoneType, paint);
            if (!mMapTilePaletteMap.isEmpty()) {
                for (NTMapRegion region : mMapTilePaletteMap.keySet()) {
                    NTNvPaletteWrapper palette = mMapTilePaletteMap.get(region);
                    palette.setModifyPolygonPaint(zoneType.value, paint);
                }
                invalidate();
            }
        }
    }

    /**
     * 指定信号種別のシンボルのペイントを上書きする.
     *
     * @param signalCategory 信号種別
     * @param paint          パレットのペイント
     */
    public synchronized void setModifyPaletteSymbolPaint(SignalCategory signalCategory, NTPaletteSymbolPaint paint) {
        // 引数チェック
        if (signalCategory == null || paint == null) {
            return;
        }

        // The override is stored first, so regions that load later also get it.
        mPaletteSymbolPaintMap.put(signalCategory, paint);
        if (!mAnnotationPaletteMap.isEmpty()) {
            for (NTMapRegion region : mAnnotationPaletteMap.keySet()) {
                NTNvPaletteWrapper palette = mAnnotationPaletteMap.get(region);
                palette.setModifyIconPaint(signalCategory.value, paint);
            }
            invalidate();
        }
    }

    /**
     * 指定道種別の注記のペイントを上書きする.
     *
     * @param roadCategory 道種別
     * @param paint        パレットのペイント
     */
    public synchronized void setModifyPaletteTextPaint(HousingRoadCategory roadCategory, NTPaletteTextPaint paint) {
        // 引数チェック
        if (roadCategory == null || paint == null) {
            return;
        }

        mPaletteTextPaintMap.put(roadCategory, paint);
        if (!mAnnotationPaletteMap.isEmpty()) {
            for (NTMapRegion region : mAnnotationPaletteMap.keySet()) {
                NTNvPaletteWrapper wrapper = mAnnotationPaletteMap.get(region);
                if (wrapper != null) {
                    wrapper.setModifyAnnotationPaint(roadCategory.value, paint);
                }
            }
            invalidate();
        }
    }

    /**
     * 指定ポリゴンタイプのポリゴン色・パターンの上書しを削除する.
     *
     * @param zoneType ポリゴンタイプ
     */
    public synchronized void removeModifyPalettePaint(ZoneType zoneType) {
        // 引数チェック
        if (zoneType == null) {
            return;
        }

        // Removing it from the map stops replacePalette from applying it to palettes loaded later;
        // the wrappers already loaded are cleared separately below.
        mPalettePolygonPaintMap.remove(zoneType);
        if (!mMapTilePaletteMap.isEmpty()) {
            for (NTMapRegion region : mMapTilePaletteMap.keySet()) {
                NTNvPaletteWrapper wrapper = mMapTilePaletteMap.get(region);
                wrapper.removeModifyPolygonPaint(zoneType.value);
            }
            invalidate();
        }
    }

    /**
     * 信号タイプのシンボルのペイントの上書しを削除する.
     *
     * @param signalType 信号タイプ
     */
    public synchronized void removeModifyPaletteSymbolPaint(SignalCategory signalType) {
        // 引数チェック
        if (signalType == null) {
            return;
        }

        mPaletteSymbolPaintMap.remove(signalType);
        if (!mAnnotationPaletteMap.isEmpty()) {
            for (NTMapRegion region : mAnnotationPaletteMap.keySet()) {
                NTNvPaletteWrapper wrapper = mAnnotationPaletteMap.get(region);
                wrapper.removeIconPaint(signalType.value);
            }
            invalidate();
        }
    }

    /**
     * 道種別の注記のペイントの上書しを削除する.
     *
     * @param roadCategory 道種別
     */
    public synchronized void removeModifyPaletteTextPaint(HousingRoadCategory roadCategory) {
        // 引数チェック
        if (roadCategory == null) {
            return;
        }

        mPaletteTextPaintMap.remove(roadCategory);
        if (!mAnnotationPaletteMap.isEmpty()) {
            for (NTMapRegion region : mAnnotationPaletteMap.keySet()) {
                NTNvPaletteWrapper wrapper = mAnnotationPaletteMap.get(region);
                if (wrapper != null) {
                    wrapper.removeAnnotationPaint(roadCategory.value);
                }
            }
            invalidate();
        }
    }

    /**
     * 現在のパレットのレベル値を取得する.
     *
     * @return パレットのレベル値
     */
    public synchronized int getPaletteLevel() {

        // Returns -1 when no palette is loaded. Otherwise it returns the layer of whichever
        // palette the HashMap's iterator gives first, which with several regions is not a fixed
        // one.
        if (mCurrentPaletteMap.isEmpty()) {
            return -1;
        }
        Collection<NTPaletteInfo> info = mCurrentPaletteMap.values();
        return info.iterator().next().getPalette().getLayer();

    }

    /**
     * 現在のパレットのレベル値を最新化する.
     */
    public synchronized void invalidatePaletteLevel() {
        // Resetting the value makes the next updatePalette call updateLayer again even if the zoom
        // level has not changed.
        mLatestZoomLevel = Integer.MIN_VALUE;
    }


    /**
     * Returns null when the region has no palette. Otherwise it takes the bitmap from that
     * palette's symbol image.
     */
    public synchronized Bitmap getIconBitmap(NTMapRegion region) {
        NTPaletteInfo info = mCurrentPaletteMap.get(region);
        if (info == null) {
            return null;
        }
        return info.getPalette().getSymbolImage().getBitmap();
    }
}
