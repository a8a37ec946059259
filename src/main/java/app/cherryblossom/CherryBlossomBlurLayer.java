/*
 * Renders cherry-blossom points as a soft blurred glow in three passes. Each frame, drawContent
 * groups the points in pointsByGroup by blooming stage. For each stage that has a color in
 * settings, it registers one textured point renderable in blurDraws. It then submits a
 * RenderLayerAction, which draws those renderables through blurTrees into the scene offscreen
 * target. A ClearPassAction blurs that texture horizontally into a second target, and the same
 * blur material then draws it vertically using the settings' alpha. The two offscreen targets
 * persist across frames and are rebuilt only when the viewport size changes; onUnload drops them
 * so the next frame creates new ones.
 */
package app.cherryblossom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import app.common.RenderLayer;

import app.map.constant.SakuraBloomStage;

import app.map.layer.CommonUtils;

import app.map.layer2.BaseLayer;

import app.map3.ColorRgba;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomBlurredCircleSettings;
import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossomPointData;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import render.gl.BlendFactor;
import render.gl.BlurMaterial;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.MapDataSource;
import render.gl.MaterialInstance;
import render.gl.Mesh;
import render.gl.NativeBlurMaterial;
import render.gl.PointGeometry;
import render.gl.PointRenderable;
import render.gl.PrimitiveType;
import render.gl.RenderSurface;
import render.gl.RenderTarget;
import render.gl.Renderable;
import render.gl.Texture;
import render.gl.TextureSurface;
import render.gl.UnlitTextureMaterial;
import render.gl.VertexData;

import viewmodel.init.MultiAdapter;

public final class CherryBlossomBlurLayer extends BaseLayer {
    /**
     * Gates drawing: drawContent does nothing while it is null. The constructor also reads the
     * display density from it.
     */
    public final Context context;
    /**
     * Adapter whose data source is blurDraws; RenderLayerAction draws through it into the scene
     * target.
     */
    public final MultiAdapter blurTrees;
    /**
     * Holds the frame's stage renderables, keyed by each color's hex string, and is emptied at the
     * start of every drawn frame.
     */
    public final MapDataSource blurDraws;
    /**
     * Drawn once in the constructor and reused every frame as the source of each stage's point
     * texture.
     */
    public final Bitmap circleBitmap;
    /**
     * Display density, or 1.0 when the context, its resources or its display metrics are missing;
     * it scales the configured point size into pixels.
     */
    public final float density;
    /**
     * Colors, size and alpha for the glow; while this is null, drawContent returns without
     * drawing.
     */
    public NTCherryBlossomBlurredCircleSettings settings;
    public final MapDataSource pointBatch;
    /**
     * Lists of point data keyed by group and filled by callers. Group and point insertion order
     * decides the order in which stages are first seen, and an empty map means nothing is drawn.
     */
    public final LinkedHashMap pointsByGroup;
    /**
     * Offscreen color target that the points are drawn into; its texture feeds the horizontal blur
     * pass.
     */
    public TextureSurface texture;
    public RenderTarget framebuffer;
    /**
     * Intermediate target that holds the horizontally blurred image, read by the vertical pass.
     */
    public TextureSurface blurTexture;
    public RenderTarget blurFramebuffer;

    @Override
    public final void onUnload() {
        // With the texture reference null, the next drawContent creates fresh targets at the
        // current viewport size.
        this.texture = null;
        this.framebuffer = null;
        this.blurTexture = null;
        this.blurFramebuffer = null;
    }

    @Override
    public final void prepare(GraphicContext canvas) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final boolean handleTap(RenderLayer touchInfo) {
        return false;
    }

