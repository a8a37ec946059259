/*
 * Keeps the landmark layer in step with the camera: each updateCamera call applies pending
 * condition changes, then has NTLandmarkHelper fetch and parse the landmarks in view and moves the
 * finished items into and out of the landmark layer. The condition, a null condition by default,
 * and the enabled flag gate everything; while either blocks drawing, the cache is cleared on each
 * frame. While landmarks may show, the building layer receives the placement rectangles as
 * exclusion areas. Most entry points synchronize on the manager, and each change to the layer's
 * item list also locks the layer.
 */
package com.sysazo.components.map3.render.manager.landmark;

import com.sysazo.components.map3.options.access.loader.INTLandmarkLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.landmark.helper.NTLandmarkHelper;
import com.sysazo.components.map3.render.manager.landmark.type.NTLandmarkItem;

import app.landmark.LandmarkLayer;

import java.util.HashSet;
import java.util.Set;

import app.map.building.BuildingLayer;
import app.map.constant.MapRedrawType;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * ランドマークのレイヤー管理クラス
 *
 */
public class NTLandmarkManager extends NTAbstractGLManager {

    /**
     * Hard floor checked before the condition's own range, so a condition that allows lower zooms
     * still shows nothing below 12.
     */
    private static final float SHOW_MIN_ZOOM_LEVEL = 12f;

    /**
     * Marks that no request id is active; clearCache resets to it so the next updateLandmark picks
     * a new id and the helper drops parse tasks queued under the old one.
     */
    private static final int NO_REQUEST_ID = -1;

    private final NTLandmarkHelper mHelper;

    private boolean mIsEnabled;
    private MapRedrawType mConditionState;
    private NTLandmarkCondition mCondition;

    /**
     * Items currently in the landmark layer; the add and remove sets are scratch sets that
     * updateLandmark reuses on each frame.
     */
    private Set<NTLandmarkItem> mShowItemList;
    private Set<NTLandmarkItem> mAddItemList;
    private Set<NTLandmarkItem> mRemoveItemList;

    private BuildingLayer mBuildingLayer;
    private LandmarkLayer mLandmarkLayer;
    private long mRequestId;

    private boolean mIsRequireClearCache;

	////////////////////////////////////////////////////////////////////////////////
    // private method
    ////////////////////////////////////////////////////////////////////////////////

	/**
	 * 表示条件判定して条件更新があった場合の処理
	 */
	private void checkConditionUpdate() {
		if (mConditionState == MapRedrawType.NONE) {
			return;
		}

		// UPDATE, like NONE, needs no work here; only REFRESH clears the cache and recomputes
		// exclusion rectangles, and in both cases the state goes back to NONE.
		if (mConditionState == MapRedrawType.REFRESH) {
			clearCache();
			updateExcludeRect();
		}

		mConditionState = MapRedrawType.NONE;
	}

    private synchronized void clearCache() {
        mRequestId = NO_REQUEST_ID;

        clearShowItems();
        mHelper.clearCache();
    }

    /**
     * Locks the layer for each removal, then forgets all shown items.
     */
    private synchronized void clearShowItems() {
        if (!mShowItemList.isEmpty()) {
            for (NTLandmarkItem item : mShowItemList) {
                synchronized (mLandmarkLayer) {
                    mLandmarkLayer.items.remove(item.getLandmark());
                }
            }
            mShowItemList.clear();
        }
    }

    /**
     * 配置候補地情報を更新する.
     */
    private void updateExcludeRect() {
        // Exclusion areas are set only while the manager is enabled and the condition is valid and
        // visible, and are cleared with null otherwise; without metadata, getPlacementRects also
        // yields null.
        if (mIsEnabled && isValidCondition()) {
            mBuildingLayer.setExcludeRects(mHelper.getPlacementRects());
        } else {
            mBuildingLayer.setExcludeRects(null);
        }
    }

	/**
	 * Diffs the shown items against the parsed items in view. Example: shown {A,B}, the helper
	 * reports {B,C,D}, and D is not parsed yet; the add set becomes {C} and the remove set {A}, so
	 * A leaves the layer, C joins it, and shown becomes {B,C}. D joins on a later frame once its
	 * parse result is cached.
	 */
	private void updateLandmark(GraphicContext gl, MapContext mapContext) {
		NTNvProjectionCamera camera = ((MapRenderer)mapContext).camera;

		float zoom = camera.getTileZoomLevel();
		// Out of range clears only the shown items, not the helper cache, so zooming back in
		// reuses the parsed data.
		if (zoom < SHOW_MIN_ZOOM_LEVEL || !mCondition.isValidZoom(zoom)) {
			clearShowItems();
			return;
		}

		// update cache data.
		if (mIsRequireClearCache) {
            clearCache();
			mIsRequireClearCache = false;
		}

        // The id lasts until clearCache; the helper discards tasks queued under any other id.
        if (mRequestId == NO_REQUEST_ID) {
            mRequestId = System.nanoTime();
        }

		mHelper.update(gl, mRequestId, camera);

		// update showItems.
		mRemoveItemList.clear();
		mRemoveItemList.addAll(mShowItemList);

		mAddItemList.clear();
		// Only names whose parse has finished and reached the helper cache become items; names
		// still loading are skipped this frame.
		for (String name : mHelper.getPlacementListInView()) {
			NTLandmarkItem item = mHelper.getCacheData(name);
			if (item != null && item.getLandmark() != null) {
				mAddItemList.add(item);
			}
		}

		// After these two steps, remove holds items that are shown but no longer in view, and add
		// holds items in view that are not shown yet.
		mRemoveItemList.removeAll(mAddItemList);
		mAddItemList.removeAll(mShowItemList);

        for (NTLandmarkItem item : mRemoveItemList) {
            synchronized (mLandmarkLayer) {
                mLandmarkLayer.items.remove(item.getLandmark());
            }
        }

		for (NTLandmarkItem item : mAddItemList) {
            synchronized (mLandmarkLayer) {
                // New items take their alpha and ambient from the layer's fadeStart and tiltLimit
                // before joining it.
                item.getLandmark().glb.setAlpha(mLandmarkLayer.fadeStart);
                item.getLandmark().glb.setAmbient(mLandmarkLayer.tiltLimit);
                mLandmarkLayer.items.add(item.getLandmark());
            }
        }

		mShowItemList.removeAll(mRemoveItemList);
		mShowItemList.addAll(mAddItemList);
	}

