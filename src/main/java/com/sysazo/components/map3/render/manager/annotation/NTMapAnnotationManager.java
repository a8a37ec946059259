/*
 * Keeps map annotations (note labels, one-way sprites and mark items) in step with the meshes the
 * camera shows, in a pass run by updateCamera. Each pass turns the visible mesh codes into
 * MeshLevelKey values and drops pending data and stale cache entries for meshes no longer shown.
 * It disposes queued item groups with the graphic context, builds items from finished background
 * data, and then moves items between the display layers and the three show maps. Meshes without a
 * fresh cache entry are looked up in the loader's cache. Hits become renderer tasks run one at a
 * time on the executor, and misses are queued as loader requests. A request id stamps each
 * background batch, so resetting it in clearCache or refreshCache makes older batches be discarded
 * when they arrive.
 */
package com.sysazo.components.map3.render.manager.annotation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationKey;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaInfoDetail;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.annotation.tool.NTMapAnnotationItem;
import com.sysazo.components.map3.render.manager.annotation.tool.NTMapAnnotationItemGroup;
import com.sysazo.components.map3.render.manager.annotation.tool.NTMapAnnotationRenderer;
import com.sysazo.components.map3.render.manager.annotation.tool.NTMapAnnotationRendererTask;
import com.sysazo.components.map3.render.manager.annotation.type.NTMapAnnotationObjectsData;
import com.sysazo.components.map3.render.manager.palette.NTPaletteManager;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import app.animation.Animation;
import app.cache.LruCache2;
import app.common.TimerAction;
import app.brasatec.MapViewFacade;
import app.map.draravel.AnimatableDraraVelLabel;
import app.map.draravel.IconNoteLabel;
import app.map.draravel.MapItemOverlay;
import app.map.draravel.NoteLabel;
import app.map.draravel.TextNoteLabel;
import app.map.bridge.MapViewEventHandler;
import app.map.constant.GuidanceStepMode;
import app.map.constant.SignalCategory;
import app.map.constant.TownDisplayMode;
import app.map.layer.ProjectionHolder;
import app.map.layer.RenderTracker;
import app.map.overlay3.RouteTouchChecker;
import app.map.overlay3.UpdateTarget;
import app.map.sprite.BitmapSprite2;
import app.map3.MeshLevelKey;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.sprite.SpriteItem;
import app.sprite.SpriteLayer;

import mark.MarkAnnotationLayer;
import mark.MarkItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import map.annotation.AnnotationGroup;
import map.annotation.BitmapOverlay;
import map.annotation.ImageOverlay;
import map.annotation.PointOverlay;
import map.annotation.RegionOverlay;

import render.gl.GraphicContext;
import render.gl.Texture;
import render.gl.TextureFilter;
import render.gl.TextureWrap;

