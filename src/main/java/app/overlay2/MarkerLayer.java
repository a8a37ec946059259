/*
 * Keeps a synchronized list of CalloutOverlay markers and draws them in drawContent each frame.
 * drawContent first disposes the images of markers removed since the last frame, clears the label
 * collision index and sets a culling camera 1.2 times the view size. drawMarkers then culls
 * markers by view, zoom range and floor, and sorts them by visibilityComparator. It updates each
 * marker's rotation, scale, image and colours, places its callouts into labelCollider by
 * visibility mode, re-sorts by screenYComparator and draws in that order. handleTap walks the
 * resulting list from its end. addMarker installs a filter through which a marker can start
 * animations, request redraws and ask whether a callout won a place in the collision index.
 */
package app.overlay2;

import android.graphics.PointF;
import android.graphics.RectF;

import app.animation.Animation;
import app.cache.RectIndex;
import app.common.RenderLayer;
import app.geometry.Placement;
import app.geometry.Vector2;
import app.map.constant.ScreenAnchor;
import app.map.layer.CommonUtils;
import app.map.layer.ProjectionHolder;
import app.map.layer2.BaseLayer;
import app.map.sprite.ShapeOverlay;
import app.map3.ColorRgba;
import app.map3.FloatPair;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapControl;
import app.map5.MapRenderer;
import app.map5.GlCallbackAdapter;
import app.popup.PopupAnchor;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;


