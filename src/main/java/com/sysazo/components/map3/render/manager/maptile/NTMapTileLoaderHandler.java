/*
 * Draws map tiles on a dedicated HandlerThread. postMapTileImage adds tiles to a shared queue and
 * tags each task in an identity map with the request key object it was posted for. It then posts a
 * job that refreshes meta data through the load helper and drains the tasks carrying that same key
 * object. Each bitmap that is drawn goes to the listener; it is recycled instead when its task was
 * cleared during drawing. The queue and the key map are guarded by this object's lock. init must
 * run before posting, because nothing is queued without the handler.
 */
package com.sysazo.components.map3.render.manager.maptile;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;

import app.map.constant.MapStyle;
import app.map.constant.TownDisplayMode;
import app.map3.TileKey;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTMapSatelliteLoader;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapRequestKey;
import com.sysazo.components.map3.render.manager.maptile.tool.NTMapTileRenderer;
import com.sysazo.components.map3.render.manager.maptile.tool.NTMapTileRendererTask;
import com.sysazo.components.map3.render.manager.maptile.type.NTMapTileLoadData;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads map tiles for NTMapTileManager on a thread of its own. Requested tiles are queued as
 * tasks; the thread draws each through NTMapTileLoadHelper and hands the bitmap to the listener.
 * A tile whose data is not there yet is dropped from the queue, and the map loader's update makes
 * the manager request it again.
 */
public class NTMapTileLoaderHandler {

    /**
     * onLoadMapTile and onUpdate may be called from the loader thread.
     */
    public interface NTOnMapTileLoaderHandlerEventListener {
        /**
         * Called on the loader thread once for each tile that produced a bitmap. A null bitmap
         * gives no call.
         */
        void onLoadMapTile(NTMapTileLoadData data);

        /**
         * Called on the loader thread when fetchMetaIfNeeded reports new meta data, before that
         * job draws any tile.
         */
        void onUpdateSpec();

        /**
         * Reached through the renderer listener set in init. The renderer gets null while no
         * listener is set.
         */
        INTNvPalette getPalette(NTMapRegion region);

        /**
         * Forwarded from the map loader's update event.
         */
        void onUpdate();
    }

    private final NTMapTileLoadHelper mLoadHelper;
    private final INTMapSatelliteLoader mSatelliteLoader;
    private final List<NTMapTileRendererTask> mTaskList = new LinkedList<>();
    /**
     * Keyed by task identity. runTasks compares the stored key with ==, so a job draws only the
     * tasks tagged with its own key object.
     */
    private final Map<NTMapTileRendererTask, NTMapRequestKey> mTaskKeys = new IdentityHashMap<>();

    /**
     * Copied to a local before each use, so the null check and the call see the same listener.
     */
    private NTOnMapTileLoaderHandlerEventListener mListener;
    /**
     * Both fields are null before init and after onDestroy. The post methods return early while
     * mHandler is null.
     */
    private HandlerThread mThread;
    private Handler mHandler;

    /**
     * satelliteLoader may be null. hasSatelliteLoader and clearCache check for that.
     */
    public NTMapTileLoaderHandler(NTMapTileLoadHelper loadHelper, INTMapSatelliteLoader satelliteLoader) {
        mLoadHelper = loadHelper;
        mSatelliteLoader = satelliteLoader;
    }

    public void setListener(NTOnMapTileLoaderHandlerEventListener listener) {
        mListener = listener;
    }

    /**
     * Points the renderer and map loader callbacks at whatever listener is current when each
     * callback fires. Calling init again rewires the callbacks but keeps the existing thread.
     */
    public synchronized void init() {
        mLoadHelper.getRenderer().setListener(new NTMapTileRenderer.NTMapTileRendererListener() {
            @Override
            public INTNvPalette getPalette(NTMapRegion region) {
                NTOnMapTileLoaderHandlerEventListener listener = mListener;
                return listener == null ? null : listener.getPalette(region);
            }
        });
        mLoadHelper.getMapLoader().setOnMapLoaderEventListener(new INTMapLoader.NTOnMapLoaderEventListener() {
            @Override
            public void onUpdate() {
                NTOnMapTileLoaderHandlerEventListener listener = mListener;
                if (listener != null) {
                    listener.onUpdate();
                }
            }
        });
        if (mThread == null) {
            mThread = new HandlerThread("NTMapTileLoaderHandler");
            mThread.start();
            // The Handler is bound to the new thread's looper, so posted jobs run there one at a
            // time, in posting order.
            mHandler = new Handler(mThread.getLooper());
        }
    }