public class NTMapAnnotationManager extends NTAbstractGLManager implements
		NoteLabel.ClickListener, AnimatableDraraVelLabel.AnimationListener {

	/**
	 * Lower bound for the scale: setMaxScale clamps to it, and a camera scale below it makes
	 * meshes be computed at this scale instead.
	 */
	private static final int MIN_SCALE = -1;

	/**
	 * Starting value of mMaxScale and the upper clamp in setMaxScale.
	 */
	private static final int DEFAULT_MAX_SCALE = 4;

	/**
	 * Initial LRU capacity only; each pass passes twice the number of shown meshes to
	 * jumpUpCapacity.
	 */
	private static final int DEFAULT_CACHE_SIZE = 1;
	/**
	 * Means no batch is active; the next updateAnnotation replaces it with System.nanoTime(), and
	 * batches stamped with an older id are dropped.
	 */
	private static final int NO_REQUEST_ID = -1;
	/**
	 * Stored in mLatestZoomLevel to force the next pass into the branch that copies the source
	 * camera into mUpdateLayerCamera.
	 */
	private static final int UNKNOWN_ZOOM_LEVEL = Integer.MIN_VALUE;
	// メッシュごとのテクスチャ作成時間の閾値(ナノ秒)
	private static final float TEXTURE_CREATE_TIME = 5E06F;

	/**
	 * 沿線描画を間引く閾値
	 */
	private static final int ALONGLINE_CULLING_THRESHOLD = 501;
	/**
	 * Built item groups per mesh and level. Entries evicted by the LRU are handed to
	 * mRemoveCacheItemList by the listener set in the constructor.
	 */
	private LruCache2<MeshLevelKey, NTMapAnnotationItemGroup> mAnnotationCache;
	private final ProjectionHolder mMapStatusHelper;
	private NTPaletteManager mPaletteManager;
	/**
	 * Runs the background creation tasks and asks the listener set in the constructor for region
	 * palettes.
	 */
	private NTMapAnnotationRenderer mAnnotationRenderer;
	private INTMapAnnotationLoader mAnnotationLoader;
	private final ExecutorService mExecutor;
	// タイプ、緯度経度、ランドマークテキスト、nodeIdを渡すリスナ
	private MapViewFacade.AnnotationClickListener mAnnotationClickListener;
	/**
	 * Copied onto every note label when it is shown, and onto all shown labels when it changes.
	 */
	private boolean mClickable;
	/**
	 * Id of the current batch. Data whose request id differs is discarded in createItem,
	 * hasCreateList and the executor callback.
	 */
	private long mRequestId;

	// 沿線より前に描画するノートアノテーション表示レイヤー
	private MapItemOverlay mNoteAnnotationLayer;

	// 沿線より後に描画するノートアノテーション表示レイヤー
	private MapItemOverlay mAfterAlongLineNoteAnnotationLayer;

	// 一方通行アノテーション表示レイヤー
	private SpriteLayer mOneWayAnnotationLayer;
	// マークアノテーション表示レイヤー
	private MarkAnnotationLayer mMarkAnnotationLayer;
	/**
	 * Records exactly which items each mesh put into the layers, so they can be removed by key
	 * later; the wrapper makes single get, put and remove calls atomic.
	 */
	private final Map<MeshLevelKey, LinkedList<NoteLabel>> mShowNoteAnnotationMap;
	private final Map<MeshLevelKey, LinkedList<SpriteItem>> mShowOneWayAnnotationMap;
	private final Map<MeshLevelKey, LinkedList<MarkItem>> mShowMarkAnnotationMap;
	/**
	 * Copy of the source camera with the scale clamped to [MIN_SCALE, mMaxScale]; its mesh scale
	 * and zoom go into every renderer task.
	 */
	private final NTNvProjectionCamera mUpdateLayerCamera;
	private NTMapAnnotationMetaRequestResult mMetaResult;
	private NTMapAnnotationKey mAnnotationKey;
	private int mLatestZoomLevel;
	private RouteTouchChecker mRouteHandler;
	/**
	 * Volatile because the executor task clears it while the render pass reads it; it keeps at
	 * most one creation task in flight.
	 */
	private volatile boolean mIsBusy;
	private boolean mIsLocalMode;
	private int mMaxScale;
	/**
	 * Groups waiting for dispose(gc). They are collected here from the eviction listener and the
	 * clear paths, and disposed at the next updateAnnotation, which has the graphic context.
	 */
	private List<NTMapAnnotationItemGroup> mRemoveCacheItemList = new LinkedList<NTMapAnnotationItemGroup>();
	/**
	 * Scratch lists reused by updateLayer for the meshes to add to and remove from the layers.
	 */
	private List<MeshLevelKey> mAddMeshList = new LinkedList<MeshLevelKey>();
	private List<MeshLevelKey> mRemoveMeshList = new LinkedList<MeshLevelKey>();
	/**
	 * Insertion-ordered, so tryCreateAnnotationObjectsData always submits the oldest queued task
	 * first.
	 */
	private LinkedHashSet<NTMapAnnotationRendererTask> mRendererTaskSet = new LinkedHashSet<NTMapAnnotationRendererTask>();
	/**
	 * Results from the executor awaiting texture creation on the render pass; filled under the
	 * manager's lock.
	 */
	private List<NTMapAnnotationObjectsData> mCreateObjectsDataList = new LinkedList<NTMapAnnotationObjectsData>();
	/**
	 * Meshes whose items are currently in the layers.
	 */
	private List<MeshLevelKey> mShowMeshList = new LinkedList<MeshLevelKey>();
	/**
	 * Passed into every main request; changing it refreshes the cache.
	 */
	private TownDisplayMode mDrawPriority;
	/**
	 * Set by onDestroy; stops any later updateAnnotation pass.
	 */
	private boolean mIsDestroy = false;
	private boolean mAnimationEnabled = false;

	// パレット再描画設定
	private GuidanceStepMode mPaletteRefreshStyle;

	// 沿線強調アノテーションに関わる設定
	private boolean mIsNeedAlongRouteEmphasisCodeUpdate = false;
	/**
	 * Attributes chosen by the caller. The code set below is derived from them via the default
	 * palette on the next pass.
	 */
	private final Set<SignalCategory> mAlongRouteEmphasisAttributeSet = new HashSet<SignalCategory>();
	private final Set<Long> mAlongRouteEmphasisCodeSet = new HashSet<Long>();
	/**
	 * Scale given to emphasised note labels; every other label gets 1.
	 */
	private float mAlongRouteEmphasisScale = 1.5f;

	// 描画中のメッシュに該当するリージョンのセット
	private Set<NTMapRegion> mDrawingRegionSet;

	// アノテーションの沿線レイヤー描画に関する設定
	private boolean mIsAnnotationAlongLinePrioritize = false;

	/**
	 * Takes the palette manager from the component and the zoom handler from its callback, which
	 * is cast to MapRenderer. The request id starts at NO_REQUEST_ID so the first pass stamps a
	 * fresh one.
	 */
	public NTMapAnnotationManager(MapComponent glRenderer, INTMapAnnotationLoader annotationLoader, ExecutorService executor) {
		super(glRenderer);
		mExecutor = executor;
		mAnnotationLoader = annotationLoader;
		mPaletteManager = glRenderer.getPaletteManager();
		mAnnotationRenderer = new NTMapAnnotationRenderer();
		// Both palette lookups return null for an empty region instead of asking the palette
		// manager.
		mAnnotationRenderer.setListener(new NTMapAnnotationRenderer.NTMapAnnotationRendererListener() {
			@Override
			public INTNvPalette getCurrentPalette(NTMapRegion region) {
				if (region.isEmpty()) {
					return null;
				}
				return mPaletteManager.getRegionPalette(region);
			}

			@Override
			public INTNvPalette getDrawPalette(NTMapRegion region) {
				if (region.isEmpty()) {
					return null;
				}
				return mPaletteManager.getAnnotationPaletteByRegion(region);
			}
		});
		mMapStatusHelper = ((MapRenderer) glRenderer.callback).zoomHandler;
		mAnnotationCache = new LruCache2<MeshLevelKey, NTMapAnnotationItemGroup>(DEFAULT_CACHE_SIZE);
		// Runs when the LRU drops an entry. The group is only queued because disposal needs the
		// graphic context, and invalidate schedules the pass that disposes it.
		mAnnotationCache.setListener(new LruCache2.EvictionListener<MeshLevelKey, NTMapAnnotationItemGroup>() {

			@Override
			public void onLeavedEntry(Map.Entry<MeshLevelKey, NTMapAnnotationItemGroup> entry) {
				synchronized (NTMapAnnotationManager.this) {
					// GLスレッドで破棄するために溜め込む
					mRemoveCacheItemList.add(entry.getValue());
				}
				invalidate();
			}
		});
		setRequestId(NO_REQUEST_ID);
		setClickable(false);

		// The three show maps share one layout: mesh key to the live list of items added to a
		// layer for that mesh.
		mShowMarkAnnotationMap = Collections.<MeshLevelKey, LinkedList<MarkItem>>synchronizedMap(new HashMap<MeshLevelKey, LinkedList<MarkItem>>());
		mShowOneWayAnnotationMap = Collections.<MeshLevelKey, LinkedList<SpriteItem>>synchronizedMap(new HashMap<MeshLevelKey, LinkedList<SpriteItem>>());
		mShowNoteAnnotationMap = Collections.<MeshLevelKey, LinkedList<NoteLabel>>synchronizedMap(new HashMap<MeshLevelKey, LinkedList<NoteLabel>>());
		mUpdateLayerCamera = new NTNvProjectionCamera();
		mAnnotationKey = NTMapAnnotationKey.createDefaultKey();
		mLatestZoomLevel = UNKNOWN_ZOOM_LEVEL;
		mIsBusy = false;
		mIsLocalMode = false;
		mMaxScale = DEFAULT_MAX_SCALE;
		mPaletteRefreshStyle = GuidanceStepMode.ALL_CLEAR;
		mDrawingRegionSet = new HashSet<>();
		mIsAnnotationAlongLinePrioritize = false;
	}

	/**
	 * 強調アノテーションのすべての拡大率を反映する
	 */
	private synchronized void applyAlongRouteEmphasisToAllNoteLabel() {
		// Walks every cached group, shown or not, so hidden labels already carry the right scale
		// when they are shown again.
		for (Map.Entry<MeshLevelKey, NTMapAnnotationItemGroup> entry : mAnnotationCache.entrySet()) {
			for (NoteLabel noteLabel : entry.getValue().getNoteLabelList()) {
				applyAlongRouteEmphasisToNoteLabel(noteLabel);
			}
		}
	}

	/**
	 * 強調アノテーションの拡大率を反映する
	 */
	private void applyAlongRouteEmphasisToNoteLabel(NoteLabel noteLabel) {
		// A label is emphasised only if its code is in the derived code set and its location is
		// near the route; otherwise its scale is reset to 1.
		if (isAlongRouteEmphasisObject(noteLabel.getSource().getAnnotationData())) {
			noteLabel.scale = mAlongRouteEmphasisScale;
		} else {
			noteLabel.scale = 1f;
		}
	}

	/**
	 * Drops pending data for meshes no longer in view. removeCreateData queues the sprites already
	 * made for that data for disposal.
	 */
	private void checkCreateList(List<MeshLevelKey> showMeshList) {
		// 表示対象外のものを破棄する
		Iterator<NTMapAnnotationObjectsData> createItr = mCreateObjectsDataList.iterator();
		while (createItr.hasNext()) {
			NTMapAnnotationObjectsData data = createItr.next();
			if (!showMeshList.contains(data.getMeshPaletteLevel())) {
				createItr.remove();
				removeCreateData(data);
			}
		}
	}

	/**
	 * Only entries that are both off-screen and marked for refresh are removed; off-screen fresh
	 * entries stay and are left to the LRU.
	 */
	private void checkMeshCache(List<MeshLevelKey> showMeshList) {
		List<MeshLevelKey> removeKeyList = new ArrayList<MeshLevelKey>();
		// 表示対象外で更新待ちのものをキャッシュから外す
		for (Map.Entry<MeshLevelKey, NTMapAnnotationItemGroup> entry : mAnnotationCache.entrySet()) {
			if (!showMeshList.contains(entry.getKey())) {
				if (entry.getValue().isRefresh()) {
					removeKeyList.add(entry.getKey());
				}
			}
		}
		// Keys are collected first and removed afterwards so the cache is not changed while its
		// entry set is being iterated.
		for (MeshLevelKey removeKey : removeKeyList) {
			removeAnnotationItem(removeKey);
		}
	}

	/**
	 * Queues each pending entry's finished sprites for disposal before emptying the list.
	 */
	private void clearCreateDataList() {
		for (NTMapAnnotationObjectsData data : mCreateObjectsDataList) {
			removeCreateData(data);
		}
		mCreateObjectsDataList.clear();
	}

	/**
	 * Takes every shown mesh's items out of the layers. Note labels are removed from both note
	 * layers because updateLayer splits a mesh's labels between them.
	 */
	private synchronized void clearShowItems() {
		if (!mShowMeshList.isEmpty()) {
			for (MeshLevelKey meshKey : mShowMeshList) {
				if (mShowNoteAnnotationMap.containsKey(meshKey)) {
					mNoteAnnotationLayer.removeItems(mShowNoteAnnotationMap.get(meshKey));
					mAfterAlongLineNoteAnnotationLayer.removeItems(mShowNoteAnnotationMap.get(meshKey));
					mShowNoteAnnotationMap.remove(meshKey);
				}
				if (mShowOneWayAnnotationMap.containsKey(meshKey)) {
					mOneWayAnnotationLayer.removeItems(mShowOneWayAnnotationMap.get(meshKey));
					mShowOneWayAnnotationMap.remove(meshKey);
				}
				if (mShowMarkAnnotationMap.containsKey(meshKey)) {
					mMarkAnnotationLayer.removeItems(mShowMarkAnnotationMap.get(meshKey));
					mShowMarkAnnotationMap.remove(meshKey);
				}
			}
			mShowMeshList.clear();
		}
	}

	/**
	 * Crops one cell from the region's icon sheet. For x=2, y=1, width=32, height=32 the crop
	 * starts at (64, 32), and the sheet must be at least 96 wide and 64 high, otherwise null is
	 * returned. The crop is then rotated and scaled by alpha on both axes.
	 */
	private Bitmap createIconBitmap(int x, int y, float width, float height, int rotate, float alpha, NTMapRegion region) {
		Bitmap bmp = mPaletteManager.getIconBitmap(region);
		// A missing or recycled sheet yields no bitmap.
		if (bmp == null || bmp.isRecycled()) {
			return null;
		}

		int startX = (int) (x * width);
		int startY = (int) (y * height);
		if (bmp.getHeight() < startY + height || bmp.getWidth() < startX + width) {
			return null;
		}

		Matrix matrix = new Matrix();
		// A negative rotation is treated as 0.
		matrix.postRotate(rotate < 0 ? 0 : rotate);
		matrix.postScale(alpha, alpha);
		bmp = Bitmap.createBitmap(bmp, startX, startY, (int) width, (int) height, matrix, true);
		return bmp;
	}

	/**
	 * Builds cached items from pending data within the texture time budget. If the first pending
	 * key is already cached, that entry is removed and queued for disposal, and the pending data
	 * stays for the next call, which then builds the new group. The group is put in the cache only
	 * when the whole pending list was consumed.
	 */
	private void createItem(GraphicContext gc) {
		if (mCreateObjectsDataList.isEmpty()) {
			return;
		}
		MeshLevelKey key = mCreateObjectsDataList.get(0).getMeshPaletteLevel();
		if (mAnnotationCache.containsKey(key)) {
			removeAnnotationItem(key);
			return;
		}
		NTMapAnnotationItemGroup itemGroup = new NTMapAnnotationItemGroup();
		Iterator<NTMapAnnotationObjectsData> objectsDataitr = mCreateObjectsDataList.iterator();
		while (objectsDataitr.hasNext()) {
			NTMapAnnotationObjectsData data = objectsDataitr.next();
			// A null entry is dropped and the call ends; the next pass continues with the rest.
			if (data == null) {
				objectsDataitr.remove();
				return;
			}
			// Data from an earlier request id is dropped and its sprites queued for disposal.
			if (mRequestId != data.getRequestId()) {
				objectsDataitr.remove();
				removeCreateData(data);
				return;
			}
			// When the time budget runs out, the data stays queued. Sprites made so far are kept
			// on the overlays, so the next call skips them.
			if (!createNoteTexture(gc, data.getAnnotationObjects().getNoteList())) {
				return;
			}
			NTMapAnnotationItem item = new NTMapAnnotationItem();
			// 沿線優先の有無でノートアノテーションの追加する方法を分ける
			if (mIsAnnotationAlongLinePrioritize) {
				item.addNoteLabelList(createNoteAnnotation(data.getMeshPaletteLevel(), data.getAnnotationObjects().getNoteList()),
						ALONGLINE_CULLING_THRESHOLD);
			} else {
				item.addNoteLabelList(createNoteAnnotation(data.getMeshPaletteLevel(), data.getAnnotationObjects().getNoteList()));
			}
			item.addOneWayItemList(createOneWayAnnotation(data.getAnnotationObjects().getOneWayList()));
			item.addMarkItemList(createMarkAnnotation(data.getAnnotationObjects().getMarkList()));
			itemGroup.addAnnotationItem(data.getRegion(), item);
			objectsDataitr.remove();
		}
		// Putting may evict another entry, which the eviction listener queues for disposal.
		mAnnotationCache.put(key, itemGroup);
		MapRenderer renderer = (MapRenderer) mMapGLContext.callback;
		renderer.renderSettings.markRendered(RenderTracker.LayerType.ANNOTATION);
	}

	/**
	 * One MarkItem per overlay; null or empty input gives an empty list.
	 */
	private List<MarkItem> createMarkAnnotation(List<BitmapOverlay> markList) {
		LinkedList<MarkItem> markItemList = new LinkedList<MarkItem>();
		if (markList == null || markList.isEmpty()) {
			return markItemList;
		}
		for (BitmapOverlay mark : markList) {
			markItemList.add(new MarkItem(mark));
		}
		return markItemList;
	}

	/**
	 * Text overlays become TextNoteLabels that also get the animation listener and the animation
	 * flag. Icon overlays become IconNoteLabels without them. Every label starts clickable with
	 * this manager as its click listener, and updateLayer later overrides that with mClickable.
	 */
	private List<NoteLabel> createNoteAnnotation(MeshLevelKey meshLevelKey, List<AnnotationGroup> noteList) {
		LinkedList<NoteLabel> noteAnnotationList = new LinkedList<NoteLabel>();
		if (noteList == null || noteList.isEmpty()) {
			return noteAnnotationList;
		}
		for (AnnotationGroup note : noteList) {

			List<ImageOverlay> textList = note.imageOverlays;
			if (textList != null && !textList.isEmpty()) {
				for (ImageOverlay text : textList) {
					NoteLabel noteLabel = new TextNoteLabel(mMapGLContext, meshLevelKey, note.name, text);
					final NoteLabel noteAnnotation = noteLabel;
					noteAnnotation.setClickable(true);
					noteAnnotation.clickListener = this;
					noteAnnotation.animationListener = this;
					if (mAnimationEnabled) {
						noteAnnotation.animated = true;
					}
					noteAnnotation.setSprite(text.iconCache);
					// The sprite now belongs to the label. Clearing it on the overlay keeps
					// removeCreateData from queuing the same sprite a second time.
					text.iconCache = null;
					applyAlongRouteEmphasisToNoteLabel(noteAnnotation);
					noteAnnotationList.add(noteAnnotation);
				}
			}
			List<RegionOverlay> iconList = note.regionOverlays;
			if (iconList != null && !iconList.isEmpty()) {
				for (RegionOverlay icon : iconList) {
					NoteLabel noteLabel = new IconNoteLabel(mMapGLContext, meshLevelKey, note.name, icon);
					final NoteLabel noteAnnotation = noteLabel;
					noteAnnotation.setClickable(true);
					noteAnnotation.clickListener = this;
					noteAnnotation.setSprite(icon.iconCache);
					icon.iconCache = null;
					applyAlongRouteEmphasisToNoteLabel(noteAnnotation);
					noteAnnotationList.add(noteAnnotation);
				}
			}
		}

		return noteAnnotationList;
	}

	/**
	 * Makes sprites for each group's text and icon overlays. Time is checked only before each
	 * group, so one large group can run past the budget. On timeout, invalidate asks for another
	 * pass and false tells createItem to stop.
	 */
	private boolean createNoteTexture(GraphicContext gc, List<AnnotationGroup> noteList) {
		long start = System.nanoTime();
		for (AnnotationGroup note : noteList) {
			if (System.nanoTime() - start > TEXTURE_CREATE_TIME) {
				// 5ms経過したら次回に回す
				invalidate();
				return false;
			}
			List<ImageOverlay> textList = note.imageOverlays;
			setTextObjectTexture(gc, textList);
			List<RegionOverlay> iconList = note.regionOverlays;
			setIconObjectTexture(gc, iconList);
		}
		return true;
	}

	/**
	 * One SpriteItem per point overlay; null or empty input gives an empty list.
	 */
	private List<SpriteItem> createOneWayAnnotation(List<PointOverlay> oneWayList) {
		LinkedList<SpriteItem> oneWayAnnotationList = new LinkedList<SpriteItem>();
		if (oneWayList == null || oneWayList.isEmpty()) {
			return oneWayAnnotationList;
		}
		for (PointOverlay oneWay : oneWayList) {
			oneWayAnnotationList.add(new SpriteItem(oneWay));
		}
		return oneWayAnnotationList;
	}

	/**
	 * Does nothing while the held metadata is present and the loader reports it as latest.
	 * Otherwise it asks the loader's cache, using the three-argument param once metadata was held
	 * before. A cached result is adopted if nothing was held, its key differs, or the held one is
	 * outdated; a miss queues a request and is retried on the next pass.
	 */
	private void fetchMetaRequestIfNeeded() {
		if (mMetaResult == null || !mAnnotationLoader.isLatestMeta(mAnnotationKey, mMetaResult.getMetaInfoGroup())) {
			NTMapAnnotationMetaRequestParam param;
			if (mMetaResult == null) {
				param = new NTMapAnnotationMetaRequestParam(mAnnotationKey, mIsLocalMode);
			} else {
				param = new NTMapAnnotationMetaRequestParam(mAnnotationKey, mIsLocalMode, true);
			}
			NTMapAnnotationMetaRequestResult metaCache = mAnnotationLoader.getMetaCacheData(param);
			if (metaCache != null) {
				final NTBaseRequestResult metaResult = mMetaResult;
				if (metaResult == null
						|| !((NTMapAnnotationMetaRequestParam) metaResult.getRequestParam()).getKey()
						.equals(metaCache.getRequestParam().getKey())
						|| !mAnnotationLoader.isLatestMeta(param.getKey(), mMetaResult.getMetaInfoGroup())) {
					mMetaResult = metaCache;
					mMapGLContext.notifyListeners(TimerAction.ACTION_COPYRIGHT_REFRESH);
					// Adopting new metadata marks every cached group for refresh and resets the
					// request id.
					refreshCache();
					invalidate();
				}
			} else {
				mAnnotationLoader.addMetaRequestQueue(param);
			}
		}
	}

	/**
	 * Pending data only counts when it belongs to the current request id.
	 */
	private boolean hasCreateList(MeshLevelKey key) {
		for (NTMapAnnotationObjectsData data : mCreateObjectsDataList) {
			if (data.getMeshPaletteLevel().equals(key) && mRequestId == data.getRequestId()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Entries marked for refresh count as missing, so they are requested again and scored as
	 * misses.
	 */
	private boolean hasMeshCache(MeshLevelKey meshKey) {
		NTMapAnnotationItemGroup cache = mAnnotationCache.get(meshKey);
		if (cache == null) {
			return false;
		}
		return !cache.isRefresh();
	}

	/**
	 * アノテーションが沿線強調対象の属性に該当するかを返す
	 *
	 * @param data 判定するアノテーションのデータ
	 * @return trueなら対象に該当している
	 */
	private boolean isAlongRouteEmphasisObject(INTMapAnnotationData data) {
		// An empty code set skips the route check entirely.
		if (mAlongRouteEmphasisCodeSet.isEmpty()) {
			return false;
		}
		long code = data.getNtjCode();
		if (!mAlongRouteEmphasisCodeSet.contains(code)) {
			return false;
		}
		NTGeoLocation aLocation = new NTGeoLocation(data.getLat(), data.getLon());
		// Relies on mRouteHandler, which is set in init.
		return mRouteHandler.isNearRoute(aLocation);
	}

	/**
	 * A mesh counts as waiting if a task for it is queued locally or held by the renderer, which
	 * keeps duplicate tasks from being queued.
	 */
	private boolean isWaitingRenderer(MeshLevelKey meshKey) {
		for (NTMapAnnotationRendererTask task : mRendererTaskSet) {
			if (task.getMeshPaletteLevel().equals(meshKey)) {
				return true;
			}
		}
		if (mAnnotationRenderer.isWaitingRendererTask(meshKey)) {
			return true;
		}
		return false;
	}

	/**
	 * 配置されたパレットの変更に応じて、
	 * 必要であればアノテーション情報を更新する
	 *
	 * @param intent 通知された情報
	 */
	private void notifyPaletteEvent(Intent intent) {
		// A palette type change refreshes or clears the cache according to mPaletteRefreshStyle; a
		// palette file change always clears it.
		String action = intent.getAction();
		if (TextUtils.equals(action, "com.sysazo.components.map3.render.handler.ACTION_CHANGE_PALETTE_TYPE_MODE")) {
			switch (mPaletteRefreshStyle) {
				case STEP_BY_STEP:
					refreshCache();
					break;
				case ALL_CLEAR:
					clearCache();
					break;
				default:
					break;
			}
			invalidate();
		}
		if (TextUtils.equals(action, "com.sysazo.components.map3.render.handler.ACTION_CHANGE_PALETTE_FILE")) {
			clearCache();
			invalidate();
		}
	}

	/**
	 * Removes the cache entry, queues it for disposal and takes its items out of the show list and
	 * layers; an absent key does nothing.
	 */
	private void removeAnnotationItem(MeshLevelKey removeKey) {
		NTMapAnnotationItemGroup item;
		item = mAnnotationCache.remove(removeKey);
		if (item == null) {
			return;
		}
		mRemoveCacheItemList.add(item);
		mShowMeshList.remove(removeKey);
		if (mShowNoteAnnotationMap.containsKey(removeKey)) {
			mNoteAnnotationLayer.removeItems(mShowNoteAnnotationMap.get(removeKey));
			mAfterAlongLineNoteAnnotationLayer.removeItems(mShowNoteAnnotationMap.get(removeKey));
			mShowNoteAnnotationMap.remove(removeKey);
		}
		if (mShowOneWayAnnotationMap.containsKey(removeKey)) {
			mOneWayAnnotationLayer.removeItems(mShowOneWayAnnotationMap.get(removeKey));
			mShowOneWayAnnotationMap.remove(removeKey);
		}
		if (mShowMarkAnnotationMap.containsKey(removeKey)) {
			mMarkAnnotationLayer.removeItems(mShowMarkAnnotationMap.get(removeKey));
			mShowMarkAnnotationMap.remove(removeKey);
		}
	}

	/**
	 * Wraps only the text and icon overlays that already have a sprite into a throwaway group.
	 * That group is queued like an evicted one, so those sprites take the same dispose path.
	 */
	private void removeCreateData(NTMapAnnotationObjectsData nTMapAnnotationObjectsData) {
		NTMapAnnotationItemGroup item = new NTMapAnnotationItemGroup();
		NTMapAnnotationItem annotationItem = new NTMapAnnotationItem();
		for (AnnotationGroup note : nTMapAnnotationObjectsData.getAnnotationObjects().getNoteList()) {
			ArrayList<NoteLabel> labelList = new ArrayList<NoteLabel>();
			for (ImageOverlay text : note.imageOverlays) {
				if (text.iconCache == null) {
					continue;
				}
				TextNoteLabel label = new TextNoteLabel(mMapGLContext, nTMapAnnotationObjectsData.getMeshPaletteLevel(), note.name, text);
				labelList.add(label);
			}
			for (RegionOverlay icon : note.regionOverlays) {
				if (icon.iconCache == null) {
					continue;
				}
				IconNoteLabel label = new IconNoteLabel(mMapGLContext, nTMapAnnotationObjectsData.getMeshPaletteLevel(), note.name, icon);
				labelList.add(label);
			}
			annotationItem.addNoteLabelList(labelList);
		}
		item.addAnnotationItem(nTMapAnnotationObjectsData.getRegion(), annotationItem);
		mRemoveCacheItemList.add(item);
	}

	/**
	 * Overlays that already have a sprite are skipped. New sprites use clamp-to-edge wrapping and
	 * linear filtering.
	 */
	private void setIconObjectTexture(GraphicContext gc, List<RegionOverlay> iconList) {
		if (iconList == null || iconList.isEmpty()) {
			return;
		}
		for (RegionOverlay icon : iconList) {
			if (icon.iconCache != null) {
				continue;
			}
			Bitmap bitmap = createIconBitmap(
					icon.point.x,
					icon.point.y,
					icon.zoomMin,
					icon.zoomMax,
					icon.annotationData.getAngle(),
					icon.alpha,
					icon.region);
			icon.iconCache = new BitmapSprite2(gc, bitmap, new Texture.TextureOptions(TextureWrap.CLAMP_TO_EDGE,
					TextureWrap.CLAMP_TO_EDGE, TextureFilter.LINEAR, TextureFilter.LINEAR));
		}
	}

	/**
	 * Synchronized because the executor callback compares against mRequestId under the same lock.
	 */
	private synchronized void setRequestId(long requestId) {
		mRequestId = requestId;
	}

	/**
	 * A non-null sprite marks a text overlay as done. The source bitmap is recycled and cleared
	 * once the sprite has been built from it.
	 */
	private void setTextObjectTexture(GraphicContext gc, List<ImageOverlay> textList) {
		if (textList == null || textList.isEmpty()) {
			return;
		}
		for (ImageOverlay text : textList) {
			if (text.iconCache != null) {
				continue;
			}
			text.iconCache = new BitmapSprite2(gc, text.bitmap);
			if (text.bitmap != null && !text.bitmap.isRecycled()) {
				text.bitmap.recycle();
				text.bitmap = null;
			}
		}
	}

	/**
	 * Keeps at most one creation task in flight. Nothing starts while busy, after executor
	 * shutdown, with no queued task, or while the renderer still holds a task. The oldest task is
	 * handed to the renderer and run on the executor with the request id taken at submit time.
	 */
	private void tryCreateAnnotationObjectsData() {
		if (mIsBusy || mExecutor.isShutdown()) {
			return;
		}
		if (mRendererTaskSet.isEmpty()) {
			return;
		}
		if (mAnnotationRenderer.hasRendererTask()) {
			return;
		}
		mIsBusy = true;
		Iterator<NTMapAnnotationRendererTask> itr = mRendererTaskSet.iterator();
		final NTMapAnnotationRendererTask metaItem = itr.next();
		itr.remove();
		final long requestId = mRequestId;
		mAnnotationRenderer.addRendererTask(metaItem);
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				List<NTMapAnnotationObjectsData> ret = null;
				try {
					ret = mAnnotationRenderer.createAnnotationTask(requestId);
				} catch (NullPointerException e) {
					ret = null;
				}
				if (ret != null && !ret.isEmpty()) {
					synchronized (NTMapAnnotationManager.this) {
						// Results are kept only if their id still matches, so batches that finish
						// after a clear or refresh are thrown away.
						if (ret.get(0).getRequestId() == mRequestId) {
							mCreateObjectsDataList.addAll(ret);
						}
					}
					invalidate();
				}
				// Cleared even on an empty or dropped result so the next pass can submit again.
				mIsBusy = false;
			}
		});
	}

	/**
	 * invalidate after building makes the next frame continue with any data still pending.
	 */
	private void tryCreateItem(GraphicContext gc) {
		if (mCreateObjectsDataList.isEmpty()) {
			return;
		}
		createItem(gc);
		invalidate();
	}

	/**
	 * 沿線強調する対象の属性から、コードを抽出する
	 *
	 */
	private void updateAlongRouteEmphasisCodeIfNeeded() {
		if (!mIsNeedAlongRouteEmphasisCodeUpdate) {
			return;
		}
		INTNvPalette palette = mPaletteManager.getRegionPalette(NTMapRegion.DEFAULT);
		if (palette == null) {
			return;
		}
		mAlongRouteEmphasisCodeSet.clear();
		for (SignalCategory attr : mAlongRouteEmphasisAttributeSet) {
			for (long code : palette.getNtjCodeList(attr.value)) {
				mAlongRouteEmphasisCodeSet.add(code);
			}
		}
		applyAlongRouteEmphasisToAllNoteLabel();
		mIsNeedAlongRouteEmphasisCodeUpdate = false;
	}

	/**
	 * Main per-pass update run from updateCamera under the manager's lock. The order matters: the
	 * request id and metadata come first, then mesh selection and pruning, disposal, item
	 * building, layer swap, scoring, and finally new requests and task submission.
	 */
	private void updateAnnotation(GraphicContext gc, MapContext mapContext) {
		if (mIsDestroy) {
			return;
		}

		if (mRequestId == NO_REQUEST_ID) {
			setRequestId(System.nanoTime());
		}
		updateAlongRouteEmphasisCodeIfNeeded();

		fetchMetaRequestIfNeeded();
		// fetchMetaRequestIfNeeded may call refreshCache, which resets the id, so the rest of the
		// pass is skipped until the next one stamps a new id.
		if (mRequestId == NO_REQUEST_ID) {
			return;
		}

		final MapRenderer mapRenderer = (MapRenderer) mapContext;
		final NTNvCamera srcCamera = mapRenderer.camera;
		// The fractional tile zoom is truncated, so for example 14.7 is keyed as level 14.
		int tileLevel = (int) srcCamera.getTileZoomLevel();

		int scale = mapRenderer.zoomHandler.scaleFloat(srcCamera.getTileZoomLevel());

		String[] meshInfoArray;
		// Recomputed when the tile level changed or the scale is outside [MIN_SCALE, mMaxScale].
		// For example, with mMaxScale 2 and scale 3, the update camera is set to scale 2 and
		// meshes come from it instead of the renderer's cached codes. An in-range change only
		// updates the camera and keeps the cached codes.
		if (mLatestZoomLevel != tileLevel || mMaxScale < scale || MIN_SCALE > scale) {
			mLatestZoomLevel = tileLevel;
			mUpdateLayerCamera.set(srcCamera);
			if (mMaxScale < scale) {
				mUpdateLayerCamera.setScaleInfoByTileZoomLevel(mLatestZoomLevel, mMaxScale);
				meshInfoArray = mUpdateLayerCamera.calcDrawRectMeshArray();
			} else if (MIN_SCALE > scale) {
				mUpdateLayerCamera.setScaleInfoByTileZoomLevel(mLatestZoomLevel, MIN_SCALE);
				meshInfoArray = mUpdateLayerCamera.calcDrawRectMeshArray();
			} else {
				mUpdateLayerCamera.setScaleInfoByTileZoomLevel(mLatestZoomLevel, scale);
				meshInfoArray = mapRenderer.getMeshCodesCached();
			}
		} else {
			meshInfoArray = mapRenderer.getMeshCodesCached();
		}
		if (meshInfoArray == null || meshInfoArray.length == 0) {
			return;
		}
		LinkedList<MeshLevelKey> showMeshList = new LinkedList<MeshLevelKey>();
		for (String meshId : meshInfoArray) {
			if (meshId != null) {
				showMeshList.add(new MeshLevelKey(meshId, tileLevel));
			}
		}
		if (showMeshList.isEmpty()) {
			return;
		}
		// Twice the visible count, for example 24 for 12 meshes, so recently left meshes can stay
		// cached alongside the visible ones.
		mAnnotationCache.jumpUpCapacity(showMeshList.size() * 2);
		checkCreateList(showMeshList);
		checkMeshCache(showMeshList);

		// Disposal happens here because it needs the graphic context. It covers groups queued by
		// eviction, removal, clearing and discarded pending data.
		if (!mRemoveCacheItemList.isEmpty()) {
			for (NTMapAnnotationItemGroup removeItem : mRemoveCacheItemList) {
				removeItem.dispose(gc);
			}
			mRemoveCacheItemList.clear();
		}

		// Built before updateLayer so a newly cached group can be shown in this same pass.
		tryCreateItem(gc);
		Set<MeshLevelKey> requestCreateList = new LinkedHashSet<MeshLevelKey>();
		updateLayer(showMeshList, requestCreateList);
		mapRenderer.renderSettings.setLayerThreshold(RenderTracker.LayerType.ANNOTATION,
				showMeshList.size());
		int hitCount = 0;

		for (MeshLevelKey meshInfo : showMeshList) {
			if (hasMeshCache(meshInfo)) {
				hitCount++;
			}
		}
		// Fraction of shown meshes with fresh cache entries; for example 6 of 9 gives about 0.667.
		float score = (float) hitCount / showMeshList.size();
		mapRenderer.renderSettings.putScore(RenderTracker.LayerType.ANNOTATION, score);

		// Requests are made only once metadata is held. Meshes already waiting on the renderer are
		// skipped.
		if (mMetaResult != null) {
			int meshScale = mUpdateLayerCamera.getMeshScale();
			float meshZoom = mUpdateLayerCamera.getMeshZoom();
			for (MeshLevelKey meshInfo : requestCreateList) {
				if (isWaitingRenderer(meshInfo)) {
					continue;
				}
				NTMapAnnotationMainRequestParam param = new NTMapAnnotationMainRequestParam(meshInfo.meshId, mAnnotationKey, mIsLocalMode,
						mDrawPriority);
				NTMapAnnotationMainRequestResult cacheData = mAnnotationLoader.getMainCacheData(param);
				if (cacheData != null) {
					mMapGLContext.notifyListeners(TimerAction.ACTION_COPYRIGHT_REFRESH);
					mRendererTaskSet.add(new NTMapAnnotationRendererTask(meshInfo, cacheData, meshScale, meshZoom));
				} else {
					mAnnotationLoader.addMainRequestQueue(param);
				}
			}
		}
		tryCreateAnnotationObjectsData();
	}

	/**
	 * Diffs the shown meshes against meshList. With {A,B} shown, meshList {B,C} and both B and C
	 * cached, A is removed and only C is added, so the shown set becomes {B,C}. Uncached keys are
	 * not shown. Keys with neither a fresh entry nor current pending data go into createCacheList,
	 * while entries marked for refresh stay visible until they are replaced.
	 */
	private void updateLayer(List<MeshLevelKey> meshList, Set<MeshLevelKey> createCacheList) {
		mRemoveMeshList.clear();
		mRemoveMeshList.addAll(mShowMeshList);
		mAddMeshList.clear();
		for (MeshLevelKey key : meshList) {
			if (mAnnotationCache.containsKey(key)) {
				mAddMeshList.add(key);
			}
			if (!hasMeshCache(key) && !hasCreateList(key)) {
				// キャッシュにないものとテクスチャー作成キューにないものだけを作成リストに追加
				createCacheList.add(key);
			}
		}
		mRemoveMeshList.removeAll(mAddMeshList);
		mRemoveMeshList.removeAll(meshList);
		mAddMeshList.removeAll(mShowMeshList);
		// 消すものをレイヤーから消す
		for (MeshLevelKey removeKey : mRemoveMeshList) {
			if (mShowNoteAnnotationMap.containsKey(removeKey)) {
				mNoteAnnotationLayer.removeItems(mShowNoteAnnotationMap.get(removeKey));
				mAfterAlongLineNoteAnnotationLayer.removeItems(mShowNoteAnnotationMap.get(removeKey));
				mShowNoteAnnotationMap.remove(removeKey);
			}
			if (mShowOneWayAnnotationMap.containsKey(removeKey)) {
				mOneWayAnnotationLayer.removeItems(mShowOneWayAnnotationMap.get(removeKey));
				mShowOneWayAnnotationMap.remove(removeKey);
			}
			if (mShowMarkAnnotationMap.containsKey(removeKey)) {
				mMarkAnnotationLayer.removeItems(mShowMarkAnnotationMap.get(removeKey));
				mShowMarkAnnotationMap.remove(removeKey);
			}
		}
		// 足されるものをレイヤーに足す
		for (MeshLevelKey addKey : mAddMeshList) {
			NTMapAnnotationItemGroup item = mAnnotationCache.get(addKey);
			// Labels take the current click and animation settings because these may have changed
			// while the mesh was hidden.
			for (NoteLabel noteLabel : item.getNoteLabelList()) {
				noteLabel.setClickable(mClickable);
				noteLabel.animated = mAnimationEnabled;
			}
			mShowNoteAnnotationMap.put(addKey, item.getNoteLabelList());

			// 沿線の前後でレイヤーを分けて追加
			LinkedList<NoteLabel> noteLabelBeforeAlongLineList = item.getNoteLabelBeforeAlongLineList();
			synchronized (mNoteAnnotationLayer) {
				mNoteAnnotationLayer.items.addAll(noteLabelBeforeAlongLineList);
				mNoteAnnotationLayer.requestRender();
			}
			LinkedList<NoteLabel> noteLabelAfterAlongLineList = item.getNoteLabelAfterAlongLineList();
			synchronized (mAfterAlongLineNoteAnnotationLayer) {
				mAfterAlongLineNoteAnnotationLayer.items.addAll(noteLabelAfterAlongLineList);
				mAfterAlongLineNoteAnnotationLayer.requestRender();
			}

			mShowOneWayAnnotationMap.put(addKey, item.getOnewayItemList());
			LinkedList<SpriteItem> onewayItemList = item.getOnewayItemList();
			// リージョンごとに一方通行アノテーションを振り分ける
			synchronized (mOneWayAnnotationLayer.itemsByRegion) {
				for (SpriteItem oneWayItem : onewayItemList) {
					NTMapRegion region = oneWayItem.source.region;
					if (!mOneWayAnnotationLayer.itemsByRegion.containsKey(region)) {
						mOneWayAnnotationLayer.itemsByRegion.put(region, Collections.synchronizedList(new LinkedList<SpriteItem>()));
					}
					((List<SpriteItem>) mOneWayAnnotationLayer.itemsByRegion.get(region)).add(oneWayItem);
				}
			}
			mOneWayAnnotationLayer.requestRedraw();
			mShowMarkAnnotationMap.put(addKey, item.getMarkItemList());
			LinkedList<MarkItem> markItemList = item.getMarkItemList();
			synchronized (mMarkAnnotationLayer) {
				for (MarkItem markItem : markItemList) {
					markItem.visible = true;
				}
				mMarkAnnotationLayer.items.addAll(markItemList);
				mMarkAnnotationLayer.requestRender();
			}
		}
		mShowMeshList.removeAll(mRemoveMeshList);
		mShowMeshList.addAll(mAddMeshList);

		// 描画に含まれるリージョンを最新化
		mDrawingRegionSet.clear();
		for (MeshLevelKey meshLevelKey : mShowMeshList) {
			NTMapAnnotationItemGroup itemGroup = mAnnotationCache.get(meshLevelKey);
			if (itemGroup == null) {
				continue;
			}
			mDrawingRegionSet.addAll(itemGroup.getRegionSet());
		}
	}

	/**
	 * 文字描画比率の更新を行う
	 *
	 * @param stringRatio 文字描画比率
	 */
	public void changeStringRatio(float stringRatio) {
		if (stringRatio <= 0f) {
			return;
		}
		mAnnotationRenderer.changeStringRatio(stringRatio);
		clearCache();
		invalidate();
	}

	/**
	 * 沿線強調の対象となるアノテーションの属性をクリアする。
	 */
	public synchronized void clearAlongRouteEmphasisTargetAttributes() {
		if (mAlongRouteEmphasisAttributeSet.isEmpty()) {
			return;
		}
		mAlongRouteEmphasisAttributeSet.clear();
		mAlongRouteEmphasisCodeSet.clear();
		applyAlongRouteEmphasisToAllNoteLabel();
		invalidate();
	}

	/**
	 * Resets the request id so in-flight batches are dropped, and queues all cached groups for
	 * disposal on the next pass. The zoom level is reset so the update camera is recomputed.
	 */
	public synchronized void clearCache() {
		setRequestId(NO_REQUEST_ID);
		clearShowItems();
		mRendererTaskSet.clear();
		clearCreateDataList();
		for (Map.Entry<MeshLevelKey, NTMapAnnotationItemGroup> entry : mAnnotationCache.entrySet()) {
			mRemoveCacheItemList.add(entry.getValue());
		}
		mAnnotationCache.clear();
		mLatestZoomLevel = UNKNOWN_ZOOM_LEVEL;
	}

	public synchronized Set<String> getAnnotationCopyright(final int compositionScale) {
		LinkedHashSet<String> copyrightString = new LinkedHashSet<>();
		if (mMetaResult == null) {
			return copyrightString;
		}
		final String scale = String.valueOf(mMapStatusHelper.scaleFloat(compositionScale));
		final NTMapAnnotationMetaInfoGroup metaInfoGroup = mMetaResult.getMetaInfoGroup();
		NTMapAnnotationMetaInfo metaInfo;
		Map<String, NTMapAnnotationMetaInfoDetail> detailMap;
		NTMapAnnotationMetaInfoDetail metaDetail;
		List<String> copyrightList;

		for (NTMapRegion region : mDrawingRegionSet) {
			metaInfo = metaInfoGroup.getMetaInfo(region.getRegion());
			if (metaInfo == null) {
				continue;
			}

			metaDetail = null;
			detailMap = metaInfo.getDetails();
			if (detailMap.containsKey(mAnnotationKey.getLang())) {
				metaDetail = detailMap.get(mAnnotationKey.getLang());
			} else if (mAnnotationKey.isPreferDefault()) {
				metaDetail = detailMap.get(metaInfo.getDefaultLang());
			}
			if (metaDetail == null) {
				continue;
			}

			copyrightList = metaDetail.getCopyright(scale);
			if (copyrightList != null && !copyrightList.isEmpty()) {
				copyrightString.addAll(copyrightList);
			}
		}
		return copyrightString;
	}

	@Override
	public void init() {
		mRouteHandler = mMapGLContext.getRouteTouchChecker();
		mNoteAnnotationLayer = getGLLayerHelper().map.clipLayerA;
		mOneWayAnnotationLayer = getGLLayerHelper().map.lineLayer;
		mMarkAnnotationLayer = getGLLayerHelper().map.clipLayerB;
		mAfterAlongLineNoteAnnotationLayer = getGLLayerHelper().map.clipLayerD;
	}

	@Override
	public synchronized void notifyHandlerEvent(UpdateTarget target, Intent intent) {
		switch (target) {

			case PALETTE:
				notifyPaletteEvent(intent);
				break;

			case ROUTE:
				if ("com.sysazo.components.map3.render.handler.ACTION_UPDATE_ROUTE".equals(intent.getAction())) {
					applyAlongRouteEmphasisToAllNoteLabel();
				}
				break;

			default:
				break;
		}
	}

	/**
	 * アノテーションがクリックされたイベント
	 * クリックされたアノテーションの情報をリスナに渡す
	 */
	@Override
	public synchronized void onAnnotationClick(MeshLevelKey meshLevelKey, INTMapAnnotationData annotationData) {
		if (mAnnotationClickListener == null) {
			return;
		}
		String type = annotationData.getType();
		int lat = annotationData.getLat();
		int lon = annotationData.getLon();
		String appearance = annotationData.getAppearance();
		String nodeId = annotationData.getNodeId();
		if (annotationData.getType().equals("icon")) {
			if (nodeId != null) {
				Iterator<NoteLabel> itr = mShowNoteAnnotationMap.get(meshLevelKey).iterator();
				while (itr.hasNext()) {
					NoteLabel label = itr.next();
					INTMapAnnotationData ClickData = label.getSource().getAnnotationData();
					if (ClickData.getNodeId() != null && ClickData.getType().equals("text")) {
						boolean isSameNodeId = TextUtils.equals(ClickData.getNodeId(), nodeId);
						if (isSameNodeId) {
							appearance = ClickData.getAppearance();
						}
					}
				}
			}
		}

		NTAnnotationData annotation = NTAnnotationData.builder()
				.type(type)
				.location(lat, lon)
				.label(appearance)
				.nodeId(nodeId)
				.build();
		((MapViewEventHandler) mAnnotationClickListener).onAnnotationTapped(annotation);
	}

	@Override
	public synchronized void onDestroy() {
		mIsDestroy = true;
		mIsBusy = false;
		clearCache();
		mAnnotationRenderer.destroy();
		mUpdateLayerCamera.destroy();
		super.onDestroy();
	}

	@Override
	public synchronized void onPause() {
		clearCache();
		super.onPause();
	}

	@Override
	public synchronized void onStop() {
		clearCache();
		super.onStop();
	}

	@Override
	public void onUnload() {
		clearCache();
		mRemoveCacheItemList.clear();
		super.onUnload();
	}

	/**
	 * Marks every cached group for refresh without removing it, so old items stay visible until
	 * new ones replace them. It iterates over a copy of the keys, not the live key set.
	 */
	public synchronized void refreshCache() {
		setRequestId(NO_REQUEST_ID);
		clearCreateDataList();
		for (MeshLevelKey key : new ArrayList<MeshLevelKey>(mAnnotationCache.keySet())) {
			mAnnotationCache.get(key).setIsRefresh(true);
		}
	}

	/**
	 * 沿線強調の対象となるアノテーションの属性を設定する
	 *
	 * 指定された属性が変わらない場合はなにも変化しない
	 * nullが渡された場合は設定された属性がクリアされる
	 *
	 * @param attributeSet 設定する属性セット
	 */
	public synchronized void setAlongRouteEmphasisAttributes(Set<SignalCategory> attributeSet) {
		if (mAlongRouteEmphasisAttributeSet.equals(attributeSet)) {
			return;
		}
		if (attributeSet == null || attributeSet.isEmpty()) {
			clearAlongRouteEmphasisTargetAttributes();
			return;
		}
		mAlongRouteEmphasisAttributeSet.clear();
		mAlongRouteEmphasisAttributeSet.addAll(attributeSet);
		mIsNeedAlongRouteEmphasisCodeUpdate = true;
		invalidate();
	}

	/**
	 * 沿線強調するアノテーションの拡大率を設定する
	 *
	 * @param scale 設定する拡大率
	 */
	public synchronized void setAlongRouteEmphasisScale(float scale) {
		if (mAlongRouteEmphasisScale == scale) {
			return;
		}
		mAlongRouteEmphasisScale = scale;
		applyAlongRouteEmphasisToAllNoteLabel();
		invalidate();
	}

	/**
	 * 沿線表示されるアノテーションで間引きを行う設定
	 *
	 * @param isPrioritize trueなら沿線アノテーションの間引きを有効にする
	 */
	public synchronized void setAnnotationAlongLinePrioritize(boolean isPrioritize) {
		if (mIsAnnotationAlongLinePrioritize == isPrioritize) {
			return;
		}
		mIsAnnotationAlongLinePrioritize = isPrioritize;
		invalidate();
	}

	/**
	 * Updates labels now shown; hidden cached labels pick up the flag in updateLayer.
	 */
	public void setAnnotationAnimationEnabled(boolean enabled) {
		if (mAnimationEnabled == enabled) {
			return;
		}
		mAnimationEnabled = enabled;
		for (Map.Entry<MeshLevelKey, LinkedList<NoteLabel>> entry : mShowNoteAnnotationMap.entrySet()) {
			Iterator<NoteLabel> itr = entry.getValue().iterator();
			while (itr.hasNext()) {
				NoteLabel noteLabel = itr.next();
				noteLabel.animated = mAnimationEnabled;
			}
		}
	}

	/**
	 * アノテーションクリック時の処理を追加する
	 *
	 * @param listener クリック時に呼び出されるリスナ
	 */
	public synchronized void setAnnotationClickListener(MapViewFacade.AnnotationClickListener listener) {
		if (listener != null) {
			setClickable(true);
		} else {
			setClickable(false);
		}
		mAnnotationClickListener = listener;
	}

	/**
	 * Takes shown items out of the layers and marks the cache for refresh, so meshes are requested
	 * again in the new mode.
	 */
	public void setAnnotationLocalMode(boolean isLocal) {
		if (mIsLocalMode == isLocal) {
			return;
		}
		mIsLocalMode = isLocal;
		clearShowItems();
		refreshCache();
		invalidate();
	}

	/**
	 * Applied to every shown label; hidden ones get it when updateLayer shows them.
	 */
	public synchronized void setClickable(boolean clickable) {
		if (mClickable == clickable) {
			return;
		}
		mClickable = clickable;
		for (Map.Entry<MeshLevelKey, LinkedList<NoteLabel>> entry : mShowNoteAnnotationMap.entrySet()) {
			Iterator<NoteLabel> itr = entry.getValue().iterator();
			while (itr.hasNext()) {
				NoteLabel noteLabel = itr.next();
				noteLabel.setClickable(mClickable);
			}
		}
	}

	/**
	 * Builds a new key that keeps the language and default preference, then clears everything.
	 */
	public synchronized void setEnableWorldwideMap(boolean isEnable) {
		if (mAnnotationKey.isWorldwideEnable() == isEnable) {
			return;
		}
		mAnnotationKey = new NTMapAnnotationKey(mAnnotationKey.getLang(), mAnnotationKey.isPreferDefault(), isEnable);
		clearCache();
		invalidate();
	}

	/**
	 * Builds the key from the language alone rather than copying the other flags, then clears
	 * everything.
	 */
	public synchronized void setLanguage(String lang) {
		if (mAnnotationKey.getLang().equals(lang)) {
			return;
		}
		mAnnotationKey = new NTMapAnnotationKey(lang);
		clearCache();
		invalidate();
	}

	/**
	 * Refreshes the cache because the priority is part of every main request.
	 */
	public void setMapDrawPriority(TownDisplayMode priority) {
		if (mDrawPriority == priority) {
			return;
		}
		mDrawPriority = priority;
		refreshCache();
		invalidate();
	}

	/**
	 * Clamps to [MIN_SCALE, DEFAULT_MAX_SCALE], so 7 becomes 4 and -3 becomes -1. A change resets
	 * the zoom level, hides the items and refreshes the cache.
	 */
	public void setMaxScale(int scale) {
		if (MIN_SCALE > scale) {
			scale = MIN_SCALE;
		} else if (DEFAULT_MAX_SCALE < scale) {
			scale = DEFAULT_MAX_SCALE;
		}
		if (mMaxScale == scale) {
			return;
		}
		mMaxScale = scale;
		mLatestZoomLevel = UNKNOWN_ZOOM_LEVEL;
		clearShowItems();
		refreshCache();
		invalidate();
	}

	@Override
	public synchronized void updateCamera(GraphicContext gc, MapContext mapContext) {
		updateAnnotation(gc, mapContext);
	}

	public void clearAnnotationMaxScale() {
		setMaxScale(DEFAULT_MAX_SCALE);
	}

	public int getAnnotationMaxScale() {
		return mMaxScale;
	}

	public TownDisplayMode getMapDrawPriority() {
		return mDrawPriority;
	}

	public boolean isAnnotationAnimationEnabled() {
		return mAnimationEnabled;
	}

	public synchronized boolean isClickable() {
		return mClickable;
	}

	@Override
	public void onChangeStatus() {
		invalidate();
	}

	@Override
	public void onDrawStart(final Animation animation) {
		mMapStatusHelper.attach(animation);
	}

	/**
	 * 外部提供文字フォント対応
	 *
	 * @param typeface フォント
	 */
	public void setExternalCharTypeface(Typeface typeface) {
		mAnnotationRenderer.setExternalCharTypeface(typeface);
	}

	/**
	 * パレットタイプ変更時の再描画スタイルの設定
	 *
	 * @param style パレットタイプ変更時の再描画スタイル
	 */
	public void setPaletteRefreshStyle(GuidanceStepMode style) {
		mPaletteRefreshStyle = style;
	}
}