public final class MarkerLayer extends BaseLayer {
    /**
     * Shared default for floor, used until the first drawMarkers call reads the renderer's current
     * floor.
     */
    public static final NTFloorData defaultFloor = new NTFloorData();
    public ItemLayer itemLayer;
    public final ProjectionHolder labelRenderer;
    /**
     * Collision index of placed callout rectangles. It is emptied at the start of each drawContent
     * and refilled in drawMarkers, so it reflects only the latest frame.
     */
    public RectIndex labelCollider;
    /**
     * Copy of the map camera taken at the start of drawMarkers. screenYComparator uses it to turn
     * the anchor offsets of locked markers into client positions.
     */
    public NTNvCamera groundCamera = new NTNvCamera();
    /**
     * Culling camera: a copy of the map camera whose client size is enlarged in drawContent. It
     * converts marker locations and tests whether they are in view.
     */
    public NTNvCamera camera = new NTNvCamera();
    /**
     * Floor read from the renderer at the start of drawMarkers; both comparators compare markers
     * against it.
     */
    public NTFloorData floor = defaultFloor;
    public List<CalloutOverlay> markers = Collections.synchronizedList(new ArrayList());
    /**
     * Markers taken out by removeMarker wait here until the next drawContent disposes their images
     * and resets their callouts.
     */
    public List<CalloutOverlay> removedMarkers = Collections.synchronizedList(new ArrayList());
    /**
     * Markers kept for the current frame, rebuilt by drawMarkers. After drawing, the list is in
     * screenYComparator order, which lets handleTap test the topmost marker first.
     */
    public LinkedList visibleMarkers = new LinkedList();
    /**
     * Sets placement priority: markers earlier in this order place their callouts into
     * labelCollider first. Hidden markers come first, then larger marginTop, then markers on the
     * current floor, then markers with callouts. After that come lower visibilityMode, then
     * markers whose first callout has keepFullBounds false.
     */
    public final Comparator visibilityComparator = new Comparator() {
        @Override
        public int compare(Object obj, Object obj2) {
            CalloutOverlay calloutOverlay = (CalloutOverlay) obj;
            CalloutOverlay calloutOverlay2 = (CalloutOverlay) obj2;
            if (calloutOverlay.hidden) {
                return -1;
            }
            if (calloutOverlay2.hidden) {
                return 1;
            }
            if (calloutOverlay.marginTop > calloutOverlay2.marginTop) {
                return -1;
            }
            if (calloutOverlay.marginTop < calloutOverlay2.marginTop) {
                return 1;
            }
            // Reached only with equal marginTop. The outer test fails only when the first marker
            // is on the current floor and the second is not, which returns -1 below; every other
            // floor combination enters the block.
            if (!calloutOverlay.isSameFloor(MarkerLayer.this.floor) || calloutOverlay2.isSameFloor(MarkerLayer.this.floor)) {
                if (!calloutOverlay.isSameFloor(MarkerLayer.this.floor) && calloutOverlay2.isSameFloor(MarkerLayer.this.floor)) {
                    return 1;
                }
                List<OverlayManager> callouts = calloutOverlay.getCallouts();
                List<OverlayManager> callouts2 = calloutOverlay2.getCallouts();
                // Two empty lists skip straight to 0; when just one list is empty, the marker with
                // callouts sorts first.
                if (!callouts.isEmpty() || !callouts2.isEmpty()) {
                    if (!callouts.isEmpty() && callouts2.isEmpty()) {
                        return -1;
                    }
                    if (callouts.isEmpty() && !callouts2.isEmpty()) {
                        return 1;
                    }
                    int mode = calloutOverlay.visibilityMode;
                    int mode2 = calloutOverlay2.visibilityMode;
                    if (mode != mode2) {
                        // Equal to mode minus mode2, so lower modes sort first: modes 2 and 5 give
                        // -3.
                        return (mode - 1) - (mode2 - 1);
                    }
                    // Both lists are non-empty here because the empty cases returned above, so
                    // get(0) finds an element.
                    OverlayManager firstCallout = calloutOverlay.getCallouts().get(0);
                    OverlayManager secondCallout = calloutOverlay2.getCallouts().get(0);
                    if (firstCallout != null || secondCallout != null) {
                        if (firstCallout != null && secondCallout == null) {
                            return -1;
                        }
                        if (firstCallout == null && secondCallout != null) {
                            return 1;
                        }
                        if (!firstCallout.state.keepFullBounds && secondCallout.state.keepFullBounds) {
                            return -1;
                        }
                        if (firstCallout.state.keepFullBounds && !secondCallout.state.keepFullBounds) {
                            return 1;
                        }
                    }
                }
                return 0;
            }
            return -1;
        }
    };
    /**
     * Sets drawing order: later markers are drawn over earlier ones. Hidden markers go last,
     * smaller marginTop first, and markers off the current floor before those on it. Otherwise the
     * smaller anchor y comes first, so markers with larger y are drawn on top.
     */
    public final Comparator screenYComparator = new Comparator() {
        // For a locked marker the anchor offset is passed through groundCamera.groundToClient; for
        // others it is returned as it is.
        public final Vector2 toClientPoint(CalloutOverlay calloutOverlay) {
            if (calloutOverlay.isLocked()) {
                PointF groundToClient = MarkerLayer.this.groundCamera.groundToClient(calloutOverlay.getAnchorOffset());
                return new Vector2(groundToClient.x, groundToClient.y);
            }
            return calloutOverlay.getAnchorOffset();
        }

        @Override
        public int compare(Object obj, Object obj2) {
            float y;
            float y2;
            CalloutOverlay calloutOverlay = (CalloutOverlay) obj;
            CalloutOverlay calloutOverlay2 = (CalloutOverlay) obj2;
            if (calloutOverlay.hidden) {
                return 1;
            }
            if (calloutOverlay2.hidden) {
                return -1;
            }
            if (calloutOverlay.marginTop > calloutOverlay2.marginTop) {
                return 1;
            }
            // After the test above this holds only for equal marginTop; a smaller marginTop falls
            // through to the final -1.
            if (calloutOverlay.marginTop >= calloutOverlay2.marginTop) {
                if (calloutOverlay.isSameFloor(MarkerLayer.this.floor) && !calloutOverlay2.isSameFloor(MarkerLayer.this.floor)) {
                    return 1;
                }
                if (calloutOverlay.isSameFloor(MarkerLayer.this.floor) || !calloutOverlay2.isSameFloor(MarkerLayer.this.floor)) {
                    // If both markers are locked or both unlocked, their offsets are compared
                    // directly; a mixed pair is first mapped to client coordinates. A smaller y,
                    // like the off-floor-first case, ends at -1.
                    if (calloutOverlay.isLocked() == calloutOverlay2.isLocked()) {
                        y = calloutOverlay.getAnchorOffset().y;
                        y2 = calloutOverlay2.getAnchorOffset().y;
                    } else {
                        y = toClientPoint(calloutOverlay).y;
                        y2 = toClientPoint(calloutOverlay2).y;
                    }
                    if (y > y2) {
                        return 1;
                    }
                    if (y == y2) {
                        return 0;
                    }
                }
            }
            return -1;
        }
    };

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override
    public final void onDestroy() {
        this.camera.destroy();
        this.groundCamera.destroy();
    }

