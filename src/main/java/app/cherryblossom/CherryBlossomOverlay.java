/*
 * Draws cherry-blossom point icons on the map and turns taps on them into click callbacks. Under
 * one lock, drawContent throws away the previous frame's collidables, copies the map camera into
 * skyCamera, and calls buildBatches. buildBatches draws one point batch per bloom stage and 3D
 * flag, then releases that frame's GPU objects. updateCollidables then registers one collidable
 * per point, keyed by its code. handleTap uses that same snapshot camera and collision index to
 * find the tapped point and tell the listener, so taps can only hit points once a draw has run.
 */
package app.cherryblossom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import app.common.RenderLayer;
import app.brasatec.MapViewFacade;
import app.map.constant.SakuraBloomStage;
import app.map.layer2.BaseLayer;
import app.map.sprite.BitmapSprite2;
import app.map.sprite.SpriteTable;
import app.map.sprite.TextureSprite;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.util.UtilsKt;

import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomData;
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomIconSettings;
import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossomPointData;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import render.gl.BlendFactor;
import render.gl.Collidable;
import render.gl.ColliderHolder;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.MapDataSource;
import render.gl.MaterialInstance;
import render.gl.PointCollidable;
import render.gl.PointGeometry;
import render.gl.PointRenderable;
import render.gl.Renderable;
import render.gl.RenderSurface;
import render.gl.Texture;
import render.gl.UnlitTextureMaterial;

import viewmodel.init.MultiAdapter;

public final class CherryBlossomOverlay extends BaseLayer {

    /**
     * Used to load icon bitmaps; when null, drawContent does nothing.
     */
    public final Context context;
    /**
     * Screen density, or 1.0 when no display metrics are available; it scales icon size and tap
     * radius.
     */
    public final float density;
    public final MultiAdapter renderCache = new MultiAdapter(10);
    /**
     * Shared store that renderCache draws from and collisionIndex searches; the constructor links
     * both to it.
     */
    public final MapDataSource collidables;
    public final ColliderHolder collisionIndex;
    /**
     * Values are lists of point data, flattened each frame; the keys are never read here.
     */
    public final LinkedHashMap groupedPoints;
    /**
     * Maps a point code to its data, rebuilt on every draw and read by handleTap to resolve a hit
     * key.
     */
    public final LinkedHashMap pointDataByCode;
    /**
     * While null, nothing is drawn and taps are ignored.
     */
    public NTCherryBlossomIconSettings iconSettings;
    public MapViewFacade.MapLayoutListener listener;
    /**
     * Copy of the map camera from the last draw, so tap hit tests use the view the icons were
     * drawn with.
     */
    public final NTNvProjectionCamera skyCamera;
    /**
     * Keeps a tap from reading collidables and pointDataByCode while a draw is rebuilding them.
     */
    public final ReentrantLock lock;

    public CherryBlossomOverlay(Context context, MapContext env) {
        super(env);
        this.context = context;
        collisionIndex = new ColliderHolder();
        collidables = new MapDataSource();
        groupedPoints = new LinkedHashMap();
        pointDataByCode = new LinkedHashMap();
        skyCamera = new NTNvProjectionCamera();
        Resources resources;
        DisplayMetrics displayMetrics;
        float screenDensity;
        // Each step of the chain may return null; any null gives the 1.0 fallback.
        if (context != null && (resources = context.getResources()) != null
                && (displayMetrics = resources.getDisplayMetrics()) != null) {
            screenDensity = displayMetrics.density;
        } else {
            screenDensity = 1.0F;
        }
        density = screenDensity;
        lock = new ReentrantLock();
        // Both consumers must use the same source, or taps would be tested against other objects
        // than the drawn ones.
        renderCache.setDataSource(collidables);
        collisionIndex.setDataSource(collidables);
    }

