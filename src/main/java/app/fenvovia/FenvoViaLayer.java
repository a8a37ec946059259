/*
 * Draws two lists of segment groups, parking and fenvoVia, into an offscreen texture, then lays
 * that texture over the map as a full-viewport quad with adjustable alpha. drawContent sizes the
 * offscreen target to the camera viewport and submits a FenvoViaRenderTask that paints the groups
 * and refills renderList. It then draws the textured quad and, when a fenvoVia id is selected,
 * strokes the matching segments on top. handleTap turns the tap into a world location with
 * touchCamera, a copy of the drawn camera, and hitTest searches renderList and notifies the hit
 * group's listener. One ReentrantLock serialises drawing, tap handling and group removal.
 */
package app.fenvovia;

import java.util.Collections;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.manager.fenvovia.NTFenvoViaData;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import app.map.layer.CommonUtils;

import kotlin.jvm.functions.Function1;

import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.Mesh;
import render.gl.PrimitiveType;
import render.gl.RenderSurface;
import render.gl.RenderTarget;
import render.gl.Texture;
import render.gl.TextureSurface;
import render.gl.UnlitTextureMaterial;
import render.gl.VertexData;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import app.map3.ColorRgba;
import app.map3.MillSecBounds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.common.RenderLayer;

import app.util3.AppUtils;

public final class FenvoViaLayer extends BaseLayer {

    /**
     * Fully transparent white, set in the static block; the render task clears the offscreen
     * target with it, so pixels without strokes stay see-through when the quad is drawn.
     */
    public static final ColorRgba clearColor;

    /**
     * When non-null, drawContent overlays every segment whose data id equals it; null means no
     * selection overlay.
     */
    public String selectedFenvoViaId;

    /**
     * Passed each frame as the alpha component of the colour given to the quad's material; starts
     * at 1.
     */
    public float alpha;

    /**
     * Side of the tap box in pixels: 28 dp scaled by display density and truncated in the
     * constructor.
     */
    public final int markerSize;

    /**
     * Parking groups; the render task strokes each one with the parking painters and
     * removeParkingGroup deletes from it under the lock.
     */
    public final List<FenvoViaSegmentGroup> parkingSegments;

    /**
     * FenvoVia groups; the render task strokes them after all parking groups and lists them first
     * in renderList.
     */
    public final List<FenvoViaSegmentGroup> fenvoViaSegments;

    /**
     * Copy of the map camera from the last drawContent that passed its early returns; taps are
     * resolved against it so they match what was drawn. It is freed in onDestroy.
     */
    public final NTNvCamera touchCamera;

    /**
     * Offscreen surface matching the viewport in whole pixels; it is recreated on size change and
     * set to null in onUnload.
     */
    public TextureSurface renderTarget;

    /**
     * Binding of renderTarget that the render task draws into; drawContent replaces it whenever it
     * replaces the surface.
     */
    public RenderTarget renderTexture;

    public final ReentrantLock lock;

    /**
     * Refilled by FenvoViaRenderTask: parking-stop groups first, then parking groups. hitTest
     * and the selection overlay read it.
     */
    public final LinkedList renderList;

    /**
     * The four group painters are optional: a null painter skips its pass, and when all four are
     * null drawContent draws nothing.
     */
    public INTNvGLStrokePainter parkingSelectedStrokePainter;

    public INTNvGLStrokePainter parkingStrokePainter;

    public INTNvGLStrokePainter fenvoViaSelectedStrokePainter;

    public INTNvGLStrokePainter fenvoViaStrokePainter;

    /**
     * overlayPainter and overlayStrokePainter stroke the selected segments on screen, in that
     * order, after the quad.
     */
    public INTNvGLStrokePainter overlayPainter;