    @Override
    public final synchronized void onUnload() {
        // Clears the callouts of live markers and of markers pending removal alike; the markers
        // themselves stay in their lists.
        for (CalloutOverlay calloutOverlay : this.markers) {
            calloutOverlay.clearCallouts();
        }
        for (CalloutOverlay calloutOverlay : this.removedMarkers) {
            calloutOverlay.clearCallouts();
        }
    }

    public MarkerLayer(MapContext mapContext) {
        super(mapContext);
        // Animations started by markers are attached to this holder, taken from the renderer's
        // zoomHandler. The cast requires mapContext to be a MapRenderer.
        this.labelRenderer = ((MapRenderer) mapContext).zoomHandler;
        this.labelCollider = new RectIndex(256);
    }

    public final synchronized void addMarker(final CalloutOverlay calloutOverlay) {
        // Null is ignored. The list accepts duplicates, so adding the same overlay twice puts it
        // in twice, and the second filter replaces the first.
        if (calloutOverlay == null) {
            return;
        }
        // The filter is the marker's route back to this layer; removeMarker sets it to null.
        calloutOverlay.filter = new CalloutOverlay.CalloutFilter() {
            @Override
            public final void startAnimation(Animation animation) {
                MarkerLayer.this.labelRenderer.attach(animation);
            }

            @Override
            public final MapControl getMapControl() {
                // Requires redrawCallback to be a MapRenderer.
                return ((MapRenderer) MarkerLayer.this.redrawCallback).mapControl;
            }

            @Override
            public final void requestRender() {
                MarkerLayer.this.requestRedraw();
            }

            // True while the callout has not been placed in the collision index.
            @Override
            public final boolean isCalloutHidden(OverlayManager callout) {
                // Scans every rectangle in the index under the index's lock, comparing tags with
                // equals. A null callout counts as hidden, and the cost grows with the number of
                // placed rectangles.
                RectIndex rectIndex = MarkerLayer.this.labelCollider;
                boolean registered = false;
                synchronized (rectIndex) {
                    if (callout != null) {
                        Iterator it = rectIndex.rects.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (callout.equals(((RectIndex.Entry) it.next()).tag)) {
                                registered = true;
                                break;
                            }
                        }
                    }
                }
                return !registered;
            }
        };
        // Collections.sort is stable, so among markers that compare equal, a newly added marker is
        // placed and drawn after older ones.
        this.markers.add(calloutOverlay);
        requestRedraw();
    }

    /**
     * Tests a rectangle against the icon bounds of every marker kept this frame. Each bounds
     * rectangle takes position as its top-left, scale as its width and rotation as its height. On
     * a hit, RectF.intersect shrinks the caller's rectangle to the overlap before true is
     * returned.
     */
    public final boolean intersectsAnyMarker(RectF rectF) {
        Iterator it = this.visibleMarkers.iterator();
        while (it.hasNext()) {
            Placement activeBounds = ((CalloutOverlay) it.next()).calloutLayer.getBounds();
            PointF pointF = activeBounds.position;
            if (rectF.intersect(new RectF(pointF.x, pointF.y, activeBounds.scale + pointF.x, pointF.y + activeBounds.rotation))) {
                return true;
            }
        }
        return false;
    }

    public final synchronized void removeMarker(CalloutOverlay calloutOverlay) {
        // Only a marker actually in the list is moved; an unknown one is ignored and no redraw is
        // requested.
        if (this.markers.remove(calloutOverlay)) {
            // Clearing the filter cuts the marker off from this layer before its images are
            // disposed in the next drawContent.
            calloutOverlay.filter = null;
            this.removedMarkers.add(calloutOverlay);
            requestRedraw();
        }
    }

    public final void drawMarkers(GraphicContext graphicContext, MapContext mapContext) {
        int currentTime;
        // groundCamera must match this frame before the screenYComparator sort below uses it.
        this.groundCamera.set(((MapRenderer) mapContext).camera);
        float tileZoomLevel = ((MapRenderer) mapContext).camera.getTileZoomLevel();
        this.floor = ((MapRenderer) mapContext).getCurrentFloor();
        this.visibleMarkers.clear();
        Vector2 vector2 = new Vector2();
        for (CalloutOverlay calloutOverlay : this.markers) {
            Objects.requireNonNull(calloutOverlay);
            // Locations go through the culling camera set up in drawContent. If either converted
            // coordinate is Integer.MIN_VALUE, the marker is dropped for this frame.
            NTGeoLocation convertOutNormalizedLocation = this.camera.convertOutNormalizedLocation(new NTGeoLocation(calloutOverlay.location.getLatitudeMillSec(), calloutOverlay.location.getLongitudeMillSec()));
            int latitudeMillSec = convertOutNormalizedLocation.getLatitudeMillSec();
            int longitudeMillSec = convertOutNormalizedLocation.getLongitudeMillSec();
            if (latitudeMillSec != Integer.MIN_VALUE && longitudeMillSec != Integer.MIN_VALUE) {
                // Hidden markers skip the view, zoom and floor tests and keep their previous
                // offset.
                if (calloutOverlay.hidden) {
                    this.visibleMarkers.add(calloutOverlay);
                } else if (this.camera.isLocationInView(latitudeMillSec, longitudeMillSec)) {
                    boolean inZoomRange = false;
                    FloatPair floatPair = calloutOverlay.zoomRange;
                    // A null zoomRange accepts every zoom level.
                    if (floatPair == null || floatPair.inRange(tileZoomLevel)) {
                        inZoomRange = true;
                    }
                    // Off-floor markers are dropped only when paddingTop is 2; with any other
                    // value they are kept whatever their floor.
                    if (inZoomRange && (calloutOverlay.isSameFloor(((MapRenderer) mapContext).getCurrentFloor()) || calloutOverlay.paddingTop != 2)) {
                        // Locked markers get ground coordinates and others client coordinates;
                        // screenYComparator converts between the two when it compares a mixed
                        // pair.
                        if (calloutOverlay.isLocked()) {
                            ((MapRenderer) mapContext).camera.worldToGround(latitudeMillSec, longitudeMillSec, vector2);
                        } else {
                            ((MapRenderer) mapContext).camera.worldToClient(latitudeMillSec, longitudeMillSec, vector2);
                        }
                        // The same Vector2 is reused for every marker in this loop.
                        calloutOverlay.calloutLayer.setOffset(vector2);
                        this.visibleMarkers.add(calloutOverlay);
                    }
                }
            }
        }
        try {
            // A failing sort is caught. Collections.sort writes back only after sorting succeeds,
            // so in that case the list keeps its insertion order for this frame.
            Collections.sort(this.visibleMarkers, this.visibilityComparator);
        } catch (IllegalArgumentException unused) {
        }
        for (CalloutOverlay calloutOverlay : (LinkedList<CalloutOverlay>) this.visibleMarkers) {
            PopupAnchor popupAnchor = calloutOverlay.calloutLayer;
            // Markers with a disabled anchor or an invalid offset skip the icon update but still
            // go through callout placement below.
            if (popupAnchor.enabled && !CalloutOverlay.INVALID_POINT.equals(popupAnchor.offset)) {
                // Locked per marker; handleTap and drawContent take the same lock when they touch
                // its callouts.
                synchronized (calloutOverlay) {
                    NTNvProjectionCamera glMapCamera = ((MapRenderer) mapContext).camera;
                    float direction = glMapCamera.getDirection();
                    float rotation = 0.0f;
                    if (calloutOverlay.animated) {
                        // Example: scale 90 with a camera direction of 30 gives a rotation of 60.
                        // Non-animated markers stay at 0.
                        rotation = 0.0f + (calloutOverlay.scale - direction);
                    }
                    calloutOverlay.calloutLayer.setRotation(rotation);
                    float zoomToScale = calloutOverlay.zoomToScale(glMapCamera.getTileZoomLevel());
                    calloutOverlay.calloutLayer.setSizeMultiplier(zoomToScale, zoomToScale);
                    PopupAnchor popupAnchor2 = calloutOverlay.calloutLayer;
                    // Example: scaleX 2 and alpha 0.5 give a scale multiplier of 1.
                    float scaleMultiplier = calloutOverlay.scaleX * calloutOverlay.alpha;
                    popupAnchor2.setScaleMultiplier(scaleMultiplier, scaleMultiplier);
                    // A dirty marker drops its cached images, so the state image below is rebuilt
                    // through createGraphic.
                    if (calloutOverlay.dirty) {
                        calloutOverlay.calloutLayer.disposeImages();
                        calloutOverlay.dirty = false;
                    }
                    // State 4 wins when the layer is not active and icon 4 exists. Otherwise
                    // state 2 is chosen for status ordinal 1 with icon 2, then state 3 for
                    // dragging with icon 3, and state 1 in all other cases.
                    if (calloutOverlay.calloutLayer.active || !calloutOverlay.hasIcon(4)) {
                        if ((calloutOverlay.calloutLayer.touchState - 1) == 1 && calloutOverlay.hasIcon(2)) {
                            currentTime = 2;
                        } else if (calloutOverlay.calloutLayer.useDraggingImage && calloutOverlay.hasIcon(3)) {
                            currentTime = 3;
                        } else {
                            currentTime = 1;
                        }
                    } else {
                        currentTime = 4;
                    }
                    // Images are cached per state on the anchor and created only when the cache
                    // has none.
                    ShapeOverlay shapeOverlay = (ShapeOverlay) calloutOverlay.calloutLayer.getImageByState(currentTime);
                    if (shapeOverlay == null) {
                        shapeOverlay = calloutOverlay.createGraphic(graphicContext, mapContext, currentTime);
                        calloutOverlay.calloutLayer.setImage(shapeOverlay, currentTime);
                    }
                    ColorRgba inColor = calloutOverlay.normalColor;
                    ColorRgba outColor = calloutOverlay.highlightColor;
                    // These checks throw before any colour is assigned if the image or either
                    // colour is null.
                    Objects.requireNonNull(shapeOverlay);
                    Intrinsics.checkNotNullParameter(inColor, "inColor");
                    Intrinsics.checkNotNullParameter(outColor, "outColor");
                    shapeOverlay.fillColor = inColor;
                    shapeOverlay.outlineColor = outColor;
                    shapeOverlay.alpha = CommonUtils.clamp01(calloutOverlay.fadeScale);
                    // Markers on another floor are dimmed.
                    float opacity = (calloutOverlay.isSameFloor(((MapRenderer) mapContext).getCurrentFloor()) || calloutOverlay.paddingTop != 3) ? 1.0f : 0.4f;
                    // The 0.4 opacity applies only when paddingTop is 3 and the marker is off the
                    // current floor; in every other case it is 1.
                    PopupAnchor popupAnchor3 = calloutOverlay.calloutLayer;
                    popupAnchor3.alpha = opacity;
                    PointF anchorPoint = calloutOverlay.anchorPoint;
                    float anchorX = anchorPoint.x;
                    PointF offsetPoint = calloutOverlay.offsetPoint;
                    // Example: anchorPoint (0.5, 1) and offsetPoint (0, -0.1) give an origin of
                    // (0.5, 0.9).
                    float originX = anchorX + offsetPoint.x;
                    float originY = anchorPoint.y + offsetPoint.y;
                    // Status listeners are notified only when the origin actually changes.
                    if (!popupAnchor3.origin.equals(originX, originY)) {
                        popupAnchor3.origin.set(originX, originY);
                        popupAnchor3.notifyStatusChanged();
                    }
                    calloutOverlay.calloutLayer.getBounds();
                    // Positions the callouts here, before the placement below reads their bounds.
                    calloutOverlay.drawCallouts(glMapCamera, calloutOverlay.isLocked());
                }
            }
            // Placement runs in visibilityComparator order, so earlier markers claim free space in
            // labelCollider first.
            if (calloutOverlay.hasVisibleCallout()) {
                NTNvProjectionCamera glMapCamera = ((MapRenderer) mapContext).camera;
                Iterator it = ((ArrayList) calloutOverlay.getCallouts()).iterator();
                while (it.hasNext()) {
                    OverlayManager callout = (OverlayManager) it.next();
                    RectF bounds = callout.getBounds();
                    RectF rectF = new RectF(bounds);
                    // Unless keepFullBounds is set, the test rectangle shrinks by 15% of width and
                    // height on each side, so 100 by 40 becomes 70 by 28. The full bounds are
                    // still what gets registered.
                    if (!callout.state.keepFullBounds) {
                        rectF.inset(bounds.width() * 0.15f, bounds.height() * 0.15f);
                    }
                    // Placement by visibilityMode: 2 registers only if the area is free. 3 also
                    // tries each accessory direction when there is a single callout. 4 needs free
                    // area and no overlap with marker icons, and 5 tries directions while avoiding
                    // marker icons. Other modes register nothing, so isCalloutHidden reports their
                    // callouts as hidden.
                    int mode = (calloutOverlay.visibilityMode - 1);
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                if (mode == 4) {
                                    if (intersectsAnyMarker(rectF) || !this.labelCollider.isAreaFree(rectF)) {
                                        // Directions are tried only for a marker with at most one
                                        // callout. If none fits, the callout is left facing the
                                        // last direction tried and stays unregistered.
                                        if (calloutOverlay.getCallouts().size() <= 1) {
                                            Iterator anchorIterator = Collections.unmodifiableList(calloutOverlay.accessories).iterator();
                                            while (anchorIterator.hasNext()) {
                                                ScreenAnchor screenAnchor = (ScreenAnchor) anchorIterator.next();
                                                Intrinsics.checkNotNullParameter(screenAnchor, "value");
                                                callout.setDirection(screenAnchor);
                                                // Drawing after each direction change updates the
                                                // callout bounds that are tested next.
                                                calloutOverlay.drawCallouts(glMapCamera, calloutOverlay.isLocked());
                                                RectF movedBounds = callout.getBounds();
                                                // A direction is accepted only if it clears every
                                                // marker icon and tryAddRectWithTag returns true.
                                                if (!intersectsAnyMarker(movedBounds) && this.labelCollider.tryAddRectWithTag(movedBounds, callout)) {
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        this.labelCollider.addRectWithTag(bounds, callout);
                                    }
                                }
                            } else if (!intersectsAnyMarker(rectF) && this.labelCollider.isAreaFree(rectF)) {
                                this.labelCollider.addRectWithTag(bounds, callout);
                            }
                        } else if (this.labelCollider.isAreaFree(rectF)) {
                            this.labelCollider.addRectWithTag(bounds, callout);
                        } else if (calloutOverlay.getCallouts().size() <= 1) {
                            Iterator anchorIterator = Collections.unmodifiableList(calloutOverlay.accessories).iterator();
                            while (anchorIterator.hasNext()) {
                                ScreenAnchor screenAnchor = (ScreenAnchor) anchorIterator.next();
                                Intrinsics.checkNotNullParameter(screenAnchor, "value");
                                callout.setDirection(screenAnchor);
                                calloutOverlay.drawCallouts(glMapCamera, calloutOverlay.isLocked());
                                // In this mode the direction search checks only labelCollider, not
                                // marker icons.
                                if (this.labelCollider.tryAddRectWithTag(callout.getBounds(), callout)) {
                                    break;
                                }
                            }
                        }
                    } else if (this.labelCollider.isAreaFree(rectF)) {
                        this.labelCollider.addRectWithTag(bounds, callout);
                    }
                }
            }
        }
        try {
            // Re-sorted for drawing; a failure here is caught the same way and leaves the
            // placement order in place.
            Collections.sort(this.visibleMarkers, this.screenYComparator);
        } catch (IllegalArgumentException unused2) {
        }
        GlGraphicContext glGraphicContext = (GlGraphicContext) graphicContext;
        // Markers are drawn with SRC_ALPHA and ONE_MINUS_SRC_ALPHA blending. Afterwards the
        // factors are set to ONE and ONE_MINUS_SRC_ALPHA, which later drawing inherits.
        glGraphicContext.setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
        for (CalloutOverlay calloutOverlay : (LinkedList<CalloutOverlay>) this.visibleMarkers) {
            calloutOverlay.draw(graphicContext, mapContext);
        }
        glGraphicContext.setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        NTNvProjectionCamera glMapCamera = ((MapRenderer) mapContext).camera;
        // Every frame starts from an empty collision index, so callouts are placed anew.
        this.labelCollider.clear();
        // Removed markers are released under their own lock, since drawMarkers and handleTap lock
        // markers too.
        for (CalloutOverlay next : this.removedMarkers) {
            synchronized (next) {
                next.calloutLayer.disposeImages();
                Iterator it = ((ArrayList) next.callouts).iterator();
                while (it.hasNext()) {
                    ((OverlayManager) it.next()).reset();
                }
            }
        }
        this.removedMarkers.clear();
        // With no markers, taps find nothing, and the projection is left as it is.
        if (this.markers.isEmpty()) {
            this.visibleMarkers.clear();
            return;
        }
        // Markers draw in 2D; the perspective projection is set again once drawMarkers returns.
        glMapCamera.setProjectionOrtho2D();
        float clientWidth = glMapCamera.getClientWidth();
        float clientHeight = glMapCamera.getClientHeight();
        // The culling camera covers a margin around the visible area.
        this.camera.set(glMapCamera);
        // Example: a 1080 by 1920 client becomes 1296 by 2304 for culling.
        this.camera.setClientSize(clientWidth * 1.2f, clientHeight * 1.2f);
        drawMarkers(graphicContext, mapContext);
        glMapCamera.setProjectionPerspective();
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer renderLayer) {
        ProjectionHolder projectionHolder = this.labelRenderer;
        Vector2 vector2 = renderLayer.layer;
        // The tap is also converted to a ground point, which locked markers are tested against, and
        // both points are passed to selectTarget. The reset event (order 6) has no point and is
        // passed on as it is.
        PointF point = vector2 == null ? null : ((GlCallbackAdapter) projectionHolder.host).owner.mapControl.normalizePoint(vector2);
        RenderLayer groundLayer = point == null ? renderLayer : new RenderLayer(new Vector2(point.x, point.y), renderLayer.order);
        LinkedList linkedList = this.visibleMarkers;
        // Topmost markers are checked first.
        ListIterator listIterator = linkedList.listIterator(linkedList.size());
        while (listIterator.hasPrevious()) {
            CalloutOverlay calloutOverlay = (CalloutOverlay) listIterator.previous();
            // selectTarget gets the first chance; the marker's callouts are hit-tested only if it
            // declines.
            if (calloutOverlay.selectTarget(renderLayer, groundLayer)) {
                return true;
            }
            boolean handled = false;
            synchronized (calloutOverlay) {
                // Callouts are tested from the last index down with the original tap point, under
                // the marker lock that drawMarkers also takes. The first hit ends the walk, and
                // the tap counts as handled.
                for (int index = calloutOverlay.callouts.size() - 1; index >= 0; index--) {
                    if (calloutOverlay.callouts.get(index).hitTest(renderLayer)) {
                        handled = true;
                        break;
                    }
                }
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }
}