    /**
     * Groups every point by its (bloom stage, has3D) pair and gives each group one icon texture
     * and one point renderable. It draws them all in a single renderCache pass, then frees the
     * renderables, materials and sprites, so nothing from this pass outlives the call and the next
     * frame builds them again. Resource ids come from this.iconSettings and the point size comes
     * from the settings argument; drawContent passes the same object for both.
     */
    public final void buildBatches(GraphicContext graphicContext, NTNvProjectionCamera camera, SpriteTable textureHandler, NTCherryBlossomIconSettings settings) {
        LinkedHashMap points = groupedPoints;
        ArrayList lists = new ArrayList<>(points.size());
        for (Map.Entry entry : (Set<Map.Entry>) points.entrySet()) {
            lists.add((List) entry.getValue());
        }
        // The per-key lists are merged into one list, so the grouping below ignores the
        // groupedPoints keys.
        List allPoints = CollectionsKt.flatten(lists);
        // Group the points by bloom status and 3D flag
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object point : allPoints) {
            NTCherryBlossomPointData data = (NTCherryBlossomPointData) point;
            // The key's equality is the pair's equality, so points with the same stage and 3D flag
            // land in one list whatever their source key.
            Pair key = new Pair<>(data.getBloomingStatus(), data.getHas3D());
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(point);
        }
        ArrayList renderables = new ArrayList<>();
        ArrayList materials = new ArrayList<>();
        ArrayList sprites = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            Pair key = (Pair) entry.getKey();
            Iterable group = (List) entry.getValue();
            SakuraBloomStage status = (SakuraBloomStage) key.getFirst();
            boolean has3D = (Boolean) key.getSecond();
            NTCherryBlossomIconSettings currentSettings = this.iconSettings;
            TextureSprite sprite = null;
            if (currentSettings != null) {
                // A 3D group uses the 3D resource table only when one is set; otherwise it falls
                // back to the normal table. If no resource id exists for the stage, the group is
                // skipped and gets neither a renderable nor a sprite.
                Integer resId = (has3D && currentSettings.getResIdsFor3D() != null ? currentSettings.getResIdsFor3D() : currentSettings.getResIds())
                        .getResId(status);
                if (resId != null) {
                    int resIdValue = resId;
                    sprite = new BitmapSprite2(context, graphicContext, resIdValue, textureHandler);
                }
            }
            if (sprite != null) {
                sprites.add(sprite);
                RenderSurface material = ((GlGraphicContext) graphicContext).getRenderSurface();
                Texture texture = sprite.texture;
                UnlitTextureMaterial unlitMaterial = (UnlitTextureMaterial) material;
                unlitMaterial.setTexture(texture);
                // Width is the configured size in pixels, e.g. size 20 at density 2.0 gives 40.
                unlitMaterial.setLineWidth(settings.getSize() * density);
                materials.add(material);
                ArrayList locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
                for (NTCherryBlossomPointData data : (Iterable<NTCherryBlossomPointData>) group) {
                    locations.add(data.getInfo().getLocation());
                }
                PointGeometry geometry = new PointGeometry(locations);
                // The stage index is also given to each point's collidable in updateCollidables.
                int stageIndex = status.getStageIndex();
                PointRenderable renderable = new PointRenderable(geometry, material, stageIndex);
                renderables.add(renderable);
                // Group name is "points_" + stage + "_3d" for 3D groups, so a stage's 2D and 3D
                // batches get separate names.
                collidables.addRenderable(new StringBuilder().append("points_").append(status).append(has3D ? "_3d" : "").toString(), renderable);
            }
        }
        // Draws everything registered in collidables during this call.
        renderCache.draw(graphicContext, camera);
        for (Renderable renderable : (ArrayList<Renderable>) renderables) {
            // Cleanup follows the draw call, so every object is still alive while drawing.
            renderable.clearMaterialInstance();
            renderable.releaseResources();
        }
        for (MaterialInstance material : (ArrayList<MaterialInstance>) materials) {
            material.dispose();
        }
        for (BitmapSprite2 sprite : (ArrayList<BitmapSprite2>) sprites) {
            sprite.dispose();
        }
    }

    public final void updateCollidables() {
        // Entries are put into pointDataByCode in flattened order, so when two points share a code
        // the later one is kept.
        for (NTCherryBlossomPointData data : (ArrayList<NTCherryBlossomPointData>) CollectionsKt.flatten(groupedPoints.values())) {
            PointCollidable collidable = new PointCollidable(
                new PointGeometry(CollectionsKt.listOf(data.getInfo().getLocation())),
                data.getBloomingStatus().getStageIndex());
            String code = data.getInfo().getProperty().getCode();
            collidables.addCollidable(code, collidable);
            pointDataByCode.put(code, data);
        }
    }

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext env) {
        if (graphicContext != null && env != null && context != null) {
            lock.lock();
            try {
                // Runs only when the layer is enabled and has at least one point.
                if (enabled & (groupedPoints.isEmpty() ^ true)) {
                    NTCherryBlossomIconSettings settings = iconSettings;
                    if (settings == null) {
                        return;
                    }

                    // Collidables from the last frame are destroyed before the map is cleared, so
                    // their native objects are released before the references are dropped.
                    Object obj = Collections.unmodifiableMap(collidables.collidables);
                    obj = ((Map) obj).values().iterator();
                    while (((Iterator) obj).hasNext()) {
                        ((Collidable) ((Iterator) obj).next()).destroy();
                    }

                    collidables.clear();
                    pointDataByCode.clear();
                    // The snapshot is taken before the projection switch below and is the camera
                    // handleTap uses.
                    skyCamera.set(((MapRenderer) env).camera);
                    ((MapRenderer) env).camera.setProjectionOrtho2D();
                    ((GlGraphicContext) graphicContext).setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
                    NTNvProjectionCamera camera = ((MapRenderer) env).camera;
                    obj = ((MapRenderer) env).renderQueue;
                    // Drawing first fills collidables with renderables, and the call after it adds
                    // the per-point collidables that taps test.
                    buildBatches(graphicContext, camera, (SpriteTable) obj, settings);
                    updateCollidables();
                    ((MapRenderer) env).camera.setProjectionOrtho2D();
                    ((GlGraphicContext) graphicContext).setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
                }
            } finally {
                // Released in finally so an exception while drawing cannot leave taps blocked.
                lock.unlock();
            }
        }
    }

    @Override
    public final boolean handleTap(RenderLayer event) {
        if (event != null) {
            lock.lock();
            try {
                // Before the first draw, or when nothing was drawn, there is nothing to hit.
                if (collidables.nativeSource.getCollidableCount() < 1) {
                    return false;
                }
                NTCherryBlossomIconSettings settings = iconSettings;
                if (settings == null) {
                    return false;
                }
                // Only events whose order is 4 are handled.
                if (event.order != 4) {
                    return false;
                }

                RectF skyRect = skyCamera.getSkyRect();
                PointF position = event.layer;
                // A tap inside the sky area of the snapshot camera is ignored, e.g. on a tilted
                // view.
                if (skyRect.contains(position.x, position.y)) {
                    return false;
                }
                // Search radius is 1.5 times the drawn icon size, e.g. size 20 at density 2.0
                // gives 60 pixels.
                String key = collisionIndex.collider.findCollisionObjectKey(skyCamera, event.layer, settings.getSize() * density * 1.5F);
                if (key == null) {
                    return false;
                }
                // A key with no entry in pointDataByCode, such as a batch name rather than a point
                // code, gives no callback.
                NTCherryBlossomPointData point = (NTCherryBlossomPointData) pointDataByCode.get(key);
                if (point == null) {
                    return false;
                }
                MapViewFacade.MapLayoutListener currentListener = this.listener;
                if (currentListener != null) {
                    NTCherryBlossomData data = NTCherryBlossomData.Companion.createByPointData(point);
                    currentListener.onCherryBlossomClick(data);
                }
            } finally {
                lock.unlock();
            }
            // Every path returns false, including the one where the listener was called.
            return false;
        }
        return false;
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override
    public final void onDestroy() {
        skyCamera.destroy();
    }

    @Override
    public final void onUnload() {
    }
}