    public CherryBlossomBlurLayer(Context context, MapContext mapContext) {
        super(mapContext);
        this.context = context;
        MultiAdapter pointTrees = new MultiAdapter(10);
        this.pointBatch = new MapDataSource();
        this.pointsByGroup = new LinkedHashMap<>();
        this.blurTrees = new MultiAdapter(10);
        this.blurDraws = new MapDataSource();
        // White filled circle used as the point sprite
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // Radius is half the bitmap side, 32, and the center is (32, 32), so the disc touches all
        // four edges.
        float radius = 64 / 2.0F;
        bitmapCanvas.drawCircle(radius, radius, radius, paint);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
        this.circleBitmap = bitmap;
        // Falls back to 1.0 at each missing link, so a null context still yields a usable size
        // multiplier.
        float density = 1.0F;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    density = displayMetrics.density;
                }
            }
        }

        this.density = density;
        pointTrees.setDataSource(this.pointBatch);
        this.blurTrees.setDataSource(this.blurDraws);
    }

    @Override
    public final void drawContent(GraphicContext canvas, MapContext map) {
        // Draws only with a canvas, a map, a context, the layer enabled and at least one group
        // present; settings is checked next.
        if (canvas != null && map != null && this.context != null && this.enabled && !this.pointsByGroup.isEmpty()) {
            NTCherryBlossomBlurredCircleSettings settings = this.settings;
            if (settings != null) {
                // Both sources are emptied first so renderables from the previous frame are not
                // drawn again.
                this.pointBatch.clear();
                this.blurDraws.clear();
                MapRenderer mapRenderer = (MapRenderer) map;
                NTNvProjectionCamera camera = mapRenderer.camera;
                Intrinsics.checkExpressionValueIsNotNull(camera, "camera");
                float clientWidth = camera.getClientWidth();
                float clientHeight = camera.getClientHeight();
                // Client size is truncated to whole pixels, e.g. 1080.7 becomes 1080, and the
                // targets are compared against that size.
                int width = (int) clientWidth;
                int height = (int) clientHeight;
                // Recreate the offscreen targets when the viewport size changes
                if (width > 0 && height > 0) {
                    TextureSurface currentTexture = this.texture;
                    TextureSurface checkedTexture;
                    // Recreated when there is no texture or either dimension differs; the old
                    // texture is released before its replacement and binding are created.
                    if (currentTexture == null || currentTexture.getWidth() != width || (checkedTexture = this.texture) == null || checkedTexture.getHeight() != height) {
                        TextureSurface oldTexture = this.texture;
                        if (oldTexture != null) {
                            ((GlGraphicContext) canvas).releaseTarget(oldTexture);
                        }

                        GlGraphicContext glContext = (GlGraphicContext) canvas;
                        this.framebuffer = glContext.createBinding(this.texture = glContext.createTarget(width, height));
                    }

                    TextureSurface currentBlurTexture = this.blurTexture;
                    TextureSurface checkedBlurTexture;
                    // The blur target follows the same rule and is checked on its own.
                    if (currentBlurTexture == null || currentBlurTexture.getWidth() != width || (checkedBlurTexture = this.blurTexture) == null || checkedBlurTexture.getHeight() != height) {
                        TextureSurface oldBlurTexture = this.blurTexture;
                        if (oldBlurTexture != null) {
                            ((GlGraphicContext) canvas).releaseTarget(oldBlurTexture);
                        }

                        GlGraphicContext glContext = (GlGraphicContext) canvas;
                        this.blurFramebuffer = glContext.createBinding(this.blurTexture = glContext.createTarget(width, height));
                    }
                }

                // With a zero or negative size, targets from an earlier frame are reused; if none
                // exist yet, these null checks skip the frame.
                TextureSurface sceneTexture = this.texture;
                if (sceneTexture != null) {
                    RenderTarget sceneFramebuffer = this.framebuffer;
                    if (sceneFramebuffer != null) {
                        TextureSurface blurSurface = this.blurTexture;
                        if (blurSurface != null) {
                            RenderTarget blurTarget = this.blurFramebuffer;
                            if (blurTarget != null) {
                                // Points are drawn with the perspective projection; the blur
                                // passes switch to the 2D one later.
                                camera.setProjectionPerspective();
                                ArrayList groups = new ArrayList<>(this.pointsByGroup.size());
                                for (Map.Entry entry : (Set<Map.Entry>) this.pointsByGroup.entrySet()) {
                                    groups.add((List) entry.getValue());
                                }

                                // Flattening keeps group insertion order, then the points' order
                                // within each group.
                                List points = CollectionsKt.flatten(groups);
                                // Buckets points by blooming stage in first-seen order, e.g.
                                // points [A:stage1, B:stage2, C:stage1] give stage1 -> [A, C] and
                                // stage2 -> [B].
                                LinkedHashMap pointsByStatus = new LinkedHashMap<>();
                                for (Object point : (ArrayList) points) {
                                    SakuraBloomStage bloomingStatus = ((NTCherryBlossomPointData) point).getBloomingStatus();
                                    Object bucket = pointsByStatus.get(bloomingStatus);
                                    if (bucket == null) {
                                        bucket = new ArrayList<>();
                                        pointsByStatus.put(bloomingStatus, bucket);
                                    }

                                    ((List) bucket).add(point);
                                }

                                ArrayList statusLocations = new ArrayList<>(pointsByStatus.size());
                                for (Map.Entry entry : (Set<Map.Entry>) pointsByStatus.entrySet()) {
                                    SakuraBloomStage status = (SakuraBloomStage) entry.getKey();
                                    Iterable statusPoints = (List) entry.getValue();
                                    // Only each point's location is kept, and the list is sized to
                                    // the bucket.
                                    ArrayList locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statusPoints, 10));
                                    for (NTCherryBlossomPointData data : (Iterable<NTCherryBlossomPointData>) statusPoints) {
                                        locations.add(data.getInfo().getLocation());
                                    }

                                    statusLocations.add(new Pair(status, locations));
                                }

                                // toMap keeps the pair order, so stages stay in first-seen order.
                                Map locationsByStatus = MapsKt.toMap(statusLocations);
                                ArrayList materials = new ArrayList<>();
                                ArrayList renderables = new ArrayList<>();
                                ArrayList textures = new ArrayList<>();
                                for (Map.Entry entry : (Set<Map.Entry>) locationsByStatus.entrySet()) {
                                    SakuraBloomStage status = (SakuraBloomStage) entry.getKey();
                                    List locations = (List) entry.getValue();
                                    ColorRgba color = settings.getColors().getNtColor(status);
                                    // A stage without a color in settings is skipped entirely, so
                                    // its points are not drawn.
                                    if (color != null) {
                                        // A new texture is made from the disc for every stage on
                                        // every frame and collected for disposal after the
                                        // offscreen draw.
                                        Texture pointTexture = GraphicContext.GraphicContextDefaults.createTexture(canvas, this.circleBitmap, null, 2, null);
                                        textures.add(pointTexture);
                                        RenderSurface surface = ((GlGraphicContext) canvas).getRenderSurface();
                                        // The render surface is used as an unlit textured material
                                        // whose line width is the point size in pixels, e.g. size
                                        // 8 at density 2.5 gives 20.
                                        UnlitTextureMaterial material = (UnlitTextureMaterial) surface;
                                        material.setTexture(pointTexture);
                                        material.setLineWidth(settings.getSize() * this.density);
                                        material.setClearColor(color);
                                        materials.add(surface);
                                        PointGeometry geometry = new PointGeometry(locations);
                                        // The stage index is passed with the geometry, and the
                                        // renderable is registered under its color's hex string so
                                        // blurTrees draws it.
                                        PointRenderable renderable = new PointRenderable(geometry, surface, status.getStageIndex());
                                        renderables.add(renderable);
                                        this.blurDraws.addRenderable(color.toHexString(), renderable);
                                    }
                                }

                                // Draw the points into the offscreen target
                                RenderLayerAction renderAction = new RenderLayerAction(this, sceneFramebuffer, canvas, camera);
                                GlGraphicContext glContext = (GlGraphicContext) canvas;
                                glContext.submitTask(sceneFramebuffer, renderAction);
                                // After the scene draw is submitted, the frame's renderables,
                                // materials and textures are released, so each frame builds its
                                // own set.
                                for (Renderable renderable : (ArrayList<Renderable>) renderables) {
                                    renderable.clearMaterialInstance();
                                    renderable.releaseResources();
                                }

                                for (MaterialInstance material : (ArrayList<MaterialInstance>) materials) {
                                    material.dispose();
                                }

                                for (Texture pointTexture : (ArrayList<Texture>) textures) {
                                    pointTexture.dispose();
                                }

                                // Alpha is read here but applied only in the final vertical pass.
                                float alpha = settings.getAlpha();
                                Texture sourceTexture = sceneTexture.getTexture();
                                camera.setProjectionOrtho2D();
                                // Switches to the 2D projection and standard alpha blending for
                                // the full-screen blur quad.
                                glContext.setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
                                float screenWidth = camera.getClientWidth();
                                float screenHeight = camera.getClientHeight();
                                // The quad's corners are (0,0), (0,h), (w,h) and (w,0) of the
                                // client area, two floats each with an 8-byte stride. v runs
                                // opposite to y, so y=0 samples v=1 and y=h samples v=0.
                                VertexData vertexData = glContext.createVertexBuffer(4,
                                        new VertexData.PositionAttribute(CommonUtils.toFloatBuffer(new float[]{0.0F, 0.0F, 0.0F, screenHeight, screenWidth,
                                        screenHeight, screenWidth, 0.0F}), 2, 8),
                                        new VertexData.UvAttribute(CommonUtils.toFloatBuffer(new float[]{0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 1.0F}),
                                        2, 8));
                                // A fan over the four corners gives two triangles that cover the
                                // screen.
                                Mesh mesh = glContext.createDrawState(0, 4, PrimitiveType.TRIANGLE_FAN, vertexData);
                                BlurMaterial blurMaterial = glContext.getCaps();
                                NativeBlurMaterial nativeBlur = (NativeBlurMaterial) blurMaterial;
                                // Weights are set once on the shared blur material, so both passes
                                // use the same values.
                                nativeBlur.setWeightSize(7);
                                nativeBlur.setWeightFactor(20.0F);
                                nativeBlur.setMesh(mesh);
                                nativeBlur.setMatrix(canvas, null, camera.getModelViewMatrix(), camera.getProjectionMatrix());
                                // Horizontal pass into the blur target, then vertical pass onto the screen
                                glContext.submitTask(blurTarget, new ClearPassAction(blurTarget, blurMaterial, sourceTexture, canvas));
                                // For the vertical pass, the material reads the horizontally
                                // blurred texture instead of the scene texture.
                                nativeBlur.setTexture(blurSurface.getTexture());
                                nativeBlur.setHorizontal(false);
                                // White with the settings' alpha, e.g. alpha 0.6 gives (1, 1, 1,
                                // 0.6) for the final draw.
                                nativeBlur.setClearColor(new ColorRgba(1.0F, 1.0F, 1.0F, alpha));
                                nativeBlur.draw(canvas);
                                // The blur material is disposed after its final draw, and getCaps
                                // supplies it again on the next frame.
                                nativeBlur.dispose();
                                mapRenderer.camera.setProjectionOrtho2D();
                                // Leaves blending at ONE / ONE_MINUS_SRC_ALPHA, the mode the
                                // renderer sets before the layers draw.
                                glContext.setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
                            }
                        }
                    }
                }
            }
        }
    }
}