    public boolean hasSatelliteLoader() {
        return mSatelliteLoader != null;
    }

    public NTNvHeapMeshLoader getMeshLoader() {
        return mLoadHelper.getMeshLoader();
    }

    /**
     * True while any task is queued, including tasks for other request keys.
     */
    public synchronized boolean getIsCreateBusy() {
        return !mTaskList.isEmpty();
    }

    /**
     * Tasks are dropped under the lock first, so a tile being drawn at that moment finds its task
     * gone and recycles its bitmap. The helper and satellite caches are then cleared outside the
     * lock.
     */
    public void clearCache() {
        synchronized (this) {
            mTaskList.clear();
            mTaskKeys.clear();
        }
        mLoadHelper.clearCache();
        if (mSatelliteLoader != null) {
            mSatelliteLoader.clearCache();
        }
    }

    public boolean setMaxScale(int maxScale) {
        return mLoadHelper.setMaxScale(maxScale);
    }

    public boolean clearMaxScale() {
        // NO_MAX_SCALE is -1, which disables the cap, so every tile is drawn from its own level.
        return mLoadHelper.setMaxScale(NTMapTileLoadHelper.NO_MAX_SCALE);
    }

    public int getMaxScale() {
        return mLoadHelper.getMaxScale();
    }

    /**
     * A changed mode drops the helper's meta result and mesh data. The result is false when the
     * mode is unchanged.
     */
    public boolean setLocalMode(boolean localMode) {
        return mLoadHelper.setLocalMode(localMode);
    }

    public void setDensity(float density) {
        mLoadHelper.getRenderer().setDensity(density);
    }

    public void setDrawZeroWidthLine(boolean drawZeroWidthLine) {
        mLoadHelper.getRenderer().setDrawZeroWidthLine(drawZeroWidthLine);
    }

    public void setAdjustableDashIntervals(float[] dashIntervals) {
        mLoadHelper.getRenderer().setAdjustableDashIntervals(dashIntervals);
    }

    /**
     * A changed priority clears the helper's mesh data, so meshes are fetched again under the new
     * priority.
     */
    public void setMapDrawPriority(TownDisplayMode drawPriority) {
        mLoadHelper.setMapDrawPriority(drawPriority);
    }

    /**
     * Makes room in the mesh data cache for the meshes of the tiles to draw.
     */
    public void jumpUpVFormatCache(Set<TileKey> tiles) {
        // Allows four meshes per tile, one per corner, plus 20% headroom. For example, 10 tiles
        // give (int)(10 * 4 * 1.2f) = 48.
        mLoadHelper.getMeshLoader().jumpUpCapacity((int) (tiles.size() * 4 * 1.2f));
    }