    public INTNvGLStrokePainter overlayStrokePainter;

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext  env) {
        Intrinsics.checkParameterIsNotNull(graphicContext, "graphicContext");
        Intrinsics.checkParameterIsNotNull(env, "env");
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // With no groups at all, renderList is emptied so hitTest finds nothing, and neither
            // the offscreen pass nor the quad is drawn.
            if (fenvoViaSegments.isEmpty() && parkingSegments.isEmpty()) {
                renderList.clear();
                return;
            }
            // touchCamera is not updated on this path either, so taps keep resolving against the
            // previous frame's camera.
            if (parkingSelectedStrokePainter == null && parkingStrokePainter == null && fenvoViaSelectedStrokePainter == null && this.fenvoViaStrokePainter == null) {
                return;
            }
            // Copied before the projection is switched below, so taps use this frame's camera as
            // the map drew it.
            touchCamera.set(((MapRenderer) env).camera);
            NTNvProjectionCamera camera = ((MapRenderer) env).camera;
            Intrinsics.checkExpressionValueIsNotNull(camera, "env.camera");
            float width = camera.getClientWidth();
            float height = camera.getClientHeight();
            // Viewport sizes are truncated, e.g. 1080.7 x 1920.0 gives a 1080 x 1920 target; a
            // zero or negative size keeps the current target.
            int newWidth = (int) width;
            int newHeight = (int) height;
            if (newWidth > 0 && newHeight > 0) {
                TextureSurface textureSurface = renderTarget;
                // Recreates the target when none exists or its width or height differs from the
                // viewport, releasing the old surface first.
                if (textureSurface == null || textureSurface.getWidth() != newWidth || (textureSurface = renderTarget) == null || textureSurface.getHeight() != newHeight) {
                    textureSurface = renderTarget;
                    if (textureSurface != null) {
                        ((GlGraphicContext) graphicContext).releaseTarget(textureSurface);
                    }
                    textureSurface = ((GlGraphicContext) graphicContext).createTarget(newWidth, newHeight);
                    renderTarget = textureSurface;
                    this.renderTexture = ((GlGraphicContext) graphicContext).createBinding(textureSurface);
                }
            }
            // No target exists while the viewport has stayed empty since start or since onUnload;
            // nothing is drawn then.
            TextureSurface textureSurface = renderTarget;
            if (textureSurface == null)
                return;
            RenderTarget target = renderTexture;
            if (target == null)
                return;

            // The offscreen pass draws map geometry, so it needs the perspective projection; the
            // quad below uses 2D ortho over client pixels.
            camera.setProjectionPerspective();

            // The task paints every group into the bound texture and refills renderList.
            FenvoViaRenderTask renderTask = new FenvoViaRenderTask(target, this, env, graphicContext);
            ((GlGraphicContext)graphicContext).submitTask(target, renderTask);

            camera.setProjectionOrtho2D();
            // A new quad mesh is built each frame, covering 0..width by 0..height of the client
            // area.
            Mesh quads = this.buildQuad(graphicContext,camera.getClientWidth(), camera.getClientHeight());
            GlGraphicContext glGraphicContext = (GlGraphicContext)graphicContext;
            RenderSurface renderSurface;
            renderSurface = glGraphicContext.getRenderSurface();
            Texture texture = textureSurface.getTexture();
            // The context's render surface must be an UnlitTextureMaterial; it textures the quad
            // with the offscreen result.
            UnlitTextureMaterial unlitTextureMaterial = (UnlitTextureMaterial)renderSurface;
            unlitTextureMaterial.setTexture(texture);
            unlitTextureMaterial.setClearColor(new ColorRgba(1.0f, 1.0f, 1.0f, this.alpha));
            unlitTextureMaterial.setMesh(quads);
            unlitTextureMaterial.setMatrix(graphicContext, null, camera.getModelViewMatrix(), camera.getProjectionMatrix());
            unlitTextureMaterial.draw(graphicContext);
            glGraphicContext.bindState(quads);
            glGraphicContext.drawNode(renderSurface);

            // The selection overlay goes straight to the screen above the quad: perspective for
            // the map geometry, then ortho again afterwards.
            if (selectedFenvoViaId != null) {
                camera.setProjectionPerspective();
                // Segments come from renderList, so the overlay sees only the groups from the last
                // offscreen pass.
                Iterable<FenvoViaSegmentGroup> groups = this.renderList;
                ArrayList segments = new ArrayList();
                for (FenvoViaSegmentGroup group : groups) {
                    ArrayList groupSegments = group.segments;
                    CollectionsKt.addAll(segments, groupSegments);
                }
                // Keeps only the segments of the selected parking stop
                final class SelectedSegmentFilter extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object item) {
                        FenvoViaSegment segment = (FenvoViaSegment) item;
                        Intrinsics.checkParameterIsNotNull(segment, "it");
                        return Intrinsics.areEqual(segment.fenvoViaData.getFenvoViaId(), FenvoViaLayer.this.selectedFenvoViaId);
                    }

                    public SelectedSegmentFilter() {
                        super(1);
                    }
                }
                // A lazy filter over the flattened list; each match is stroked twice, first with
                // overlayPainter and then with overlayStrokePainter.
                Sequence filteredSegments = SequencesKt.filter(CollectionsKt.asSequence(segments), new SelectedSegmentFilter());
                Iterator iterator = filteredSegments.iterator();
                while (iterator.hasNext()) {
                    FenvoViaSegment segment = (FenvoViaSegment) iterator.next();
                    segment.render(graphicContext, ((MapRenderer) env).camera, overlayPainter);
                    segment.render(graphicContext, ((MapRenderer) env).camera, overlayStrokePainter);
                }
                camera.setProjectionOrtho2D();
            }
        } finally {
            // Runs on every exit, including each early return above.
            lock.unlock();
        }
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
        Intrinsics.checkParameterIsNotNull(graphicContext, "graphicContext");
    }

    @Override
    public final boolean handleTap(RenderLayer event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        ReentrantLock lock = this.lock;
        lock.lock();
        boolean handled;
        try {
            // An event is handled only while the layer is enabled and the event's order is 4.
            if (!enabled) {
                return false;
            }
            if (event.order != 4)
                return false;

            // Taps inside touchCamera's sky rectangle are not handled.
            RectF skyRect = this.touchCamera.getSkyRect();
            PointF position = event.layer;
            if (skyRect.contains(position.x, position.y)) {
                return false;
            }

            if (event.order != 4) {
                return false;
            }
            NTNvCamera camera = this.touchCamera;
            PointF tapPosition = event.layer;
            // Converts the tapped client pixel into a world location using the camera copied in
            // drawContent.
            NTGeoLocation point = camera.clientToWorld(tapPosition.x, tapPosition.y);
            Intrinsics.checkExpressionValueIsNotNull(point, "mTouchCamera.clientToWor\u2026tion.x, event.position.y)");
            // A hit has already fired the matching group's click listener inside hitTest.
            if (hitTest(point)) {
                handled = true;
                return handled;
            }

            handled = false;
        } finally {
            lock.unlock();
        }

        return handled;
    }

    @Override
    public final void onUnload() {

        // Drops only the references; the next drawContent with a positive viewport creates both
        // again.
        renderTarget = null;
        renderTexture = null;

    }

    /**
     * Removes the group under the layer lock. renderList keeps it until the next offscreen pass
     * refills it, and its segments are not destroyed here.
     */
    public final void removeParkingGroup(FenvoViaSegmentGroup multiSegment) {
        Intrinsics.checkParameterIsNotNull(multiSegment, "multiSegment");
        Lock lock = this.lock;
        lock.lock();
        try {
            parkingSegments.remove(multiSegment);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same as removeParkingGroup, for the fenvoVia list.
     */
    public final void removeFenvoViaGroup(FenvoViaSegmentGroup multiSegment) {
        Intrinsics.checkParameterIsNotNull(multiSegment, "multiSegment");
        Lock lock = this.lock;
        lock.lock();
        try {
            fenvoViaSegments.remove(multiSegment);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onDestroy() {
        this.touchCamera.destroy();
    }

    public final Mesh buildQuad(GraphicContext graphicContext, float width, float height) {

        // Corners in client pixels in fan order: (0,0), (0,h), (w,h), (w,0).
        float positions[] = new float[]{
                0.0f, 0.0f,
                0.0f, height,
                width, height,
                width, 0.0f
        };

        // v is 1 minus each vertex's share of the height, so the texture is flipped vertically on
        // the quad, e.g. corner (0,0) samples (0,1).
        float uvs[] = new float[]{
                0.0f, 1.0f,
                0.0f, 0.0f,
                1.0f, 0.0f,
                1.0f, 1.0f
        };

        // Two floats per vertex with an 8-byte stride, i.e. two tightly packed 4-byte floats.
        VertexData.PositionAttribute positionAttribute = new VertexData.PositionAttribute(CommonUtils.toFloatBuffer(positions), 2, 8);
        VertexData.UvAttribute uvAttribute = new VertexData.UvAttribute(CommonUtils.toFloatBuffer(uvs), 2, 8);

        GlGraphicContext glGraphicContext = (GlGraphicContext)graphicContext;
        VertexData formatVertex = glGraphicContext.createVertexBuffer(4, positionAttribute, uvAttribute);
        // Four vertices from index 0 as a triangle fan give the two triangles of the quad.
        Mesh meshData = glGraphicContext.createDrawState(0, 4, PrimitiveType.TRIANGLE_FAN, formatVertex);
        return meshData;

    }

    /**
     * Scans renderList in order and returns true at the first enabled group with a segment inside
     * a square box around the point. That group's listener gets the closest segment's data and its
     * nearest location; later groups are not checked.
     */
    public final boolean hitTest(NTGeoLocation point) {
        // The marker size is scaled by the ground resolution at the point for touchCamera's zoom
        // and tile size, e.g. 56 x 0.00001 gives a side of 0.00056, so the box spans 0.00028 on
        // each side of the tap.
        double diameter = (double) markerSize * AppUtils.getGroundResolutionDegrees(point, touchCamera.getTileZoomLevel(), touchCamera.getTileSize());
        double radius = diameter / 2.0D;
        double minLatitude = point.getLatitude() - radius;
        double minLongitude = point.getLongitude() - radius;

        NTGeoLocation min = new NTGeoLocation(minLatitude, minLongitude);
        double maxLatitude = point.getLatitude() + radius;
        double maxLongitude = point.getLongitude() + radius;
        NTGeoLocation max = new NTGeoLocation(maxLatitude, maxLongitude);
        MillSecBounds millSecBounds;
        millSecBounds = new MillSecBounds(min, max);

        Iterator iter = renderList.iterator();
        boolean found;
        do {
            if (!iter.hasNext()) {
                return false;
            }
            found = false;

            FenvoViaSegmentGroup group = (FenvoViaSegmentGroup) iter.next();
            // Locks the group's own monitor, the one its synchronized methods use, so
            // clearSegments cannot empty segments during the scan.
            synchronized (group) {

                LinkedList hit;
                hit = new LinkedList();
                // A disabled group leaves found false and the loop moves on.
                if (group.enabled) {

                    Iterator segmentIterator = group.segments.iterator();
                    while (segmentIterator.hasNext()) {
                        FenvoViaSegment segment = (FenvoViaSegment) segmentIterator.next();
                        if (segment.intersects(millSecBounds)) {
                            hit.add(segment);
                        }
                    }

                    NTGeoLocation nearestLocation = null;
                    FenvoViaSegment closestSegment = null;
                    // Picks one segment among all that meet the box by its nearest-point distance;
                    // the comparison is strict, so a tie keeps the earlier segment.
                    int minDistance = Integer.MAX_VALUE;

                    Iterator closetIterator = hit.iterator();
                    while (closetIterator.hasNext()) {
                        FenvoViaSegment hitSegment = (FenvoViaSegment) closetIterator.next();
                        NTGeoLocation nearest = NTLocationUtil.calcNearestLocation(point, hitSegment.locations);
                        Intrinsics.checkExpressionValueIsNotNull(nearest, "NTLocationUtil.calcNeare\u2026tion(point, locationList)");
                        int distance = NTLocationUtil.getDistance(point, nearest);
                        if (distance < minDistance) {
                            minDistance = distance;
                            closestSegment = hitSegment;
                            nearestLocation = nearest;
                        }
                    }

                    // The group counts as hit even with no listener; the listener is called only
                    // when one is set.
                    if (closestSegment != null) {
                        if (group.clickListener != null) {
                            NTFenvoViaData fenvoViaData = closestSegment.fenvoViaData;
                            Intrinsics.checkParameterIsNotNull(fenvoViaData, "fenvoViaData");
                            if (nearestLocation != null) {
                                FenvoViaSegmentGroup.OnFenvoViaClickListener listener = group.clickListener;
                                if (listener != null) {
                                    listener.onClickFenvoViaSegment(fenvoViaData, nearestLocation);
                                }
                            }
                        }
                        found = true;
                    }
                }
            }
        } while (!found);
        return true;
    }

    static {
        ColorRgba clearColor_ = new ColorRgba(1.0F, 1.0F, 1.0F, 0.0F);
        clearColor = clearColor_;
    }

    public FenvoViaLayer(Context mContext, MapContext mapContext) {

        super(mapContext);
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(mapContext, "env");
        this.alpha = 1.0f;
        // Both group lists start empty and are wrapped by Collections.synchronizedList.
        this.parkingSegments = Collections.synchronizedList(new LinkedList<>());
        this.fenvoViaSegments = Collections.synchronizedList(new LinkedList<>());
        LinkedList renderList = new LinkedList();
        this.renderList = renderList;
        ReentrantLock lock = new ReentrantLock();
        this.lock = lock;
        Resources resources = mContext.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "mContext.resources");
        // E.g. density 2.625 gives 28 x 2.625 = 73.5, truncated to 73 pixels.
        int i = (int) (resources.getDisplayMetrics().density * 28);
        this.markerSize = i;
        // Holds no map camera state until drawContent first copies one into it.
        NTNvCamera camera = new NTNvCamera();
        this.touchCamera = camera;
    }

}