    /**
     * Helper callbacks: a status update requests a redraw, new metadata clears the cache, and new
     * placement rectangles refresh the building exclusion.
     */
    private NTLandmarkManagerListener createLandmarkManagerListener() {
        return new NTLandmarkManagerListener() {
            @Override
            public synchronized void notifyStatusUpdate() {
                invalidate();
            }

            @Override
            public synchronized void notifyUpdateMetadata() {
                clearCache();
            }

            @Override
            public synchronized void onMetaPlacememtsRectsUpdate() {
                updateExcludeRect();
            }
        };
    }

    private boolean isValidCondition() {
        return (mCondition.isValid() && mCondition.isVisible());
    }


	////////////////////////////////////////////////////////////////////////////////
    // override method
    ////////////////////////////////////////////////////////////////////////////////

	@Override
	public void init() {
        // Must run before setEnabled or updateCamera, since both dereference these layers.
        mLandmarkLayer = getGLLayerHelper().map.satelliteLayer;
        mBuildingLayer = getGLLayerHelper().map.meshLayer;
	}

    @Override
    public synchronized void onDestroy() {
        mHelper.destroy();
        clearShowItems();

		super.onDestroy();
	}

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Stopping removes the shown items and resets the request id; the helper moves its cached
        // items to its disposal queue.
        clearCache();

        super.onStop();
    }

    @Override
    public void onUnload() {
        mHelper.unload();

        super.onUnload();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext mapContext) {
		// Runs first so that a condition swapped in by setCondition clears stale items before the
		// validity check below.
		checkConditionUpdate();
        // Clearing on every frame while blocked keeps nothing shown and makes a fresh request id
        // start once drawing resumes.
        if (!mIsEnabled || (mIsEnabled && !isValidCondition())) {
            clearCache();
            return;
        }

		updateLandmark(gl, mapContext);
    }




	////////////////////////////////////////////////////////////////////////////////
    // public method
    ////////////////////////////////////////////////////////////////////////////////

    public NTLandmarkManager(MapComponent mapComponent,
                             INTLandmarkLoader loader) {
        super(mapComponent);

		mHelper = new NTLandmarkHelper(mapComponent, createLandmarkManagerListener(), loader);
		mConditionState = MapRedrawType.NONE;
		// Starts disabled with a null condition, so nothing is drawn until setCondition supplies a
		// valid, visible condition and setEnabled(true) is called.
		mCondition = NTLandmarkCondition.createNullCondition(mapComponent);
		mIsEnabled = false;
        mRequestId = NO_REQUEST_ID;

        mShowItemList = new HashSet<>();
        mAddItemList = new HashSet<>();
        mRemoveItemList = new HashSet<>();

        mIsRequireClearCache = false;
	}

    public synchronized void setCondition(final NTLandmarkCondition condition) {
        NTLandmarkCondition current = mCondition;
        if (current == condition) {
            return;
        }

        // Detaches from the old condition so its later changes no longer mark this manager.
        current.setOnStatusChangeListener(null);

		mConditionState = MapRedrawType.REFRESH;

        final NTLandmarkCondition next = condition;
        if (next != null) {
            next.setOnStatusChangeListener(new NTLandmarkCondition.NTOnLandmarkStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean isChangedCondition) {
                    // Locks the manager so the state change cannot interleave with updateCamera;
                    // the redraw request below is made after the lock is released.
                    synchronized (NTLandmarkManager.this) {
                        if (isChangedCondition) {
                            mConditionState = MapRedrawType.REFRESH;
                        } else if (mConditionState.code < 2) {
                            mConditionState = MapRedrawType.UPDATE;
                        }
                    }

                    // Update for next drawing.
                    invalidate();
                }
            });

            mCondition = next;
        } else {
            // A null argument becomes a fresh null condition, so the other methods never need a
            // null check.
            mCondition = NTLandmarkCondition.createNullCondition(mMapGLContext);
        }

        invalidate();
    }

    public synchronized void setEnabled(boolean enabled) {
        if (mIsEnabled == enabled) {
            return;
        }

        mIsEnabled = enabled;
        // The exclusion rectangles follow the enabled flag at once rather than on the next frame.
        updateExcludeRect();

        invalidate();
    }

    public synchronized boolean isEnable() {
        return mIsEnabled;
    }
}