    /**
     * Queues the tiles not queued yet for this request. Satellite tiles come from no mesh data, so
     * in satellite mode nothing is drawn here.
     */
    public void postMapTileImage(final long requestId, Set<TileKey> tiles, final NTMapRequestKey mapRequestKey,
                                 MapStyle mapMode) {
        // Also returns before init and after onDestroy, when there is no handler.
        if (mapMode == MapStyle.SATELLITE || mHandler == null) {
            return;
        }
        synchronized (this) {
            for (TileKey tile : tiles) {
                boolean queued = false;
                for (NTMapTileRendererTask task : mTaskList) {
                    // Matching is per tile. If 1 of 3 tiles is already queued under this request
                    // id, 2 tasks are added.
                    if (task.isSameTask(requestId, tile)) {
                        queued = true;
                        // Retags the existing task with the newest key so this post's job draws
                        // it. A job holding an older key object then skips it.
                        mTaskKeys.put(task, mapRequestKey);
                        break;
                    }
                }
                if (!queued) {
                    NTMapTileRendererTask newTask = new NTMapTileRendererTask(requestId, tile);
                    mTaskList.add(newTask);
                    mTaskKeys.put(newTask, mapRequestKey);
                }
            }
        }
        // One job is posted per call, even when no task was added.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The meta check runs before drawing. A true result means a new spec, and the
                // listener hears of it before any tile of this batch.
                if (mLoadHelper.fetchMetaIfNeeded(mapRequestKey)) {
                    NTOnMapTileLoaderHandlerEventListener listener = mListener;
                    if (listener != null) {
                        listener.onUpdateSpec();
                    }
                }
                runTasks(mapRequestKey);
            }
        });
    }

    /**
     * Takes one task at a time under the lock and draws it outside the lock, so posting, clearing
     * and pausing are not blocked while a tile is drawn. It returns once no queued task carries
     * this exact key object.
     */
    private void runTasks(NTMapRequestKey mapRequestKey) {
        while (true) {
            NTMapTileRendererTask task = null;
            synchronized (this) {
                for (NTMapTileRendererTask queuedTask : mTaskList) {
                    // Uses == rather than equals, so a task retagged by a later post belongs to
                    // the later job.
                    if (mTaskKeys.get(queuedTask) == mapRequestKey) {
                        task = queuedTask;
                        break;
                    }
                }
                if (task == null) {
                    return;
                }
            }
            // The bitmap is null while a mesh is still loading. The task is then removed below and
            // is not retried by this job.
            Bitmap bitmap = mLoadHelper.createTileBitmap(mapRequestKey, task.getTile());
            synchronized (this) {
                // The queue may have been cleared meanwhile; the result is then dropped.
                mTaskKeys.remove(task);
                if (!mTaskList.remove(task)) {
                    if (bitmap != null) {
                        // The task is gone, so no one will receive this bitmap.
                        bitmap.recycle();
                    }
                    continue;
                }
            }
            NTOnMapTileLoaderHandlerEventListener listener = mListener;
            // A null bitmap only removes the task. The tile waits for the manager to request it
            // again.
            if (bitmap != null && listener != null) {
                listener.onLoadMapTile(new NTMapTileLoadData(task.getRequestId(), task.getTile(), bitmap));
            }
        }
    }

    /**
     * Requests the mesh data of the given meshes (for the layers that draw from the mesh loader).
     */
    public void postMapMeshData(final List<String> meshList, final NTMapRequestKey mapRequestKey) {
        // Before init or after onDestroy, the request is dropped.
        if (mHandler == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the loader thread, so mesh fetches are serialized with tile drawing.
                mLoadHelper.fetchMeshListIfNeeded(mapRequestKey, meshList);
            }
        });
    }

    public Set<String> createCopyright(int mapLevel, NTGeoLocation mapCenter, MapStyle mapMode) {
        // This matches postMapTileImage, which draws nothing in satellite mode.
        if (mapMode == MapStyle.SATELLITE) {
            return Collections.emptySet();
        }
        return mLoadHelper.getCopyright(mapLevel, mapCenter);
    }

    /**
     * Only the queue is emptied and the thread keeps running. Jobs already posted still check meta
     * data, then find no task and return.
     */
    public synchronized void onPause() {
        mTaskList.clear();
        mTaskKeys.clear();
    }

    public void onDestroy() {
        synchronized (this) {
            mTaskList.clear();
            mTaskKeys.clear();
        }
        // init never ran, so there is no thread and the helper is destroyed on the calling thread.
        if (mThread == null) {
            mLoadHelper.destroy();
            return;
        }
        // The helper is destroyed on the loader thread, after a tile being drawn is done.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoadHelper.destroy();
            }
        });
        // quitSafely lets the destroy job posted above run before the looper stops. Clearing the
        // fields makes later posts return early.
        mThread.quitSafely();
        mThread = null;
        mHandler = null;
    }
}
